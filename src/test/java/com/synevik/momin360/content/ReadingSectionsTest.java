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
import com.synevik.momin360.activities.ReloadActivity;
import com.synevik.momin360.activities.SahifaSajadiaActivity;
import com.synevik.momin360.activities.SalahActivity;
import com.synevik.momin360.activities.SalahDetailActivity;
import com.synevik.momin360.activities.TaqibatActivity;
import com.synevik.momin360.activities.TravelActivity;
import com.synevik.momin360.activities.ZiaraatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.synevik.momin360.content.Screens.fromDrawer;
import static com.synevik.momin360.content.Screens.fromMore;
import static com.synevik.momin360.content.Screens.label;
import static com.synevik.momin360.content.Screens.open;
import static com.synevik.momin360.content.Screens.search;
import static com.synevik.momin360.content.Screens.shown;
import static com.synevik.momin360.content.Screens.sp;
import static com.synevik.momin360.content.Screens.tab;
import static com.synevik.momin360.content.Screens.tapRow;
import static com.synevik.momin360.content.Screens.titles;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReadingSectionsTest {

    private static final String GUIDE = "INSERT INTO %s (Title, English_Description, English_Translation, English_Name, Arabic_Translation) VALUES (?, ?, ?, ?, ?)";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDb.reset();
    }

    @Test
    public void amaalFromMoreMenuSearchesAndSwitchesFourTabsAtReadingSize() {
        TestDb.modules(app, "INSERT INTO AmaalDB (Title, English_Translation, Description, Arabic_Translation) VALUES (?, ?, ?, ?)",
                "Night prayer", "Pray at night", "About the night", "صلاة الليل");
        TestDb.modules(app, "INSERT INTO AmaalDB (Title) VALUES (?)", "Dawn deeds");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("reading_fonts_size", "0").commit();

        AmaalActivity list = open(AmaalActivity.class, fromMore(R.id.btn_amal));
        RecyclerView rows = list.findViewById(R.id.rvamaal);
        assertEquals(asList("Night prayer", "Dawn deeds"), titles(rows));
        search(list, "NIGHT");
        assertEquals(singletonList("Night prayer"), titles(rows));

        AmaalDetailsActivity detail = open(AmaalDetailsActivity.class, tapRow(rows, 0));
        assertEquals("صلاة الليل", shown(detail));
        assertEquals(sp(14), ((TextView) detail.findViewById(R.id.tv_translation)).getTextSize(), 0.01f);
        assertEquals("Pray at night", tab(detail, R.id.btn_farsi));
        assertEquals("N/A", tab(detail, R.id.btn_urdu));
        assertEquals("About the night", tab(detail, R.id.btn_desc));
    }

    @Test
    public void salahFromMoreMenuRendersTheRowsHtml() {
        TestDb.modules(app, "INSERT INTO NamazCollection (title, file_name) VALUES (?, ?)", "Fajr", "<b>Two</b> rakat");
        TestDb.modules(app, "INSERT INTO NamazCollection (title) VALUES (?)", "Maghrib");

        SalahActivity list = open(SalahActivity.class, fromMore(R.id.btn_salah));
        RecyclerView rows = list.findViewById(R.id.rv_salah);
        search(list, "fa");
        assertEquals(singletonList("Fajr"), titles(rows));

        SalahDetailActivity detail = open(SalahDetailActivity.class, tapRow(rows, 0));
        TextView body = detail.findViewById(R.id.tv_namazDetail);
        assertEquals("Two rakat", body.getText().toString().trim());
        StyleSpan[] bold = ((Spanned) body.getText()).getSpans(0, 3, StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(sp(28), body.getTextSize(), 0.01f);

        search(list, "");
        SalahDetailActivity empty = open(SalahDetailActivity.class, tapRow(rows, 1));
        assertEquals("N/A", ((TextView) empty.findViewById(R.id.tv_namazDetail)).getText().toString());
    }

    @Test
    public void taqibatFromMoreMenuOpensTheReaderWithItsLabels() {
        TestDb.modules(app, String.format(GUIDE, "TaqibatCollection"), "After Fajr", "", "Glory be", "", "سبحان");
        TestDb.modules(app, String.format(GUIDE, "TaqibatCollection"), "After Isha", "", "", "", "");

        TaqibatActivity list = open(TaqibatActivity.class, fromMore(R.id.btn_taqibat));
        RecyclerView rows = list.findViewById(R.id.rv_taqibat);
        search(list, "fajr");
        assertEquals(singletonList("After Fajr"), titles(rows));

        NAhjulBalaghaDetailActivity reader = open(NAhjulBalaghaDetailActivity.class, tapRow(rows, 0));
        assertEquals("After Fajr", reader.getSupportActionBar().getTitle());
        assertEquals(asList("Arabic", "English", "Description"),
                asList(label(reader, R.id.btn_arabic), label(reader, R.id.btn_urdu), label(reader, R.id.btn_farsi)));
        assertEquals("سبحان", shown(reader));
        assertEquals("Glory be", tab(reader, R.id.btn_urdu));
        assertEquals("N/A", tab(reader, R.id.btn_farsi));
        assertEquals("سبحان", tab(reader, R.id.btn_arabic));
    }

    @Test
    public void sahifaFromMoreMenuShowsArabicUrduAndDescription() {
        TestDb.modules(app, "INSERT INTO sahifaSajadia (title, text_f, text_en, text, text_sh) VALUES (?, ?, ?, ?, ?)",
                "Morning supplication", "صبح کی دعا", "unused", "دعاء الصباح", "Said at dawn");

        SahifaSajadiaActivity list = open(SahifaSajadiaActivity.class, fromMore(R.id.btn_sahifa));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(singletonList("Morning supplication"), titles(rows));

        NAhjulBalaghaDetailActivity reader = open(NAhjulBalaghaDetailActivity.class, tapRow(rows, 0));
        assertEquals("Urdu", label(reader, R.id.btn_urdu));
        assertEquals("دعاء الصباح", shown(reader));
        assertEquals("صبح کی دعا", tab(reader, R.id.btn_urdu));
        assertEquals("Said at dawn", tab(reader, R.id.btn_farsi));
    }

    @Test
    public void ziaraatFromDrawerListsNamesOfRowsWithArabicText() {
        TestDb.modules(app, String.format(GUIDE, "ZiaratCollection"), "t1", "Visit at dawn", "Peace be upon you", "Ziarat Ashura", "السلام عليك");
        TestDb.modules(app, String.format(GUIDE, "ZiaratCollection"), "t2", "", "", "Ziarat Waritha", "السلام");
        TestDb.modules(app, String.format(GUIDE, "ZiaratCollection"), "t3", "", "", "No Arabic yet", "");

        ZiaraatActivity list = open(ZiaraatActivity.class, fromDrawer("Ziaraat"));
        RecyclerView rows = list.findViewById(R.id.rvziaraat);
        assertEquals(asList("Ziarat Ashura", "Ziarat Waritha"), titles(rows));
        search(list, "ashura");
        assertEquals(singletonList("Ziarat Ashura"), titles(rows));

        NAhjulBalaghaDetailActivity reader = open(NAhjulBalaghaDetailActivity.class, tapRow(rows, 0));
        assertEquals("Peace be upon you", tab(reader, R.id.btn_urdu));
        assertEquals("Visit at dawn", tab(reader, R.id.btn_farsi));
    }

    @Test
    public void travelFromDrawerOpensTheReaderAndTurnsPercentIntoSpaces() {
        TestDb.modules(app, String.format(GUIDE, "TravelGuideCollection"), "Leaving home", "Step%one", "Say the dua", "", "بسم الله");
        TestDb.modules(app, String.format(GUIDE, "TravelGuideCollection"), "Arriving", "", "", "", "");

        TravelActivity list = open(TravelActivity.class, fromDrawer("Travel"));
        RecyclerView rows = list.findViewById(R.id.rv_travel);
        search(list, "home");
        assertEquals(singletonList("Leaving home"), titles(rows));

        NAhjulBalaghaDetailActivity reader = open(NAhjulBalaghaDetailActivity.class, tapRow(rows, 0));
        assertEquals("بسم الله", shown(reader));
        assertEquals("Step one", tab(reader, R.id.btn_farsi));
        assertEquals("Say the dua", tab(reader, R.id.btn_urdu));
    }

    @Test
    public void duasFromDrawerOpenTheFourTabDetail() {
        TestDb.modules(app, "INSERT INTO DuaCollection (Title, English_Description, English_Translation, English_Name, Arabic_Translation, Urdu_Translation) VALUES (?, ?, ?, ?, ?, ?)",
                "k1", "For travellers", "O Allah protect me", "Dua Safar", "اللهم احفظني", "اے اللہ");
        TestDb.modules(app, "INSERT INTO DuaCollection (English_Name) VALUES (?)", "Dua Kumayl");

        DuaActivity list = open(DuaActivity.class, fromDrawer("Duas"));
        RecyclerView rows = list.findViewById(R.id.rv_travel);
        assertEquals(asList("Dua Safar", "Dua Kumayl"), titles(rows));
        search(list, "safar");
        assertEquals(singletonList("Dua Safar"), titles(rows));

        AmaalDetailsActivity detail = open(AmaalDetailsActivity.class, tapRow(rows, 0));
        assertEquals("Dua Safar", detail.getSupportActionBar().getTitle());
        assertEquals("اللهم احفظني", shown(detail));
        assertEquals("O Allah protect me", tab(detail, R.id.btn_farsi));
        assertEquals("اے اللہ", tab(detail, R.id.btn_urdu));
        assertEquals("For travellers", tab(detail, R.id.btn_desc));
    }

    @Test
    public void hajFromDrawerListsGuideNamesAndOpensTheReader() {
        TestDb.modules(app, String.format(GUIDE, "TravelGuideCollection"), "Ihram", "Wear two sheets", "Here I am", "", "لبيك");
        TestDb.modules(app, String.format(GUIDE, "TravelGuideCollection"), "Tawaf", "", "", "", "");

        HajActivity list = open(HajActivity.class, fromDrawer("Haj"));
        RecyclerView rows = list.findViewById(R.id.rv_travel);
        assertEquals(asList("Ihram", "Tawaf"), titles(rows));
        search(list, "taw");
        assertEquals(singletonList("Tawaf"), titles(rows));
        search(list, "");

        NAhjulBalaghaDetailActivity reader = open(NAhjulBalaghaDetailActivity.class, tapRow(rows, 0));
        assertEquals("لبيك", shown(reader));
        assertEquals("Here I am", tab(reader, R.id.btn_urdu));
        assertEquals("Wear two sheets", tab(reader, R.id.btn_farsi));
    }

    @Test
    public void reloadClosesItselfAfter200Ms() {
        ReloadActivity reload = Robolectric.buildActivity(ReloadActivity.class).setup().get();
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertFalse(reload.isFinishing());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertTrue(reload.isFinishing());
    }
}
