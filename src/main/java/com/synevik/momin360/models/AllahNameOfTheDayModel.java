/*
 * Mutable holder for one name entry: its Arabic form, English form and English description, set
 * through the constructor and read or replaced through plain getters and setters.
 */
package com.synevik.momin360.models;

public class AllahNameOfTheDayModel {

    /**
     * The fields are package-private, so other classes in the models package can reach them
     * without the accessors.
     */
    String nameArabic;
    String nameEng;
    String nameEngDesc;

    public AllahNameOfTheDayModel(String nameArabic, String nameEng, String nameEngDesc) {
        this.nameArabic = nameArabic;
        this.nameEng = nameEng;
        this.nameEngDesc = nameEngDesc;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
    }

    public String getNameEng() {
        return nameEng;
    }

    public void setNameEng(String nameEng) {
        this.nameEng = nameEng;
    }

    public String getNameEngDesc() {
        return nameEngDesc;
    }

    public void setNameEngDesc(String nameEngDesc) {
        this.nameEngDesc = nameEngDesc;
    }
}
