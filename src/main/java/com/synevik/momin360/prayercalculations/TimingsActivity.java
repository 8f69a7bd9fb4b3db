package com.synevik.momin360.prayercalculations;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.Constants;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.PrayerTimingModel;
import com.synevik.momin360.prayercalculations.location.LocationPref;
import com.synevik.momin360.views.PrayerSunView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Today's prayer times for the location in LocationPref, on a PrayerSunView, with the city as the
 * title.
 */
public class TimingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timings);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        LocationPref locationPref = new LocationPref(this);
        double lati = Double.parseDouble(locationPref.getLatitude());
        double longi = Double.parseDouble(locationPref.getLongitude());
        if (lati == 0.0 && longi == 0.0) {
            getSupportActionBar().setTitle("Please select location");
            return;
        }
        getSupportActionBar().setTitle(locationPref.getCityName());

        ArrayList<String> times = new CalculatePrayerTime(this).NamazTimings(Calendar.getInstance(), lati, longi);

        // PrayerSunView places its markers and the sun from the first PrayerTiming row, read as
        // "HH:mm", so that row is replaced by today's times. Sunset is the Maghrib time.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        databaseAccess.deletePrayerTiming();
        // deletePrayerTiming closes the database, as every DatabaseAccess call does.
        databaseAccess.open();
        databaseAccess.AddDataintoDB(new PrayerTimingModel(locationPref.getCityName(), "", clock24(times.get(0)),
                clock24(times.get(1)), clock24(times.get(2)), clock24(times.get(3)), clock24(times.get(4)),
                clock24(times.get(4)), clock24(times.get(5)), lati, longi));

        PrayerSunView prayerSunView = findViewById(R.id.prayerSunView);
        prayerSunView.set(times.get(0), times.get(1), times.get(2), times.get(3), times.get(4), times.get(5));
    }

    /** "hh:mm am"/"hh:mm pm" to "HH:mm", for example "07:05 pm" to "19:05". */
    private static String clock24(String time) {
        int hour = Integer.parseInt(time.substring(0, 2)) % 12 + (time.endsWith("pm") ? 12 : 0);
        return String.format(Locale.ENGLISH, "%02d%s", hour, time.substring(2, 5));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
