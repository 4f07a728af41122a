// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it queues a notification's publish status for the push server, in a
// SharedPreferences file that FlushDBTask sends and empties.
package com.pushpole.sdk.task;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationBuildTask {
    public static final String QUEUE_FILE = "pushpole_publish_status";
    public static final String QUEUE_KEY = "queue";

    private NotificationBuildTask() {
    }

    public static void sendNotifPublishStatus(Context context, String messageId, int status) {
        synchronized (NotificationBuildTask.class) {
            SharedPreferences prefs = context.getSharedPreferences(QUEUE_FILE, Context.MODE_PRIVATE);
            try {
                JSONArray queue = new JSONArray(prefs.getString(QUEUE_KEY, "[]"));
                JSONObject entry = new JSONObject();
                entry.put("messageId", messageId == null ? JSONObject.NULL : messageId);
                entry.put("status", status);
                queue.put(entry);
                prefs.edit().putString(QUEUE_KEY, queue.toString()).commit();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
