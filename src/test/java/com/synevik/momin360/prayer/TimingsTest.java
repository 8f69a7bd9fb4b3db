package com.synevik.momin360.prayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.PrayerTimingModel;
import com.synevik.momin360.prayercalculations.CalculatePrayerTime;
import com.synevik.momin360.prayercalculations.TimingsActivity;
import com.synevik.momin360.prayercalculations.location.LocationPref;
import com.synevik.momin360.views.SunView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimingsTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void timingsScreenShowsTodayForAHandChosenCityWithTheSunMidArc() {
        TestDb.reset();
        // A place where it is now about noon: zone and longitude follow the current UTC hour.
        int offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ENGLISH, "GMT%+03d:00", offset)));
        new LocationPref(RuntimeEnvironment.getApplication()).setLocation("Noon Town", "1.0", "" + 15.0 * offset);
        TestDb.modules(RuntimeEnvironment.getApplication(), "INSERT INTO PrayerTiming (city, Fajr, Sunrise, Sunset, Isha) VALUES (?, ?, ?, ?, ?)",
                "Old Town", "04:00", "05:30", "19:00", "21:00");

        TimingsActivity activity = Robolectric.buildActivity(TimingsActivity.class).setup().get();

        ArrayList<String> times = new CalculatePrayerTime(activity).NamazTimings(Calendar.getInstance(), 1.0, 15.0 * offset);
        assertEquals("Noon Town", activity.getSupportActionBar().getTitle());
        assertEquals(times.get(0).replace(" am", "") + "|" + times.get(4).replace(" pm", ""), Screens.texts(activity, R.id.tv_fajr, R.id.tv_maghrib));
        DatabaseAccess db = DatabaseAccess.getInstance(activity);
        db.open();
        List<PrayerTimingModel> rows = db.getPrayerTimingList();
        assertEquals(1, rows.size());
        assertEquals("Noon Town", rows.get(0).getCity());
        assertTrue(rows.get(0).getSunset(), rows.get(0).getSunset().matches("1[78]:\\d\\d"));

        SunView sun = activity.findViewById(R.id.sunView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(sun.getWidth(), sun.getHeight(), Bitmap.Config.ARGB_8888));
        sun.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(1, drawn.getCirclePaintHistoryCount());
        float x = drawn.getDrawnCircle(0).centerX;
        assertTrue("sun at " + x, x > sun.getWidth() * 0.4 && x < sun.getWidth() * 0.75);
    }
}
