package com.synevik.momin360.global;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Date names.
 */
public class Dates {

    /**
     * The English name of a Gregorian month, 0 for January to 11 for December. English keeps the
     * text readable by new Date(String), which Calender_Event_adapter parses it with.
     */
    public static String gregorianMonthName(Context context, int month) {
        return DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths()[month];
    }
}
