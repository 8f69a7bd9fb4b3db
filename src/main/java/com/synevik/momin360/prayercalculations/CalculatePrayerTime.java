package com.synevik.momin360.prayercalculations;

import android.content.Context;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Computes a day's prayer times with the adhan library, using the settings in
 * PrayerTimeSettingsPref.
 */
public class CalculatePrayerTime {

    private Context context;

    public CalculatePrayerTime(Context context) {
        this.context = context;
    }

    /**
     * Six times for the calendar's date at the given place, in the order Fajr, Sunrise, Dhuhr,
     * Asr, Maghrib, Isha. Each is on the default time zone's clock as "hh:mm am" or "hh:mm pm",
     * zero-padded and lowercase, for example "05:07 am".
     */
    public ArrayList<String> NamazTimings(Calendar calendar, double latitude, double longitude) {
        PrayerTimeSettingsPref settings = new PrayerTimeSettingsPref(context);
        CalculationParameters parameters = settings.getCalculationMethod().getParameters();
        parameters.madhab = settings.getAsrMethod();

        PrayerTimes prayerTimes = new PrayerTimes(new Coordinates(latitude, longitude),
                DateComponents.from(calendar.getTime()), parameters);

        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        ArrayList<String> times = new ArrayList<>();
        for (Date time : new Date[]{prayerTimes.fajr, prayerTimes.sunrise, prayerTimes.dhuhr, prayerTimes.asr,
                prayerTimes.maghrib, prayerTimes.isha}) {
            times.add(format.format(time).toLowerCase(Locale.ENGLISH));
        }
        return times;
    }
}
