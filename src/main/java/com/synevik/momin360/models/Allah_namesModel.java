/*
 * One entry among the names of Allah: two ids, the Arabic and English names, a translation, a
 * wazeefa and a description. All are set once by the constructor, and there are no setters.
 * Serializable lets Java serialization carry an instance whole.
 */
package com.synevik.momin360.models;

import java.io.Serializable;

public class Allah_namesModel implements Serializable {

    /**
     * id and lang_id have no getters, so only classes in this package can read them.
     */
    int id, lang_id;
    String arabic_name, english_name, translation, wazeefa, description;

    public Allah_namesModel(int id, int lang_id, String arabic_name, String english_name, String translation,
                            String wazeefa, String description) {
        this.id = id;
        this.lang_id = lang_id;
        this.arabic_name = arabic_name;
        this.english_name = english_name;
        this.translation = translation;
        this.wazeefa = wazeefa;
        this.description = description;
    }

    public String getArabic_name() {
        return arabic_name;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public String getTranslation() {
        return translation;
    }

    public String getWazeefa() {
        return wazeefa;
    }

    public String getDescription() {
        return description;
    }
}
