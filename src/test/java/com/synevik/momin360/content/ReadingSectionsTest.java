/*
 * Checks each reading section against rows inserted into the module database: list titles, search
 * filtering, and the detail screen's tabs and text size. Each test inserts rows with TestDb, opens
 * the list from the drawer or the More dialog, filters it with search, then opens a row. tapTabs
 * records the shown text after each tab in order, joined by "|", and "N/A" is expected wherever
 * the opened row has no value for that tab. setUp resets the database singletons before every
 * test.
 */
package com.synevik.momin360.content;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.AmaalActivity;
import com.synevik.momin360.activities.AmaalDetailsActivity;
import com.synevik.momin360.activities.DuaActivity;
import com.synevik.momin360.activities.HajActivity;
import com.synevik.momin360.activities.NAhjulBalaghaDetailActivity;
import com.synevik.momin360.activities.SahifaSajadiaActivity;
import com.synevik.momin360.activities.SalahActivity;
import com.synevik.momin360.activities.SalahDetailActivity;
import com.synevik.momin360.activities.TaqibatActivity;
import com.synevik.momin360.activities.TravelActivity;
import com.synevik.momin360.activities.ZiaraatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.synevik.momin360.Screens.openMore;
import static com.synevik.momin360.Screens.openRow;
import static com.synevik.momin360.Screens.openSection;
import static com.synevik.momin360.Screens.search;
import static com.synevik.momin360.Screens.shownText;
import static com.synevik.momin360.Screens.sp;
import static com.synevik.momin360.Screens.tapTabs;
import static com.synevik.momin360.Screens.text;
import static com.synevik.momin360.Screens.texts;
import static com.synevik.momin360.Screens.titles;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReadingSectionsTest {

    /**
     * The application of the current test, used for both the database inserts and the default
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A row of a guide table: Title, English_Description, English_Translation, English_Name, Arabic_Translation. */
    private void guide(String table, String... values) {
        // The values fill the columns in the listed order, so guide(table, "t1", "Visit at dawn",
        // …) sets Title to t1 and English_Description to "Visit at dawn". The cast passes the
        // array as the varargs list rather than as one argument.
        TestDb.modules(app, "INSERT INTO " + table + " (Title, English_Description, English_Translation, English_Name, Arabic_Translation) VALUES (?, ?, ?, ?, ?)", (Object[]) values);
    }

    @Before
    public void setUp() {
        // Otherwise a singleton from an earlier test keeps that test's Context and reads its
        // files, missing the rows inserted here.
        TestDb.reset();
    }

    @Test
    public void amaalFromMoreMenuSearchesAndSwitchesFourTabsAtReadingSize() {
        TestDb.modules(app, "INSERT INTO AmaalDB (Title, English_Translation, Description, Arabic_Translation) VALUES (?, ?, ?, ?)",
                "Night prayer", "Pray at night", "About the night", "صلاة الليل");
        // Only Title is set; the other columns stay empty.
        TestDb.modules(app, "INSERT INTO AmaalDB (Title) VALUES (?)", "Dawn deeds");
        // Reading size "0" gives 14 sp in the detail text, as asserted below; commit writes at
        // once, before the screen is opened.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("reading_fonts_size", "0").commit();

        AmaalActivity list = openMore(R.id.btn_amal, AmaalActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvamaal);
        assertEquals("Night prayer|Dawn deeds", titles(rows));
        // Upper-case "NIGHT" still matches "Night prayer", so the filter ignores case.
        search(list, "NIGHT");
        assertEquals("Night prayer", titles(rows));

        AmaalDetailsActivity detail = openRow(rows, 0, AmaalDetailsActivity.class);
        assertEquals("صلاة الليل", shownText(detail));
        assertEquals(sp(14), ((TextView) detail.findViewById(R.id.tv_translation)).getTextSize(), 0.01f);
        // Farsi shows English_Translation and Desc shows Description; no Urdu text was inserted,
        // so that tab shows N/A.
        assertEquals("Pray at night|N/A|About the night", tapTabs(detail, R.id.btn_farsi, R.id.btn_urdu, R.id.btn_desc));
    }

    @Test
    public void salahFromMoreMenuRendersTheRowsHtml() {
        // file_name holds HTML that the detail screen renders, so the <b> tag becomes a bold span.
        TestDb.modules(app, "INSERT INTO NamazCollection (title, file_name) VALUES (?, ?)", "Fajr", "<b>Two</b> rakat");
        TestDb.modules(app, "INSERT INTO NamazCollection (title) VALUES (?)", "Maghrib");

        SalahActivity list = openMore(R.id.btn_salah, SalahActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_salah);
        search(list, "fa");
        assertEquals("Fajr", titles(rows));

        SalahDetailActivity detail = openRow(rows, 0, SalahDetailActivity.class);
        TextView body = detail.findViewById(R.id.tv_namazDetail);
        assertEquals("Two rakat", body.getText().toString().trim());
        // The one bold span covers the first three characters, "Two".
        StyleSpan[] bold = ((Spanned) body.getText()).getSpans(0, 3, StyleSpan.class);
        assertEquals(1, bold.length);
        // With no reading size set, the body is 28 sp.
        assertEquals(sp(28), body.getTextSize(), 0.01f);

        // Clearing the search puts Maghrib back at position 1; its empty file_name shows N/A.
        search(list, "");
        assertEquals("N/A", text(openRow(rows, 1, SalahDetailActivity.class), R.id.tv_namazDetail));
    }

    @Test
    public void taqibatFromMoreMenuOpensTheReaderWithItsLabelsAtReadingSize() {
        guide("TaqibatCollection", "After Fajr", "", "Glory be", "", "سبحان");
        guide("TaqibatCollection", "After Isha", "", "", "", "");
        // Reading size "3" gives 48 sp.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("reading_fonts_size", "3").commit();

        TaqibatActivity list = openMore(R.id.btn_taqibat, TaqibatActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_taqibat);
        search(list, "fajr");
        assertEquals("After Fajr", titles(rows));

        NAhjulBalaghaDetailActivity reader = openRow(rows, 0, NAhjulBalaghaDetailActivity.class);
        assertEquals("After Fajr", reader.getSupportActionBar().getTitle());
        // This section relabels the reader's buttons: btn_urdu reads English and btn_farsi reads
        // Description.
        assertEquals("Arabic|English|Description", texts(reader, R.id.btn_arabic, R.id.btn_urdu, R.id.btn_farsi));
        assertEquals("سبحان", shownText(reader));
        assertEquals(sp(48), ((TextView) reader.findViewById(R.id.tv_translation)).getTextSize(), 0.01f);
        // Returning to Arabic after the other tabs keeps the 48 sp size, as the next check
        // confirms.
        assertEquals("Glory be|N/A|سبحان", tapTabs(reader, R.id.btn_urdu, R.id.btn_farsi, R.id.btn_arabic));
        assertEquals(sp(48), ((TextView) reader.findViewById(R.id.tv_translation)).getTextSize(), 0.01f);
    }

    @Test
    public void sahifaFromMoreMenuShowsArabicUrduAndDescription() {
        // text_en gets a value, but no tab is expected to show it.
        TestDb.modules(app, "INSERT INTO sahifaSajadia (title, text_f, text_en, text, text_sh) VALUES (?, ?, ?, ?, ?)",
                "Morning supplication", "صبح کی دعا", "unused", "دعاء الصباح", "Said at dawn");

        SahifaSajadiaActivity list = openMore(R.id.btn_sahifa, SahifaSajadiaActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("Morning supplication", titles(rows));

        NAhjulBalaghaDetailActivity reader = openRow(rows, 0, NAhjulBalaghaDetailActivity.class);
        assertEquals("Urdu", text(reader, R.id.btn_urdu));
        assertEquals("دعاء الصباح", shownText(reader));
        // btn_urdu shows text_f and btn_farsi shows text_sh.
        assertEquals("صبح کی دعا|Said at dawn", tapTabs(reader, R.id.btn_urdu, R.id.btn_farsi));
    }

    @Test
    public void ziaraatFromDrawerListsNamesOfRowsWithArabicText() {
        guide("ZiaratCollection", "t1", "Visit at dawn", "Peace be upon you", "Ziarat Ashura", "السلام عليك");
        guide("ZiaratCollection", "t2", "", "", "Ziarat Waritha", "السلام");
        // This row has no Arabic text, so the list leaves it out.
        guide("ZiaratCollection", "t3", "", "", "No Arabic yet", "");

        ZiaraatActivity list = openSection("Ziaraat", ZiaraatActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvziaraat);
        // The list shows English_Name rather than Title, and only rows that have Arabic text.
        assertEquals("Ziarat Ashura|Ziarat Waritha", titles(rows));
        search(list, "ashura");
        assertEquals("Ziarat Ashura", titles(rows));

        NAhjulBalaghaDetailActivity reader = openRow(rows, 0, NAhjulBalaghaDetailActivity.class);
        // Urdu shows English_Translation and Farsi shows English_Description.
        assertEquals("Peace be upon you|Visit at dawn", tapTabs(reader, R.id.btn_urdu, R.id.btn_farsi));
    }

    @Test
    public void travelFromDrawerOpensTheReaderAndTurnsPercentIntoSpaces() {
        // The % in the description must appear as a space in the reader.
        guide("TravelGuideCollection", "Leaving home", "Step%one", "Say the dua", "", "بسم الله");
        guide("TravelGuideCollection", "Arriving", "", "", "", "");

        TravelActivity list = openSection("Travel", TravelActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_travel);
        search(list, "home");
        assertEquals("Leaving home", titles(rows));

        NAhjulBalaghaDetailActivity reader = openRow(rows, 0, NAhjulBalaghaDetailActivity.class);
        assertEquals("بسم الله", shownText(reader));
        // Farsi shows the description with % replaced; Urdu shows the translation.
        assertEquals("Step one|Say the dua", tapTabs(reader, R.id.btn_farsi, R.id.btn_urdu));
    }

    @Test
    public void duasFromDrawerOpenTheFourTabDetail() {
        TestDb.modules(app, "INSERT INTO DuaCollection (Title, English_Description, English_Translation, English_Name, Arabic_Translation, Urdu_Translation) VALUES (?, ?, ?, ?, ?, ?)",
                "k1", "For travellers", "O Allah protect me", "Dua Safar", "اللهم احفظني", "اے اللہ");
        // Only English_Name is set; unlike Ziaraat, the Duas list still shows this row.
        TestDb.modules(app, "INSERT INTO DuaCollection (English_Name) VALUES (?)", "Dua Kumayl");

        DuaActivity list = openSection("Duas", DuaActivity.class);
        // The Duas list uses the rv_travel id, as the Travel and Haj lists do.
        RecyclerView rows = list.findViewById(R.id.rv_travel);
        assertEquals("Dua Safar|Dua Kumayl", titles(rows));
        search(list, "safar");
        assertEquals("Dua Safar", titles(rows));

        AmaalDetailsActivity detail = openRow(rows, 0, AmaalDetailsActivity.class);
        // The action bar title comes from English_Name.
        assertEquals("Dua Safar", detail.getSupportActionBar().getTitle());
        assertEquals("اللهم احفظني", shownText(detail));
        // Farsi shows English_Translation, Urdu shows Urdu_Translation and Desc shows
        // English_Description.
        assertEquals("O Allah protect me|اے اللہ|For travellers", tapTabs(detail, R.id.btn_farsi, R.id.btn_urdu, R.id.btn_desc));
    }

    @Test
    public void hajFromDrawerListsGuideNamesAndOpensTheReader() {
        // Haj reads TravelGuideCollection, the same table as Travel.
        guide("TravelGuideCollection", "Ihram", "Wear two sheets", "Here I am", "", "لبيك");
        guide("TravelGuideCollection", "Tawaf", "", "", "", "");

        HajActivity list = openSection("Haj", HajActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_travel);
        // Lists the Title column, unlike Ziaraat, and includes Tawaf, which has no Arabic.
        assertEquals("Ihram|Tawaf", titles(rows));
        search(list, "taw");
        assertEquals("Tawaf", titles(rows));
        // Clears the search so row 0 is Ihram again.
        search(list, "");

        NAhjulBalaghaDetailActivity reader = openRow(rows, 0, NAhjulBalaghaDetailActivity.class);
        assertEquals("لبيك", shownText(reader));
        // Urdu shows English_Translation and Farsi shows English_Description.
        assertEquals("Here I am|Wear two sheets", tapTabs(reader, R.id.btn_urdu, R.id.btn_farsi));
    }
}
