/*
 * Checks that the DatabaseAccessQuran readers put each column of the search_quran and
 * search_topics_detail tables into the right model getter. Each test inserts one row through
 * TestDb, opens the singleton and reads that row back. Text columns hold their own column names
 * and number columns hold distinct numbers, so a swapped column shows up as a wrong name or number
 * in the joined assertion string.
 */
package com.synevik.momin360.database;

import android.content.Context;

import com.synevik.momin360.TestDb;
import com.synevik.momin360.models.AyatOfTheDayModel;
import com.synevik.momin360.models.AyatTopicModel;
import com.synevik.momin360.models.TopicDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * Each table of the shipped QuranDB schema reaches the right model fields: text columns hold their
 * names, number columns distinct numbers. Readers whose every field a screen test already shows
 * (surahs, verse text, translations, topics, surah names) are left to those tests.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessQuranTest {

    private Context context;
    private DatabaseAccessQuran db;

    @Before
    public void setUp() {
        // The tests read get(0) and expect the row they inserted, so they rely on this reset
        // running before getInstance.
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
        db = DatabaseAccessQuran.getInstance(context);
    }

    /**
     * Builds one "?" per value, so a row must list every column of the table in schema order; five
     * values give "?,?,?,?,?".
     */
    private void insert(String table, Object... values) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < values.length; i++) marks.append(",?");
        TestDb.quran(context, "INSERT INTO " + table + " VALUES (" + marks + ")", values);
    }

    @Test
    public void searchQuran() {
        // Nineteen values fill every column, and the empty strings sit in columns neither reader
        // is checked on. The numbers 2 and 3 come back as the surah and ayat numbers.
        insert("search_quran", 1, 2, "Surat_Name_Urdu", 3, "", "", "", "Urdu_WordsWO_AayatNo", "", "",
                "English_Translation", "", "", "", "", "Arabic_Text", "", "Indonesian_Translation", "Malay_Translation");

        db.open();
        AyatOfTheDayModel day = db.getListAyatOfTheDay().get(0);
        assertEquals("3|Surat_Name_Urdu|Urdu_WordsWO_AayatNo", String.join("|", day.getAyat_no(), day.getSurat_name(), day.getUrdu()));
        db.open();
        // The topic argument "2" equals the row's second value, which getSuratNumber returns.
        AyatTopicModel ayat = db.getAyatByTopic("2").get(0);
        assertEquals("2|3|Arabic_Text|English_Translation|Urdu_WordsWO_AayatNo|Malay_Translation|Indonesian_Translation",
                String.join("|", ayat.getSuratNumber(), ayat.getAyaTNumber(), ayat.getArabicText(), ayat.getEnglishText(),
                        ayat.getUrduText(), ayat.getMalayText(), ayat.getIndonesianText()));
    }

    @Test
    public void topicDetails() {
        // Every column gets a different number, so a getter reading the wrong column would break
        // the expected "4|30|2|7|3".
        insert("search_topics_detail", 4, 30, 2, 7, 3);

        db.open();
        // The argument "3" equals the value that getNameId returns.
        TopicDetailModel detail = db.getTopicDetail("3").get(0);
        assertEquals("4|30|2|7|3", String.join("|", detail.getId(), detail.getParaId(), detail.getSurahId(), detail.getVerseId(), detail.getNameId()));
    }
}
