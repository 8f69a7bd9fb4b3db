package com.synevik.momin360.guides;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.SistaniDetailsActivity;
import com.synevik.momin360.activities.SistaniQAActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("سوال 1: نماز؟", Screens.text(Screens.row(lines, 0), R.id.questioAnswers));
        assertEquals("جواب: ہاں", Screens.text(Screens.row(lines, 1), R.id.questioAnswers));
    }
}
