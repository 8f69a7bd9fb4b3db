/*
 * Holds one Sawal string, given at construction and replaceable through its setter, with no
 * validation.
 */
package com.synevik.momin360.models;

public class SistaniOfTheDayModel {

    String Sawal;

    public SistaniOfTheDayModel(String sawal) {
        Sawal = sawal;
    }

    public String getSawal() {
        return Sawal;
    }

    public void setSawal(String sawal) {
        Sawal = sawal;
    }
}
