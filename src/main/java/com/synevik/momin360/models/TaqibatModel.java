/*
 * Mutable record of five strings, id, title, arabic_translation, eng_translation and eng_desc, set
 * by the constructor in that order and exposed through a getter and setter each.
 */
package com.synevik.momin360.models;

public class TaqibatModel {

    /**
     * Unlike AmaalModel and DuaModel, which use capitalised text fields, every field here is
     * lower-case and assigned through this.
     */
    String id, title, arabic_translation, eng_translation,eng_desc;

    /**
     * No argument is validated; the id stays a string, and null is stored as given.
     */
    public TaqibatModel(String id, String title, String arabic_translation, String eng_translation, String eng_desc) {
        this.id = id;
        this.title = title;
        this.arabic_translation = arabic_translation;
        this.eng_translation = eng_translation;
        this.eng_desc = eng_desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArabic_translation() {
        return arabic_translation;
    }

    public void setArabic_translation(String arabic_translation) {
        this.arabic_translation = arabic_translation;
    }

    public String getEng_translation() {
        return eng_translation;
    }

    public void setEng_translation(String eng_translation) {
        this.eng_translation = eng_translation;
    }

    public String getEng_desc() {
        return eng_desc;
    }

    public void setEng_desc(String eng_desc) {
        this.eng_desc = eng_desc;
    }
}
