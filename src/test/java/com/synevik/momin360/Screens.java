package com.synevik.momin360;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.Preference;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.adapters.ViewPagerAdapter;
import com.synevik.momin360.dialogs.CustomDialogMore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps through the app's own screens the way a user takes them. */
public final class Screens {

    private Screens() {
    }

    /** Starts the app: HomeScreen, set up. */
    public static HomeScreen startHome() {
        return Robolectric.buildActivity(HomeScreen.class).setup().get();
    }

    /** Taps the drawer section with this title. */
    public static void tapSection(HomeScreen home, String title) {
        GridView grid = home.findViewById(R.id.grid_sections);
        for (int i = 0; i < grid.getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.equals(text(cell, R.id.grid_text))) {
                grid.performItemClick(cell, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no drawer section " + title);
    }

    /** Starts the app, taps the drawer section with this title and builds the screen it starts. */
    public static <T extends Activity> T openSection(String title, Class<T> screen) {
        tapSection(startHome(), title);
        return nextActivity(screen);
    }

    /** Starts the app, taps the drawer section More, taps this button of its dialog and builds the screen it starts. */
    public static <T extends Activity> T openMore(int button, Class<T> screen) {
        tapSection(startHome(), "More");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialogMore && dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return nextActivity(screen);
    }

    /** The intent that started the latest activity, checking that it starts this class. */
    public static Intent nextIntent(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds the latest started activity, checking that it is of this class. */
    public static <T extends Activity> ActivityController<T> nextController(Class<T> screen) {
        return Robolectric.buildActivity(screen, nextIntent(screen)).setup();
    }

    public static <T extends Activity> T nextActivity(Class<T> screen) {
        return nextController(screen).get();
    }

    /** Types into the screen's search box. */
    public static void search(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_view)).setText(text);
    }

    /** The row at this position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at this position (its `root` view where it has one) and builds the screen it starts. */
    public static <T extends Activity> T openRow(RecyclerView list, int position, Class<T> screen) {
        View row = row(list, position);
        View root = row.findViewById(R.id.root);
        (root != null ? root : row).performClick();
        return nextActivity(screen);
    }

    /** The titles (tv_title) of the rows the list shows, in order, joined by "|". */
    public static String titles(RecyclerView list) {
        layOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_title));
        }
        return String.join("|", titles);
    }

    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
    }

    /** The list (recyclerView) on this tab of a tabbed screen (tlBalagha, vpBalagha). */
    public static RecyclerView tabList(Activity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tlBalagha)).getTabAt(tab).select();
        ViewPager pager = activity.findViewById(R.id.vpBalagha);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of these views under parent, joined by "|". */
    public static String texts(View parent, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(parent, id));
        }
        return String.join("|", texts);
    }

    public static String texts(Activity activity, int... ids) {
        return texts(activity.getWindow().getDecorView(), ids);
    }

    /** The text the reader shows (tv_translation). */
    public static String shownText(Activity reader) {
        return text(reader, R.id.tv_translation);
    }

    /** Taps the reader's tab buttons in turn; returns the texts it shows after each, joined by "|". */
    public static String tapTabs(Activity reader, int... buttons) {
        List<String> texts = new ArrayList<>();
        for (int button : buttons) {
            reader.findViewById(button).performClick();
            texts.add(shownText(reader));
        }
        return String.join("|", texts);
    }

    /** The TextView under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        ShadowLooper.idleMainLooper();
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    /** Runs and draws 60 frames, which drive slide animations such as the drawer's. */
    public static void runFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /** Runs the main looper until the background work (server, AsyncTask) has done its part. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the preference row with this key. */
    public static void tapPreference(ListView preferences, String key) {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < preferences.getAdapter().getCount(); i++) {
            Object item = preferences.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                preferences.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /** Taps a list preference's row, then the entry at this index in its dialog. */
    public static void choosePreference(ListView preferences, String key, int entry) {
        tapPreference(preferences, key);
        // The dialog is attached to its window on a later frame, and closes (saving the choice)
        // through a runnable posted to that window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A static file server on localhost for the files under folder, by their path, which the
     * Firebase Storage stand-in then uses. Stop it with stopServing.
     */
    public static HttpServer serve(File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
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
        return server;
    }

    /** Sets a zone where it is now between hour:00 and hour:59 and gives its offset in hours. */
    public static int zoneAt(int hour) {
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        if (offset < -12) offset += 24;
        // An Etc/GMT name, which android.text.format.Time also knows (Etc/GMT-3 is three hours east).
        TimeZone.setDefault(TimeZone.getTimeZone(offset == 0 ? "Etc/GMT" : String.format(Locale.ENGLISH, "Etc/GMT%+d", -offset)));
        return offset;
    }

    /** How many download progress dialogs have been shown and closed again. */
    public static long closedProgressDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof ProgressDialog && !dialog.isShowing()).count();
    }

    /** Makes the server answer this path with 1000 bytes that break off after the first 100. */
    public static void cutOff(HttpServer server, String path) {
        server.createContext(path, exchange -> {
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(200, head ? -1 : 1000);
            if (!head) exchange.getResponseBody().write(new byte[100]);
            exchange.close();
        });
    }

    public static void stopServing(HttpServer server) {
        System.clearProperty("firebase.storage.url");
        server.stop(0);
    }
}
