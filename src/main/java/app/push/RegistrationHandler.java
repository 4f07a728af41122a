/*
 * Reacts to server registration responses and to newly received push tokens, keeping $token and
 * $token_state in PreferenceStore. A status-0 register response sets the state to 2 and queues
 * AsyncTasksStarter and TaskScheduler. Status 1, or a token needing registration, sets it to 1 and
 * schedules ServerRegisterTask. handleEvent acts only while m_2.a(context).c() is not 2.
 */
package app.push;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.pushpole.sdk.m_2;
import com.pushpole.sdk.task.TaskManager;
import com.pushpole.sdk.task.tasks.ServerRegisterTask;

import events.ResponseEvent;
import logging.Logger;
import message.MessageType;
import messaging.EventHandler;
import storage.PreferenceStore;
import topic.TopicSubscriber;

public final class RegistrationHandler implements EventHandler {
    public final Context context;

    public RegistrationHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleEvent(ResponseEvent event) {
        if (MessageType.REGISTER.equals(event.type)) {
            if (m_2.a(context).c() != 2) {
                // Statuses other than 0 and 1 change nothing.
                if (event.status == 0) {
                    PreferenceStore.getInstance(context).putInt("$token_state", 2);
                    Log.i("PushPole", "Successfully registered to pushpole");
                    TaskManager.getInstance(context).asyncTask(new AsyncTasksStarter(this));
                    TaskManager.getInstance(context).asyncTask(new TaskScheduler());
                } else if (event.status == 1) {
                    PreferenceStore.getInstance(context).putInt("$token_state", 1);
                    TaskManager.getInstance(context).scheduleTask(ServerRegisterTask.class);
                }
            }
        }
    }

    public final void onTokenReceived(String token) {
        String savedToken = m_2.a(context).b();
        // A changed token resubscribes to the broadcast topic; a null saved token also counts as
        // changed.
        if (!token.equals(savedToken)) {
            new TopicSubscriber(context).subscribe("broadcast");
        }

        // Registration is rescheduled when the token changed or the state is not 2, so an
        // unchanged token in state 2 triggers nothing.
        if (m_2.a(context).c() != 2 || !token.equals(savedToken)) {
            PreferenceStore.getInstance(context).putString("$token", token);
            PreferenceStore.getInstance(context).putInt("$token_state", 1);
            TaskManager.getInstance(context).scheduleTask(ServerRegisterTask.class);
        }

        // If the package lookup fails, the warning is logged and $latest_registered_version keeps
        // its previous value.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("Retrieving application package info failed");
        }
        if (packageInfo != null) {
            PreferenceStore.getInstance(context).putInt("$latest_registered_version", packageInfo.versionCode);
        }
    }

}
