/*
 * Receives the daily alarm broadcasts that carry a list of prayer times, and posts a notification
 * for each enabled prayer whose time equals the current minute. onReceive reads per-prayer
 * switches from the "notify_data" preferences and the "prayerTimes" list from the intent, then
 * walks six slots and hands each enabled time to setNotifData. setNotifData formats the clock as
 * "hh:mm aa" and calls showNotification on a match. Slot 3 can also post the daily reading
 * reminder through showNotificationDaily. Both posting paths share one channel and one
 * notification ID, so each new notice replaces the one before it.
 */
package com.synevik.momin360.prayercalculations.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.models.PrayerTimingModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {
    private final int ID = 2;
    private final int requestID = 4;
    /**
     * Both posting methods reuse this channel ID, so all notices fall under the same user-visible
     * channel settings.
     */
    String CHANNEL_ID = "my_channel_id_01";
    String CHANNEL_Name = "Channel_shiaConnect";

    String NamazName, NamazTime;
    int entryId;
    Boolean chkFajar;
    int notifyID = 1;

    Context context;

    Boolean defaultTone, silent;
    int tone;

    NotificationManagerCompat mNotificationManager;
    NotificationCompat.Builder builder;

    /**
     * Overwritten by each onReceive with the list carried by that alarm's intent.
     */
    ArrayList<String> prayerTimes = new ArrayList<>();

    private List<PrayerTimingModel> timingModels;


    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Kept in a field because the notification methods build their notices from it.
        this.context = context;

        // A missing key reads as true, so every prayer notifies until its switch is turned off.
        SharedPreferences sharedPreferences = context.getSharedPreferences("notify_data",Context.MODE_PRIVATE);
        boolean fajr = sharedPreferences.getBoolean("fajr", true);
        boolean dhuhr = sharedPreferences.getBoolean("dhuhr", true);
        boolean sunrise = sharedPreferences.getBoolean("sunrise", true);
        boolean maghrib = sharedPreferences.getBoolean("maghrib", true);
        boolean esha = sharedPreferences.getBoolean("esha", true);

        // This is null if the intent carries no list, and the get calls below then throw. Indexes
        // 0, 1, 2, 4 and 5 must exist.
        prayerTimes = intent.getStringArrayListExtra("prayerTimes");

        // Slots map to list indexes 0, 1, 2, 4 and 5. Maghrib is handled inside slot 3, list index
        // 3 is skipped, and slot 5 matches no branch.
        for (int i=0;i<6;i++)
        {
            if (i==0 && fajr)
            {
                // Each stored time must be in the "hh:mm aa" form that setNotifData produces, such
                // as "05:12 AM", or it never matches.
                setNotifData(prayerTimes.get(0), "Fajar");
            }
            if (i==1 && sunrise)
            {
                setNotifData(prayerTimes.get(1), "Sunrise");
            }
            if (i==2 && dhuhr)
            {
                setNotifData(prayerTimes.get(2), "Duhar");
            }
            if (i==3)
            {
                SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context); // The name of the file is <packagename>_preferences.xml
                    boolean update = defaultPrefs.getBoolean("daily_noti", true);

                 // The reminder is posted once a day, by the alarm of this slot (3, Asr), which posts
                 // no prayer notice of its own. "07:00 pm" is only display text and is not
                 // compared to the clock.
                 if (update && intent.getIntExtra("ID", -1) == 3)
                showNotificationDaily("07:00 pm", "");

                // Maghrib is tested inside slot 3 after the reminder, and it reads list index 4.
                if (maghrib)
                {
                    setNotifData(prayerTimes.get(4), "Maghrib");
                }
            }
            if (i==4 && esha)
            {
                setNotifData(prayerTimes.get(5), "Esha");

            }

        }

    }


    /**
     * Only hours and minutes are compared, so a broadcast that arrives a minute after the stored
     * time posts nothing. Example: at 17:45 the clock becomes "05:45 PM", which matches a stored
     * "05:45 pm" because case is ignored.
     */
    public void setNotifData(String time, String name) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        String currentTime = df.format(c.getTime());

        Log.i("current Time",currentTime);

        // Notify only when the current time matches the given prayer time
        if (AM_PM(currentTime).equalsIgnoreCase(time)) {
            showNotification(time, name);

        }

    }

    /**
     * Parses a 24-hour "HH:mm" string and reformats it as "hh:mm aa", for example "00:30" becomes
     * "12:30 AM". On a parse error the input comes back unchanged. The AM/PM marker text follows
     * the default locale.
     */
    private String AM_PM(String time) {

        SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
        try {
            Date date = parseFormat.parse(time);
            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aa");
            System.out.println("Given time in AM/PM: " + displayFormat.format(date));
            time= displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }


    /**
     * Creates the channel on Android 8 and later, then builds a high-priority notice titled with
     * the prayer name, with the time as its text and a tap that opens HomeScreen. Any exception is
     * logged and swallowed so the receiver does not crash.
     */
    private void showNotification(String time, String suffix) {
        try {

            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mNotificationManager = NotificationManagerCompat.from(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,CHANNEL_Name, importance);
                // Creating a channel whose ID already exists does not add a second channel; it
                // updates the existing channel's name and description, here to the latest time.
                notificationChannel.setDescription(time);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            Intent intent = new Intent(context, HomeScreen.class);

            // showNotificationDaily also uses request code 0, so both notices reuse one
            // PendingIntent for the same HomeScreen intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_screen_logo);
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);


            // Build notification
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(largeIcon)
                    .setContentTitle("Its, "+suffix+" Time")
                    .setContentText(time)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setLights(Color.RED, 1000, 1000)
                    .setVibrate(new long[]{250, 250, 250, 250})
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);


            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // The fixed notifyID of 1 makes this notice replace whatever this app last posted
            // under that ID.
            mNotificationManager.notify(notifyID, builder.build());
        } catch (Exception ex) {
            Log.d("showNotification", "" + ex);
        }


    }

    /**
     * Posts the daily reading reminder on the same channel and ID as the prayer notices. The title
     * is the fixed text plus suffix, and the body is time.
     */
    private void showNotificationDaily(String time, String suffix) {
        try {

            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mNotificationManager = NotificationManagerCompat.from(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,CHANNEL_Name, importance);
                notificationChannel.setDescription(time);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            Intent intent = new Intent(context, HomeScreen.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_screen_logo);
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);


            // Build notification
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(largeIcon)
                    .setContentTitle("Read Ayat Of The Day"+suffix)
                    .setContentText(time)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setLights(Color.RED, 1000, 1000)
                    .setVibrate(new long[]{250, 250, 250, 250})
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);


            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // Because this also uses notifyID 1, a Maghrib notice posted later in the same slot
            // replaces this reminder.
            mNotificationManager.notify(notifyID, builder.build());
        } catch (Exception ex) {
            Log.d("showNotification", "" + ex);
        }


    }



}
