/*
 * A ziarat entry with its code, name and parent code, all set once. parentCode has no getter.
 */
package com.synevik.momin360.models;

public class ZiaratModel {

    String code, name, parentCode;

    public ZiaratModel(String code, String name, String parentCode) {
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
