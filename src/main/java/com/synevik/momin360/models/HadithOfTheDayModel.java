/*
 * Mutable holder of three strings, VerseBy, VerseRef and English, taken by the constructor in that
 * order and exposed through getters and setters. No field is validated, so null is stored as
 * given.
 */
package com.synevik.momin360.models;

public class HadithOfTheDayModel {

    String VerseBy;
    String VerseRef;
    String English;

    public HadithOfTheDayModel(String verseBy, String verseRef, String english) {
        VerseBy = verseBy;
        VerseRef = verseRef;
        English = english;
    }

    public String getVerseBy() {
        return VerseBy;
    }

    public void setVerseBy(String verseBy) {
        VerseBy = verseBy;
    }

    public String getVerseRef() {
        return VerseRef;
    }

    public void setVerseRef(String verseRef) {
        VerseRef = verseRef;
    }

    public String getEnglish() {
        return English;
    }

    public void setEnglish(String english) {
        English = english;
    }
}
