package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Logging, package lookup, and the token and device reports sent to the app's site.
 */
public final class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    public static void logVerbose(String msg) {
        Log.v("com", msg);
    }

    public static void logDebug(String msg) {
        Log.d("com", msg);
    }

    public static boolean isPackageInstalled(String pName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(pName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void saveToken(String token) {
        Prefs.getInstance(context).putString("token", token);
    }

    public final void saveSiteUrl(String url) {
        Prefs.getInstance(context).putString("siteUrl", url);
    }

    /**
     * Posts the token (the saved one when null) to the saved site URL.
     */
    public final void registerToken(String token) {
        if (token == null) {
            token = Prefs.getInstance(context).getString("token", null);
        }
        if (token != null) {
            post("token", token);
        }
    }

    public final void reportDeviceInfo() {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logDebug("no package info: " + e);
        }
        post("model", Build.MODEL, "sdk", String.valueOf(Build.VERSION.SDK_INT),
                "package", context.getPackageName(), "version", version);
    }

    /**
     * Posts the name/value pairs as a form to the saved site URL; does nothing when none is saved.
     */
    private void post(String... fields) {
        String siteUrl = Prefs.getInstance(context).getString("siteUrl", null);
        if (siteUrl == null) {
            return;
        }
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(siteUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(7 * 1000);
            connection.setReadTimeout(7 * 1000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            logDebug("POST " + siteUrl + " -> " + connection.getResponseCode());
            connection.disconnect();
        } catch (Exception e) {
            Log.e("com", "POST to " + siteUrl + " failed", e);
        }
    }
}
