package com.synevik.momin360.prayer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.CalenderEventActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /** This Hijri year's day, as the JDK's Umm al-Qura calendar puts it in the Gregorian one. */
    private static String gregorian(int month, int day) {
        int year = HijrahDate.now().get(ChronoField.YEAR);
        return DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(LocalDate.from(HijrahDate.of(year, month, day)));
    }

    @Test
    public void eachEventRowShowsTheGregorianDateOfItsOwnHijriDay() {
        TestDb.reset();
        CalenderEventActivity calendar = Screens.openSection("Islamic Calendar", CalenderEventActivity.class);
        RecyclerView list = calendar.findViewById(R.id.recyclerView);

        int[][] rows = {{42, 7, 28}, {81, 12, 24}};   // position, Hijri month, day
        for (int[] r : rows) {
            View row = Screens.row(list, r[0]);
            assertEquals(r[2] + "|" + gregorian(r[1], r[2]), Screens.texts(row, R.id.tv_calender_event_day, R.id.tv_date));
        }
    }
}
