package com.synevik.momin360.global;

import android.content.Context;

/**
 * Digits in numbers shown as text.
 */
public class NumbersLocal {

    /**
     * Writes every digit of the text as an ASCII digit, so numbers typed in Arabic-Indic or other
     * digits read "0" to "9"; other characters are kept.
     */
    public static String convertNumberType(Context context, String number) {
        StringBuilder converted = new StringBuilder();
        for (char c : number.toCharArray()) {
            converted.append(Character.isDigit(c) ? Character.forDigit(Character.digit(c, 10), 10) : c);
        }
        return converted.toString();
    }
}
