/*
 * Robolectric tests for the home dashboard: prayer times from a stored place or a GPS fix, the
 * countdown to the next prayer, the Hijri and Gregorian dates, and the daily cards with their
 * share and next buttons. A further test covers the remove-ads purchase. setUp seeds one row for
 * each card in the Quran and modules databases. Expected prayer times come from the app's own
 * CalculatePrayerTime for the same coordinates, so the tests check wiring and formatting rather
 * than the calculation. Tests that move the default time zone through startHomeAt rely on
 * restoreZone to put back the zone captured when the test instance was made.
 */
package com.synevik.momin360.ui.home;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;

import com.android.billingclient.api.BillingClient;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.InAppPurchaseActivity;
import com.synevik.momin360.activities.NahjulBalaghaActivity;
import com.synevik.momin360.activities.NintyNineNameActivity;
import com.synevik.momin360.activities.QuranActivity;
import com.synevik.momin360.activities.SistaniQAActivity;
import com.synevik.momin360.database.DatabaseHelper;
import com.synevik.momin360.prayercalculations.CalculatePrayerTime;
import com.synevik.momin360.prayercalculations.SettingsActivity;
import com.synevik.momin360.prayercalculations.SettingsPrayerListSoundActivity;
import com.synevik.momin360.prayercalculations.TimingsActivity;
import com.synevik.momin360.prayercalculations.location.LocationPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    /**
     * Stored with the city name "Karachi" and used again to compute the expected times.
     */
    private static final double LAT = 24.8607, LNG = 67.0011;
    private Context context;
    /**
     * Captured before any test changes the default zone; JUnit makes a new instance for each test,
     * so this is the zone from before that test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
        // The only verse row, whose Urdu text is expected in the verse card.
        TestDb.quran(context, "INSERT INTO search_quran (only_aayat_no, Surat_Name_Urdu, Urdu_WordsWO_AayatNo) VALUES (5, ?, ?)", "البقرة", "verse text");
        TestDb.modules(context, "INSERT INTO allah_names (lang_id, arabic_name, english_name, translation) VALUES (1, ?, ?, ?)", "الرحمن", "Ar-Rahman", "The Merciful");
        TestDb.modules(context, "INSERT INTO nahjulBalagha (subject, title, atitle, textfa) VALUES ('hekmat', ?, ?, ?)", "Saying", "حکمت", "saying text");
        // The two Sistani rows, a question and an answer in the same category, are expected in the
        // separate question and answer views.
        TestDb.modules(context, "INSERT INTO SistaniQA_Details (detail, cat) VALUES (?, 'ur')", "سوال: question");
        TestDb.modules(context, "INSERT INTO SistaniQA_Details (detail, cat) VALUES (?, 'ur')", "جواب: answer");
    }

    @Test
    public void dashboardShowsTheDayForTheStoredLocation() {
        new LocationPref(context).setLocation("Karachi", "" + LAT, "" + LNG);
        HomeScreen home = Screens.startHome();
        // Runs the work the start posted to the main looper before any text is read.
        ShadowLooper.idleMainLooper();

        // Index 0 is Fajr, 1 sunrise, 2 Dhuhr, 4 Maghrib and 5 Isha, going by the views each is
        // compared with.
        List<String> times = new CalculatePrayerTime(context).NamazTimings(Calendar.getInstance(), LAT, LNG);
        assertEquals(String.join("|", "Karachi", times.get(0), times.get(1), times.get(2), times.get(5)), Screens.texts(home,
                R.id.tv_city, R.id.tv_todayFajar, R.id.tv_todaysunrise, R.id.tv_todayduhur, R.id.tv_todayisha));
        assertTrue(Screens.text(home, R.id.tv_time).startsWith("Upcoming: "));
        assertTrue(Screens.text(home, R.id.tv_time_count).startsWith("Time Left: "));
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        // The Hijri line is the day of the month, a comma and the English month name, from the
        // same Umm al-Qura calendar.
        assertEquals(hijri.get(Calendar.DATE) + ", " + hijri.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH), Screens.text(home, R.id.tv_hijri));
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()), Screens.text(home, R.id.tv_gregorian));
        assertEquals("verse text|الرحمن|Ar-Rahman|saying text|سوال: question|جواب: answer", Screens.texts(home, R.id.tv_ayat_arabic,
                R.id.tv_allah_name, R.id.tv_eng_name, R.id.tv_nahaj_english, R.id.tv_sistani_sawal, R.id.tv_sistani_jawab));
    }

    @Test
    public void eachCardSharesItsTextAndTheHeaderAndNextButtonsOpenTheirScreens() {
        HomeScreen home = Screens.startHome();
        // Matched by index with share; the Allah card shares its Arabic name and the Sistani card
        // its answer.
        String[] shown = {"verse text", "الرحمن", "saying text", "جواب: answer"};
        int[] share = {R.id.shareHadith, R.id.shareAllah, R.id.shareNahaj, R.id.shareSistani};
        for (int i = 0; i < share.length; i++) {
            home.findViewById(share[i]).performClick();
            // The share goes out wrapped in a chooser, so the shared text is read from the inner
            // intent in EXTRA_INTENT; each call takes the next started activity off the queue.
            Intent sent = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains(shown[i]));
        }
        // Matched by index with screens; nextIntent asserts that tapping buttons[i] started
        // screens[i].
        int[] buttons = {R.id.btn_namaz_timing_screen, R.id.iv_sound, R.id.iv_share,
                R.id.shareHadithNext, R.id.shareAllahNext, R.id.shareNahajNext, R.id.shareSistaniNext};
        Class<?>[] screens = {TimingsActivity.class, SettingsPrayerListSoundActivity.class, SettingsActivity.class,
                QuranActivity.class, NintyNineNameActivity.class, NahjulBalaghaActivity.class, SistaniQAActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Screens.nextIntent(screens[i]);
        }
    }

    @Test
    public void gpsFixStoresTheTimesAndSetsTheAlarmsAndTheNextStartKeepsIt() {
        HomeScreen home = Screens.startHome();
        // With no location stored, the dashboard asks for fine location on start.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Feeds a granted result directly to the activity, with the request code the test uses for
        // the location request, after enabling GPS, so the dashboard starts listening.
        home.onRequestPermissionsResult(120, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // Only the first fix is taken.
        fix.setLongitude(LNG + 40);
        shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();

        // Expected times use the first fix's longitude; the second fix, 40 degrees east, would
        // give different times.
        List<String> times = new CalculatePrayerTime(context).NamazTimings(Calendar.getInstance(), LAT, LNG);
        // PrayerTiming is where the fix's times are stored; the first row is what a later start
        // reads.
        Cursor row = new DatabaseHelper(context).getReadableDatabase().rawQuery("SELECT Fajr, Maghrib FROM PrayerTiming", null);
        assertTrue(row.moveToFirst());
        // Fajr and Maghrib are shown ten minutes later, still on the 12-hour clock.
        assertEquals(tenMinutesLater(times.get(0)) + tenMinutesLater(times.get(4)), row.getString(0) + row.getString(1));
        assertEquals(row.getString(1), Screens.text(home, R.id.tv_todaymaghrib));
        row.close();
        // Storing the times schedules six alarms.
        assertEquals(6, shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());

        // A fresh start shows Dhuhr from the stored first fix, with no new location needed.
        assertEquals(times.get(2), Screens.text(Screens.startHome(), R.id.tv_todayduhur));
    }

    /**
     * Parses "hh:mm a" in English, adds ten minutes and lower-cases the result: "11:55 AM" gives
     * "12:05 pm". A time that fails to parse becomes an AssertionError, so the test fails instead
     * of needing a checked exception.
     */
    private static String tenMinutesLater(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            return format.format(new Date(format.parse(time).getTime() + TimeUnit.MINUTES.toMillis(10))).toLowerCase(Locale.ENGLISH);
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app in a zone where it is now between hour:00 and hour:59, at a place on its meridian. */
    private HomeScreen startHomeAt(int hour) {
        // The zoneAt result times 15 gives the longitude, 15 degrees for each hour of offset,
        // which puts the place on the zone's meridian.
        new LocationPref(context).setLocation("Meridian", "21.0", "" + Screens.zoneAt(hour) * 15);
        return Screens.startHome();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void beforeFajrTheCountdownRunsToTodaysFajr() {
        HomeScreen home = startHomeAt(2);
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("Upcoming: Fajar", Screens.text(home, R.id.tv_time));
        // At 2 am at latitude 21, Fajr is still ahead but less than six hours away, so miliTimes
        // is positive and under that bound.
        assertTrue(fragment.miliTimes > 0 && fragment.miliTimes < TimeUnit.HOURS.toMillis(6));
    }

    @Test
    public void afterDhuhrTheCountdownRunsToMaghribAndStopsWhenTheDashboardIsLeft() {
        HomeScreen home = startHomeAt(14);
        assertEquals("Upcoming: Marghrib", Screens.text(home, R.id.tv_time));
        // Leaves the dashboard for another section while the countdown is running.
        Screens.tapSection(home, "Ziarat");
        // Past Maghrib, where the countdown would have chained on from a detached dashboard.
        ShadowLooper.idleMainLooper(8, TimeUnit.HOURS);
    }

    @Test
    public void withLocationOffTheStoredTimingsShow() {
        // The stored row supplies the times when location is off; no calculation runs for them.
        TestDb.modules(context, "INSERT INTO PrayerTiming (city, Fajr, Isha) VALUES (?, ?, ?)", "Old Town", "05:01 am", "08:05 pm");
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        assertEquals("05:01 am|08:05 pm", Screens.texts(Screens.startHome(), R.id.tv_todayFajar, R.id.tv_todayisha));
    }

    @Test
    public void removeAdsAnswersUnpaidAndOnlyAPaidAnswerRemovesThem() throws Exception {
        HomeScreen home = Screens.startHome();
        home.findViewById(R.id.iv_lock).performClick();
        InAppPurchaseActivity shop = Screens.nextActivity(InAppPurchaseActivity.class);
        shop.findViewById(R.id.btn_remove_ads).performClick();
        // The first purchase attempt gets the unpaid answer, and adsPurchased stays false.
        assertEquals(shop.getString(R.string.purchase_not_paid), Screens.text(shop, R.id.tv_purchase_status));
        assertFalse(context.getSharedPreferences("adsData", 0).getBoolean("adsPurchased", false));

        // purchaseResponse is a static field on BillingClient, read and set through reflection
        // with no instance.
        Field answer = BillingClient.class.getDeclaredField("purchaseResponse");
        answer.setAccessible(true);
        answer.set(null, BillingClient.OK);
        try {
            shop.findViewById(R.id.btn_remove_ads).performClick();
        } finally {
            // Restored in finally so the paid answer cannot carry over into later tests in the
            // same JVM, even if the click throws.
            answer.set(null, BillingClient.ITEM_UNAVAILABLE);
        }
        assertEquals(shop.getString(R.string.ads_removed), Screens.text(shop, R.id.tv_purchase_status));
        // Only the paid answer sets adsPurchased in the adsData preferences.
        assertTrue(context.getSharedPreferences("adsData", 0).getBoolean("adsPurchased", false));
    }
}
