package com.landanix.org.firebase;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.landanix.org.R;
import com.landanix.org.real.DialogUnistallActivity;
import com.landanix.org.real.VideoShow;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.support.AppHelper;
import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        Bitmap icon = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        icon.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            requests.add(ex.getRequestMethod() + " " + path + " " + new String(ex.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] reply = path.endsWith(".png") ? png.toByteArray() : new byte[0];
            ex.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void storeAndBrowserPushesOpenTheirPages() {
        dispatch("1", "package", "com.example.game");
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.farsitel.bazaar", store.getPackage());
        assertEquals("bazaar://details?id=com.example.game", store.getDataString());

        dispatch("3", "browser", base + "/page");
        Intent page = next();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(base + "/page", page.getDataString());
    }

    @Test
    public void iconPushAndCustomLayoutPushPostNotifications() throws Exception {
        ShadowNotificationManager posted = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        dispatch("4", "title2", "Sale", "alert2", "Half price", "uri2", base + "/sale", "icon", base + "/icon.png", "style", "0");
        waitFor(() -> posted.size() == 1);
        Notification styled = titled(posted, "Sale");
        assertEquals("Sale", styled.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price", styled.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals((int) (60 * density / 3), styled.getLargeIcon().getBitmap().getWidth());
        assertTrue(requests.contains("GET /icon.png "));

        dispatch("12", "title2", "Custom", "alert2", "Own layout");
        assertEquals(2, posted.size());
        Notification custom = titled(posted, "Custom");
        assertEquals(R.layout.notifi, custom.bigContentView.getLayoutId());
        View layout = custom.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Custom", ((TextView) layout.findViewById(R.id.title)).getText().toString());
        assertEquals("Own layout", ((TextView) layout.findViewById(R.id.alert)).getText().toString());
    }

    @Test
    public void videoPushShowsVideoShowWhoseButtonOpensUri2() {
        dispatch("5", "title2", "Watch", "alert2", "New episode", "uri2", base + "/more", "txtBtn", "More");
        Intent started = next();
        assertEquals(VideoShow.class.getName(), started.getComponent().getClassName());
        VideoShow show = Robolectric.buildActivity(VideoShow.class, started).setup().get();
        assertEquals("Watch", ((TextView) show.findViewById(R.id.videoTitle)).getText().toString());
        assertEquals("New episode", ((TextView) show.findViewById(R.id.videoAlert)).getText().toString());
        Button button = show.findViewById(R.id.videoButton);
        assertEquals("More", button.getText().toString());
        button.performClick();
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(base + "/more", open.getDataString());
    }

    @Test
    public void uninstallPushAsksOnlyForAnInstalledApp() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.old";
        shadowOf(app.getPackageManager()).installPackage(installed);
        dispatch("19", "pName", "com.example.absent");
        assertNull(next());

        dispatch("19", "pName", "com.example.old");
        Intent ask = next();
        assertEquals(DialogUnistallActivity.class.getName(), ask.getComponent().getClassName());
        Robolectric.buildActivity(DialogUnistallActivity.class, ask).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent delete = next();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.old", delete.getDataString());
    }

    @Test
    public void siteUrlPushSavesTheUrlAndRegistersTheSavedTokenAgain() {
        new AppHelper(app).saveToken("tok-21");
        dispatch("21", "uri", base + "/site", "isRegisterAgain", "1");
        assertEquals(base + "/site", PreferenceManager.getDefaultSharedPreferences(app).getString("siteUrl", null));
        assertEquals(Arrays.asList("POST /site token=tok-21"), requests);
    }

    @Test
    public void settingsPushesStoreTheirValues() {
        dispatch("22", "isEnable", "1", "key", "K22");
        SharedPreferences adsdk = prefs("adsdk");
        assertTrue(adsdk.getBoolean("isOn", false));
        assertEquals("K22", adsdk.getString("key", null));

        dispatch("23", "isEnable", "true", "appId", "app-1", "bannerId1", "b1", "interstitialId2", "i2", "rewardAdId3", "r3");
        SharedPreferences admob = prefs("admob");
        assertTrue(admob.getBoolean("isOn", false));
        assertEquals("app-1", admob.getString("appId", null));
        assertEquals("b1", admob.getString("bannerId1", null));
        assertEquals("i2", admob.getString("interstitialId2", null));
        assertEquals("r3", admob.getString("rewardAdId3", null));

        dispatch("24", "keys", "n, big,on,ratio,day", "loads", "cfg,cfg,cfg,cfg,cfg",
                "values", "7,9000000000,true,1.5,monday", "types", "int,long,boolean,float,weekday",
                "key1", "level", "load1", "cfg", "value1", "3", "type1", " INT ", "key2", "plain", "value2", "text");
        SharedPreferences cfg = prefs("cfg");
        assertEquals(7, cfg.getInt("n", 0));
        assertEquals(9000000000L, cfg.getLong("big", 0));
        assertTrue(cfg.getBoolean("on", false));
        assertEquals(1.5f, cfg.getFloat("ratio", 0), 0f);
        assertEquals("monday", cfg.getString("day", null));
        assertEquals(3, cfg.getInt("level", 0));
        assertEquals("text", PreferenceManager.getDefaultSharedPreferences(app).getString("plain", null));

        dispatch("25", "url", base + "/app.apk", "versionCode", " 12 ", "isForcable", "1", "isActive", "true");
        SharedPreferences update = prefs("update");
        assertEquals(base + "/app.apk", update.getString("updateUrl", null));
        assertEquals(12, update.getInt("versionCode", 0));
        assertTrue(update.getBoolean("isForcable", false));
        assertTrue(update.getBoolean("isActive", false));
        dispatch("25", "url", base + "/app.apk", "versionCode", "13", "isForcable", "0", "isActive", "false");
        assertFalse(update.getBoolean("isForcable", true));
        assertFalse(update.getBoolean("isActive", true));
    }

    @Test
    public void customContentIsDispatchedInsteadOfTheOuterPayload() throws Exception {
        String inner = new JSONObject().put("market", "all").put("wiche", 3).put("browser", base + "/inner").toString();
        dispatch("3", "browser", base + "/outer", "custom_content", inner);
        assertEquals(base + "/inner", next().getDataString());
        assertNull(next());

        String bazaarOnly = new JSONObject().put("market", "cafebazzar").put("wiche", 3).put("browser", base + "/b").toString();
        push("custom_content", bazaarOnly);
        assertEquals(base + "/b", next().getDataString());
    }

    @Test
    public void newTokenIsSavedReportedAndRegistered() throws Exception {
        new AppHelper(app).saveSiteUrl(base + "/site");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("tok-8");
        assertEquals("tok-8", PreferenceManager.getDefaultSharedPreferences(app).getString("token", null));
        assertEquals(Arrays.asList("POST /site token=tok-8",
                "POST /site model=" + URLEncoder.encode(Build.MODEL, "UTF-8") + "&sdk=" + Build.VERSION.SDK_INT
                        + "&package=" + app.getPackageName() + "&version=1.0"), requests);
        SharedPreferences push = PreferenceStore.getInstance(app).preferences;
        assertEquals("tok-8", push.getString("$token", null));
        assertEquals(2, push.getInt("$token_state", 0));
    }

    private void dispatch(String wiche, String... entries) {
        String[] all = Arrays.copyOf(new String[] {"market", "all", "wiche", wiche}, 4 + entries.length);
        System.arraycopy(entries, 0, all, 4, entries.length);
        push(all);
    }

    private void push(String... entries) {
        Bundle data = new Bundle();
        for (int i = 0; i < entries.length; i += 2) {
            data.putString(entries[i], entries[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static Notification titled(ShadowNotificationManager posted, String title) {
        for (Notification n : posted.getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        throw new AssertionError("no notification titled " + title);
    }

    private SharedPreferences prefs(String file) {
        return app.getSharedPreferences(file, MODE_PRIVATE);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
