package com.synevik.momin360.prayer;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.prayercalculations.SettingsPrayerListSoundActivity;
import com.synevik.momin360.prayercalculations.notification.AlarmHelper;
import com.synevik.momin360.prayercalculations.notification.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Schedules the daily alarm with Maghrib at the current minute and lets it fire. */
    private String fireAlarmAtMaghrib() {
        String now = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()).toLowerCase(Locale.ENGLISH);
        new AlarmHelper(context).setAlarmEveryDay(Calendar.getInstance(), 4,
                new ArrayList<>(Arrays.asList("", "", "", "", now, "")));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        return notifications.getNotification(1).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void prayerNotificationAtItsMinuteOpensHomeAndNotWhenSwitchedOff() {
        TestDb.reset();
        // On a device the alarm reaches the receiver through its manifest entry.
        assertEquals(1, context.getPackageManager().queryBroadcastReceivers(new Intent(context, AlarmReceiver.class), 0).size());
        assertEquals("Its, Maghrib Time", fireAlarmAtMaghrib());
        assertEquals(HomeScreen.class.getName(),
                shadowOf(notifications.getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());

        SettingsPrayerListSoundActivity sounds = Robolectric.buildActivity(SettingsPrayerListSoundActivity.class).setup().get();
        Screens.tapPreference(sounds.getListView(), "maghrib");

        // Only the daily reminder is left.
        assertEquals("Read Ayat Of The Day", fireAlarmAtMaghrib());
    }
}
