package com.synevik.momin360.prayercalculations;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.synevik.momin360.R;

/**
 * Settings screen over the default preferences: the prayer-time calculation method and Asr
 * juristic method (read by PrayerTimeSettingsPref), the reading font size "reading_fonts_size"
 * ("0" to "3") and the daily reminder switch "daily_noti" (read by AlarmReceiver).
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prayer_settings);
    }
}
