/*
 * A salah entry with an id, a title and a file name, all strings fixed at construction.
 */
package com.synevik.momin360.models;

public class SalahModel {

    /**
     * id has no getter.
     */
    String id, title, file_name;

    public SalahModel(String id, String title, String file_name) {
        this.id = id;
        this.title = title;
        this.file_name = file_name;
    }

    public String getTitle() {
        return title;
    }

    public String getFile_name() {
        return file_name;
    }
}
