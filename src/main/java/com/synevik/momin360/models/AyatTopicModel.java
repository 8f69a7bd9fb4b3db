/*
 * Mutable record for one verse in a topic listing: surah and verse numbers as strings, plus the
 * verse text in Arabic, English, Urdu, Malay and Indonesian, with a getter and setter per field.
 */
package com.synevik.momin360.models;

public class AyatTopicModel {

    /**
     * The Malay, Indonesian, English and Urdu fields match the four values CustomDialogClass
     * stores under the "language" preference. This class has no logic for choosing which text to
     * show.
     */
    String suratNumber, ayaTNumber, arabicText, englishText, urduText, malayText, indonesianText;

    /**
     * Seven strings in field order; the numbers stay strings, so no parsing or range check happens
     * here.
     */
    public AyatTopicModel(String suratNumber, String ayaTNumber, String arabicText, String englishText, String urduText, String malayText, String indonesianText) {
        this.suratNumber = suratNumber;
        this.ayaTNumber = ayaTNumber;
        this.arabicText = arabicText;
        this.englishText = englishText;
        this.urduText = urduText;
        this.malayText = malayText;
        this.indonesianText = indonesianText;
    }

    public String getSuratNumber() {
        return suratNumber;
    }

    public void setSuratNumber(String suratNumber) {
        this.suratNumber = suratNumber;
    }

    public String getAyaTNumber() {
        return ayaTNumber;
    }

    public void setAyaTNumber(String ayaTNumber) {
        this.ayaTNumber = ayaTNumber;
    }

    public String getArabicText() {
        return arabicText;
    }

    public void setArabicText(String arabicText) {
        this.arabicText = arabicText;
    }

    public String getEnglishText() {
        return englishText;
    }

    public void setEnglishText(String englishText) {
        this.englishText = englishText;
    }

    public String getUrduText() {
        return urduText;
    }

    public void setUrduText(String urduText) {
        this.urduText = urduText;
    }

    public String getMalayText() {
        return malayText;
    }

    public void setMalayText(String malayText) {
        this.malayText = malayText;
    }

    public String getIndonesianText() {
        return indonesianText;
    }

    public void setIndonesianText(String indonesianText) {
        this.indonesianText = indonesianText;
    }
}
