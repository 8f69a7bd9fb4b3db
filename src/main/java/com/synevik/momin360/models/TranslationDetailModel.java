package com.synevik.momin360.models;

/**
 * One translated verse from a translation file: its sura number and text.
 */
public class TranslationDetailModel {
    String sura, text;

    public TranslationDetailModel(String sura, String text) {
        this.sura = sura;
        this.text = text;
    }

    public String getSura() {
        return sura;
    }

    public String getText() {
        return text;
    }
}
