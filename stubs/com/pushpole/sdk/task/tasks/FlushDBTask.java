// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it sends the queued notification publish statuses (the push server is not here,
// so each is logged) and empties the queue.
package com.pushpole.sdk.task.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.pushpole.sdk.task.NotificationBuildTask;
import com.pushpole.sdk.task.PushPoleAsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlushDBTask extends PushPoleAsyncTask {
    public FlushDBTask() {
    }

    @Override
    public final void run(Context context) {
        runTask(context, null);
    }

    public final void runTask(Context context, Bundle bundle) {
        synchronized (NotificationBuildTask.class) {
            SharedPreferences prefs = context.getSharedPreferences(NotificationBuildTask.QUEUE_FILE, Context.MODE_PRIVATE);
            try {
                JSONArray queue = new JSONArray(prefs.getString(NotificationBuildTask.QUEUE_KEY, "[]"));
                for (int i = 0; i < queue.length(); i++) {
                    JSONObject entry = queue.getJSONObject(i);
                    Log.i("PushPole", "Sending notification publish status: messageId="
                            + entry.opt("messageId") + ", status=" + entry.getInt("status"));
                }
            } catch (JSONException e) {
                Log.e("PushPole", "Unreadable publish status queue, dropping it", e);
            }
            prefs.edit().remove(NotificationBuildTask.QUEUE_KEY).commit();
        }
    }
}
