/*
 * Mutable record of five strings: an id, an English name, description and translation, and the
 * Arabic text, with a getter and setter for each.
 */
package com.synevik.momin360.models;

public class HajModel {

    String id, eng_name, eng_desc, eng_translation, arabic;

    /**
     * The parameters share the field names, so this. is needed to tell them apart; they arrive in
     * field order with id first.
     */
    public HajModel(String id, String eng_name, String eng_desc, String eng_translation, String arabic) {
        this.id = id;
        this.eng_name = eng_name;
        this.eng_desc = eng_desc;
        this.eng_translation = eng_translation;
        this.arabic = arabic;
    }

    public String getEng_name() {
        return eng_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public String getEng_desc() {
        return eng_desc;
    }

    public void setEng_desc(String eng_desc) {
        this.eng_desc = eng_desc;
    }

    public String getEng_translation() {
        return eng_translation;
    }

    public void setEng_translation(String eng_translation) {
        this.eng_translation = eng_translation;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    /**
     * The id accessors come last, even though id is the first constructor argument.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
