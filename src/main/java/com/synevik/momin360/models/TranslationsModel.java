/*
 * One available translation: its id, display name, code and language. All are strings, set once by
 * the constructor and read through getters.
 */
package com.synevik.momin360.models;

public class TranslationsModel {

    String id, name, code, lang;

    public TranslationsModel(String id, String name, String code, String lang) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.lang = lang;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLang() {
        return lang;
    }
}
