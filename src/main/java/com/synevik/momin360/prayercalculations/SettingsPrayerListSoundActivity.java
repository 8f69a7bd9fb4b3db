package com.synevik.momin360.prayercalculations;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.synevik.momin360.R;

/**
 * One notification switch per prayer, kept in the "notify_data" preferences that AlarmReceiver
 * reads (keys fajr, sunrise, dhuhr, maghrib, esha; on by default).
 */
public class SettingsPrayerListSoundActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("notify_data");
        addPreferencesFromResource(R.xml.prayer_sound_settings);
    }
}
