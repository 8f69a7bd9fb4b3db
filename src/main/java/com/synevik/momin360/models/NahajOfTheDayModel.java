/*
 * Mutable holder of three strings, Title, Desc and Urdu, set by the constructor in that order and
 * exposed through getters and setters.
 */
package com.synevik.momin360.models;

public class NahajOfTheDayModel {

    String Title;
    String Desc;
    String Urdu;

    /**
     * No argument is checked, so null or empty text is stored as given.
     */
    public NahajOfTheDayModel(String title, String desc, String urdu) {
        Title = title;
        Desc = desc;
        Urdu = urdu;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }


    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }


    public String getUrdu() {
        return Urdu;
    }

    public void setUrdu(String urdu) {
        Urdu = urdu;
    }
}
