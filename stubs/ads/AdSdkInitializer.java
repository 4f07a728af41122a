// Stand-in for the ad SDK, which is not rebuilt here: init only logs the "adsdk" settings
// that PushNotifier's wiche 22 stores.
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class AdSdkInitializer {
    public static void init(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("adsdk", Context.MODE_PRIVATE);
        Log.i("com", "ad sdk on=" + prefs.getBoolean("isOn", false) + " key=" + prefs.getString("key", null));
    }
}
