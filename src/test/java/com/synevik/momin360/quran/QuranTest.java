package com.synevik.momin360.quran;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.synevik.momin360.quran.Screens.next;
import static com.synevik.momin360.quran.Screens.openQuran;
import static com.synevik.momin360.quran.Screens.row;
import static com.synevik.momin360.quran.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {

    private Context context;

    @Before
    public void setUp() {
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
        TestDb.quran(context, "INSERT INTO surah VALUES (?, ?, ?, ?, ?, ?, ?)", 1, "الفاتحة", 7, "", "1", "5", "Al-Fatiha");
        TestDb.quran(context, "INSERT INTO surah VALUES (?, ?, ?, ?, ?, ?, ?)", 2, "البقرة", 286, "", "1", "4", "Al-Baqara");
        TestDb.quran(context, "INSERT INTO quranEnhanced VALUES (?, ?, ?, ?)", 2, 1, "الم", "Alif Lam Mim");
        TestDb.quran(context, "INSERT INTO quranSimpleClean VALUES (?, ?, ?, ?)", 2, 1, "الم ساده", "Alif Lam Mim, simple");
    }

    /** The surah list, its search and the reader of the tapped surah. */
    @Test
    public void listsSearchesAndReadsASurah() {
        ActivityController<QuranActivity> quran = openQuran();
        RecyclerView list = quran.get().findViewById(R.id.recyclerView);
        View fatiha = row(list, 0);
        assertEquals("1|Al-Fatiha|Mecca|Verses: 7|سورة  الفاتحة|Juz: 1", String.join("|", text(fatiha, R.id.tv_counter),
                text(fatiha, R.id.tv_engName), text(fatiha, R.id.tv_MeccaOrMedina), text(fatiha, R.id.tv_verses),
                text(fatiha, R.id.tv_arabicName), text(fatiha, R.id.tv_juz)));

        ((EditText) quran.get().findViewById(R.id.search_view)).setText("baq");
        assertEquals(1, list.getAdapter().getItemCount());
        View baqara = row(list, 0);
        assertEquals("1|Al-Baqara|Medina", text(baqara, R.id.tv_counter) + "|" + text(baqara, R.id.tv_engName) + "|" + text(baqara, R.id.tv_MeccaOrMedina));
        baqara.performClick();
        assertEquals(View.VISIBLE, QuranActivity.progressBar.getVisibility());

        ReadingActivity reading = next(quran.get(), ReadingActivity.class).get();
        assertEquals("سورة البقرة", reading.getTitle().toString());
        View verse = row(reading.findViewById(R.id.recyclerView), 0);
        assertEquals("1|الم|Alif Lam Mim", text(verse, R.id.tv_aya) + "|" + text(verse, R.id.tv_arabic) + "|" + text(verse, R.id.tv_english));
        assertEquals(28, ((TextView) verse.findViewById(R.id.tv_arabic)).getTextSize(), 0.01);

        quran.pause().resume();
        assertEquals(View.GONE, QuranActivity.progressBar.getVisibility());
    }

    /** Settings chosen from the reader's menu apply when the reader comes back. */
    @Test
    public void settingsApplyOnReturn() {
        ActivityController<QuranActivity> quran = openQuran();
        row(quran.get().findViewById(R.id.recyclerView), 1).performClick();
        ActivityController<ReadingActivity> reading = next(quran.get(), ReadingActivity.class);

        shadowOf(reading.get()).clickMenuItem(R.id.quranSetting);
        QuranSettings settings = next(reading.get(), QuranSettings.class).get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListView preferences = fragment.getView().findViewById(android.R.id.list);
        choose(preferences, 0, 1);   // quran_text: simple clean
        choose(preferences, 1, -1);  // isTranslation: off
        choose(preferences, 2, 3);   // q_font_size: 48 sp
        choose(preferences, 4, 6);   // q_font: ScheherazadeRegOT

        reading.pause().resume();
        View verse = row(reading.get().findViewById(R.id.recyclerView), 0);
        assertEquals("الم ساده", text(verse, R.id.tv_arabic));
        assertEquals(48, ((TextView) verse.findViewById(R.id.tv_arabic)).getTextSize(), 0.01);
        assertEquals(View.GONE, verse.findViewById(R.id.tv_english).getVisibility());
    }

    /** Taps a preference, then the entry of its list dialog (none for a check box). */
    private static void choose(ListView preferences, int preference, int entry) {
        preferences.performItemClick(null, preference, preference);
        if (entry >= 0) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(entry);
            // The entry's own dismissal (which saves the value) waits for the dialog's window to
            // be attached, which Robolectric does not do: dismiss as it would.
            dialog.dismiss();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Topic search, its verse references, the surah at the verse, and the language dialog. */
    @Test
    public void searchesTopicsAndChangesLanguage() {
        TestDb.quran(context, "INSERT INTO search_topics VALUES (?, ?)", 1, "Patience");
        TestDb.quran(context, "INSERT INTO search_topics VALUES (?, ?)", 2, "Prayer");
        TestDb.quran(context, "INSERT INTO search_topics_detail VALUES (?, ?, ?, ?, ?)", 1, 1, 2, 1, 1);
        TestDb.quran(context, "INSERT INTO surahNames VALUES (?, ?, ?, ?, ?)", 1, 4, 2, "", "Al-Baqara");
        for (int aya = 0; aya < 2; aya++) {
            TestDb.quran(context, "INSERT INTO search_quran (surat_ID, only_aayat_no, Arabic_Text, English_Translation,"
                    + " Urdu_WordsWO_AayatNo) VALUES (?, ?, ?, ?, ?)", 2, aya, "arabic " + aya, "english " + aya, "urdu " + aya);
        }

        ActivityController<QuranActivity> quran = openQuran();
        shadowOf(quran.get()).clickMenuItem(R.id.searchQuran);
        SearchQuranActivity search = next(quran.get(), SearchQuranActivity.class).get();
        RecyclerView topics = search.findViewById(R.id.rv_travel);
        ((EditText) search.findViewById(R.id.search_view)).setText("PAT");
        assertEquals(1, topics.getAdapter().getItemCount());
        View topic = row(topics, 0);
        assertEquals("Patience", text(topic, R.id.tv_title));
        topic.performClick();

        TopicDetailActivity detail = next(search, TopicDetailActivity.class).get();
        assertEquals("Patience", detail.getTitle().toString());
        View reference = row(detail.findViewById(R.id.recyclerView), 0);
        assertEquals("Al-Baqara|Juzz: 1, Verse: 1", text(reference, R.id.tv_title) + "|" + text(reference, R.id.tv_subtitle));
        reference.performClick();

        ActivityController<ReadingTopicActivity> reading = next(detail, ReadingTopicActivity.class);
        RecyclerView verses = reading.get().findViewById(R.id.recyclerView);
        View verse = row(verses, 1);
        assertEquals("1|arabic 1|english 1", text(verse, R.id.tv_aya) + "|" + text(verse, R.id.tv_arabic) + "|" + text(verse, R.id.tv_english));
        assertEquals(0xFFEEEEEE, ((ColorDrawable) verse.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) row(verses, 0).getBackground()).getColor());

        verse.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_urdu).performClick();
        next(reading.get(), ReloadActivity.class);
        reading.pause().resume();
        assertEquals("urdu 1", text(row(verses, 1), R.id.tv_english));
    }
}
