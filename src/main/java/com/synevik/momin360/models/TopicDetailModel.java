/*
 * Holds one record of five string identifiers, set through the constructor and then read or
 * replaced through matching getters and setters; nothing is checked or derived.
 */
package com.synevik.momin360.models;

public class TopicDetailModel {
    /**
     * These fields have package-private access, so other classes in this package can read or
     * change them without the setters.
     */
    String id;
    String paraId;
    String surahId;
    String verseId;
    String nameId;

    /**
     * Arguments are stored in the order given, so null or empty strings are kept as they are.
     */
    public TopicDetailModel(String id, String paraId, String surahId, String verseId, String nameId) {
        this.id = id;
        this.paraId = paraId;
        this.surahId = surahId;
        this.verseId = verseId;
        this.nameId = nameId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParaId() {
        return paraId;
    }

    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    public String getSurahId() {
        return surahId;
    }

    public void setSurahId(String surahId) {
        this.surahId = surahId;
    }

    public String getVerseId() {
        return verseId;
    }

    public void setVerseId(String verseId) {
        this.verseId = verseId;
    }

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }
}
