package com.synevik.momin360.models;

/**
 * One tasbeeh and its target count. Stored as JSON by Gson under the field names subItemTitle and
 * subItemCounter.
 */
public class Tasbeeh_SubItem {
    String subItemTitle;
    int subItemCounter;

    public Tasbeeh_SubItem(String subItemTitle, int subItemCounter) {
        this.subItemTitle = subItemTitle;
        this.subItemCounter = subItemCounter;
    }

    public String getSubItemTitle() {
        return subItemTitle;
    }

    public int getSubItemCounter() {
        return subItemCounter;
    }
}
