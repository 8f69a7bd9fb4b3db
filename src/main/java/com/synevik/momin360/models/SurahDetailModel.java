/*
 * Mutable record of four strings for one verse: aya, arabic, english and surah, set by the
 * constructor in that order.
 */
package com.synevik.momin360.models;

public class SurahDetailModel {

    String aya,arabic,english,surah;

    /**
     * aya and surah are strings, so numeric ordering or lookup needs parsing outside this class.
     */
    public SurahDetailModel(String aya, String arabic, String english, String surah) {
        this.aya = aya;
        this.arabic = arabic;
        this.english = english;
        this.surah = surah;
    }

    public String getAya() {
        return aya;
    }

    public void setAya(String aya) {
        this.aya = aya;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getSurah() {
        return surah;
    }

    public void setSurah(String surah) {
        this.surah = surah;
    }
}
