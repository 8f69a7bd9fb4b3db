package com.synevik.momin360.models;

/**
 * One hadith of a book in Ahadees.db: its number, status and text in three languages.
 */
public class NewHadithDetailModel {
    String hNum, hStatus, english, urdu, arabic;

    public NewHadithDetailModel(String hNum, String hStatus, String english, String urdu, String arabic) {
        this.hNum = hNum;
        this.hStatus = hStatus;
        this.english = english;
        this.urdu = urdu;
        this.arabic = arabic;
    }

    public String gethNum() {
        return hNum;
    }

    public String gethStatus() {
        return hStatus;
    }

    public String getEnglish() {
        return english;
    }

    public String getUrdu() {
        return urdu;
    }

    public String getArabic() {
        return arabic;
    }
}
