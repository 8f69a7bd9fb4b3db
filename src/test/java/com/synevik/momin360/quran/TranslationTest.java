/*
 * Robolectric tests for the translations screen: selecting a translation file already on disk, and
 * downloading one over HTTP. setUp seeds one surah, one verse and two translation rows with ids 7
 * and 8. It points saved at the path where the app keeps the Urdu file and starts a local server
 * over a fresh temporary directory; tearDown stops that server. Translation files are real SQLite
 * files built by makeTranslation. selected reads the two preferences the screen writes, so each
 * test checks the file on disk and the stored choice together.
 */
package com.synevik.momin360.quran;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;
import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.QuranActivity;
import com.synevik.momin360.activities.ReadingActivity;
import com.synevik.momin360.activities.ReloadActivity;
import com.synevik.momin360.activities.TranslationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static com.synevik.momin360.Screens.nextActivity;
import static com.synevik.momin360.Screens.openRow;
import static com.synevik.momin360.Screens.openSection;
import static com.synevik.momin360.Screens.row;
import static com.synevik.momin360.Screens.serve;
import static com.synevik.momin360.Screens.stopServing;
import static com.synevik.momin360.Screens.texts;
import static com.synevik.momin360.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Translations: choosing a downloaded file for the reader, and downloading one from a file server. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    private Context context;
    /**
     * Temporary directory the local server serves files from.
     */
    private File served;
    private HttpServer server;
    /**
     * Where the app keeps the downloaded Urdu translation; the first test writes it directly, and
     * the download tests expect it to appear or stay absent.
     */
    private File saved;

    @Before
    public void setUp() throws Exception {
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
        TestDb.quran(context, "INSERT INTO surah VALUES (?, ?, ?, ?, ?, ?, ?)", 2, "البقرة", 286, "", "1", "4", "Al-Baqara");
        TestDb.quran(context, "INSERT INTO quranEnhanced VALUES (?, ?, ?, ?)", 2, 1, "الم", "Alif Lam Mim");
        // The row names the file with a .db ending, while the saved and served files end in
        // .sqlite; the assertions go by the .sqlite paths.
        TestDb.quran(context, "INSERT INTO translations VALUES (?, ?, ?, ?, ?)", 7, "ur.jalandhry.db", "Jalandhry", "", "Urdu");
        TestDb.quran(context, "INSERT INTO translations VALUES (?, ?, ?, ?, ?)", 8, "en.sahih.db", "Sahih", "", "English");
        saved = new File(context.getApplicationInfo().dataDir, "databases/ur.jalandhry.sqlite");
        served = Files.createTempDirectory("storage").toFile();
        server = serve(served);
    }

    @After
    public void tearDown() {
        stopServing(server);
    }

    /** A translation file: table translation(sura, aya, text). */
    private static void makeTranslation(File file, String text) {
        // Creates the table in a new file; each test calls this at most once per file, so the
        // table never already exists.
        TestDb.sqliteFile(file, "CREATE TABLE translation (sura INTEGER, aya INTEGER, text TEXT)");
        TestDb.sqliteFile(file, "INSERT INTO translation VALUES (?, ?, ?)", 2, 1, text);
    }

    private TranslationActivity openTranslations(QuranActivity quran) {
        shadowOf(quran).clickMenuItem(R.id.translations);
        return nextActivity(TranslationActivity.class);
    }

    private String selected() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Gives "path|id" for the chosen translation; both keys default to "", so "|" means
        // nothing has been chosen.
        return prefs.getString("trans_key", "") + "|" + prefs.getString("trans_selected", "");
    }

    /** A downloaded translation, selected by a tap on its row, shows in the reader. */
    @Test
    public void selectedTranslationShowsInTheReader() {
        makeTranslation(saved, "الم (ترجمہ)");
        QuranActivity quran = openSection("Quran", QuranActivity.class);
        TranslationActivity translations = openTranslations(quran);
        // Opening the screen without the storage permission makes it ask for
        // WRITE_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(translations).getLastRequestedPermission().requestedPermissions[0]);

        View translation = row(translations.findViewById(R.id.rv_travel), 0);
        assertEquals("Jalandhry|Urdu", texts(translation, R.id.tv_title, R.id.tv_subtitle));
        // With the file already at saved, the row hides its download button; the download tests,
        // where no file exists yet, click that same button.
        assertEquals(View.GONE, translation.findViewById(R.id.btnRight).getVisibility());
        translation.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog's negative button is the one that stores the file path under trans_key and
        // the translation id, 7, under trans_selected.
        assertEquals(saved.getPath() + "|7", selected());

        ReadingActivity reading = openRow(quran.findViewById(R.id.recyclerView), 0, ReadingActivity.class);
        // The reader's English line now shows the translation text instead of "Alif Lam Mim".
        assertEquals("الم (ترجمہ)", texts(row(reading.findViewById(R.id.recyclerView), 0), R.id.tv_english));
    }

    /** The row's download button fetches the file from the server, saves it and selects it; a reload follows. */
    @Test
    public void downloadsATranslation() throws Exception {
        // Lives under the served directory, so the server offers it at
        // /QuranTranslationsSqlite/ur.jalandhry.sqlite.
        File object = new File(served, "QuranTranslationsSqlite/ur.jalandhry.sqlite");
        makeTranslation(object, "text");
        // Granted up front, so the screen asks for no permission and the download button works
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TranslationActivity translations = openTranslations(openSection("Quran", QuranActivity.class));

        // Two taps on this row, then one on a translation the server lacks, before the download starts.
        View download = row(translations.findViewById(R.id.rv_travel), 0).findViewById(R.id.btnRight);
        View missing = row(translations.findViewById(R.id.rv_travel), 1).findViewById(R.id.btnRight);
        download.performClick();
        // The spinner shows as soon as the first download is tapped.
        assertEquals(View.VISIBLE, TranslationActivity.progressBar.getVisibility());
        download.performClick();
        missing.performClick();
        // Waits until two progress dialogs have closed and the newest dialog is an AlertDialog,
        // the choice dialog shown after the download.
        waitFor(() -> Screens.closedProgressDialogs() == 2 && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        // The saved copy must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(object.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getPath() + "|7", selected());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the click's queued work run, which starts ReloadActivity.
        ShadowLooper.idleMainLooper();

        ReloadActivity reload = nextActivity(ReloadActivity.class);
        // ReloadActivity is still open 150 ms after it starts and finishing 50 ms later, so it
        // closes itself somewhere between 150 and 200 ms.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertFalse(reload.isFinishing());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertTrue(reload.isFinishing());
    }

    /** The server has no such object: the spinner goes, a message shows, nothing is saved. */
    @Test
    public void missingObjectFails() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TranslationActivity translations = openTranslations(openSection("Quran", QuranActivity.class));
        // With the permission already granted, opening the screen requests nothing.
        assertNull(shadowOf(translations).getLastRequestedPermission());

        row(translations.findViewById(R.id.rv_travel), 0).findViewById(R.id.btnRight).performClick();
        // The download runs off the main thread, so the test polls until the spinner is GONE.
        waitFor(() -> TranslationActivity.progressBar.getVisibility() == View.GONE);
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        // A failed download leaves both preferences at their "" defaults.
        assertEquals("|", selected());
    }

    /** The transfer breaks off partway: nothing is kept, so the row still offers the download. */
    @Test
    public void cutOffDownloadLeavesNoFile() throws Exception {
        // Makes the server break off the transfer of this one path partway through.
        Screens.cutOff(server, "/QuranTranslationsSqlite/ur.jalandhry.sqlite");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TranslationActivity translations = openTranslations(openSection("Quran", QuranActivity.class));

        row(translations.findViewById(R.id.rv_travel), 0).findViewById(R.id.btnRight).performClick();
        // A broken transfer ends with the storage-permission message rather than "Download
        // Failed", and the test waits for that exact text.
        waitFor(() -> "Failed. Please Allow Storage Permission".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(saved.exists());
        assertEquals("|", selected());
    }
}
