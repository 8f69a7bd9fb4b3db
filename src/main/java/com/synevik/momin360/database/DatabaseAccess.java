/*
 * Reads the app's SQLite content tables into lists of model objects, and stores, lists and clears
 * saved prayer timings, all through one shared connection. getInstance hands out a single object.
 * Its open() obtains a writable database. Each list method then runs one query, walks the cursor
 * from the first row to the last building one model per row, closes the cursor and closes the
 * shared database. Callers must therefore call open() before every read, because a read on the
 * closed database throws inside its try block and returns an empty list. Errors are printed and
 * swallowed, so a failing read returns the rows collected before the failure and leaves the
 * database open.
 */
package com.synevik.momin360.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.synevik.momin360.models.AllahNameOfTheDayModel;
import com.synevik.momin360.models.Allah_namesModel;
import com.synevik.momin360.models.AmaalModel;
import com.synevik.momin360.models.Cities_Model;
import com.synevik.momin360.models.DuaModel;
import com.synevik.momin360.models.HadithModel;
import com.synevik.momin360.models.HadithOfTheDayModel;
import com.synevik.momin360.models.HadithTopicModel;
import com.synevik.momin360.models.HajModel;
import com.synevik.momin360.models.NahajOfTheDayModel;
import com.synevik.momin360.models.NahjulBalaghaModel;
import com.synevik.momin360.models.PrayerTimingModel;
import com.synevik.momin360.models.SahifaSajadiaModel;
import com.synevik.momin360.models.SalahModel;
import com.synevik.momin360.models.SistaniModel;
import com.synevik.momin360.models.SistaniOfTheDayModel;
import com.synevik.momin360.models.TaqibatModel;
import com.synevik.momin360.models.TravelGuidModel;
import com.synevik.momin360.models.ZiaraatModel;
import com.synevik.momin360.models.ZiaratDetailModel;
import com.synevik.momin360.models.ZiaratModel;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    /**
     * Created by the first getInstance call and kept in this static field, so every caller shares
     * the same object and the same connection field below.
     */
    private static DatabaseAccess instance;
    /**
     * Null until open() runs. close() closes the database but keeps the reference, so after any
     * list method returns, this field points to a closed database until open() is called again.
     */
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Built once, from the Context given on the first getInstance call, and used by open() each
     * time a database is needed.
     */
    private SQLiteOpenHelper openHelper;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        // Only the first call creates the object, so the Context passed then is the one the helper
        // keeps; contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        // Calling getWritableDatabase again after close() yields an open database, which lets the
        // open, read, close cycle repeat. The same handle serves the reads and the insert and
        // delete below.
        this.sqLiteDatabase = openHelper.getWritableDatabase();
    }

    public void close() {
        // The guard covers close() being called before any open(). The field is not cleared, so a
        // second close() calls close on the same, already closed object.
        if (sqLiteDatabase != null) {
            this.sqLiteDatabase.close();
        }
    }

    public List<HadithOfTheDayModel> getListHadithOfTheDay() {
        List<HadithOfTheDayModel> hadithOfTheDayModelArrayList = new ArrayList<>();
        try {
            // The order of the selected columns fixes the constructor arguments: Verse_By,
            // Verse_Ref and Verse_Detail become the first, second and third.
            String sqlQuery = "SELECT Verse_By,Verse_Ref,Verse_Detail FROM HadithByTopicCollection";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            // On an empty result, moveToFirst fails and isAfterLast reports true, so the loop body
            // never runs and an empty list is returned; every list method below follows this same
            // pattern.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                HadithOfTheDayModel hadithOfTheDayModel = new HadithOfTheDayModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2));
                hadithOfTheDayModelArrayList.add(hadithOfTheDayModel);
                cursor.moveToNext();
            }
            cursor.close();
            // Closing the shared database here means the next query needs another open() first.
            close();
        } catch (Exception e) {
            // Any failure ends here, including a query on an already closed database. close() is
            // then skipped, and rows added before the failure stay in the returned list.
            e.printStackTrace();
        }
        return hadithOfTheDayModelArrayList;

    }

    public List<NahajOfTheDayModel> getListNahajOfTheDay() {
        List<NahajOfTheDayModel> nahajOfTheDayModelArrayList = new ArrayList<>();
        try {
            // Only rows whose subject is 'hekmat' are returned. This is the same value that
            // getListnahjulBalagha uses for its "hikmat" branch.
            String sqlQuery = "SELECT atitle,title,textfa FROM nahjulBalagha where subject = 'hekmat'";


            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                NahajOfTheDayModel nahajOfTheDayModel = new NahajOfTheDayModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2));
                nahajOfTheDayModelArrayList.add(nahajOfTheDayModel);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nahajOfTheDayModelArrayList;

    }

    public List<SistaniOfTheDayModel> getListSistaniOfTheDay() {
        List<SistaniOfTheDayModel> sistaniOfTheDayModelArrayList = new ArrayList<>();
        try {
            // Only column 0 of each row is used. With SELECT *, that is whichever column comes
            // first in SistaniQA_Details, so changing the table layout changes what is returned.
            String sqlQuery = "SELECT * FROM SistaniQA_Details where cat = 'ur'";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SistaniOfTheDayModel sistaniOfTheDayModel = new SistaniOfTheDayModel(cursor.getString(0));
                sistaniOfTheDayModelArrayList.add(sistaniOfTheDayModel);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sistaniOfTheDayModelArrayList;

    }


    public List<ZiaraatModel> getListZiaraat() {

        List<ZiaraatModel> ziaraatModelArrayList = new ArrayList<>();
        try {

            // In SQL, != against a NULL Arabic_Translation is not true, so rows holding NULL are
            // left out along with rows holding an empty string.
            String sqlQuery = "SELECT * FROM ZiaratCollection WHERE Arabic_Translation != ''";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Columns are taken by position and out of order (0, 4, 5, 3, 2). Adding or
                // reordering table columns would shift which value reaches each argument.
                ZiaraatModel ziaraatModel = new ZiaraatModel(cursor.getString(0),
                        cursor.getString(4), cursor.getString(5), cursor.getString(3), cursor.getString(2));

                ziaraatModelArrayList.add(ziaraatModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {

            e.printStackTrace();
            Log.d("getListZiaraat", "" + e);
        }
        return ziaraatModelArrayList;
    }

    public ArrayList<AmaalModel> getListAmaal() {
        ArrayList<AmaalModel> amaalModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM AmaalDB";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // Columns 0, 1, 5, 2, 7 and 3 are passed in that order; columns 4 and 6 are never
                // read.
                AmaalModel amaalModel = new AmaalModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(5), cursor.getString(2), cursor.getString(7), cursor.getString(3));
                // Rows with an empty title are skipped, so the list can be shorter than the table.
                if (amaalModel.getTitle().length() != 0) {
                    amaalModelArrayList.add(amaalModel);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListAmaal", "" + e);
        }
        return amaalModelArrayList;
    }

    public List<TaqibatModel> getListTaqibat() {
        List<TaqibatModel> taqibatModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM TaqibatCollection";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Uses the same positional pattern as getListTravel: columns 0, 1, 5, 3, 2.
                TaqibatModel taqibatModel = new TaqibatModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(5), cursor.getString(3), cursor.getString(2));

                taqibatModelArrayList.add(taqibatModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", "" + e);
        }
        return taqibatModelArrayList;
    }

    public List<SalahModel> getListSalah() {
        List<SalahModel> salahModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM NamazCollection";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Takes the first three columns of NamazCollection in table order.
                SalahModel salahModel = new SalahModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2));

                salahModelArrayList.add(salahModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            // This method shares a log tag with getListTaqibat, so log lines alone do not tell the
            // two apart.
            Log.d("getListTaqibat", "" + e);
        }
        return salahModelArrayList;
    }

    public List<TravelGuidModel> getListTravel() {
        List<TravelGuidModel> travelGuidModelArrayList = new ArrayList<>();
        try {
            // This reads the same table as getListHaj. Here the columns go in the order 0, 1, 5,
            // 3, 2; getListHaj passes 0, 1, 2, 3, 5.
            String sqlQuery = "SELECT * FROM TravelGuideCollection";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TravelGuidModel travelGuidModel = new TravelGuidModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(5), cursor.getString(3), cursor.getString(2));

                travelGuidModelArrayList.add(travelGuidModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", "" + e);
        }
        return travelGuidModelArrayList;
    }

    public List<DuaModel> getListDua() {
        List<DuaModel> duaModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM DuaCollection";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Six columns are passed in the order 0, 4, 5, 3, 7, 2, so DuaCollection must have
                // at least eight columns.
                DuaModel duaModel = new DuaModel(cursor.getString(0),
                        cursor.getString(4), cursor.getString(5), cursor.getString(3), cursor.getString(7), cursor.getString(2));

                duaModelArrayList.add(duaModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", "" + e);
        }
        return duaModelArrayList;
    }

    public List<ZiaratModel> getListZiarat() {
        List<ZiaratModel> ziaratModelArrayList = new ArrayList<>();
        try {
            // The parent code is fixed here. getListZiarat2 runs the same query with a code from
            // the caller, so getListZiarat2("maf_journey") returns the same list.
            String sqlQuery = "SELECT * FROM amaal_category WHERE parentCode = 'maf_journey'";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ZiaratModel ziaratModel = new ZiaratModel(cursor.getString(0), cursor.getString(1), cursor.getString(2));

                ziaratModelArrayList.add(ziaratModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ziaratModelArrayList;
    }


    public List<HadithModel> getListHadithDetails(String type, String title) {
        List<HadithModel> hadithModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "";
            // Only "topic" selects the topic table filtered by Verse_Topic. Any other value,
            // including a misspelling, falls through to the narrator table filtered by Verse_By. A
            // null type throws here and is caught, which returns an empty list.
            if (type.equals("topic")) {
                sqlQuery = "SELECT * FROM HadithByTopicCollection Where Verse_Topic = ?";
            } else {
                sqlQuery = "SELECT * FROM HadithByNarratorCollection Where Verse_By = ?";
            }

            // String.valueOf turns a null title into the text "null", so the query matches rows
            // whose column holds that literal text instead of failing.
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(title)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // The first four columns are used whichever table was chosen, so both tables must
                // keep compatible leading columns.
                HadithModel hadithModel = new HadithModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));

                hadithModelArrayList.add(hadithModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListHadith", "" + e);
        }
        return hadithModelArrayList;
    }

    public List<HadithTopicModel> getListHadith(String type) {
        List<HadithTopicModel> hadithTopicModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "";
            if (type.equals("topic")) {
                // DISTINCT keeps each topic or narrator once; for example, five hadith on one
                // topic give one entry.
                sqlQuery = "SELECT DISTINCT Verse_Topic FROM HadithByTopicCollection";
            } else {
                sqlQuery = "SELECT DISTINCT Verse_By FROM HadithByNarratorCollection";
            }

            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                HadithTopicModel hadithModel = new HadithTopicModel(cursor.getString(0));
                // This drops values stored as the text "NULL" or "null". Other casings such as
                // "Null" still pass through.
                if (!hadithModel.getTitle().equals("NULL") && !hadithModel.getTitle().equals("null")) {
                    hadithTopicModelArrayList.add(hadithModel);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListHadith", "" + e);
        }
        return hadithTopicModelArrayList;
    }

    public List<AllahNameOfTheDayModel> getListAllahNamesOfTheDay() {
        List<AllahNameOfTheDayModel> allahNamesOfTheDayModelArrayList = new ArrayList<>();
        try {
            // There is no lang_id filter here, unlike the English and Urdu methods, so names in
            // every language come back together.
            String sqlQuery = "SELECT arabic_name,english_name,translation FROM allah_names";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                AllahNameOfTheDayModel allahNameOfTheDayModel = new AllahNameOfTheDayModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2));
                allahNamesOfTheDayModelArrayList.add(allahNameOfTheDayModel);
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allahNamesOfTheDayModelArrayList;

    }

    public List<NahjulBalaghaModel> getListnahjulBalagha(String subject) {
        List<NahjulBalaghaModel> nahjulBalaghaModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "";
            // The caller's keys differ from the stored values: "hikmat" selects 'hekmat', and
            // "maktoob" selects 'maktob'. The fifth column changes per branch. Any other subject
            // leaves the query as the empty string.
            if (subject.equals("hikmat")) {
                sqlQuery = "SELECT title, atitle, textar , textfa, textfahekmat FROM nahjulBalagha Where subject = 'hekmat'";
            } else if (subject.equals("khotbe")) {
                sqlQuery = "SELECT title, atitle, textar , textfa, textfakhotbe FROM nahjulBalagha Where subject = 'khotbe'";
            } else if (subject.equals("maktoob")) {
                sqlQuery = "SELECT title, atitle, textar , textfa, textfanameh FROM nahjulBalagha Where subject = 'maktob'";
            }

            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                NahjulBalaghaModel nahjulBalagha = new NahjulBalaghaModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
                // Entries with an empty title are skipped.
                if (nahjulBalagha.getTitle().length() != 0) {
                    nahjulBalaghaModelArrayList.add(nahjulBalagha);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", "" + e);
        }
        return nahjulBalaghaModelArrayList;
    }

    public List<SahifaSajadiaModel> getListsahifaSajadia() {
        List<SahifaSajadiaModel> sahifa_sajadiaModelArrayList = new ArrayList<>();
        try {

            String sqlQuery = "SELECT * FROM sahifaSajadia";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // Column 3 is skipped; columns 0, 1, 2, 4 and 5 are passed in order.
                SahifaSajadiaModel sahifa_sajadiaModel = new SahifaSajadiaModel(cursor.getString(0),
                        cursor.getString(1), cursor.getString(2), cursor.getString(4), cursor.getString(5));


                sahifa_sajadiaModelArrayList.add(sahifa_sajadiaModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListsajadia", "" + e);
        }
        return sahifa_sajadiaModelArrayList;
    }

    public ArrayList<Allah_namesModel> getListallah_namesEng() {
        ArrayList<Allah_namesModel> allahModelArrayList = new ArrayList<>();
        try {
            // The lang_id filter is the only difference from getListallah_namesUrdu, which selects
            // 2.
            String sqlQuery = "SELECT * FROM allah_names WHERE lang_id =1";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // The first two columns are read as integers and the next five as strings.
                Allah_namesModel allahModel = new Allah_namesModel(cursor.getInt(0),
                        cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
                // Rows with an empty Arabic name are skipped.
                if (allahModel.getArabic_name().length() != 0) {
                    allahModelArrayList.add(allahModel);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getallahNames", "" + e);
        }
        return allahModelArrayList;
    }

    public ArrayList<Allah_namesModel> getListallah_namesUrdu() {
        ArrayList<Allah_namesModel> allahModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM allah_names WHERE lang_id =2";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                Allah_namesModel allahModel = new Allah_namesModel(cursor.getInt(0),
                        cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
                if (allahModel.getArabic_name().length() != 0) {
                    allahModelArrayList.add(allahModel);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getallahNames", "" + e);
        }
        return allahModelArrayList;
    }



    public ArrayList<Cities_Model> getCitiesList() {
        ArrayList<Cities_Model> citiesModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM cities";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // Column 5 is passed third, ahead of column 2, and columns 3 and 4 are read as
                // doubles. Rows with an empty city are dropped.
                Cities_Model citiesModel = new Cities_Model(cursor.getString(0),cursor.getString(1), cursor.getString(5), cursor.getString(2), cursor.getDouble(3), cursor.getDouble(4));
                if (citiesModel.getCity().length() != 0) {
                    citiesModelArrayList.add(citiesModel);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getCities", "" + e);
        }
        return citiesModelArrayList;
    }

    public void AddDataintoDB(PrayerTimingModel prayerTimingModel) {
        // This line runs outside the try block, so a null model throws to the caller instead of
        // being logged and swallowed.
        Log.d("AddDataintoDB", "" + prayerTimingModel.getSunrise());


        try {

            ContentValues values = new ContentValues();
            values.put("city", prayerTimingModel.getCity());
            values.put("country", prayerTimingModel.getCountry());
            values.put("Fajr", prayerTimingModel.getFajr());
            values.put("Sunrise", prayerTimingModel.getSunrise());
            values.put("Dhuhr", prayerTimingModel.getDhuhr());
            values.put("Asr", prayerTimingModel.getAsr());
            values.put("Sunset", prayerTimingModel.getSunset());
            values.put("Maghrib", prayerTimingModel.getMaghrib());
            values.put("Isha", prayerTimingModel.getIsha());
            values.put("Imsak", prayerTimingModel.getLati());
            values.put("Midnight", prayerTimingModel.getLongi());

            // insert reports failure by returning -1 rather than throwing, so constraint errors do
            // not reach the catch below. The database is not closed here, so a follow-up call can
            // run without reopening. Each call adds a row.
            sqLiteDatabase.insert("PrayerTiming", null, values);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getPrayer", "" + e);
        }

    }


    public ArrayList<PrayerTimingModel> getPrayerTimingList() {
        ArrayList<PrayerTimingModel> prayerTimingModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM PrayerTiming";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // The first nine columns are read as strings and columns 9 and 10 as doubles, so
                // this depends on the column order of PrayerTiming.
                PrayerTimingModel prayerTimingModel = new PrayerTimingModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getDouble(9), cursor.getDouble(10));
                // Rows with an empty city are not returned.
                if (prayerTimingModel.getCity().length() != 0) {
                    prayerTimingModelArrayList.add(prayerTimingModel);
                }
                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getPrayerTiming", "" + e);
        }
        return prayerTimingModelArrayList;
    }

    public void deletePrayerTiming() {
        try {
            // There is no WHERE clause, so every saved prayer timing row is removed. The database
            // is closed afterwards.
            String query = "Delete From PrayerTiming";

            sqLiteDatabase.execSQL(query);
            Log.d("deletePrayerTiming", "Delete Records");
            close();
        } catch (Exception e) {

            // Unlike the reads, this only logs. A failure also skips close(), so the database
            // stays open.
            Log.d("deletePrayerTiming", "" + e);
        }
    }

    public List<ZiaratDetailModel> getZiaratDetail(String item_category_code) {
        List<ZiaratDetailModel> ziaratDetailModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM amaal_Item WHERE categoryCode = ?";
            // The code is bound through the ? placeholder instead of being spliced into the SQL
            // text, so quotes in it cannot change the query.
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(item_category_code)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ZiaratDetailModel ziaratDetailModel = new ZiaratDetailModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));

                ziaratDetailModelArrayList.add(ziaratDetailModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ziaratDetailModelArrayList;

    }

    public List<ZiaratModel> getListZiarat2(String parentCode) {
        List<ZiaratModel> ziaratModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM amaal_category WHERE parentCode = ?";
            // The caller's parent code is bound as a parameter. Each matching row gives its first
            // three columns.
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(parentCode)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ZiaratModel ziaratModel = new ZiaratModel(cursor.getString(0), cursor.getString(1), cursor.getString(2));

                ziaratModelArrayList.add(ziaratModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ziaratModelArrayList;
    }

    public List<HajModel> getListHaj() {
        List<HajModel> hajModelArrayList = new ArrayList<>();
        try {
            String sqlQuery = "SELECT * FROM TravelGuideCollection";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Same table as getListTravel, but here columns 0, 1, 2, 3 and 5 are passed in
                // order.
                HajModel hajModel = new HajModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(5));

                hajModelArrayList.add(hajModel);

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hajModelArrayList;
    }

    public List<SistaniModel> getListSistani(String lang) {
        List<SistaniModel> sistaniModelArrayList = new ArrayList<>();
        try {
            // The two named columns keep their positions even if the table gains columns. Rows are
            // limited to the given language, and entries with an empty title are dropped.
            String sqlQuery = "SELECT title, lang FROM SistaniQA_List Where lang = ?";


            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(lang)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SistaniModel sistaniModel = new SistaniModel(cursor.getString(0), cursor.getString(1));
                if (sistaniModel.getTitle().length() != 0) {
                    sistaniModelArrayList.add(sistaniModel);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", "" + e);
        }
        return sistaniModelArrayList;
    }

    public List<SistaniModel> getSistaniDetails(String subcat) {
        List<SistaniModel> sistaniModelArrayList = new ArrayList<>();
        try {
            // SELECT * with subcat filtering, so the first two table columns become the title and
            // the language arguments of SistaniModel, the same model the list method builds.
            String sqlQuery = "SELECT * FROM SistaniQA_Details Where subcat = ?";


            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(subcat)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SistaniModel sistaniModel = new SistaniModel(cursor.getString(0), cursor.getString(1));
                if (sistaniModel.getTitle().length() != 0) {
                    sistaniModelArrayList.add(sistaniModel);
                }

                cursor.moveToNext();
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("getListTaqibat", "" + e);
        }
        return sistaniModelArrayList;
    }
}
