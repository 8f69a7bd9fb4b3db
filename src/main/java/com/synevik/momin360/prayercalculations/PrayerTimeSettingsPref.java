package com.synevik.momin360.prayercalculations;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Madhab;

/**
 * The prayer-time calculation settings, kept in the default preferences, where SettingsActivity
 * writes them: the calculation method and the Asr juristic method, each stored as the name of the
 * adhan library's enum constant.
 */
public class PrayerTimeSettingsPref {

    private static final String CALCULATION_METHOD = "calculation_method";
    private static final String ASR_METHOD = "asr_method";

    private SharedPreferences preferences;

    public PrayerTimeSettingsPref(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** KARACHI until a method is chosen. */
    public CalculationMethod getCalculationMethod() {
        return CalculationMethod.valueOf(preferences.getString(CALCULATION_METHOD, "KARACHI"));
    }

    /** SHAFI (the standard Asr shadow length) until Hanafi is chosen. */
    public Madhab getAsrMethod() {
        return Madhab.valueOf(preferences.getString(ASR_METHOD, "SHAFI"));
    }
}
