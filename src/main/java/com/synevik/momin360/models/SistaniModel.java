/*
 * A Sistani topic title and its language string. Both are set once and read through getters.
 */
package com.synevik.momin360.models;

public class SistaniModel {

    String title, lang;

    public SistaniModel(String title, String lang) {
        this.title = title;
        this.lang = lang;
    }

    public String getTitle() {
        return title;
    }

    public String getLang() {
        return lang;
    }
}
