package com.synevik.momin360.guides;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.NAhjulBalaghaDetailActivity;
import com.synevik.momin360.activities.NahjulBalaghaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

        NahjulBalaghaActivity nahj = Screens.openSection("Nahjul Balagha", NahjulBalaghaActivity.class);
        String[] titles = {"Saying 1", "Letter 1", "Sermon 1"};
        RecyclerView list = null;
        for (int tab = 0; tab < titles.length; tab++) {
            list = Screens.tabList(nahj, tab);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(titles[tab], Screens.text(Screens.row(list, 0), R.id.tv_title));
        }

        NAhjulBalaghaDetailActivity reader = Screens.openRow(list, 0, NAhjulBalaghaDetailActivity.class);
        assertEquals("خطبة", Screens.shownText(reader));
        assertEquals("k", Screens.tapTabs(reader, R.id.btn_farsi));
    }
}
