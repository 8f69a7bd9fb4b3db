/*
 * Mutable record for one surah listing: id, engName, verses, arabicNAme, juz and meccaOrMedina,
 * all strings, with a getter and setter per field.
 */
package com.synevik.momin360.models;

public class SurahModel {
    /**
     * verses and juz are strings rather than numbers, so no count or range is checked here.
     */
    String id,engName,verses,arabicNAme,juz,meccaOrMedina;

    public SurahModel(String id, String engName, String verses, String arabicNAme, String juz, String meccaOrMedina) {
        this.id = id;
        this.engName = engName;
        this.verses = verses;
        this.arabicNAme = arabicNAme;
        this.juz = juz;
        this.meccaOrMedina = meccaOrMedina;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getVerses() {
        return verses;
    }

    public void setVerses(String verses) {
        this.verses = verses;
    }

    /**
     * The accessors are named getArabicName and setArabicName, while the field keeps the
     * arabicNAme spelling; callers use the accessor names.
     */
    public String getArabicName() {
        return arabicNAme;
    }

    public void setArabicName(String arabicNAme) {
        this.arabicNAme = arabicNAme;
    }

    public String getJuz() {
        return juz;
    }

    public void setJuz(String juz) {
        this.juz = juz;
    }

    public String getMeccaOrMedina() {
        return meccaOrMedina;
    }

    public void setMeccaOrMedina(String meccaOrMedina) {
        this.meccaOrMedina = meccaOrMedina;
    }
}
