/*
 * Holds one entry's id, English name, Arabic and English translations and English description. The
 * constructor fills them, and getters and setters read or change them with no validation.
 */
package com.synevik.momin360.models;

public class ZiaraatModel {

    /**
     * These fields have package-private access, so code in the same package can use them directly.
     */
    String id;
    String Eng_Name;
    String Arabic_Translation;
    String Eng_Translation;
    String Eng_Description;

    /**
     * Parameters are camel case while the fields use capitalised underscore names, so the fields
     * need no this qualifier; null values are stored unchanged.
     */
    public ZiaraatModel(String id, String engName, String arabicTranslation, String engTranslation, String engDescription) {
        this.id = id;
        Eng_Name = engName;
        Arabic_Translation = arabicTranslation;
        Eng_Translation = engTranslation;
        Eng_Description = engDescription;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEngName() {
        return Eng_Name;
    }

    public void setEngName(String engName) {
        Eng_Name = engName;
    }

    public String getArabicTranslation() {
        return Arabic_Translation;
    }

    public void setArabicTranslation(String arabicTranslation) {
        Arabic_Translation = arabicTranslation;
    }

    public String getEngTranslation() {
        return Eng_Translation;
    }

    public void setEngTranslation(String engTranslation) {
        Eng_Translation = engTranslation;
    }

    public String getEngDescription() {
        return Eng_Description;
    }

    public void setEngDescription(String engDescription) {
        Eng_Description = engDescription;
    }
}
