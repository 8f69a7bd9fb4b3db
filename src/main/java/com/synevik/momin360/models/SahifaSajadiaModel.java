/*
 * Mutable record of five strings, id, title, text_f, text and text_sh, set by the constructor in
 * that order, with a getter and setter each.
 */
package com.synevik.momin360.models;

public class SahifaSajadiaModel {

    String id, title, text_f, text, text_sh;

    /**
     * Arguments are stored with no check, so null or empty text passes through to whatever reads
     * the getters.
     */
    public SahifaSajadiaModel(String id, String title, String text_f, String text, String text_sh) {
        this.id = id;
        this.title = title;
        this.text_f = text_f;
        this.text = text;
        this.text_sh = text_sh;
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

    public String getText_f() {
        return text_f;
    }

    public void setText_f(String text_f) {
        this.text_f = text_f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText_sh() {
        return text_sh;
    }

    public void setText_sh(String text_sh) {
        this.text_sh = text_sh;
    }
}
