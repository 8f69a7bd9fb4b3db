/*
 * Mutable record with an id and Urdu and English titles, all strings.
 */
package com.synevik.momin360.models;

public class NewHadithBooksModel {
    String id, titleUrdu, titleEng;

    /**
     * Takes the Urdu title first, the English title second and the id last, unlike the field
     * order.
     */
    public NewHadithBooksModel(String titleUrdu, String titleEng, String id) {
        this.titleUrdu = titleUrdu;
        this.titleEng = titleEng;
        this.id = id;
    }

    /**
     * getTitle and setTitle read and write the Urdu title.
     */
    public String getTitle() {
        return titleUrdu;
    }

    public void setTitle(String titleUrdu) {
        this.titleUrdu = titleUrdu;
    }

    public String getTitleEng() {
        return titleEng;
    }

    public void setTitleEng(String titleEng) {
        this.titleEng = titleEng;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
