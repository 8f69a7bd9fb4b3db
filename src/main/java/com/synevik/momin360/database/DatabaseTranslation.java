package com.synevik.momin360.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.synevik.momin360.models.NewHadithBooksModel;
import com.synevik.momin360.models.NewHadithDetailModel;
import com.synevik.momin360.models.TranslationDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an existing SQLite file given by its absolute path: Ahadees.db for the hadith screens, or
 * a downloaded translation file for the Quran reader. One instance serves both, so getInstance
 * switches to another file when a different path comes. Like DatabaseAccess, every reader closes
 * the database when it finishes, so open() must be called before each call. SQL NULLs come back
 * as "".
 */
public class DatabaseTranslation {
    private static DatabaseTranslation instance;
    private SQLiteDatabase sqLiteDatabase;
    private String dbPath;

    private DatabaseTranslation(String dbPath) {
        this.dbPath = dbPath;
    }

    /**
     * A non-null path that differs from the current one closes the current file and switches to
     * the new one. A null path keeps the current file.
     */
    public static DatabaseTranslation getInstance(Context context, String dbPath) {
        if (instance == null) {
            instance = new DatabaseTranslation(dbPath);
        } else if (dbPath != null && !dbPath.equals(instance.dbPath)) {
            instance.close();
            instance.dbPath = dbPath;
        }
        return instance;
    }

    /**
     * Opens the file read-only. It must exist: nothing here creates it.
     */
    public void open() {
        this.sqLiteDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Safe when nothing is open.
     */
    public void close() {
        if (sqLiteDatabase != null) {
            this.sqLiteDatabase.close();
        }
    }

    /**
     * One row per book of the collection's table (the table name comes from
     * HadithBooksActivity's fixed list), in the order the file holds them.
     */
    public List<NewHadithBooksModel> getListHadithBooks(String tableName) {
        List<NewHadithBooksModel> booksModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT DISTINCT bookId, titleUrdu, titleEng FROM " + tableName;
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                booksModelArrayList.add(new NewHadithBooksModel(text(cursor, 1), text(cursor, 2), text(cursor, 0)));
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListHadithBooks", "" + e);
        }
        return booksModelArrayList;
    }

    /**
     * The hadiths of one book, from the same table.
     */
    public List<NewHadithDetailModel> getDetailHadith(String tableName, String id) {
        List<NewHadithDetailModel> detailModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT hadithNo, status, english, urdu, arabic FROM " + tableName + " WHERE bookId = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{id});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                detailModelArrayList.add(new NewHadithDetailModel(text(cursor, 0), text(cursor, 1),
                        text(cursor, 2), text(cursor, 3), text(cursor, 4)));
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getDetailHadith", "" + e);
        }
        return detailModelArrayList;
    }

    /**
     * The translated verses of one sura from a translation file, in verse order.
     */
    public List<TranslationDetailModel> getTranslation(String sura) {
        List<TranslationDetailModel> translationModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT sura, text FROM translation WHERE sura = ? ORDER BY aya";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{sura});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                translationModelArrayList.add(new TranslationDetailModel(text(cursor, 0), text(cursor, 1)));
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getTranslation", "" + e);
        }
        return translationModelArrayList;
    }

    private static String text(Cursor cursor, int column) {
        String value = cursor.getString(column);
        return value == null ? "" : value;
    }
}
