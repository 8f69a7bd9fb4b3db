/*
 * Drives four guide sections end to end under Robolectric. Each test seeds the modules database
 * through TestDb, opens the section from HomeScreen's drawer with the Screens helpers, and follows
 * a row into its detail screen. The Ziarat test covers the category tree, search and the hidden
 * more item. The Nahj al-Balagha and Sistani tests check that each tab lists only its own subject
 * or language. The 99 Names test covers the Urdu switch and the stored nameLang preference, then
 * paging and the audio player's lifecycle.
 */
package com.synevik.momin360.guides;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.NAhjulBalaghaDetailActivity;
import com.synevik.momin360.activities.NahjulBalaghaActivity;
import com.synevik.momin360.activities.NamesDetailActivity;
import com.synevik.momin360.activities.NintyNineNameActivity;
import com.synevik.momin360.activities.SistaniDetailsActivity;
import com.synevik.momin360.activities.SistaniQAActivity;
import com.synevik.momin360.activities.ZiaratActivity_Sub;
import com.synevik.momin360.activities.ZiaratDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The Ziarat guide, Nahj al-Balagha, Sistani Q&A and the 99 Names, each from HomeScreen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * JUnit builds a new instance for each test, so this field holds the application of that
     * test's Robolectric environment.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test seeds its own rows and counts them exactly, so each one needs an empty
        // database first.
        TestDb.reset();
    }

    @Test
    public void drawerShowsTheGuideAPlaceListsItsChildrenAndAnEntryItsLines() {
        // Categories form a tree through parentCode: iraq and safar sit under maf_journey, and
        // ashura sits under iraq.
        String category = "INSERT INTO amaal_category (code, name, parentCode) VALUES (?, ?, ?)";
        TestDb.modules(context, category, "iraq", "Iraq", "maf_journey");
        TestDb.modules(context, category, "safar", "Dua for the journey", "maf_journey");
        TestDb.modules(context, category, "ashura", "Ziarat Ashura", "iraq");
        // The item links to ashura through categoryCode, and it is the only line the ashura detail
        // screen can show.
        TestDb.modules(context, "INSERT INTO amaal_Item (categoryCode, arabic, english) VALUES (?, ?, ?)",
                "ashura", "السلام عليك", "Peace be upon you");

        HomeScreen home = Screens.startHome();
        Screens.tapSection(home, "Ziarat");
        assertEquals("Ziarat", home.getSupportActionBar().getTitle());
        Toolbar actionBar = home.findViewById(androidx.appcompat.R.id.action_bar);
        assertFalse(actionBar.getMenu().findItem(R.id.more).isVisible());

        RecyclerView places = home.findViewById(R.id.rv_ziarat);
        // Searching for "IRA" must keep Iraq and drop the journey dua, so the match ignores case.
        Screens.search(home, "IRA");
        assertEquals(1, places.getAdapter().getItemCount());

        // Opening Iraq lists one child, ashura, the only category whose parentCode is iraq.
        ZiaratActivity_Sub iraq = Screens.openRow(places, 0, ZiaratActivity_Sub.class);
        assertEquals("Iraq", iraq.getTitle().toString());
        RecyclerView children = iraq.findViewById(R.id.rv_travel);
        assertEquals(1, children.getAdapter().getItemCount());

        ZiaratDetailActivity detail = Screens.openRow(children, 0, ZiaratDetailActivity.class);
        View line = Screens.row(detail.findViewById(R.id.recyclerView), 0);
        // Screens.texts joins the texts of the given views with "|", in argument order, English
        // first.
        assertEquals("Peace be upon you|السلام عليك", Screens.texts(line, R.id.tv_english, R.id.tv_arabic));
    }

    @Test
    public void eachTabListsItsOwnSubjectAndARowOpensTheReader() {
        // Each row fills the text column that matches its subject and an Arabic textar for the
        // reader's default view.
        String row = "INSERT INTO nahjulBalagha (subject, title, textar, textfahekmat, textfakhotbe, textfanameh) VALUES (?, ?, ?, ?, ?, ?)";
        TestDb.modules(context, row, "hekmat", "Saying 1", "حكمة", "h", "", "");
        TestDb.modules(context, row, "maktob", "Letter 1", "كتاب", "", "", "m");
        TestDb.modules(context, row, "khotbe", "Sermon 1", "خطبة", "", "k", "");

        NahjulBalaghaActivity nahj = Screens.openSection("Nahjul Balagha", NahjulBalaghaActivity.class);
        String[] titles = {"Saying 1", "Letter 1", "Sermon 1"};
        RecyclerView list = null;
        // Tabs 0 to 2 hold sayings, letters and sermons, each with exactly its one row. The loop
        // ends with list on the sermons tab, which the reader step below opens.
        for (int tab = 0; tab < titles.length; tab++) {
            list = Screens.tabList(nahj, tab);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(titles[tab], Screens.text(Screens.row(list, 0), R.id.tv_title));
        }

        NAhjulBalaghaDetailActivity reader = Screens.openRow(list, 0, NAhjulBalaghaDetailActivity.class);
        // The reader opens on the Arabic textar. The Farsi button then shows the sermon's
        // textfakhotbe value "k", as returned by Screens.tapTabs.
        assertEquals("خطبة", Screens.shownText(reader));
        assertEquals("k", Screens.tapTabs(reader, R.id.btn_farsi));
    }

    @Test
    public void eachTabListsItsOwnLanguageAndATopicOpensItsQuestionsAndAnswers() {
        // Each topic carries a language code; tabs 0, 1 and 2 are expected to hold en, ur and ar.
        String topic = "INSERT INTO SistaniQA_List (title, lang) VALUES (?, ?)";
        TestDb.modules(context, topic, "Prayer", "en");
        TestDb.modules(context, topic, "نماز", "ur");
        TestDb.modules(context, topic, "الصلاة", "ar");
        // Details belong to a topic through cat (the language) and subcat. ur_0 pairs with row 0
        // of the Urdu tab, which the test opens, while the English line under en_0 must not appear
        // there.
        String detail = "INSERT INTO SistaniQA_Details (detail, cat, subcat) VALUES (?, ?, ?)";
        TestDb.modules(context, detail, "سوال 1: نماز؟", "ur", "ur_0");
        TestDb.modules(context, detail, "جواب: ہاں", "ur", "ur_0");
        TestDb.modules(context, detail, "Question 1: Prayer?", "en", "en_0");

        SistaniQAActivity sistani = Screens.openSection("Sistani Q&A", SistaniQAActivity.class);
        String[] titles = {"Prayer", "نماز", "الصلاة"};
        for (int tab = 0; tab < titles.length; tab++) {
            RecyclerView list = Screens.tabList(sistani, tab);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(titles[tab], Screens.text(Screens.row(list, 0), R.id.tv_title));
        }

        SistaniDetailsActivity details = Screens.openRow(Screens.tabList(sistani, 1), 0, SistaniDetailsActivity.class);
        assertEquals("نماز", details.getTitle().toString());
        RecyclerView lines = details.findViewById(R.id.recyclerView);
        // Two lines, the question and then the answer, in insert order.
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("سوال 1: نماز؟", Screens.text(Screens.row(lines, 0), R.id.questioAnswers));
        assertEquals("جواب: ہاں", Screens.text(Screens.row(lines, 1), R.id.questioAnswers));
    }

    @Test
    public void switchesToUrduOpensANameAndPagesToTheNext() {
        String name = "INSERT INTO allah_names (lang_id, arabic_name, english_name, translation, wazeefa, description) VALUES (?, ?, ?, ?, ?, ?)";
        // lang_id 1 rows make the English list and lang_id 2 rows the Urdu one, so English has one
        // row and Urdu has two.
        TestDb.modules(context, name, 1, "الرحمن", "Ar-Rahman", "The Merciful", "Recite", "Mercy");
        TestDb.modules(context, name, 2, "الله", "Allah", "اللہ", "وظیفہ", "تفصیل");
        TestDb.modules(context, name, 2, "الرحيم", "Ar-Raheem", "نہایت رحم والا", "وظیفہ ۲", "تفصیل ۲");

        NintyNineNameActivity names = Screens.openSection("99 Names", NintyNineNameActivity.class);
        RecyclerView list = names.findViewById(R.id.recyclerView);
        // The screen opens on the English list, whose only row shows "The Merciful".
        assertEquals("The Merciful", Screens.text(Screens.row(list, 0), R.id.tv_translation));

        // The Urdu item reloads the list and saves "ur" under nameLang in the "preferences" file.
        // The list view is looked up again after the switch.
        shadowOf(names).clickMenuItem(R.id.navigation_urdu);
        list = names.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("ur", names.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("nameLang", ""));

        Screens.row(list, 0).performClick();
        // Taking the controller of the started detail screen lets the test drive it through pause,
        // stop and destroy at the end.
        ActivityController<NamesDetailActivity> opened = Screens.nextController(NamesDetailActivity.class);
        NamesDetailActivity detail = opened.get();
        assertEquals("الله", Screens.text(detail, R.id.tv_arabic));
        // Next moves to the following Urdu name in list order.
        detail.findViewById(R.id.button_next).performClick();
        assertEquals("الرحيم|نہایت رحم والا", Screens.texts(detail, R.id.tv_arabic, R.id.tv_translation));

        // Play, stop with the same button, play again, then close the screen while playing.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source reports a 60000 ms duration with no preparation delay, and the shadow of
        // each new player is recorded in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Three taps mean play, stop, play. Stopping ends the first player, and the next play
        // creates a new one, so two players exist: the first in END, the second STARTED.
        for (int tap = 0; tap < 3; tap++) {
            detail.findViewById(R.id.playbutton_firstkalma).performClick();
        }
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        // Tearing down the screen while the second player runs must take that player to END as
        // well.
        opened.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }
}
