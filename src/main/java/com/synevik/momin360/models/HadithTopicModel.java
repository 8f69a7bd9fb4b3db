/*
 * Holds one hadith topic title, set once by the constructor.
 */
package com.synevik.momin360.models;

public class HadithTopicModel {

    String title;

    public HadithTopicModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
