package com.synevik.momin360.prayer;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.prayercalculations.CalculatePrayerTime;
import com.synevik.momin360.prayercalculations.SettingsActivity;
import com.synevik.momin360.prayercalculations.notification.AlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest {

    private static final double LAT = 24.8607, LNG = 67.0011;
    private final Calendar day = new GregorianCalendar(2024, Calendar.MARCH, 15);
    private Application context;

    @Before
    public void setUp() {
        TestDb.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /** The library's own times for Karachi on 15 March 2024 with these settings, as "hh:mm am". */
    private List<String> adhan(CalculationMethod method, Madhab madhab) {
        CalculationParameters parameters = method.getParameters();
        parameters.madhab = madhab;
        PrayerTimes t = new PrayerTimes(new Coordinates(LAT, LNG), DateComponents.from(day.getTime()), parameters);
        List<String> times = new ArrayList<>();
        for (Date d : new Date[]{t.fajr, t.sunrise, t.dhuhr, t.asr, t.maghrib, t.isha}) {
            times.add(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(d).toLowerCase(Locale.ENGLISH));
        }
        return times;
    }

    @Test
    public void timesAreTheLibrarysForTheDefaultSettingsAndForThoseWrittenBySettings() {
        ArrayList<String> times = new CalculatePrayerTime(context).NamazTimings(day, LAT, LNG);
        assertEquals(adhan(CalculationMethod.KARACHI, Madhab.SHAFI), times);
        for (String time : times) assertTrue(time, time.matches("\\d\\d:\\d\\d (am|pm)"));

        ListView preferences = Robolectric.buildActivity(SettingsActivity.class).setup().get().getListView();
        Screens.choosePreference(preferences, "calculation_method", 2);   // Egyptian
        Screens.choosePreference(preferences, "asr_method", 1);           // Hanafi
        Screens.choosePreference(preferences, "reading_fonts_size", 3);
        Screens.tapPreference(preferences, "daily_noti");                 // off

        assertEquals(adhan(CalculationMethod.EGYPTIAN, Madhab.HANAFI), new CalculatePrayerTime(context).NamazTimings(day, LAT, LNG));
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(context).getString("reading_fonts_size", "1"));
        // With the daily reminder off, an alarm does not post it.
        new AlarmReceiver().onReceive(context, new Intent().putStringArrayListExtra("prayerTimes",
                new ArrayList<>(Arrays.asList("", "", "", "", "", ""))));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            assertNotEquals("Read Ayat Of The Day", notification.extras.getString(Notification.EXTRA_TITLE));
        }
    }
}
