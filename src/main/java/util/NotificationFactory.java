package util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import push.task.NotificationResult;

public final class NotificationFactory {
    private static final String DEFAULT_CHANNEL_ID = "pushpole_default";

    public static NotificationCompat.Builder create(Context context, NotificationResult result, int id) {
        String channelId = result.channel != null && !result.channel.isEmpty() ? result.channel : DEFAULT_CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    DEFAULT_CHANNEL_ID.equals(channelId) ? "Notifications" : channelId, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Notifications");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                notificationManager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(result.title)
                .setContentText(result.message)
                .setTicker(result.ticker)
                .setPriority(Math.max(NotificationCompat.PRIORITY_MIN, Math.min(NotificationCompat.PRIORITY_MAX, result.priority)))
                .setAutoCancel(result.autoCancel)
                .setOngoing(result.ongoing);
        if (result.bigText != null && !result.bigText.isEmpty())
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(result.bigText));
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder;
    }
}
