/*
 * Shows one day's prayer timeline: six time labels with icons, markers along a line, and a sun
 * arc. The constructors call init, which inflates the layout and looks up the views; set relies on
 * these. set writes the given times into the labels, then reads the first prayer-timing row from
 * the database and turns its times into today's epoch milliseconds through milliseconds. After
 * layout, the markers are placed along the line by each time's offset from fajr. If now is before
 * sunrise, the fajr icon and label are tinted and the arc filled. Finally, the sun view gets
 * sunrise, sunset and the current time as HH:mm text.
 */
package com.synevik.momin360.views;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.synevik.momin360.R;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.PrayerTimingModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PrayerSunView extends FrameLayout {

    /**
     * Gives the current time in 24-hour HH:mm, the same form the timing rows are parsed from.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private TextView textViewsFajr,  textViewsSunrise, textViewsDhuhr, textViewsasr, textViewsmaghrib,textViewsisha;

    /**
     * Both arrays are indexed fajr, sunrise, dhuhr, asr, maghrib, isha, in that order; set and the
     * posted Runnable rely on these indexes.
     */
    private ImageView[] imageViews = new ImageView[6];
    private View[] views = new View[6];

    private View vLine;
    private SunView sunView;

    /**
     * Today's times in epoch milliseconds, filled by set; sunset is only assigned when the posted
     * Runnable runs, after set has returned.
     */
    long fajr,sunrise,sunset;

    /**
     * True when the fajr slot was tinted; decides the arc fill and is passed to the sun view.
     */
    boolean highlighted;

    private List<PrayerTimingModel> timingModels;


    public PrayerSunView(Context context) {
        super(context);

        init();
    }

    public PrayerSunView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PrayerSunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // With a null parent, the root's layout_ attributes from XML are not applied; addView
        // gives it this FrameLayout's default params.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.prayer_sun_view, null);
        addView(root);

        // Lookups search the child tree just added, so they must follow addView.
        views[0] = findViewById(R.id.view_fajr);
        views[1] = findViewById(R.id.view_sunrise);
        views[2] = findViewById(R.id.view_dhuhr);
        views[3] = findViewById(R.id.view_asr);
        views[4] = findViewById(R.id.view_maghrib);
        views[5] = findViewById(R.id.view_isha);

        imageViews[0] = findViewById(R.id.img_fajr);
        imageViews[1] = findViewById(R.id.img_sunrise);
        imageViews[2] = findViewById(R.id.img_dhuhr);
        imageViews[3] = findViewById(R.id.img_asr);
        imageViews[4] = findViewById(R.id.img_maghrib);
        imageViews[5] = findViewById(R.id.img_isha);

        textViewsFajr = findViewById(R.id.tv_fajr);
        textViewsSunrise = findViewById(R.id.tv_sunrise);
        textViewsDhuhr = findViewById(R.id.tv_dhuhr);
        textViewsasr = findViewById(R.id.tv_asr);
        textViewsmaghrib = findViewById(R.id.tv_maghrib);
        textViewsisha = findViewById(R.id.tv_isha);

        sunView = findViewById(R.id.sunView);
        vLine = findViewById(R.id.view_line);
    }


    public void set(String fajr, String sunrise, String dhuhr, String asr, String maghrib, String isha) {

        // Only the named suffix is removed: fajr and sunrise lose " am", the rest " pm". So "05:10
        // am" shows "05:10", but a dhuhr text ending in " am" is shown unchanged.
        String fajr1 = removeWords(fajr, " am");
        textViewsFajr.setText(fajr1);
        String sunrise1 = removeWords(sunrise ," am");
        textViewsSunrise.setText(sunrise1);
        String dhuhr1 = removeWords(dhuhr ," pm");
        textViewsDhuhr.setText(dhuhr1);
        String asr1 = removeWords(asr ," pm");
        textViewsasr.setText(asr1);
        String maghrib1 = removeWords(maghrib ," pm");
        textViewsmaghrib.setText(maghrib1);
        String isha1 = removeWords(isha ," pm");
        textViewsisha.setText(isha1);

        // Resets every icon to black before the highlight step below, so a tint from an earlier
        // call is cleared.
        for (ImageView imageView : imageViews) {
            imageView.setColorFilter(Color.BLACK);
        }


         DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());
         databaseAccess.open();

      // Loads the whole timing list on each call, though only the first row is used.
      timingModels = databaseAccess.getPrayerTimingList();

        // Always reads the first row, so the timing list must not be empty. The " (PKT)" suffix is
        // removed so the text matches the HH:mm pattern. Fajr and sunrise are read here, before
        // the highlight below compares them with now.
        this.fajr = milliseconds(removeWords(timingModels.get(0).getFajr()," (PKT)"));
        this.sunrise = milliseconds(removeWords(timingModels.get(0).getSunrise()," (PKT)"));

        // Positions the markers once the line has been laid out and has a width
        vLine.post(new Runnable() {
            @Override
            public void run() {
              long dhuhr = milliseconds(removeWords(timingModels.get(0).getDhuhr()," (PKT)"));
              long asr = milliseconds(removeWords(timingModels.get(0).getAsr()," (PKT)"));
              long maghrib = milliseconds(removeWords(timingModels.get(0).getMaghrib()," (PKT)"));
              sunset = milliseconds(removeWords(timingModels.get(0).getSunset()," (PKT)"));
              long isha = milliseconds(removeWords(timingModels.get(0).getIsha()," (PKT)"));

                 // Each marker sits at its share of the fajr-to-isha span, scaled to the line
                 // width. For example, fajr 05:00, isha 20:00 and dhuhr 12:30 on a 600 px line
                 // give 300 px. The marker's own width is then subtracted so its right edge lands
                 // on that point. Sunrise is not shifted, so its left edge lands there. If isha
                 // equals fajr, span is 0 and the long division throws.
                 long span = isha - PrayerSunView.this.fajr;
                 long width = vLine.getWidth();
                 // Sunrise example: fajr 05:00, sunrise 06:30, isha 20:00 on a 600 px line give
                 // (90 × 600) / 900 = 60 px. Multiplying before dividing keeps long precision.
                 // Fajr and isha markers are never moved.
                 views[1].setTranslationX((((PrayerSunView.this.sunrise - PrayerSunView.this.fajr) * width ) / span));
                 views[2].setTranslationX((((dhuhr - PrayerSunView.this.fajr) * width ) / span) - views[2].getWidth());
                 views[3].setTranslationX((((asr - PrayerSunView.this.fajr) * width ) / span) - views[3].getWidth());
                 views[4].setTranslationX((((maghrib - PrayerSunView.this.fajr) * width ) / span) - views[4].getWidth());


            }
        });


        Calendar date  = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // milliseconds always builds today's date, so this check fails only when parsing returned
        // 0, which lands at the epoch, not today.
        date.setTimeInMillis(this.fajr); // arg is long for milliseconds

        boolean deteFlag = false;
        highlighted = false;
        if ((date.get(Calendar.DATE) == today.get(Calendar.DATE)) && (date.get(Calendar.MONTH) == today.get(Calendar.MONTH)) && (date.get(Calendar.YEAR) == today.get(Calendar.YEAR))) deteFlag = true;


        if (deteFlag) {
            // The loop stops on its first pass when sunrise is later than now, so only index 0,
            // the fajr icon, is ever tinted. Example: now 05:30 and sunrise 06:15 tint it; at
            // 06:20 nothing is tinted.
            for(int i = 0; i < 6; i++) {
                if (this.sunrise > today.getTimeInMillis()) {
                    imageViews[i].setColorFilter(getResources().getColor(R.color.colorPrimary));
                    textViewsFajr.setTextColor(getResources().getColor(R.color.colorPrimary));
                    highlighted = true;
                    break;
                }
            }
        }

        // A fixed fill color is used only while fajr is highlighted; otherwise the arc is
        // transparent.
        if (highlighted) sunView.setArcSolidColor(Color.parseColor("#3EF28E1E"));
        else sunView.setArcSolidColor(Color.TRANSPARENT);


        // Sunrise and sunset go to the sun view as HH:mm text with the zone suffix removed, the
        // same form as the current time below.
        String start = removeWords( timingModels.get(0).getSunrise()," (PKT)");
        String end = removeWords(timingModels.get(0).getSunset()," (PKT)");

        sunView.setHideWeatherDrawble(highlighted);
        sunView.setStartTime(start);
        sunView.setEndTime(end);
        sunView.setCurrentTime(format.format(new Date()));
        // Redraw is requested once, after all sun view setters.
        sunView.invalidate();
       Log.e("time","" + format.format(new Date()));

    }


    public static String removeWords(String text, String word) {
        // Replaces every occurrence of word, not only a trailing one; text must be non-null.
        String result = text.replace(word, "");
        return result;
    }



    /**
     * Parses "HH:mm" as that time today in the default time zone, so the result compares with
     * the current time. A parse failure returns 0.
     */
    public long milliseconds(String date)
    {
        // The prefix from DateFormat.format ends in a space, so "06:15" becomes "dd-MM-yyyy 06:15"
        // with today's date, matching this pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        try {
            Date mDate = sdf.parse(DateFormat.format("dd-MM-yyyy ", new Date().getTime()) + date);
            long timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + timeInMilliseconds);
            return timeInMilliseconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
