/*
 * Mutable record of five strings, title, atitle, textar, textfa and textfakhotbe, filled by the
 * constructor in that order and read through a getter for each field.
 */
package com.synevik.momin360.models;

public class NahjulBalaghaModel {

    String title, atitle, textar, textfa, textfakhotbe;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAtitle() {
        return atitle;
    }

    public void setAtitle(String atitle) {
        this.atitle = atitle;
    }

    public String getTextar() {
        return textar;
    }

    public void setTextar(String textar) {
        this.textar = textar;
    }

    public String getTextfa() {
        return textfa;
    }

    public void setTextfa(String textfa) {
        this.textfa = textfa;
    }

    public String getTextfakhotbe() {
        return textfakhotbe;
    }

    public void setTextfakhotbe(String textfakhotbe) {
        this.textfakhotbe = textfakhotbe;
    }

    /**
     * The constructor comes after the accessors and takes its five arguments in field order; each
     * is stored unchanged, null included.
     */
    public NahjulBalaghaModel(String title, String atitle, String textar, String textfa, String textfakhotbe) {


        this.title = title;
        this.atitle = atitle;
        this.textar = textar;
        this.textfa = textfa;
        this.textfakhotbe = textfakhotbe;
    }
}
