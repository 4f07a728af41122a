// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// A plain service component: SettingsHandler only starts and stops it.
package com.pushpole.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ScreenStateService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
