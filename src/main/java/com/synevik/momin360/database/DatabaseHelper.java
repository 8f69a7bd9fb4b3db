/*
 * Opens ModulesDB.sqlite through SQLiteAssetHelper, which copies the packaged file from the app's
 * assets on first use, at schema version 1 with no cursor factory.
 */
package com.synevik.momin360.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

    public static final String DBNAME = "ModulesDB.sqlite";
    public static final String DBLOCATION = "data/data/com.synevik.momin360/databases/";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }
}
