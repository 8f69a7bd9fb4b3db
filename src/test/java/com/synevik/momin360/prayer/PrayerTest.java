/*
 * Checks the prayer features against the adhan library and Android shadows. CalculatePrayerTime
 * must match the library for the default method and madhab and for those chosen in settings, and
 * HomeScreen must refresh its times after settings change. AlarmHelper and AlarmReceiver must post
 * or hold back notifications for each slot. The manual city dialog and the City Timings screen
 * must store the chosen city through LocationPref, TimingsActivity must mark the current prayer
 * and place the sun, and calendar rows must match the JDK's Hijri dates. The database is reset
 * before each test and the default time zone is restored after it.
 */
package com.synevik.momin360.prayer;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.CalenderEventActivity;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.SettingScreen;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.PrayerTimingModel;
import com.synevik.momin360.prayercalculations.CalculatePrayerTime;
import com.synevik.momin360.prayercalculations.ManualDialogCustom;
import com.synevik.momin360.prayercalculations.SettingsActivity;
import com.synevik.momin360.prayercalculations.SettingsPrayerListSoundActivity;
import com.synevik.momin360.prayercalculations.TimingsActivity;
import com.synevik.momin360.prayercalculations.location.LocationPref;
import com.synevik.momin360.prayercalculations.notification.AlarmHelper;
import com.synevik.momin360.prayercalculations.notification.AlarmReceiver;
import com.synevik.momin360.views.SunView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Prayer times, settings, location, notifications, the timings screen and the Islamic calendar. */
@RunWith(RobolectricTestRunner.class)
public class PrayerTest {

    /**
     * Karachi's coordinates, fed both to the app and to the adhan helper so their times can be
     * compared as they are.
     */
    private static final double LAT = 24.8607, LNG = 67.0011;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Saved when the test instance is built, so restoreZone can put back whatever default a test
     * changes.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // Several tests insert cities or timing rows and count them, so each test needs an empty
        // database first.
        TestDb.reset();
    }

    @After
    public void restoreZone() {
        // TimeZone.setDefault is JVM-wide, so a zone left over from one test would shift every
        // formatted time in later ones.
        TimeZone.setDefault(zone);
    }

    /** The library's own times for Karachi on this day with these settings, as "hh:mm am". */
    private static List<String> adhan(Calendar day, CalculationMethod method, Madhab madhab) {
        // Madhab is set on the parameters before PrayerTimes is built so that Asr follows it;
        // Shafi and Hanafi give different Asr times.
        CalculationParameters parameters = method.getParameters();
        parameters.madhab = madhab;
        PrayerTimes t = new PrayerTimes(new Coordinates(LAT, LNG), DateComponents.from(day.getTime()), parameters);
        List<String> times = new ArrayList<>();
        // Six slots in the app's order, index 0 Fajr through 5 Isha; sunset is not among them.
        for (Date d : new Date[]{t.fajr, t.sunrise, t.dhuhr, t.asr, t.maghrib, t.isha}) {
            // Formats in the default zone with English am/pm in lower case, so an instant at 5:07
            // in the morning becomes "05:07 am".
            times.add(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(d).toLowerCase(Locale.ENGLISH));
        }
        return times;
    }

    @Test
    public void timesAreTheLibrarysForTheDefaultSettingsAndForThoseWrittenBySettings() {
        Calendar day = new GregorianCalendar(2024, Calendar.MARCH, 15);
        // With no saved settings, the app is expected to use the Karachi method with the Shafi
        // madhab.
        ArrayList<String> times = new CalculatePrayerTime(context).NamazTimings(day, LAT, LNG);
        assertEquals(adhan(day, CalculationMethod.KARACHI, Madhab.SHAFI), times);
        // Each time is a two-digit hour and minute followed by am or pm, such as "12:34 pm".
        for (String time : times) assertTrue(time, time.matches("\\d\\d:\\d\\d (am|pm)"));

        ListView preferences = Robolectric.buildActivity(SettingsActivity.class).setup().get().getListView();
        // The choices are written to the default shared preferences, which a new
        // CalculatePrayerTime then reads; no restart is involved.
        Screens.choosePreference(preferences, "calculation_method", 2);   // Egyptian
        Screens.choosePreference(preferences, "asr_method", 1);           // Hanafi
        Screens.choosePreference(preferences, "reading_fonts_size", 3);
        Screens.tapPreference(preferences, "daily_noti");                 // off

        assertEquals(adhan(day, CalculationMethod.EGYPTIAN, Madhab.HANAFI), new CalculatePrayerTime(context).NamazTimings(day, LAT, LNG));
        // Font size choice 3 is stored as the string "3", not as an int.
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(context).getString("reading_fonts_size", "1"));
        // With the daily reminder off, an alarm does not post it.
        new AlarmReceiver().onReceive(context, new Intent().putExtra("ID", 3).putStringArrayListExtra("prayerTimes",
                new ArrayList<>(Arrays.asList("", "", "", "", "", ""))));
        for (Notification notification : notifications().getAllNotifications()) {
            assertNotEquals("Read Ayat Of The Day", notification.extras.getString(Notification.EXTRA_TITLE));
        }
    }

    @Test
    public void dashboardShowsTheTimesOfAMethodChosenInSettingsOnReturn() {
        // HomeScreen computes its times for this stored location.
        new LocationPref(context).setLocation("Karachi", "" + LAT, "" + LNG);
        ActivityController<HomeScreen> home = Robolectric.buildActivity(HomeScreen.class).setup();
        // The Fajr shown under the default method, kept to prove it changes after settings.
        String before = Screens.text(home.get(), R.id.tv_todayFajar);
        // The share icon opens SettingsActivity. Home is paused first, as it would be when another
        // screen covers it.
        home.get().findViewById(R.id.iv_share).performClick();
        home.pause();
        SettingsActivity settings = Screens.nextActivity(SettingsActivity.class);
        Screens.choosePreference(settings.getListView(), "calculation_method", 2);   // Egyptian
        // Home must recompute its times on resume, because that is the only point after the method
        // changes.
        home.resume();

        List<String> times = new CalculatePrayerTime(context).NamazTimings(Calendar.getInstance(), LAT, LNG);
        // At this location Egyptian Fajr differs from Karachi's, so a screen that never refreshed
        // would fail here.
        assertNotEquals(before, times.get(0));
        assertEquals(times.get(0) + "|" + times.get(5), Screens.texts(home.get(), R.id.tv_todayFajar, R.id.tv_todayisha));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Schedules the daily alarm of this slot, with the prayer of slot `now` at the current minute,
     * lets it fire and gives the notification it posts, or null.
     */
    private Notification fireAlarm(int id, int now) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // All six slots are empty except slot now, which gets the current minute in the app's
        // format, such as "09:15 am".
        ArrayList<String> times = new ArrayList<>(Arrays.asList("", "", "", "", "", ""));
        times.set(now, new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()).toLowerCase(Locale.ENGLISH));
        // Scheduling, firing the next alarm and idling the main looper let AlarmReceiver finish
        // posting before the notification is read.
        new AlarmHelper(context).setAlarmEveryDay(Calendar.getInstance(), id, times);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        // Both prayer notifications and the reminder use id 1, so the next call's cancelAll keeps
        // each result from mixing with the last.
        return notifications().getNotification(1);
    }

    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void prayerNotificationAtItsMinuteOpensHomeAndNotWhenSwitchedOff() {
        // On a device the alarm reaches the receiver through its manifest entry.
        assertEquals(1, context.getPackageManager().queryBroadcastReceivers(new Intent(context, AlarmReceiver.class), 0).size());
        // Scheduling slot 2 and then cancelling slot 2 must leave no alarm, so cancelAlarm matches
        // by slot id.
        new AlarmHelper(context).setAlarmEveryDay(Calendar.getInstance(), 2, new ArrayList<>());
        new AlarmHelper(context).cancelAlarm(2);
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        // Slot 4 is Maghrib and slot 5 is Isha; each titles its own notification, and Maghrib's
        // opens HomeScreen when tapped.
        Notification maghrib = fireAlarm(4, 4);
        assertEquals("Its, Maghrib Time", title(maghrib));
        assertEquals(HomeScreen.class.getName(), shadowOf(maghrib.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Its, Esha Time", title(fireAlarm(5, 5)));

        SettingsPrayerListSoundActivity sounds = Robolectric.buildActivity(SettingsPrayerListSoundActivity.class).setup().get();
        // Tapping the maghrib preference switches Maghrib's notification off, so slot 4 then posts
        // nothing.
        Screens.tapPreference(sounds.getListView(), "maghrib");
        assertNull(fireAlarm(4, 4));
        // The daily reminder comes with the Asr slot's alarm alone.
        assertEquals("Read Ayat Of The Day", title(fireAlarm(3, 4)));
    }

    private void insertKufa() {
        // Kufa is added next to the shipped cities, with latitude 32.03 and longitude 44.40.
        TestDb.modules(context, "INSERT INTO cities VALUES (?, ?, ?, ?, ?, ?)", "Kufa", "Iraq", "IQ", 32.03, 44.40, "Asia/Baghdad");
    }

    private String storedLocation() {
        LocationPref location = new LocationPref(context);
        // Joined as name|latitude|longitude; the stored 44.40 is expected to read back as "44.4".
        return location.getCityName() + "|" + location.getLatitude() + "|" + location.getLongitude();
    }

    @Test
    public void tappingTheCityOpensTheManualDialogWhichSetsTheChosenCity() {
        insertKufa();
        HomeScreen home = Screens.startHome();
        home.findViewById(R.id.tv_city).performClick();
        ManualDialogCustom dialog = (ManualDialogCustom) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_cities);
        // Kufa is expected to be the last item in the dialog. Clicking it stores the city, updates
        // tv_city and dismisses the dialog.
        list.performItemClick(null, list.getCount() - 1, 0);

        assertEquals("Kufa|32.03|44.4", storedLocation());
        assertEquals("Kufa", Screens.text(home, R.id.tv_city));
        assertFalse(dialog.isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cityTimingsScreenFromTheDrawerStoresTheSelectedCity() {
        insertKufa();
        SettingScreen screen = Screens.openSection("City Timings", SettingScreen.class);
        SearchableSpinner spinner = screen.findViewById(R.id.spinner1);
        // Selects Kufa by its position in the spinner's adapter; the add button then stores it
        // through LocationPref.
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition("Kufa"));
        screen.findViewById(R.id.btn_add_city_timing).performClick();

        assertEquals("Kufa|32.03|44.4", storedLocation());
    }

    @Test
    public void beforeSunriseTheTimingsScreenMarksFajrAndHidesTheSun() {
        // Longitude is 15 degrees per hour of zone offset, which puts local solar time close to
        // clock time. zoneAt(2) gives the zone where it is now about 2 am, before sunrise.
        new LocationPref(context).setLocation("Dawn Town", "1.0", "" + 15.0 * Screens.zoneAt(2));
        TimingsActivity activity = Robolectric.buildActivity(TimingsActivity.class).setup().get();
        // Before sunrise the current prayer is Fajr, whose label is drawn in colorPrimary.
        assertEquals(activity.getColor(R.color.colorPrimary), ((TextView) activity.findViewById(R.id.tv_fajr)).getCurrentTextColor());
        SunView sun = activity.findViewById(R.id.sunView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(sun.getWidth(), sun.getHeight(), Bitmap.Config.ARGB_8888));
        sun.draw(canvas);
        // No circle is drawn, so the sun is hidden outside daylight.
        assertEquals(0, shadowOf(canvas).getCirclePaintHistoryCount());
    }

    @Test
    public void timingsScreenShowsTodayForAHandChosenCityWithTheSunMidArc() {
        // A place where it is now about noon: zone and longitude follow the current UTC hour.
        int offset = Screens.zoneAt(12);
        // For an offset of 3 the longitude is 45.0, so the local sun stands near noon right now.
        new LocationPref(context).setLocation("Noon Town", "1.0", "" + 15.0 * offset);
        // An older row for another city. The screen is expected to replace it with today's row for
        // Noon Town, leaving one row.
        TestDb.modules(context, "INSERT INTO PrayerTiming (city, Fajr, Sunrise, Sunset, Isha) VALUES (?, ?, ?, ?, ?)",
                "Old Town", "04:00", "05:30", "19:00", "21:00");

        TimingsActivity activity = Robolectric.buildActivity(TimingsActivity.class).setup().get();

        ArrayList<String> times = new CalculatePrayerTime(activity).NamazTimings(Calendar.getInstance(), 1.0, 15.0 * offset);
        assertEquals("Noon Town", activity.getSupportActionBar().getTitle());
        // The screen shows times without the am/pm suffix; index 0 is Fajr and index 4 is Maghrib.
        assertEquals(times.get(0).replace(" am", "") + "|" + times.get(4).replace(" pm", ""), Screens.texts(activity, R.id.tv_fajr, R.id.tv_maghrib));
        DatabaseAccess db = DatabaseAccess.getInstance(activity);
        db.open();
        List<PrayerTimingModel> rows = db.getPrayerTimingList();
        assertEquals(1, rows.size());
        assertEquals("Noon Town", rows.get(0).getCity());
        // The stored sunset is in 24-hour form, and at latitude 1 it falls at 17 or 18 o'clock.
        assertTrue(rows.get(0).getSunset(), rows.get(0).getSunset().matches("1[78]:\\d\\d"));

        SunView sun = activity.findViewById(R.id.sunView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(sun.getWidth(), sun.getHeight(), Bitmap.Config.ARGB_8888));
        sun.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(1, drawn.getCirclePaintHistoryCount());
        float x = drawn.getDrawnCircle(0).centerX;
        // Near noon the sun sits around the middle of its arc, between 40% and 75% of the view
        // width.
        assertTrue("sun at " + x, x > sun.getWidth() * 0.4 && x < sun.getWidth() * 0.75);
    }

    /** This Hijri year's day, as the JDK's Umm al-Qura calendar puts it in the Gregorian one. */
    private static String gregorian(int month, int day) {
        // Uses the current Hijri year, so the expected dates follow the year the test runs in.
        int year = HijrahDate.now().get(ChronoField.YEAR);
        // The pattern gives an unpadded day, the full English month name and a four-digit year.
        return DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(LocalDate.from(HijrahDate.of(year, month, day)));
    }

    @Test
    public void eachCalendarRowShowsTheGregorianDateOfItsOwnHijriDay() {
        CalenderEventActivity calendar = Screens.openSection("Islamic Calendar", CalenderEventActivity.class);
        RecyclerView list = calendar.findViewById(R.id.recyclerView);

        // For each listed row, the day cell and the date cell are compared with the JDK's
        // conversion of the same Hijri day.
        int[][] rows = {{42, 7, 28}, {81, 12, 24}};   // position, Hijri month, day
        for (int[] r : rows) {
            assertEquals(r[2] + "|" + gregorian(r[1], r[2]), Screens.texts(Screens.row(list, r[0]), R.id.tv_calender_event_day, R.id.tv_date));
        }
    }
}
