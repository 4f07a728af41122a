// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it holds the app's notification listener and gives the FCM handler that routes
// each FCM data entry to the SDK's task parsers and handlers (push.task.TaskType).
package com.pushpole.sdk;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

import app.push.RegistrationHandler;
import data.MessagePayload;
import push.task.TaskResult;
import push.task.TaskType;

public final class PushPole {
    public static NotificationListener c;

    private PushPole() {
    }

    public static FcmHandler getFcmHandler(Context context) {
        return new FcmHandler(context);
    }

    public interface NotificationListener {
        void onNotificationReceived(NotificationData notificationData);

        void onCustomContentReceived(JSONObject customContent);
    }

    public static final class FcmHandler {
        public final Context context;

        public FcmHandler(Context context) {
            this.context = context;
        }

        public final void onMessageReceived(RemoteMessage remoteMessage) {
            Map<String, String> data = remoteMessage.getData();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                int code;
                try {
                    code = Integer.parseInt(entry.getKey());
                } catch (NumberFormatException e) {
                    continue;
                }
                TaskType type = TaskType.fromCode(code);
                if (type == null) {
                    Log.i("PushPole", "Ignoring message of unknown type " + code);
                    continue;
                }
                TaskResult result;
                try {
                    result = type.parser.parse(MessagePayload.fromJson(entry.getValue()));
                } catch (Exception e) {
                    Log.e("PushPole", "Failed to parse message of type " + code, e);
                    continue;
                }
                if (result != null) {
                    type.handler.handle(context, result);
                }
            }
        }

        public final void onNewToken(String token) {
            new RegistrationHandler(context).onTokenReceived(token);
        }

        public final void onDeletedMessages() {
            Log.i("PushPole", "Messages deleted on the FCM server");
        }

        public final void onMessageSent(String messageId) {
            Log.i("PushPole", "Message sent: " + messageId);
        }

        public final void onSendError(String messageId, Exception e) {
            Log.w("PushPole", "Message send error: " + messageId, e);
        }
    }
}
