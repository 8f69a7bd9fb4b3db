package com.synevik.momin360.guides;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.NAhjulBalaghaDetailActivity;
import com.synevik.momin360.activities.NahjulBalaghaActivity;
import com.synevik.momin360.adapters.ViewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NahjulBalaghaTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDb.reset();
    }

    @Test
    public void eachTabListsItsOwnSubjectAndARowOpensTheReader() {
        String row = "INSERT INTO nahjulBalagha (subject, title, textar, textfahekmat, textfakhotbe, textfanameh) VALUES (?, ?, ?, ?, ?, ?)";
        TestDb.modules(context, row, "hekmat", "Saying 1", "حكمة", "h", "", "");
        TestDb.modules(context, row, "maktob", "Letter 1", "كتاب", "", "", "m");
        TestDb.modules(context, row, "khotbe", "Sermon 1", "خطبة", "", "k", "");

        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Screens.openSection(home, "Nahjul Balagha");
        NahjulBalaghaActivity nahj = Screens.next(NahjulBalaghaActivity.class);

        TabLayout tabs = nahj.findViewById(R.id.tlBalagha);
        ViewPager pager = nahj.findViewById(R.id.vpBalagha);
        String[] titles = {"Saying 1", "Letter 1", "Sermon 1"};
        RecyclerView list = null;
        for (int tab = 0; tab < titles.length; tab++) {
            tabs.getTabAt(tab).select();
            View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            list = page.findViewById(R.id.recyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(titles[tab], Screens.text(Screens.row(list, 0), R.id.tv_title));
        }
        Screens.row(list, 0).performClick();

        NAhjulBalaghaDetailActivity reader = Screens.next(NAhjulBalaghaDetailActivity.class);
        TextView text = reader.findViewById(R.id.tv_translation);
        assertEquals("خطبة", text.getText().toString());
        reader.findViewById(R.id.btn_farsi).performClick();
        assertEquals("k", text.getText().toString());
    }
}
