/*
 * One ziarat text in Arabic and English, tagged with its own id and a category code.
 */
package com.synevik.momin360.models;

public class ZiaratDetailModel {

    /**
     * id and categoryCode are stored without getters.
     */
    String id, categoryCode, arabic, english;

    public ZiaratDetailModel(String id, String categoryCode, String arabic, String english) {
        this.id = id;
        this.categoryCode = categoryCode;
        this.arabic = arabic;
        this.english = english;
    }

    public String getArabic() {
        return arabic;
    }

    public String getEnglish() {
        return english;
    }
}
