package com.synevik.momin360.guides;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.ZiaratActivity_Sub;
import com.synevik.momin360.activities.ZiaratDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ZiaratGuideTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDb.reset();
    }

    @Test
    public void drawerShowsTheGuideAPlaceListsItsChildrenAndAnEntryItsLines() {
        String category = "INSERT INTO amaal_category (code, name, parentCode) VALUES (?, ?, ?)";
        TestDb.modules(context, category, "iraq", "Iraq", "maf_journey");
        TestDb.modules(context, category, "safar", "Dua for the journey", "maf_journey");
        TestDb.modules(context, category, "ashura", "Ziarat Ashura", "iraq");
        TestDb.modules(context, "INSERT INTO amaal_Item (categoryCode, arabic, english) VALUES (?, ?, ?)",
                "ashura", "السلام عليك", "Peace be upon you");

        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Screens.openSection(home, "Ziarat");
        assertEquals("Ziarat", home.getSupportActionBar().getTitle());
        Toolbar actionBar = home.findViewById(androidx.appcompat.R.id.action_bar);
        assertFalse(actionBar.getMenu().findItem(R.id.more).isVisible());

        RecyclerView places = home.findViewById(R.id.rv_ziarat);
        ((EditText) home.findViewById(R.id.search_view)).setText("IRA");
        assertEquals(1, places.getAdapter().getItemCount());
        Screens.row(places, 0).performClick();

        ZiaratActivity_Sub iraq = Screens.next(ZiaratActivity_Sub.class);
        assertEquals("Iraq", iraq.getTitle().toString());
        RecyclerView children = iraq.findViewById(R.id.rv_travel);
        assertEquals(1, children.getAdapter().getItemCount());
        Screens.row(children, 0).performClick();

        ZiaratDetailActivity detail = Screens.next(ZiaratDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        assertEquals("Peace be upon you", Screens.text(Screens.row(lines, 0), R.id.tv_english));
        assertEquals("السلام عليك", Screens.text(Screens.row(lines, 0), R.id.tv_arabic));
    }
}
