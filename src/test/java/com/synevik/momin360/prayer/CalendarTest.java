package com.synevik.momin360.prayer;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.CalenderEventActivity;
import com.synevik.momin360.activities.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /** The row at this position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** This Hijri year's day, as the JDK's Umm al-Qura calendar puts it in the Gregorian one. */
    private static String gregorian(int month, int day) {
        int year = HijrahDate.now().get(ChronoField.YEAR);
        return DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(LocalDate.from(HijrahDate.of(year, month, day)));
    }

    @Test
    public void eachEventRowShowsTheGregorianDateOfItsOwnHijriDay() {
        TestDb.reset();
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ((GridView) home.findViewById(R.id.grid_sections)).performItemClick(null, 1, 1);   // Islamic Calendar
        Intent started = shadowOf(home).getNextStartedActivity();
        CalenderEventActivity calendar = Robolectric.buildActivity(CalenderEventActivity.class, started).setup().get();
        RecyclerView list = calendar.findViewById(R.id.recyclerView);

        int[][] rows = {{42, 7, 28}, {81, 12, 24}};   // position, Hijri month, day
        for (int[] r : rows) {
            View row = row(list, r[0]);
            assertEquals(String.valueOf(r[2]), ((TextView) row.findViewById(R.id.tv_calender_event_day)).getText().toString());
            assertEquals(gregorian(r[1], r[2]), ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        }
    }
}
