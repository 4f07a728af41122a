// Stand-in for the push SDK (PushPole's own API, which no registry serves).
// Here it gives the stored push token ("$token") and its registration state
// ("$token_state") from the SDK's PreferenceStore.
package com.pushpole.sdk;

import android.content.Context;

import storage.PreferenceStore;

public final class m_2 {
    public final Context a;

    private m_2(Context context) {
        this.a = context;
    }

    public static m_2 a(Context context) {
        return new m_2(context);
    }

    public final String b() {
        return PreferenceStore.getInstance(a).preferences.getString("$token", null);
    }

    public final int c() {
        return PreferenceStore.getInstance(a).preferences.getInt("$token_state", 0);
    }
}
