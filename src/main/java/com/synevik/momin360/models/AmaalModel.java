/*
 * Mutable record for one entry with an id, a title, Arabic, English and Urdu texts and a
 * description, all strings, with a getter and setter for each field.
 */
package com.synevik.momin360.models;

public class AmaalModel {

    /**
     * The capitalised fields are assigned without this. in the constructor, because the lower-case
     * parameter names differ from them.
     */
    String id, title, Arabic_translation, Eng_translation, Urdu_translation,
            Description;

    /**
     * Arguments follow field order; the id is a string, so no numeric check happens, and null is
     * accepted for every argument.
     */
    public AmaalModel(String id, String title, String arabic_translation, String eng_translation, String urdu_translation, String description) {
        this.id = id;
        this.title = title;
        Arabic_translation = arabic_translation;
        Eng_translation = eng_translation;
        Urdu_translation = urdu_translation;
        Description = description;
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
        return Arabic_translation;
    }

    public void setArabic_translation(String arabic_translation) {
        Arabic_translation = arabic_translation;
    }

    public String getEng_translation() {
        return Eng_translation;
    }

    public void setEng_translation(String eng_translation) {
        Eng_translation = eng_translation;
    }

    public String getUrdu_translation() {
        return Urdu_translation;
    }

    public void setUrdu_translation(String urdu_translation) {
        Urdu_translation = urdu_translation;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
