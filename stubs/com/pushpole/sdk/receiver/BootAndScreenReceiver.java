// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// A plain receiver component: SettingsHandler only turns it on and off by class name.
package com.pushpole.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BootAndScreenReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
