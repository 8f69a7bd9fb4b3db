package com.synevik.momin360.guides;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.SistaniDetailsActivity;
import com.synevik.momin360.activities.SistaniQAActivity;
import com.synevik.momin360.adapters.ViewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SistaniQATest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDb.reset();
    }

    @Test
    public void eachTabListsItsOwnLanguageAndATopicOpensItsQuestionsAndAnswers() {
        String topic = "INSERT INTO SistaniQA_List (title, lang) VALUES (?, ?)";
        TestDb.modules(context, topic, "Prayer", "en");
        TestDb.modules(context, topic, "نماز", "ur");
        TestDb.modules(context, topic, "الصلاة", "ar");
        String detail = "INSERT INTO SistaniQA_Details (detail, cat, subcat) VALUES (?, ?, ?)";
        TestDb.modules(context, detail, "سوال 1: نماز؟", "ur", "ur_0");
        TestDb.modules(context, detail, "جواب: ہاں", "ur", "ur_0");
        TestDb.modules(context, detail, "Question 1: Prayer?", "en", "en_0");

        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Screens.openSection(home, "Sistani Q&A");
        SistaniQAActivity sistani = Screens.next(SistaniQAActivity.class);

        TabLayout tabs = sistani.findViewById(R.id.tlBalagha);
        ViewPager pager = sistani.findViewById(R.id.vpBalagha);
        String[] titles = {"Prayer", "نماز", "الصلاة"};
        RecyclerView urdu = null;
        for (int tab = 0; tab < titles.length; tab++) {
            tabs.getTabAt(tab).select();
            View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(titles[tab], Screens.text(Screens.row(list, 0), R.id.tv_title));
            if (tab == 1) {
                urdu = list;
            }
        }
        tabs.getTabAt(1).select();
        Screens.row(urdu, 0).performClick();

        SistaniDetailsActivity details = Screens.next(SistaniDetailsActivity.class);
        assertEquals("نماز", details.getTitle().toString());
        RecyclerView lines = details.findViewById(R.id.recyclerView);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("سوال 1: نماز؟", Screens.text(Screens.row(lines, 0), R.id.questioAnswers));
        assertEquals("جواب: ہاں", Screens.text(Screens.row(lines, 1), R.id.questioAnswers));
    }
}
