package com.synevik.momin360.hadith;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HadithBooksActivity;
import com.synevik.momin360.activities.HadithCollectionsActivity;
import com.synevik.momin360.activities.HadithDetailActivity;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.NewHadithDetailActivity;
import com.synevik.momin360.activities.OldHadithActivity;
import com.synevik.momin360.database.DatabaseTranslation;
import com.synevik.momin360.dialogs.CustomDialogHadithOld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HadithTest {

    private Context context;

    @Before
    public void setUp() {
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void collectionOpensItsBooksAndABookItsHadiths() {
        SQLiteDatabase db = create(new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.synevik.momin360/databases/Ahadees.db"),
                "CREATE TABLE tbl_Bukhari (bookId INTEGER, titleUrdu TEXT, titleEng TEXT, hadithNo TEXT, status TEXT, english TEXT, urdu TEXT, arabic TEXT)");
        String insert = "INSERT INTO tbl_Bukhari VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
        db.execSQL(insert, new Object[]{1, "وحی", "Revelation", "1", "Sahih", "Deeds are by intentions", "اعمال", "إنما الأعمال"});
        db.execSQL(insert, new Object[]{2, "ایمان", "Belief", "8", "Sahih", null, "اسلام کی بنیاد", "بني الإسلام"});
        db.close();

        Activity collections = openHadithSection();
        assertEquals(9, list(collections).getAdapter().getItemCount());
        Activity books = next(collections, HadithBooksActivity.class, click(collections, 1));
        assertEquals("Al Bukhari", books.getTitle().toString());
        assertEquals(2, list(books).getAdapter().getItemCount());
        assertEquals("Belief", text(row(books, 1), R.id.tv_english_title));

        Activity hadiths = next(books, NewHadithDetailActivity.class, click(books, 1));
        assertEquals("Belief", hadiths.getTitle().toString());
        assertEquals(1, list(hadiths).getAdapter().getItemCount());
        assertEquals("Hadees No # 8", text(row(hadiths, 0), R.id.tv_hadith_num));
        // The NULL English text comes back as "", which the adapter reports.
        assertEquals("English Translation Not Available", text(row(hadiths, 0), R.id.tv_hadith_detail));
        hadiths.findViewById(R.id.btn_urdu).performClick();
        assertEquals("اسلام کی بنیاد", text(row(hadiths, 0), R.id.tv_hadith_detail));
    }

    @Test
    public void withoutAhadeesTheDialogOpensTheOldBrowser() {
        Activity old = openOldBrowser();
        assertTrue(old instanceof OldHadithActivity);
    }

    @Test
    public void oldBrowserListsTopicsAndNarratorsAndTheirHadiths() {
        TestDb.modules(context, "INSERT INTO HadithByTopicCollection (Verse_By, Verse_Detail, Verse_Ref, Verse_Topic) VALUES (?, ?, ?, ?)",
                "Imam Ali", "Patience is to faith as the head to the body", "Nahj 82", "Patience");
        TestDb.modules(context, "INSERT INTO HadithByNarratorCollection (Verse_By, Verse_Detail, Verse_Ref) VALUES (?, ?, ?)",
                "Imam Sadiq", "Knowledge is a treasure", "Kafi 1");

        Activity old = openOldBrowser();
        assertEquals("Patience", text(row(old, 0), R.id.tv_title));
        Activity topic = next(old, HadithDetailActivity.class, click(old, 0));
        assertEquals("Imam Ali", text(row(topic, 0), R.id.tv_verse_by));
        assertEquals("Patience is to faith as the head to the body", text(row(topic, 0), R.id.tv_verse_detail));

        old.findViewById(R.id.btn_narrator).performClick();
        assertEquals("Imam Sadiq", text(row(old, 0), R.id.tv_title));
        Activity narrator = next(old, HadithDetailActivity.class, click(old, 0));
        assertEquals("Knowledge is a treasure", text(row(narrator, 0), R.id.tv_verse_detail));
    }

    @Test
    public void aDifferentPathSwitchesTheFileAndNullKeepsIt() {
        File dir = context.getCacheDir();
        SQLiteDatabase ahadees = create(new File(dir, "a.db"), "CREATE TABLE tbl_Muslim (bookId INTEGER, titleUrdu TEXT, titleEng TEXT)");
        ahadees.execSQL("INSERT INTO tbl_Muslim VALUES (?, ?, ?)", new Object[]{1, "ایمان", "Faith"});
        ahadees.close();
        SQLiteDatabase translation = create(new File(dir, "urdu.sqlite"), "CREATE TABLE translation (sura INTEGER, aya INTEGER, text TEXT)");
        translation.execSQL("INSERT INTO translation VALUES (?, ?, ?)", new Object[]{1, 2, "second"});
        translation.execSQL("INSERT INTO translation VALUES (?, ?, ?)", new Object[]{1, 1, "first"});
        translation.close();

        DatabaseTranslation db = DatabaseTranslation.getInstance(context, new File(dir, "a.db").getPath());
        db.open();
        assertEquals("Faith", db.getListHadithBooks("tbl_Muslim").get(0).getTitleEng());
        db = DatabaseTranslation.getInstance(context, new File(dir, "urdu.sqlite").getPath());
        db.open();
        assertEquals("first", db.getTranslation("1").get(0).getText());
        db = DatabaseTranslation.getInstance(context, null);
        db.open();
        assertEquals(2, db.getTranslation("1").size());
    }

    private SQLiteDatabase create(File file, String createTable) {
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL(createTable);
        return db;
    }

    /** HomeScreen's drawer section "Hadith", opened the way a tap on it does. */
    private Activity openHadithSection() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        GridView grid = home.findViewById(R.id.grid_sections);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (text(cell, R.id.grid_text).equals("Hadith")) {
                grid.performItemClick(cell, i, i);
            }
        }
        return next(home, HadithCollectionsActivity.class, null);
    }

    private Activity openOldBrowser() {
        Activity collections = openHadithSection();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialogHadithOld);
        dialog.findViewById(R.id.btn_hadith_download).performClick();
        return next(collections, OldHadithActivity.class, null);
    }

    private <T extends Activity> T next(Activity from, Class<T> type, Void clicked) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Void click(Activity activity, int position) {
        row(activity, position).findViewById(R.id.root).performClick();
        return null;
    }

    private RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
