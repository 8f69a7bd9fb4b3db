package com.synevik.momin360.database;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * One day, held as year, month (1 to 12) and day, in either the Gregorian or the Hijri (Umm
 * al-Qura) calendar; toHigri and toGregorian convert it in place, through UmmalquraCalendar. The
 * object does not record which calendar it holds: the caller does.
 */
public class HGDate {

    private int year, month, day;

    /** Today, Gregorian. */
    public HGDate() {
        set(Calendar.getInstance());
    }

    public void setHigri(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Takes the held date as Gregorian and turns it into the same day's Hijri date. */
    public void toHigri() {
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.setTime(new GregorianCalendar(year, month - 1, day).getTime());
        set(hijri);
    }

    /** Takes the held date as Hijri and turns it into the same day's Gregorian date. */
    public void toGregorian() {
        Calendar gregorian = new GregorianCalendar();
        gregorian.setTime(new UmmalquraCalendar(year, month - 1, day).getTime());
        set(gregorian);
    }

    /** Holds the calendar's date, in that calendar's own year, month and day. */
    private void set(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** "day/month/year", for example "24/12/1446". */
    @Override
    public String toString() {
        return day + "/" + month + "/" + year;
    }
}
