/*
 * Turns incoming notification task results into posted system notifications and forwards their
 * content to the app. handle filters each result by type, network need and delivery limit, and
 * checks the stored notifications-off flag. It then calls showNotification, starts an in-package
 * service with the serialized payload and, when PushPole.c is non-null, calls its
 * onNotificationReceived and onCustomContentReceived. showNotification records first-seen message
 * ids in SQLite so repeats can be suppressed. It then either posts the notification itself or
 * hands it to SoundPlayTask, which posts it alongside a remote sound. The mediaPlayer field is
 * shared with SoundPlayTask and SoundStopper.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.NotificationButtonData;
import com.pushpole.sdk.NotificationData;
import com.pushpole.sdk.PushPole;
import com.pushpole.sdk.task.NotificationBuildTask;

import logging.LogField;
import logging.Logger;
import messaging.MessageHandler;
import push.task.NetworkUtils;
import push.task.NotificationAction;
import push.task.NotificationResult;
import push.task.TaskResult;
import push.task.TaskType;
import storage.NotificationDatabase;
import storage.PreferenceStore;
import data.MessagePayload;
import util.NotificationFactory;
import util.PayloadMapper;
import util.TokenGenerator;
import util.UrlValidator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationHandler implements MessageHandler {
    /**
     * SoundPlayTask releases and replaces this player, and SoundStopper stops and releases it, so
     * a new sound first releases the player left by the previous one.
     */
    public MediaPlayer mediaPlayer;
    public final Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

    public final void showNotification(NotificationResult notificationResult) {
        NotificationDatabase database = NotificationDatabase.getInstance(this.context);
        database.open();
        // A first-seen id is recorded with its type, day and epoch time. A repeated id is dropped
        // only when limit is zero or less and the result is not localOnly. For example, a repeat
        // with limit 3 goes on to be shown again.
        if (!database.contains(notificationResult.messageId)) {
            String messageId = notificationResult.messageId;
            int msgType = TaskType.NOTIFICATION.code;
            String createDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();
            long time = new Date().getTime();
            if (!database.contains(messageId)) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("gcm_msg_id", messageId);
                contentValues.put("msg_type", msgType);
                contentValues.put("msg_create_date", createDate);
                contentValues.put("msg_create_time", time);
                try {
                    // A failed insert is only logged, either through the -1 return or the caught
                    // SQLException, and the notification is still built and shown.
                    if (database.database.insertOrThrow("_upstream_n_notif_table", null, contentValues) == -1) {
                        Logger.debug("Inserting notification messageId to android sqlite DB failed.");
                    }
                } catch (SQLException e) {
                    Logger.error("Error when inserting notification messageId to android sqlite DB: " + e.getMessage(), e);
                }
            }
        } else if (notificationResult.limit <= 0 && !notificationResult.localOnly) {
            Logger.debug("Ignoring duplicate notification with MessageID = " + notificationResult.messageId);
            return;
        }
        // A random id means each call posts a separate notification; reusing an id would replace
        // the earlier notification with that id.
        int notificationId = TokenGenerator.random.nextInt();
        Notification notification = NotificationFactory.create(this.context, notificationResult, notificationId).build();
        // With a valid sound URL, posting is deferred to SoundPlayTask, which calls notify once
        // the sound is prepared or fails to load; otherwise notify happens here at once.
        if (UrlValidator.isValid(notificationResult.soundUrl)) {
            new SoundPlayTask(this).execute(notificationResult.soundUrl, notificationId, notification);
        } else {
            ((NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
        }
        if (notificationResult.silent) {
            // briefly wake the screen
            PowerManager.WakeLock wakeLock = ((PowerManager) this.context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "com.pushpole.sdk.WAKE_LOCK");
            wakeLock.acquire();
            wakeLock.release();
        }
        // Status 1 is reported when the app's notifications are enabled and 4 otherwise. Because
        // this runs right after the hand-off, with a sound URL it is sent before the notify call
        // actually happens.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationBuildTask.sendNotifPublishStatus(this.context, notificationResult.messageId, 1);
        } else {
            NotificationBuildTask.sendNotifPublishStatus(this.context, notificationResult.messageId, 4);
        }
    }

    @Override
    public final void handle(TaskResult taskResult) {
        // Only NOTIFICATION results and one other type are processed, and others are ignored
        // without logging. The cast below assumes both kinds are NotificationResult instances.
        if (TaskType.NOTIFICATION.equals(taskResult.getType()) || Constants.a("").equals(taskResult.getType())) {
            NotificationResult notificationResult = (NotificationResult) taskResult;
            // Results that need the network are dropped while offline; nothing here retries them
            // later.
            if (!notificationResult.requiresNetwork || NetworkUtils.isConnected(this.context)) {
                // A limit of zero or less skips the check entirely, while a positive limit defers
                // to isWithinLimit.
                if (notificationResult.limit <= 0 || notificationResult.isWithinLimit(this.context)) {
                    String str = notificationResult.icon;
                    if (str != null) {
                        notificationResult.icon = str;
                    }
                    // The flag reads as false when it has never been stored.
                    boolean notificationsOff = PreferenceStore.getInstance(context).preferences.getBoolean(Constants.a(""), false);
                    // A notification needs showNotification set and a non-null title. It is then
                    // shown unless the flag is on, and ongoing ones bypass the flag. For example,
                    // with the flag on and ongoing false, nothing is shown and status 3 is
                    // reported instead.
                    if (notificationResult.showNotification && notificationResult.title != null && (!notificationsOff || notificationResult.ongoing)) {
                        showNotification(notificationResult);
                    } else if (notificationsOff && notificationResult.showNotification && notificationResult.title != null) {
                        NotificationBuildTask.sendNotifPublishStatus(this.context, notificationResult.messageId, 3);
                    }
                    // The service intent is started whether or not a notification was shown, and
                    // setPackage limits delivery to this app's own components.
                    Intent intent = new Intent(Constants.a(""));
                    intent.setPackage(this.context.getPackageName());
                    if (notificationResult.extras != null) {
                        Logger.info("Invoking custom message handler",
                                new LogField("Custom Message", notificationResult.extras.toJson().toString()));
                        intent.putExtra("json", PayloadMapper.serialize(notificationResult.extras));
                    }
                    // Keys differ from field names for several entries: bigTitle carries subtitle,
                    // bigContent carries ticker, summary carries bigText, and ticker carries
                    // channel.
                    MessagePayload messagePayload = new MessagePayload();
                    messagePayload.put("title", notificationResult.title);
                    messagePayload.put("content", notificationResult.message);
                    messagePayload.put("bigTitle", notificationResult.subtitle);
                    messagePayload.put("bigContent", notificationResult.ticker);
                    messagePayload.put("summary", notificationResult.bigText);
                    messagePayload.put("imageUrl", notificationResult.imageUrl);
                    messagePayload.put("iconUrl", notificationResult.icon);
                    messagePayload.put("ticker", notificationResult.channel);
                    intent.putExtra("messageContent", PayloadMapper.serialize(messagePayload));
                    this.context.startService(intent);
                    if (PushPole.c != null) {
                        ArrayList<NotificationButtonData> buttons = new ArrayList<>();
                        List<NotificationAction> actions = notificationResult.actions;
                        String customContent = null;
                        if (actions != null) {
                            // Each action becomes one button built from its name and title; with
                            // null actions the list stays empty.
                            for (NotificationAction button : actions) {
                                buttons.add(new NotificationButtonData(button.name, button.title));
                            }
                        }
                        // customContent stays null without extras, which is why the JSONObject
                        // parse below is attempted only when extras exist.
                        if (notificationResult.extras != null) {
                            customContent = notificationResult.extras.toJson().toString();
                        }
                        NotificationData data = new NotificationData(notificationResult.title, notificationResult.message,
                                notificationResult.subtitle, notificationResult.ticker, notificationResult.bigText,
                                notificationResult.imageUrl, notificationResult.icon, customContent, buttons);
                        PushPole.c.onNotificationReceived(data);
                        if (notificationResult.extras != null) {
                            // A parse failure is logged and swallowed. onNotificationReceived has
                            // already been called by then, but onCustomContentReceived is skipped.
                            try {
                                PushPole.c.onCustomContentReceived(new JSONObject(customContent));
                            } catch (JSONException e) {
                                Log.e("PushPole", "Failed to convert custom content to JSONObject.\n" + customContent, e);
                                Logger.critical("Custom content exists, but failed to get it's Json object.",
                                        new LogField("Cause", e.getMessage()));
                            }
                        }
                    }
                }
            }
        }
    }
}
