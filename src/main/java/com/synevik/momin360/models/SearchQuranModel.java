/*
 * Pairs a Quran search topic's id with its name. Both are strings set once by the constructor.
 */
package com.synevik.momin360.models;

public class SearchQuranModel {

    String id, topicName;

    public SearchQuranModel(String id, String topicName) {
        this.id = id;
        this.topicName = topicName;
    }

    public String getId() {
        return id;
    }

    public String getTopicName() {
        return topicName;
    }
}
