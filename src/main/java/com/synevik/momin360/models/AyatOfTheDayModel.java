/*
 * Mutable holder for a daily verse: its Surat_name, Ayat_no and Urdu text, all kept as strings.
 */
package com.synevik.momin360.models;

public class AyatOfTheDayModel {

    String Surat_name;
    String Ayat_no;
    String Urdu;

    /**
     * The constructor takes the verse number first and the surah name second, the reverse of the
     * field order.
     */
    public AyatOfTheDayModel(String ayat_no, String surat_name, String urdu) {
        Ayat_no = ayat_no;
        Surat_name = surat_name;
        Urdu = urdu;
    }

    public String getAyat_no() {
        return Ayat_no;
    }

    public void setAyat_no(String ayat_no) {
        Ayat_no = ayat_no;
    }


    public String getSurat_name() {
        return Surat_name;
    }

    public void setSurat_name(String surat_name) {
        Surat_name = surat_name;
    }

    public String getUrdu() {
        return Urdu;
    }

    public void setUrdu(String urdu) {
        Urdu = urdu;
    }
}
