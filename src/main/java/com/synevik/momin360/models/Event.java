/*
 * Holds a single hejriDate string, given at construction and replaceable through the setter, with
 * no parsing or format check.
 */
package com.synevik.momin360.models;

public class Event {
    private String hejriDate;

    public Event(String hejriDate) {
        this.hejriDate = hejriDate;
    }


    public String getHejriDate() {
        return hejriDate;
    }

    public void setHejriDate(String hejriDate) {
        this.hejriDate = hejriDate;
    }
}
