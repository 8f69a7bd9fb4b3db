/*
 * Schedules and cancels daily repeating alarms that deliver a broadcast to AlarmReceiver.
 * setAlarmTime turns a 12-hour clock time into the next Calendar moment that has not yet passed.
 * setAlarmEveryDay then uses that moment as the first trigger of an RTC_WAKEUP alarm that repeats
 * every day. The alarm ID is also the PendingIntent request code, so cancelAlarm must be given the
 * same ID to find and cancel that alarm.
 */
package com.synevik.momin360.prayercalculations.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Calendar;

public class AlarmHelper {

    private Context context;

    public AlarmHelper(Context context) {
        this.context=context;
    }

    /**
     * Sets today's date to hH:mM in 12-hour form. am_PM must be exactly "am" for morning, and any
     * other value gives PM. Example: (12, 30, "am") gives 00:30 and (12, 30, "pm") gives 12:30.
     */
    public Calendar setAlarmTime(int hH, int mM, String am_PM){

        Calendar calendar = Calendar.getInstance();

        if(hH == 12)
        {
            calendar.set(Calendar.HOUR, 0);
        }
        else
        {
            calendar.set(Calendar.HOUR, hH);
        }

        calendar.set(Calendar.MINUTE, mM);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if(am_PM.equals("am"))
        {
            calendar.set(Calendar.AM_PM, Calendar.AM);
        }
        else
        {
            calendar.set(Calendar.AM_PM, Calendar.PM);
        }

        // If the time has already passed today, schedule it for tomorrow
        if(System.currentTimeMillis() > calendar.getTimeInMillis()){
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY );
        }

        return calendar;

    }

    public void setAlarmEveryDay(Calendar calendar, int ID, ArrayList<String> times){

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("ID", ID);

        intent.putExtra("prayerTimes", times);
        intent.setAction("android.intent.action.NOTIFY");
        AlarmReceiver mReceiver = new AlarmReceiver();
        IntentFilter mFilter = new IntentFilter();
        context.registerReceiver(mReceiver, mFilter);
        // With FLAG_UPDATE_CURRENT, a second call with the same ID updates the stored extras, and
        // the alarm for that PendingIntent is replaced rather than added.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }



    //cancel alarm
    public void cancelAlarm(int alarmId){
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("ID", String.valueOf(alarmId));
        // The same action as setAlarmEveryDay, so this matches the scheduled PendingIntent.
        intent.setAction("android.intent.action.NOTIFY");
        // Extras play no part in PendingIntent matching, so the component, action and request code
        // alone select the alarm to cancel.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,alarmId,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

}
