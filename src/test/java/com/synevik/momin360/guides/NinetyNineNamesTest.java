package com.synevik.momin360.guides;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.NamesDetailActivity;
import com.synevik.momin360.activities.NintyNineNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NinetyNineNamesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDb.reset();
    }

    @Test
    public void switchesToUrduOpensANameAndPagesToTheNext() {
        String name = "INSERT INTO allah_names (lang_id, arabic_name, english_name, translation, wazeefa, description) VALUES (?, ?, ?, ?, ?, ?)";
        TestDb.modules(context, name, 1, "الرحمن", "Ar-Rahman", "The Merciful", "Recite", "Mercy");
        TestDb.modules(context, name, 2, "الله", "Allah", "اللہ", "وظیفہ", "تفصیل");
        TestDb.modules(context, name, 2, "الرحيم", "Ar-Raheem", "نہایت رحم والا", "وظیفہ ۲", "تفصیل ۲");

        NintyNineNameActivity names = Screens.openSection("99 Names", NintyNineNameActivity.class);
        RecyclerView list = names.findViewById(R.id.recyclerView);
        assertEquals("The Merciful", Screens.text(Screens.row(list, 0), R.id.tv_translation));

        shadowOf(names).clickMenuItem(R.id.navigation_urdu);
        list = names.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("ur", names.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("nameLang", ""));

        NamesDetailActivity detail = Screens.openRow(list, 0, NamesDetailActivity.class);
        assertEquals("الله", Screens.text(detail, R.id.tv_arabic));
        detail.findViewById(R.id.button_next).performClick();
        assertEquals("الرحيم|نہایت رحم والا", Screens.texts(detail, R.id.tv_arabic, R.id.tv_translation));
    }
}
