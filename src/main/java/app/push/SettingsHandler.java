/*
 * Applies a settings result to local feature toggles. handle casts its input to SettingsResult and
 * checks five state fields independently. For each field, "off" disables a feature and one other
 * literal re-enables it, while any other value, null included, leaves it unchanged. Toggles are
 * written as PreferenceStore booleans, the screen state service is stopped or started, and three
 * broadcast receivers are switched through setComponentDisabled.
 */
package app.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.receiver.AppChangeReceiver;
import com.pushpole.sdk.receiver.BootAndScreenReceiver;
import com.pushpole.sdk.receiver.ConnectivityReceiver;
import com.pushpole.sdk.service.ScreenStateService;

import logging.Logger;
import messaging.MessageHandler;
import push.task.SettingsResult;
import push.task.TaskResult;
import storage.PreferenceStore;

public final class SettingsHandler implements MessageHandler {
    public final Context context;

    public SettingsHandler(Context context) {
        this.context = context;
    }

    /**
     * PackageManager keeps this enabled setting across restarts, and DONT_KILL_APP stops the
     * system from killing the app when the state changes.
     */
    public final void setComponentDisabled(ComponentName componentName, boolean disabled) {
        if (disabled) {
            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            Logger.debug(componentName.getClassName() + " disabled");
        } else {
            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            Logger.debug(componentName.getClassName() + " enabled");
        }
    }

    @Override
    public final void handle(TaskResult result) {
        // A result that is not a SettingsResult throws ClassCastException here, before any setting
        // is applied.
        SettingsResult settingsResult = (SettingsResult) result;
        // Calling equals on the literal means a null field falls through both branches without
        // throwing.
        if ("off".equals(settingsResult.notificationState)) {
            PreferenceStore.getInstance(context).putBoolean(Constants.a(""), true);
        } else if ("".equals(settingsResult.notificationState)) {
            PreferenceStore.getInstance(context).putBoolean(Constants.a(""), false);
        }

        if ("off".equals(settingsResult.screenServiceState)) {
            Logger.debug("Stopping screen state service");
            // Besides storing the flag, the service itself is stopped or started immediately.
            PreferenceStore.getInstance(context).putBoolean(Constants.a(""), true);
            context.stopService(new Intent(context, ScreenStateService.class));
        } else if ("".equals(settingsResult.screenServiceState)) {
            Logger.debug("Starting screen state service");
            PreferenceStore.getInstance(context).putBoolean(Constants.a(""), false);
            context.startService(new Intent(context, ScreenStateService.class));
        }

        if ("off".equals(settingsResult.appChangeState)) {
            // The ComponentName is built from this app's context, so only this app's own receiver
            // entry is changed.
            setComponentDisabled(new ComponentName(context, AppChangeReceiver.class.getName()), true);
        } else if ("".equals(settingsResult.appChangeState)) {
            setComponentDisabled(new ComponentName(context, AppChangeReceiver.class.getName()), false);
        }

        if ("off".equals(settingsResult.bootReceiverState)) {
            setComponentDisabled(new ComponentName(context, BootAndScreenReceiver.class.getName()), true);
        } else if ("".equals(settingsResult.bootReceiverState)) {
            setComponentDisabled(new ComponentName(context, BootAndScreenReceiver.class.getName()), false);
        }

        if ("off".equals(settingsResult.connectivityState)) {
            Logger.debug("Connectivity state is set to Off");
            // The connectivity branch writes stop_screen_service_key as well as switching
            // ConnectivityReceiver.
            PreferenceStore.getInstance(context).putBoolean("stop_screen_service_key", true);
            setComponentDisabled(new ComponentName(context, ConnectivityReceiver.class.getName()), true);
        } else if ("".equals(settingsResult.connectivityState)) {
            Logger.debug("Connectivity state is set to On");
            PreferenceStore.getInstance(context).putBoolean("stop_screen_service_key", false);
            setComponentDisabled(new ComponentName(context, ConnectivityReceiver.class.getName()), false);
        }

    }
}
