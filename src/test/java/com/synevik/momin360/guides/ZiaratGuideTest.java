package com.synevik.momin360.guides;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.ZiaratActivity_Sub;
import com.synevik.momin360.activities.ZiaratDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

        HomeScreen home = Screens.startHome();
        Screens.tapSection(home, "Ziarat");
        assertEquals("Ziarat", home.getSupportActionBar().getTitle());
        Toolbar actionBar = home.findViewById(androidx.appcompat.R.id.action_bar);
        assertFalse(actionBar.getMenu().findItem(R.id.more).isVisible());

        RecyclerView places = home.findViewById(R.id.rv_ziarat);
        Screens.search(home, "IRA");
        assertEquals(1, places.getAdapter().getItemCount());

        ZiaratActivity_Sub iraq = Screens.openRow(places, 0, ZiaratActivity_Sub.class);
        assertEquals("Iraq", iraq.getTitle().toString());
        RecyclerView children = iraq.findViewById(R.id.rv_travel);
        assertEquals(1, children.getAdapter().getItemCount());

        ZiaratDetailActivity detail = Screens.openRow(children, 0, ZiaratDetailActivity.class);
        View line = Screens.row(detail.findViewById(R.id.recyclerView), 0);
        assertEquals("Peace be upon you|السلام عليك", Screens.texts(line, R.id.tv_english, R.id.tv_arabic));
    }
}
