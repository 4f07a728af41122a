/*
 * Broadcast receiver that posts a game reminder notification once more than 36 hours have passed
 * since the time stored under "correnttime" in the "notif" preferences. When a reminder is due, it
 * builds a tap intent for the app's launcher activity. On Android 8 and later it sets up the
 * "play_reminder" channel, and on older versions it sets priority and sound instead. Icon, title
 * and text come from the same preferences, and the notification is posted under a fixed id; when
 * no reminder is due it only logs.
 */
package com.landanix.org.playAgain;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import app.support.Prefs;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (isReminderDue(context)){
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            try {
                // Rebuilds a MAIN/LAUNCHER intent around the package's launch component. If the
                // package has no launch intent, the exception is caught by the outer handler and
                // nothing is posted.
                Intent launchIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent());
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                // reminders and refreshes it each time.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 100 /* request code */, launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                Uri defaultSoundUri = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "id_message");

                // From Android O on, importance and sound come from the channel, so priority and
                // default sound are set only for older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder.setAutoCancel(true)
                            .setNumber(1)
                            .setColor(255)
                            .setWhen(System.currentTimeMillis());
                    NotificationChannel notificationChannel = new NotificationChannel("play_reminder", "Game Reminder", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setDescription("Notifications");
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    try {
                        // Creating a channel whose id already exists does not make a duplicate, so
                        // this can run on every reminder.
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    notificationBuilder
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setAutoCancel(true);
                }
                // 0 is the default when no icon was stored, and in that case no small icon is set.
                int iconRes = Prefs.getInstance(context).getPrefs("notif").getInt("iconRes", 0);

                if (iconRes != 0) {
                    notificationBuilder.setSmallIcon(iconRes).setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                }
                // This replaces the "id_message" channel given to the builder, so the notification
                // goes to the channel created above.
                notificationBuilder.setChannelId("play_reminder");
                notificationBuilder.setContentTitle(Prefs.getInstance(context).getPrefs("notif").getString("notifTitle","پرنسس منتظرته!")).setContentText(Prefs.getInstance(context).getPrefs("notif").getString("notifDes","خیلی وقته بازی نکردی")).setSound(defaultSoundUri)
                        .setAutoCancel(true).setContentIntent(contentIntent);
                try {
                    // The fixed id 100 makes each new reminder replace the previous one rather
                    // than stack beside it.
                    notificationManager.notify(100, notificationBuilder.build());

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
        else Log.i("com","not 24 hours");
    }

    private boolean isReminderDue(Context context) {
        // A missing timestamp reads as 0, which makes the difference huge and the reminder due.
        final long lastActiveMS = Prefs.getInstance(context).getPrefs("notif").getLong("correnttime",0L);
        final Calendar calendar = Calendar.getInstance();
        final long now = calendar.getTimeInMillis();
        // Integer division truncates to whole hours: 36 h 59 min gives 36 and is not due, while 37
        // h gives 37 and is due. A stored time in the future gives a negative value, which is also
        // not due.
        final long diffHours = (now - lastActiveMS) / 1000 / 60 / 60;
        return diffHours > 36;
    }

}
