package com.synevik.momin360;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.synevik.momin360.database.DatabaseHelper;
import com.synevik.momin360.database.DatabaseHelperQuran;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Test rows for the asset databases. Each Robolectric test gets a fresh app data folder, so the
 * database singletons, which keep the first test's Context, are dropped before each test.
 */
public final class TestDb {

    private TestDb() {
    }

    /** Drops the static database singletons so the next getInstance opens this test's files. */
    public static void reset() {
        for (String name : new String[]{"DatabaseAccess", "DatabaseAccessQuran", "DatabaseTranslation"}) {
            try {
                Field field = Class.forName("com.synevik.momin360.database." + name).getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs one statement on ModulesDB.sqlite, with its values as parameters. */
    public static void modules(Context context, String sql, Object... args) {
        exec(new DatabaseHelper(context), sql, args);
    }

    /** Runs one statement on QuranDB.sqlite, with its values as parameters. */
    public static void quran(Context context, String sql, Object... args) {
        exec(new DatabaseHelperQuran(context), sql, args);
    }

    /** Runs one statement on the SQLite file at this path, creating the file and its folder. */
    public static void sqliteFile(File file, String sql, Object... args) {
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL(sql, args);
        db.close();
    }

    private static void exec(SQLiteOpenHelper helper, String sql, Object... args) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(sql, args);
        helper.close();
    }
}
