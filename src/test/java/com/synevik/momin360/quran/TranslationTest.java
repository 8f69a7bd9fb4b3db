package com.synevik.momin360.quran;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.synevik.momin360.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static com.synevik.momin360.quran.Screens.next;
import static com.synevik.momin360.quran.Screens.openQuran;
import static com.synevik.momin360.quran.Screens.row;
import static com.synevik.momin360.quran.Screens.text;
import static com.synevik.momin360.quran.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Translations: choosing a downloaded file for the reader, and downloading one from a file server. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    private Context context;
    private File served;
    private HttpServer server;
    private File saved;

    @Before
    public void setUp() throws Exception {
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
        TestDb.quran(context, "INSERT INTO surah VALUES (?, ?, ?, ?, ?, ?, ?)", 2, "البقرة", 286, "", "1", "4", "Al-Baqara");
        TestDb.quran(context, "INSERT INTO quranEnhanced VALUES (?, ?, ?, ?)", 2, 1, "الم", "Alif Lam Mim");
        TestDb.quran(context, "INSERT INTO translations VALUES (?, ?, ?, ?, ?)", 7, "ur.jalandhry.db", "Jalandhry", "", "Urdu");
        saved = new File(context.getApplicationInfo().dataDir, "databases/ur.jalandhry.sqlite");

        // A static file server: the files under "served", by their path.
        served = Files.createTempDirectory("storage").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(served, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else if (exchange.getRequestMethod().equals("HEAD")) {
                exchange.sendResponseHeaders(200, -1);
            } else {
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("firebase.storage.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.storage.url");
        server.stop(0);
    }

    /** A translation file: table translation(sura, aya, text). */
    private static void makeTranslation(File file, String text) {
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE translation (sura INTEGER, aya INTEGER, text TEXT)");
        db.execSQL("INSERT INTO translation VALUES (?, ?, ?)", new Object[]{2, 1, text});
        db.close();
    }

    private TranslationActivity openTranslations(ActivityController<QuranActivity> quran) {
        shadowOf(quran.get()).clickMenuItem(R.id.translations);
        return next(quran.get(), TranslationActivity.class).get();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** A downloaded translation, selected by a tap on its row, shows in the reader. */
    @Test
    public void selectedTranslationShowsInTheReader() {
        makeTranslation(saved, "الم (ترجمہ)");
        ActivityController<QuranActivity> quran = openQuran();
        TranslationActivity translations = openTranslations(quran);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(translations).getLastRequestedPermission().requestedPermissions[0]);

        View translation = row(translations.findViewById(R.id.rv_travel), 0);
        assertEquals("Jalandhry|Urdu", text(translation, R.id.tv_title) + "|" + text(translation, R.id.tv_subtitle));
        assertEquals(View.GONE, translation.findViewById(R.id.btnRight).getVisibility());
        translation.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(saved.getPath() + "|7", prefs().getString("trans_key", "") + "|" + prefs().getString("trans_selected", ""));

        row(quran.get().findViewById(R.id.recyclerView), 0).performClick();
        ReadingActivity reading = next(quran.get(), ReadingActivity.class).get();
        assertEquals("الم (ترجمہ)", text(row(reading.findViewById(R.id.recyclerView), 0), R.id.tv_english));
    }

    /** The row's download button fetches the file from the server, saves it and selects it. */
    @Test
    public void downloadsATranslation() throws Exception {
        File object = new File(served, "QuranTranslationsSqlite/ur.jalandhry.sqlite");
        makeTranslation(object, "text");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TranslationActivity translations = openTranslations(openQuran());

        row(translations.findViewById(R.id.rv_travel), 0).findViewById(R.id.btnRight).performClick();
        assertEquals(View.VISIBLE, TranslationActivity.progressBar.getVisibility());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(object.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getPath() + "|7", prefs().getString("trans_key", "") + "|" + prefs().getString("trans_selected", ""));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        next(translations, ReloadActivity.class);
    }

    /** The server has no such object: the spinner goes, a message shows, nothing is saved. */
    @Test
    public void missingObjectFails() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TranslationActivity translations = openTranslations(openQuran());
        assertNull(shadowOf(translations).getLastRequestedPermission());

        row(translations.findViewById(R.id.rv_travel), 0).findViewById(R.id.btnRight).performClick();
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, TranslationActivity.progressBar.getVisibility());
        assertFalse(saved.exists());
        assertEquals("", prefs().getString("trans_key", ""));
    }
}
