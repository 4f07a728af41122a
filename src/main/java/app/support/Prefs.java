package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * One SharedPreferences file: the default one from getInstance, a named one from getPrefs.
 */
public final class Prefs {
    public final Context context;
    public final SharedPreferences preferences;

    private Prefs(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public static Prefs getInstance(Context context) {
        return new Prefs(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public final Prefs getPrefs(String file) {
        return new Prefs(context, context.getSharedPreferences(file, Context.MODE_PRIVATE));
    }

    public final Prefs getDefaultPrefs() {
        return getInstance(context);
    }

    public final int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public final void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }
}
