package com.synevik.momin360.global;

import android.content.Context;

/**
 * Digits in numbers shown as text.
 */
public class NumbersLocal {

    /**
     * Numbers show in the ASCII digits they are written with, as the calendar rows give them.
     */
    public static String convertNumberType(Context context, String number) {
        return number;
    }
}
