/*
 * Mutable record of four strings, id, title, verse_detail and verse_ref, set by the constructor in
 * that order and exposed through a getter and setter each.
 */
package com.synevik.momin360.models;

public class HadithModel {
    /**
     * The id is kept as a string, so any numeric ordering or comparison must parse it outside this
     * class.
     */
    String id, title, verse_detail, verse_ref;

    public HadithModel(String id, String title, String verse_detail, String verse_ref) {
        this.id = id;
        this.title = title;
        this.verse_detail = verse_detail;
        this.verse_ref = verse_ref;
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

    public String getVerse_detail() {
        return verse_detail;
    }

    public void setVerse_detail(String verse_detail) {
        this.verse_detail = verse_detail;
    }

    public String getVerse_ref() {
        return verse_ref;
    }

    public void setVerse_ref(String verse_ref) {
        this.verse_ref = verse_ref;
    }
}
