/*
 * Robolectric tests that walk the Quran section through its real screens, starting from the home
 * screen or the surah list. They check the texts, text sizes, row colours and visibilities the
 * screens show. setUp resets the test databases through TestDb, then seeds two surahs and one
 * verse of surah 2 in two text tables. That gives every test the same rows. The topic test adds
 * its topic and search rows before it opens any screen. Navigation goes through the Screens
 * helpers, which hand back the next started activity, or a controller for it when the test must
 * pause and resume that activity later.
 */
package com.synevik.momin360.quran;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.QuranActivity;
import com.synevik.momin360.activities.QuranSettings;
import com.synevik.momin360.activities.ReadingActivity;
import com.synevik.momin360.activities.ReadingTopicActivity;
import com.synevik.momin360.activities.ReloadActivity;
import com.synevik.momin360.activities.SearchQuranActivity;
import com.synevik.momin360.activities.TopicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.synevik.momin360.Screens.choosePreference;
import static com.synevik.momin360.Screens.nextActivity;
import static com.synevik.momin360.Screens.nextController;
import static com.synevik.momin360.Screens.nextIntent;
import static com.synevik.momin360.Screens.openRow;
import static com.synevik.momin360.Screens.openSection;
import static com.synevik.momin360.Screens.row;
import static com.synevik.momin360.Screens.search;
import static com.synevik.momin360.Screens.startHome;
import static com.synevik.momin360.Screens.tapPreference;
import static com.synevik.momin360.Screens.tapSection;
import static com.synevik.momin360.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {

    /**
     * Application context that every TestDb insert in these tests is given.
     */
    private Context context;

    @Before
    public void setUp() {
        // Reset comes before the inserts, so the seeded rows are what the counts below rely on,
        // such as exactly one match for "baq".
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
        // Surah rows hold number, Arabic name, verse count, an empty column, two string columns
        // and the English name; the list test expects "Juz: 1" and "Verses: 7" for this row.
        TestDb.quran(context, "INSERT INTO surah VALUES (?, ?, ?, ?, ?, ?, ?)", 1, "الفاتحة", 7, "", "1", "5", "Al-Fatiha");
        TestDb.quran(context, "INSERT INTO surah VALUES (?, ?, ?, ?, ?, ?, ?)", 2, "البقرة", 286, "", "1", "4", "Al-Baqara");
        TestDb.quran(context, "INSERT INTO quranEnhanced VALUES (?, ?, ?, ?)", 2, 1, "الم", "Alif Lam Mim");
        // The same verse in the simple-clean table has different Arabic and English, so switching
        // the quran_text setting shows up as a changed tv_arabic text.
        TestDb.quran(context, "INSERT INTO quranSimpleClean VALUES (?, ?, ?, ?)", 2, 1, "الم ساده", "Alif Lam Mim, simple");
    }

    /** The surah list, its search and the reader of the tapped surah. */
    @Test
    public void listsSearchesAndReadsASurah() {
        tapSection(startHome(), "Quran");
        // Taken as a controller rather than a plain activity because the list is paused and
        // resumed at the end of the test.
        ActivityController<QuranActivity> quran = nextController(QuranActivity.class);
        RecyclerView list = quran.get().findViewById(R.id.recyclerView);
        // The expected Arabic name keeps the two spaces after "سورة" exactly as the row shows it,
        // while the reader title below has one.
        assertEquals("1|Al-Fatiha|Mecca|Verses: 7|سورة  الفاتحة|Juz: 1", texts(row(list, 0), R.id.tv_counter,
                R.id.tv_engName, R.id.tv_MeccaOrMedina, R.id.tv_verses, R.id.tv_arabicName, R.id.tv_juz));

        // The lower-case "baq" still matches "Al-Baqara" and not "Al-Fatiha", leaving one row.
        search(quran.get(), "baq");
        assertEquals(1, list.getAdapter().getItemCount());
        // The counter reads "1" for surah 2, so it shows the position in the filtered list, not
        // the surah number.
        assertEquals("1|Al-Baqara|Medina|Juz: 1", texts(row(list, 0), R.id.tv_counter, R.id.tv_engName, R.id.tv_MeccaOrMedina, R.id.tv_juz));
        ReadingActivity reading = openRow(list, 0, ReadingActivity.class);
        // progressBar is a static field, so it can be read while the reader is in front; opening a
        // surah leaves it visible.
        assertEquals(View.VISIBLE, QuranActivity.progressBar.getVisibility());

        assertEquals("سورة البقرة", reading.getTitle().toString());
        View verse = row(reading.findViewById(R.id.recyclerView), 0);
        assertEquals("1|الم|Alif Lam Mim", texts(verse, R.id.tv_aya, R.id.tv_arabic, R.id.tv_english));
        // getTextSize reports pixels, and these tests compare it directly with the sp values: 28
        // by default and 48 after the font-size choice in the settings test.
        assertEquals(28, ((TextView) verse.findViewById(R.id.tv_arabic)).getTextSize(), 0.01);

        quran.pause().resume();
        // Only after the list is paused and resumed is the spinner hidden again.
        assertEquals(View.GONE, QuranActivity.progressBar.getVisibility());
    }

    /** Settings chosen from the reader's menu apply when the reader comes back. */
    @Test
    public void settingsApplyOnReturn() {
        // Row 1 is Al-Baqara, the second seeded surah and the one with verses.
        row(openSection("Quran", QuranActivity.class).findViewById(R.id.recyclerView), 1).performClick();
        ActivityController<ReadingActivity> reading = nextController(ReadingActivity.class);

        shadowOf(reading.get()).clickMenuItem(R.id.quranSetting);
        QuranSettings settings = nextActivity(QuranSettings.class);
        // The settings screen hosts a PreferenceFragment in android.R.id.content, and its ListView
        // holds the preference rows that the helpers tap by key.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListView preferences = fragment.getView().findViewById(android.R.id.list);
        // choosePreference picks an entry by index within the preference's list; the trailing
        // comments give what each index means.
        choosePreference(preferences, "quran_text", 1);   // simple clean
        tapPreference(preferences, "isTranslation");      // off
        choosePreference(preferences, "q_font_size", 3);  // 48 sp
        choosePreference(preferences, "q_font", 6);       // ScheherazadeRegOT

        // Settings apply only after the reader is paused and resumed, as on returning from the
        // settings screen.
        reading.pause().resume();
        View verse = row(reading.get().findViewById(R.id.recyclerView), 0);
        assertEquals("الم ساده", texts(verse, R.id.tv_arabic));
        assertEquals(48, ((TextView) verse.findViewById(R.id.tv_arabic)).getTextSize(), 0.01);
        // With isTranslation switched off, the English line is GONE rather than empty.
        assertEquals(View.GONE, verse.findViewById(R.id.tv_english).getVisibility());
    }

    /** Topic search, its verse references, the surah at the verse, and the language dialog. */
    @Test
    public void searchesTopicsAndChangesLanguage() {
        TestDb.quran(context, "INSERT INTO search_topics VALUES (?, ?)", 1, "Patience");
        TestDb.quran(context, "INSERT INTO search_topics VALUES (?, ?)", 2, "Prayer");
        // Links topic 1 to surah 2, verse 1; the reference row below expects "Juzz: 1, Verse: 1"
        // from it.
        TestDb.quran(context, "INSERT INTO search_topics_detail VALUES (?, ?, ?, ?, ?)", 1, 1, 2, 1, 1);
        TestDb.quran(context, "INSERT INTO surahNames VALUES (?, ?, ?, ?, ?)", 1, 4, 2, "", "Al-Baqara");
        // Seeds verses 0 and 1 of surah 2 so the reader has a verse before the referenced one,
        // which lets the test compare the highlighted and unhighlighted rows.
        for (int aya = 0; aya < 2; aya++) {
            TestDb.quran(context, "INSERT INTO search_quran (surat_ID, only_aayat_no, Arabic_Text, English_Translation,"
                    + " Urdu_WordsWO_AayatNo) VALUES (?, ?, ?, ?, ?)", 2, aya, "arabic " + aya, "english " + aya, "urdu " + aya);
        }

        shadowOf(openSection("Quran", QuranActivity.class)).clickMenuItem(R.id.searchQuran);
        SearchQuranActivity search = nextActivity(SearchQuranActivity.class);
        RecyclerView topics = search.findViewById(R.id.rv_travel);
        // The upper-case "PAT" matches "Patience" but not "Prayer", so topic search ignores case.
        search(search, "PAT");
        assertEquals(1, topics.getAdapter().getItemCount());
        assertEquals("Patience", texts(row(topics, 0), R.id.tv_title));

        TopicDetailActivity detail = openRow(topics, 0, TopicDetailActivity.class);
        assertEquals("Patience", detail.getTitle().toString());
        RecyclerView references = detail.findViewById(R.id.recyclerView);
        assertEquals("Al-Baqara|Juzz: 1, Verse: 1", texts(row(references, 0), R.id.tv_title, R.id.tv_subtitle));
        row(references, 0).performClick();

        ActivityController<ReadingTopicActivity> reading = nextController(ReadingTopicActivity.class);
        RecyclerView verses = reading.get().findViewById(R.id.recyclerView);
        View verse = row(verses, 1);
        // Row 1 holds verse 1, the verse the topic points at.
        assertEquals("1|arabic 1|english 1", texts(verse, R.id.tv_aya, R.id.tv_arabic, R.id.tv_english));
        // Only the referenced verse gets the grey 0xFFEEEEEE background; row 0 stays white.
        assertEquals(0xFFEEEEEE, ((ColorDrawable) verse.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) row(verses, 0).getBackground()).getColor());

        verse.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The Urdu button in the verse dialog starts ReloadActivity; after the reader is paused
        // and resumed, the tv_english line shows the Urdu column, "urdu 1".
        dialog.findViewById(R.id.btn_urdu).performClick();
        nextIntent(ReloadActivity.class);
        reading.pause().resume();
        assertEquals("urdu 1", texts(row(verses, 1), R.id.tv_english));
    }
}
