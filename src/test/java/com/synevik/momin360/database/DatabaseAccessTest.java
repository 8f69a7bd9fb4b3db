/*
 * Checks that the DatabaseAccess readers over the modules database fill each model getter from the
 * right column. It also checks that a prayer timing row makes a full round trip through
 * AddDataintoDB, getPrayerTimingList and deletePrayerTiming. Rows are inserted through TestDb, and
 * the singleton is opened again before every read. The values name their own columns, so a
 * misrouted column fails the joined comparison. The cities test inserts nothing and reads the rows
 * the database ships with.
 */
package com.synevik.momin360.database;

import android.content.Context;

import com.synevik.momin360.TestDb;
import com.synevik.momin360.models.Allah_namesModel;
import com.synevik.momin360.models.AmaalModel;
import com.synevik.momin360.models.Cities_Model;
import com.synevik.momin360.models.NahajOfTheDayModel;
import com.synevik.momin360.models.NahjulBalaghaModel;
import com.synevik.momin360.models.PrayerTimingModel;
import com.synevik.momin360.models.TaqibatModel;
import com.synevik.momin360.models.ZiaraatModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each shipped table's columns reach the right model fields: the rows hold their column names.
 * Readers whose every field a screen test already shows (Duas, Travel, Haj, Salah, Sahifa, the
 * Ziarat guide, Sistani Q&A, hadith by topic) are left to those tests.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    private Context context;
    private DatabaseAccess db;

    @Before
    public void setUp() {
        // The readers are expected to return only the rows each test inserts, so this reset must
        // run before getInstance.
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
        db = DatabaseAccess.getInstance(context);
    }

    /**
     * Uses the same placeholder builder as the Quran test but writes to the modules database;
     * eight values give eight marks.
     */
    private void insert(String table, Object... values) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < values.length; i++) marks.append(",?");
        TestDb.modules(context, "INSERT INTO " + table + " VALUES (" + marks + ")", values);
    }

    @Test
    public void readingCollections() {
        // The seventh AmaalDB column is left empty because no getter is checked against it.
        insert("AmaalDB", 1, "Title", "English_Translation", "Description", "English_Name", "Arabic_Translation", "", "Urdu_Translation");
        // Both collection tables take the same six-value row, so one insert shape fills them both.
        for (String table : new String[]{"TaqibatCollection", "ZiaratCollection"}) {
            insert(table, 1, "Title", "English_Description", "English_Translation", "English_Name", "Arabic_Translation");
        }

        db.open();
        AmaalModel amaal = db.getListAmaal().get(0);
        assertEquals("Title|Arabic_Translation|English_Translation|Urdu_Translation|Description", String.join("|",
                amaal.getTitle(), amaal.getArabic_translation(), amaal.getEng_translation(), amaal.getUrdu_translation(), amaal.getDescription()));
        db.open();
        TaqibatModel taqibat = db.getListTaqibat().get(0);
        assertEquals("Title|Arabic_Translation|English_Translation|English_Description", String.join("|",
                taqibat.getTitle(), taqibat.getArabic_translation(), taqibat.getEng_translation(), taqibat.getEng_desc()));
        db.open();
        ZiaraatModel ziaraat = db.getListZiaraat().get(0);
        // Ziaraat's name comes from English_Name, while Taqibat's title comes from Title, even
        // though both rows hold the same values.
        assertEquals("English_Name|Arabic_Translation|English_Translation|English_Description", String.join("|",
                ziaraat.getEngName(), ziaraat.getArabicTranslation(), ziaraat.getEngTranslation(), ziaraat.getEngDescription()));
    }

    @Test
    public void nahjulBalagha() {
        // Each subject's row fills only its own text column: textfahekmat for hekmat, textfakhotbe
        // for khotbe and textfanameh for maktob.
        insert("nahjulBalagha", "hekmat", "title", "atitle", "textar", "textfa", "textfahekmat", "", "");
        insert("nahjulBalagha", "khotbe", "sermon", "", "", "", "", "textfakhotbe", "");
        insert("nahjulBalagha", "maktob", "letter", "", "", "", "", "", "textfanameh");

        db.open();
        // The argument "hikmat" differs from the stored subject "hekmat". getTextfakhotbe is
        // expected to return the textfahekmat value here, so the reader maps each argument to a
        // subject and to that subject's text column.
        NahjulBalaghaModel saying = db.getListnahjulBalagha("hikmat").get(0);
        assertEquals("title|atitle|textar|textfa|textfahekmat", String.join("|",
                saying.getTitle(), saying.getAtitle(), saying.getTextar(), saying.getTextfa(), saying.getTextfakhotbe()));
        db.open();
        assertEquals("textfakhotbe", db.getListnahjulBalagha("khotbe").get(0).getTextfakhotbe());
        db.open();
        // In the same way, "maktoob" reaches the "maktob" row, and the letter text comes back
        // through the same getTextfakhotbe getter.
        assertEquals("textfanameh", db.getListnahjulBalagha("maktoob").get(0).getTextfakhotbe());
        db.open();
        NahajOfTheDayModel ofTheDay = db.getListNahajOfTheDay().get(0);
        // The entry of the day swaps roles: getTitle gives atitle, getDesc gives title and getUrdu
        // gives textfa.
        assertEquals("atitle|title|textfa", String.join("|", ofTheDay.getTitle(), ofTheDay.getDesc(), ofTheDay.getUrdu()));
    }

    @Test
    public void namesOfAllahByLanguage() {
        // The second value, 1 or 2, decides which language list a row joins; the size check of 1
        // for English confirms it.
        insert("allah_names", 1, 1, "arabic_name", "english_name", "translation", "wazeefa", "description");
        insert("allah_names", 2, 2, "urdu_arabic", "urdu_name", "", "", "");

        db.open();
        List<Allah_namesModel> english = db.getListallah_namesEng();
        assertEquals(1, english.size());
        Allah_namesModel name = english.get(0);
        assertEquals("arabic_name|english_name|translation|wazeefa|description", String.join("|",
                name.getArabic_name(), name.getEnglish_name(), name.getTranslation(), name.getWazeefa(), name.getDescription()));
        db.open();
        // Urdu names are read through the same getEnglish_name getter that English names use.
        assertEquals("urdu_name", db.getListallah_namesUrdu().get(0).getEnglish_name());
        db.open();
        // With one row in each language, the name of the day is expected to be the English row's
        // arabic_name.
        assertEquals("arabic_name", db.getListAllahNamesOfTheDay().get(0).getNameArabic());
    }

    @Test
    public void shippedCitiesAndStoredPrayerTimes() {
        db.open();
        List<Cities_Model> cities = db.getCitiesList();
        // This test inserts no cities, so more than five rows with Karachi first can only come
        // from the shipped data.
        assertTrue(cities.size() > 5);
        assertEquals("Karachi|Pakistan", cities.get(0).getCity() + "|" + cities.get(0).getCountry());

        db.open();
        // Nine text fields followed by latitude and longitude; the two coordinates are checked as
        // doubles with a 1e-9 tolerance.
        db.AddDataintoDB(new PrayerTimingModel("Najaf", "Iraq", "04:30 am", "05:50 am", "12:10 pm", "03:30 pm",
                "06:20 pm", "06:30 pm", "07:40 pm", 31.99, 44.31));
        PrayerTimingModel row = db.getPrayerTimingList().get(0);
        assertEquals("Najaf|Iraq|04:30 am|05:50 am|12:10 pm|03:30 pm|06:20 pm|06:30 pm|07:40 pm", String.join("|", row.getCity(),
                row.getCountry(), row.getFajr(), row.getSunrise(), row.getDhuhr(), row.getAsr(), row.getSunset(), row.getMaghrib(), row.getIsha()));
        assertEquals(31.99, row.getLati(), 1e-9);
        assertEquals(44.31, row.getLongi(), 1e-9);

        db.open();
        db.deletePrayerTiming();
        db.open();
        // After deletePrayerTiming and a fresh open, no row may remain.
        assertTrue(db.getPrayerTimingList().isEmpty());
    }
}
