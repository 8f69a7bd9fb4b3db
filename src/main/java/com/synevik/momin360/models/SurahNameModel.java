/*
 * A surah's name for one locale, filled through setters after a no-argument construction. Any
 * field left unset stays null.
 */
package com.synevik.momin360.models;

public class SurahNameModel {

    /**
     * Only surahName can be read back; the three ids are write-only.
     */
    String id, localeId, surahId, surahName;

    public void setId(String id) {
        this.id = id;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    public void setSurahId(String surahId) {
        this.surahId = surahId;
    }

    public String getSurahName() {
        return surahName;
    }

    public void setSurahName(String surahName) {
        this.surahName = surahName;
    }
}
