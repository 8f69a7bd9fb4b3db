/*
 * Exercises the hadith sections. It covers the collections list opened from the drawer, the books
 * of a collection read from an external Ahadees.db file, and the hadith list with its Urdu switch.
 * It also covers the dialog that leads to the older topic and narrator browser when that file is
 * absent, and the way DatabaseTranslation picks its file by path. Tests build SQLite files with
 * TestDb.sqliteFile or modules tables with TestDb.modules, then navigate with the static Screens
 * helpers.
 */
package com.synevik.momin360.hadith;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HadithBooksActivity;
import com.synevik.momin360.activities.HadithCollectionsActivity;
import com.synevik.momin360.activities.HadithDetailActivity;
import com.synevik.momin360.activities.NewHadithDetailActivity;
import com.synevik.momin360.activities.OldHadithActivity;
import com.synevik.momin360.database.DatabaseTranslation;
import com.synevik.momin360.dialogs.CustomDialogHadithOld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.synevik.momin360.Screens.nextActivity;
import static com.synevik.momin360.Screens.openRow;
import static com.synevik.momin360.Screens.openSection;
import static com.synevik.momin360.Screens.row;
import static com.synevik.momin360.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HadithTest {

    private Context context;

    @Before
    public void setUp() {
        // The second test relies on Ahadees.db being absent and on only its own hadith rows
        // existing, so each test starts from this reset.
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void collectionOpensItsBooksAndABookItsHadiths() {
        // The file is created at the path under external storage that the collections screen
        // reads. While it exists, the old-browser dialog of the second test is not expected.
        File ahadees = new File(Environment.getExternalStorageDirectory(), "Android/data/com.synevik.momin360/databases/Ahadees.db");
        // One table per collection: tbl_Bukhari holds the book titles and the hadith texts
        // together, keyed by bookId.
        TestDb.sqliteFile(ahadees, "CREATE TABLE tbl_Bukhari (bookId INTEGER, titleUrdu TEXT, titleEng TEXT, hadithNo TEXT, status TEXT, english TEXT, urdu TEXT, arabic TEXT)");
        String insert = "INSERT INTO tbl_Bukhari VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
        TestDb.sqliteFile(ahadees, insert, 1, "وحی", "Revelation", "1", "Sahih", "Deeds are by intentions", "اعمال", "إنما الأعمال");
        // This hadith's English text is NULL, which checks the message the adapter shows when a
        // translation is missing.
        TestDb.sqliteFile(ahadees, insert, 2, "ایمان", "Belief", "8", "Sahih", null, "اسلام کی بنیاد", "بني الإسلام");

        RecyclerView collections = list(openSection("Hadith", HadithCollectionsActivity.class));
        // Nine collections are expected, with Al Bukhari at row 1.
        assertEquals(9, collections.getAdapter().getItemCount());
        Activity books = openRow(collections, 1, HadithBooksActivity.class);
        assertEquals("Al Bukhari", books.getTitle().toString());
        // The two bookIds give two books, and row 1 is Belief.
        assertEquals(2, list(books).getAdapter().getItemCount());
        assertEquals("Belief", texts(row(list(books), 1), R.id.tv_english_title));

        // Opening Belief lists only the hadith with bookId 2, hence one row.
        Activity hadiths = openRow(list(books), 1, NewHadithDetailActivity.class);
        assertEquals("Belief", hadiths.getTitle().toString());
        assertEquals(1, list(hadiths).getAdapter().getItemCount());
        // The NULL English text comes back as "", which the adapter reports.
        assertEquals("Hadees No # 8|English Translation Not Available", texts(row(list(hadiths), 0), R.id.tv_hadith_num, R.id.tv_hadith_detail));
        // The Urdu button rebinds the same row to the urdu column.
        hadiths.findViewById(R.id.btn_urdu).performClick();
        assertEquals("اسلام کی بنیاد", texts(row(list(hadiths), 0), R.id.tv_hadith_detail));
    }

    /** Without Ahadees.db the collections screen offers the older browser, which lists topics and narrators. */
    @Test
    public void withoutAhadeesTheDialogOpensTheOldBrowserOfTopicsAndNarrators() {
        // Topic rows carry Verse_Topic, which becomes the list title. Narrator rows have no topic
        // and are listed by Verse_By.
        TestDb.modules(context, "INSERT INTO HadithByTopicCollection (Verse_By, Verse_Detail, Verse_Ref, Verse_Topic) VALUES (?, ?, ?, ?)",
                "Imam Ali", "Patience is to faith as the head to the body", "Nahj 82", "Patience");
        TestDb.modules(context, "INSERT INTO HadithByNarratorCollection (Verse_By, Verse_Detail, Verse_Ref) VALUES (?, ?, ?)",
                "Imam Sadiq", "Knowledge is a treasure", "Kafi 1");

        openSection("Hadith", HadithCollectionsActivity.class);
        // No Ahadees.db is built here, so opening the section is expected to show
        // CustomDialogHadithOld, whose button leads to OldHadithActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialogHadithOld);
        dialog.findViewById(R.id.btn_hadith_download).performClick();
        Activity old = nextActivity(OldHadithActivity.class);

        assertEquals("Patience", texts(row(list(old), 0), R.id.tv_title));
        Activity topic = openRow(list(old), 0, HadithDetailActivity.class);
        assertEquals("Imam Ali|Patience is to faith as the head to the body", texts(row(list(topic), 0), R.id.tv_verse_by, R.id.tv_verse_detail));

        // The narrator button switches the same list from topics to narrators.
        old.findViewById(R.id.btn_narrator).performClick();
        assertEquals("Imam Sadiq", texts(row(list(old), 0), R.id.tv_title));
        Activity narrator = openRow(list(old), 0, HadithDetailActivity.class);
        assertEquals("Knowledge is a treasure", texts(row(list(narrator), 0), R.id.tv_verse_detail));
    }

    @Test
    public void aDifferentPathSwitchesTheFileAndNullKeepsIt() {
        // Both files live in the cache directory and reach DatabaseTranslation by their full path.
        File ahadees = new File(context.getCacheDir(), "a.db");
        TestDb.sqliteFile(ahadees, "CREATE TABLE tbl_Muslim (bookId INTEGER, titleUrdu TEXT, titleEng TEXT)");
        TestDb.sqliteFile(ahadees, "INSERT INTO tbl_Muslim VALUES (?, ?, ?)", 1, "ایمان", "Faith");
        File translation = new File(context.getCacheDir(), "urdu.sqlite");
        TestDb.sqliteFile(translation, "CREATE TABLE translation (sura INTEGER, aya INTEGER, text TEXT)");
        // The two rows go in with aya 2 first. "first" is expected at index 0, so getTranslation
        // does not return rows in insert order.
        TestDb.sqliteFile(translation, "INSERT INTO translation VALUES (1, 2, 'second'), (1, 1, 'first')");

        DatabaseTranslation db = DatabaseTranslation.getInstance(context, ahadees.getPath());
        db.open();
        assertEquals("Faith", db.getListHadithBooks("tbl_Muslim").get(0).getTitleEng());
        // A different path is expected to switch the singleton to the new file.
        db = DatabaseTranslation.getInstance(context, translation.getPath());
        db.open();
        assertEquals("first", db.getTranslation("1").get(0).getText());
        // A null path keeps the translation file opened last, which still has both rows for sura
        // 1.
        db = DatabaseTranslation.getInstance(context, null);
        db.open();
        assertEquals(2, db.getTranslation("1").size());
    }

    /**
     * Every screen in this test keeps its list under R.id.recyclerView.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }
}
