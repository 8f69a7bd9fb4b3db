/*
 * Mutable pair of two strings, Name and Link.
 */
package com.synevik.momin360.models;

public class DownModel {

    String Name, Link;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    /**
     * Takes the name first and the link second; the order of the two assignments makes no
     * difference.
     */
    public DownModel(String name, String link) {


        Link = link;
        Name = name;

    }
}
