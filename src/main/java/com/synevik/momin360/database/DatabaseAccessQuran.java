/*
 * Reads Quran content from QuranDB.sqlite and turns each table row into a model list for the UI.
 * One shared instance wraps a single DatabaseHelperQuran. A caller calls open() to get a handle,
 * then calls one query method, which walks a cursor from first row to last, builds models by
 * column position and closes the database itself when it finishes. So each query needs its own
 * open() before it. Any exception is caught and logged, and the method returns whatever rows it
 * had collected by then, possibly none.
 */
package com.synevik.momin360.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.synevik.momin360.activities.ReadingActivity;
import com.synevik.momin360.models.AyatOfTheDayModel;
import com.synevik.momin360.models.AyatTopicModel;
import com.synevik.momin360.models.SearchQuranModel;
import com.synevik.momin360.models.SurahDetailModel;
import com.synevik.momin360.models.SurahModel;
import com.synevik.momin360.models.SurahNameModel;
import com.synevik.momin360.models.TopicDetailModel;
import com.synevik.momin360.models.TranslationsModel;
import com.synevik.momin360.models.TravelGuidModel;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccessQuran {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Holds the one shared accessor; it is created on the first getInstance call and reused after
     * that.
     */
    private static DatabaseAccessQuran instance;

    private DatabaseAccessQuran(Context context) {
        this.openHelper = new DatabaseHelperQuran(context);
    }

    /**
     * Builds the accessor with the context from the first call only; later calls ignore their
     * context argument and return the same instance.
     */
    public static DatabaseAccessQuran getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccessQuran(context);
        }
        return instance;
    }

    /**
     * Must run before each query: getWritableDatabase opens the file, or reopens it after an
     * earlier close(). Without it, sqLiteDatabase is null, the query fails into the catch, and an
     * empty list is returned.
     */
    public void open() {
        this.sqLiteDatabase = this.openHelper.getWritableDatabase();
    }

    /**
     * The null check lets close() be called before any open() without error.
     */
    public void close() {
        if (sqLiteDatabase != null) {
            this.sqLiteDatabase.close();
        }
    }

    public List<AyatOfTheDayModel> getListAyatOfTheDay() {
        List<AyatOfTheDayModel> list = new ArrayList<>();
        try {
            // Selects exactly three columns, so indexes 0 to 2 line up with the constructor
            // arguments.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT only_aayat_no, Surat_Name_Urdu, Urdu_WordsWO_AayatNo FROM search_quran", null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                AyatOfTheDayModel model = new AyatOfTheDayModel(cursor.getString(0), cursor.getString(1), cursor.getString(2));
                list.add(model);
                cursor.moveToNext();
            }
            cursor.close();
            // Closes the shared database, so the next query needs a fresh open(); this line is
            // reached only when nothing above threw.
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListHadith", e + "");
        }
        return list;
    }

    public List<TranslationsModel> getListTranslations() {
        List<TranslationsModel> list = new ArrayList<>();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM translations", null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // SELECT * returns columns in table order, so the model takes columns 0, 1, 2 and
                // 4, skipping index 3.
                TranslationsModel model = new TranslationsModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(4));

                list.add(model);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<SurahModel> getListSurah() {
        List<SurahModel> list = new ArrayList<>();
        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM surah", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Arguments are taken out of column order (0, 6, 2, 1, 4, 5); any change to the
                // surah table's column layout shifts these positions.
                SurahModel model = new SurahModel(cursor.getString(0), cursor.getString(6),
                        cursor.getString(2), cursor.getString(1), cursor.getString(4), cursor.getString(5));

                list.add(model);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListSurah", e + "");
        }
        return list;
    }

    public List<SearchQuranModel> getListTopic() {
        List<SearchQuranModel> list = new ArrayList<>();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM search_topics", null);
            cursor.moveToFirst();


            while (!cursor.isAfterLast()) {
                SearchQuranModel model = new SearchQuranModel(cursor.getString(0), cursor.getString(1));

                list.add(model);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListSurah", e + "");
        }
        return list;
    }

    public List<TopicDetailModel> getTopicDetail(String nameId) {
        List<TopicDetailModel> list = new ArrayList<>();
        try {
            String query = "SELECT * FROM search_topics_detail Where name_id = ?";

            // nameId is bound to the placeholder, so its text is passed as a value and not parsed
            // as SQL.
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{nameId});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                TopicDetailModel model = new TopicDetailModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)
                        , cursor.getString(3), cursor.getString(4));

                // Rows whose model name id is empty are left out of the result.
                if (model.getNameId().length() != 0) {
                    list.add(model);
                }
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<SurahNameModel> getSurahName(String sura, String localeId) {
        List<SurahNameModel> list = new ArrayList<>();

        try {
            String query = "SELECT * FROM surahNames Where localeId = ? and sura = ?";

            // Bind values follow the placeholder order in the query: localeId first, then sura.
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{localeId, sura});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                String id = cursor.getString(0);
                String _localeId = cursor.getString(1);
                String surahId = cursor.getString(2);
                // Column 3 is not read; the name comes from column 4.
                String surahName = cursor.getString(4);

                Log.e("id", "" + surahName);

                SurahNameModel model = new SurahNameModel();

                model.setId(id);
                model.setLocaleId(_localeId);
                model.setSurahId(surahId);
                model.setSurahName(surahName);
                // A row with an empty surah name is dropped.
                if (model.getSurahName().length() != 0) {
                    list.add(model);
                }
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    public List<AyatTopicModel> getAyatByTopic(String suratId) {
        List<AyatTopicModel> list = new ArrayList<>();
        try {
            String query = "SELECT * FROM search_quran Where surat_ID = ?";

            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{suratId});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // Seven fields come from scattered positions of the search_quran row (1, 3, 15,
                // 10, 7, 18, 17), so all of them depend on that table's column order.
                AyatTopicModel model = new AyatTopicModel(cursor.getString(1), cursor.getString(3), cursor.getString(15),
                        cursor.getString(10), cursor.getString(7), cursor.getString(18), cursor.getString(17));
                // Rows with an empty surat number are skipped.
                if (model.getSuratNumber().length() != 0) {
                    list.add(model);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", e + "");
        }
        return list;
    }


    public List<SurahDetailModel> getSurah(String id) {
        List<SurahDetailModel> list = new ArrayList<>();
        try {
            // The table name cannot be bound as a parameter; the sura value is.
            String query = "SELECT aya,arabic,english,sura FROM '" + ReadingActivity.tableName + "' Where sura = ?";

            // The table is whatever ReadingActivity.tableName holds at call time. It must have
            // aya, arabic, english and sura columns, or the query throws and an empty list is
            // returned.
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{id});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                SurahDetailModel model = new SurahDetailModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),

                        cursor.getString(3));
                // Keeps only rows whose aya value is non-empty.
                if (model.getAya().length() != 0) {
                    list.add(model);
                }
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", e + "");
        }
        return list;
    }

    public List<TravelGuidModel> getListJuz() {
        List<TravelGuidModel> list = new ArrayList<>();
        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM TravelGuideCollection", null);
            cursor.moveToFirst();


            while (!cursor.isAfterLast()) {
                // Columns are passed in the order 0, 1, 5, 3, 2, so the model's argument order
                // differs from the TravelGuideCollection column layout.
                TravelGuidModel model = new TravelGuidModel(cursor.getString(0), cursor.getString(1), cursor.getString(5)
                        , cursor.getString(3), cursor.getString(2));

                list.add(model);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", e + "");
        }
        return list;
    }


}
