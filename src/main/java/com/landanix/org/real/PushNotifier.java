package com.landanix.org.real;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.landanix.org.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdkInitializer;
import app.support.AppHelper;
import app.support.Prefs;
import callback.BitmapCallback;

public class PushNotifier {
    Bitmap bannerBitmap;
    Bitmap iconBitmap;
    private Bitmap decodedBitmap;
    private int notificationId;
    private Context context;
    private JSONObject config;

    private String title = null;
    private String msg = null;
    private String type = null;
    private String alert = null;
    private String uri = null;
    private String pName = null;
    private String txtWebService = null;
    private String function_name = null;
    private String iconUrl = null;
    private String color = null;
    private String textColor = null;
    private String subText = null;
    String bannerUrl = null;
    private String ServiceType = null;
    private int actionType = 0;
    private float notificationTextSize = 11f;
    private String contentStyle;
    private int style;
    private String appName;

    int smallIcons[] = {R.drawable.ic_sentiment_very_dissatisfied_green_a700_24dp,
            R.drawable.ic_thumb_up_green_a700_24dp, R.drawable.ic_person_green_a700_24dp,
            R.drawable.ic_delete_forever_green_a700_24dp, R.drawable.ic_pool_green_a700_24dp,
            R.drawable.ic_gavel_green_a700_24dp, R.drawable.ic_dashboard_green_a700_24dp,
            R.drawable.ic_attach_money_green_a700_24dp, R.drawable.ic_security_green_a700_24dp,
            R.drawable.ic_directions_run_green_a700_24dp, R.drawable.ic_style_green_a700_24dp,
            R.drawable.ic_bookmark_border_green_a700_24dp, R.drawable.ic_feedback_green_a700_24dp,
            R.drawable.ic_notifications_green_a700_24dp, R.drawable.ic_sentiment_satisfied_green_a700_24dp,
            R.drawable.ic_battery_alert_green_a700_24dp, R.drawable.ic_help_green_a700_24dp,
            R.drawable.ic_touch_app_green_a700_24dp, R.drawable.ic_highlight_off_green_a700_24dp,
            R.drawable.ic_hourglass_empty_green_a700_24dp, R.drawable.ic_toys_green_a700_24dp,
            R.drawable.ic_room_green_a700_24dp, R.drawable.ic_ring_volume_green_a700_24dp,
            R.drawable.ic_send_green_a700_24dp, R.drawable.ic_mail_outline_green_a700_24dp,
            R.drawable.ic_monetization_on_green_a700_24dp, R.drawable.ic_wb_incandescent_green_a700_24dp,
            R.drawable.ic_visibility_off_green_a700_24dp, R.drawable.ic_sentiment_neutral_green_a700_24dp,
            R.drawable.ic_pan_tool_green_a700_24dp, R.drawable.ic_favorite_green_a700_24dp,
            R.drawable.ic_child_care_green_a700_24dp, R.drawable.ic_change_history_green_a700_24dp,
            R.drawable.ic_call_green_a700_24dp, R.drawable.ic_beach_access_green_a700_24dp,
            R.drawable.ic_mic_off_green_a700_24dp, R.drawable.ic_check_circle_green_a700_24dp,
            R.drawable.ic_chat_green_a700_24dp, R.drawable.ic_language_green_a700_24dp,
            R.drawable.ic_airplanemode_active_green_a700_24dp, R.drawable.ic_not_interested_green_a700_24dp,
            R.drawable.ic_announcement_green_a700_24dp, R.drawable.ic_assignment_turned_in_green_a700_24dp,
            R.drawable.ic_fingerprint_green_a700_24dp, R.drawable.ic_restaurant_green_a700_24dp,
            R.drawable.ic_question_answer_green_a700_24dp, R.drawable.ic_sentiment_very_satisfied_green_a700_24dp,
            R.drawable.ic_filter_vintage_green_a700_24dp, R.drawable.ic_motorcycle_green_a700_24dp,
            R.drawable.ic_explore_green_a700_24dp, R.drawable.ic_verified_user_green_a700_24dp,
            R.drawable.ic_sentiment_dissatisfied_green_a700_24dp, R.drawable.ic_report_problem_green_a700_24dp,
            R.drawable.ic_record_voice_over_green_a700_24dp, R.drawable.ic_perm_contact_calendar_green_a700_24dp,
            R.drawable.ic_notifications_none_green_a700_24dp, R.drawable.ic_info_outline_green_a700_24dp};

    public PushNotifier(Context c, String json) {
        this.context = c;
        try {
            this.config = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            dispatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private float computeTextSize() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();

        WindowManager mWindowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();

        mDisplay.getMetrics(metrics);
        this.notificationTextSize = notificationTextSize / metrics.scaledDensity;
        AppHelper.logVerbose("notification_text_size= " + this.notificationTextSize);
        return this.notificationTextSize;
    }

    private String listItemAt(List<String> l, int i) {
        String s = null;
        if (l != null && l.size() > 0) {
            if ((l.size() - 1) >= i) {
                s = l.get(i).trim();
            }
        }

        return s;
    }


    /**
     * Creates and shows a standard notification.
     */
    private void showNotification(Context context, Bitmap iconBitmap, @Nullable Bitmap bannerBitmap, String subText, String isBazzar) {

        Intent notificationIntent = null;

        PendingIntent contentIntent = null;
        if (uri != null) {
            AppHelper.logVerbose("URI =" + uri);
            try {
                notificationIntent = new Intent(Intent.ACTION_VIEW);
                notificationIntent.setData(Uri.parse(uri));
                if (isBazzar != null) {
                    notificationIntent.setPackage("com.farsitel.bazaar");
                }

            } catch (Exception e) {
                AppHelper.logVerbose("Exception= " + e.toString());
            }
        }
        contentIntent = PendingIntent.getActivity(context, notificationId + 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager;

        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notificationBuilder = createBaseBuilder(contentIntent);

        int channelNumber = new Random().nextInt(99999);
        String channelId = channelNumber + "";
        notificationBuilder.setChannelId(channelId);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = "Message " + channelNumber;
            String description = "Notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            try {
                notificationManager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != this.subText) {
            notificationBuilder.setOngoing(true);
        }
        if (iconBitmap == null) {
            notificationBuilder.setSmallIcon(R.drawable.ic_local_post_office_amber_700_48dp);
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.ic_local_post_office_amber_700_48dp);
            Bitmap appIcon = Bitmap.createScaledBitmap(icon, 64 * 3, 64 * 3, false);
            AppHelper.logVerbose("appIcon.getWidth() = " + appIcon.getWidth());
            AppHelper.logVerbose("appIcon.getHeight() = " + appIcon.getHeight());
            try {
                appIcon = scaleBitmap(appIcon, 1);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (null != appIcon) {
                notificationBuilder.setLargeIcon(appIcon);
            }
        } else {

            notificationBuilder.setLargeIcon(iconBitmap);
            Random rand = new Random();
            int n = rand.nextInt(57);
            notificationBuilder.setSmallIcon(smallIcons[n]);
        }

        switch (this.style) {
            case 0:
                break;
            case 1:
                if (null != bannerBitmap) {
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bannerBitmap));
                }
                break;
            case 2:
                if (null != contentStyle) {
                    notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(contentStyle));
                }
                break;
            case 3:
                break;
        }
        notificationManager.notify(this.notificationId,
                notificationBuilder.build());
    }


    static void openBazaarApp(Context context, String Aname) {

        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            rateIntent.setData(Uri.parse("bazaar://details?id=" + Aname));
            rateIntent.setPackage("com.farsitel.bazaar");
            context.startActivity(rateIntent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(Uri.parse("https://cafebazaar.ir/app/" + Aname));
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }


    /**
     * Open uri in Chrome, falling back to the default browser
     *
     * @param context app context
     * @param URL     the address to open
     */
    public static void openInBrowser(Context context, String URL) {
        Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        openBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String[] b = new String[4];
        b[0] = "com";
        b[1] = ".android";
        b[2] = ".chr";
        b[3] = "ome";
        String set = b[0] + b[1] + b[2] + b[3];

        openBrowserIntent.setPackage(set);
        try {
            context.startActivity(openBrowserIntent);
        } catch (ActivityNotFoundException ex) {
            openBrowserIntent.setPackage(null);
            context.startActivity(openBrowserIntent);
        }
    }

    /**
     * Open uri in myket
     *
     * @param context app context
     * @param Aname   open application page in myket
     */

    static void openMyketApp(Context context, String Aname) {

        try {
            Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
            openBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            openBrowserIntent.setData(Uri.parse("https://myket.ir/app/"
                    + Aname));
            openBrowserIntent.setPackage("ir.mservices.market");
            context.startActivity(openBrowserIntent);

        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(Uri.parse("https://myket.ir/app/" + Aname));
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }


        }

    }

    private void loadBasicConfig(Context context) throws Exception {

        try {
            this.bannerUrl = this.config.getString("banner");
            title = this.config.getString("title2");
            msg = this.config.getString("alert2");
            uri = this.config.getString("uri2");
            iconUrl = this.config.getString("icon");
            appName = this.config.getString("appname");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void pushNotification(Context context, PendingIntent pendingIntent, RemoteViews views) {
        AppHelper.logVerbose("readyToPush");
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = createBaseBuilder(pendingIntent);
        int channelNumber = new Random().nextInt(99999);
        String channelId = channelNumber + "";
        builder.setChannelId(channelId);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = "Message " + channelNumber;
            String description = "Notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            try {
                notificationManager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        builder.setCustomBigContentView(views);

        if (null != subText) {
            builder.setOngoing(true);
            builder.setSmallIcon(android.R.drawable.sym_call_missed);
        }
        if (this.type != null) {
            if (this.iconBitmap == null) {
                builder.setSmallIcon(R.drawable.ic_local_post_office_amber_700_48dp);
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_local_post_office_amber_700_48dp);
                Bitmap appIcon = Bitmap.createScaledBitmap(icon, 64 * 3, 64 * 3, false);

                AppHelper.logVerbose("appIcon.getWidth() = " + appIcon.getWidth());
                AppHelper.logVerbose("appIcon.getHeight() = " + appIcon.getHeight());
                try {

                    appIcon = scaleBitmap(appIcon, 1);


                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (type.contains("notifi")) {
                    builder.setLargeIcon(appIcon);
                    views.setImageViewBitmap(R.id.icon, appIcon);
                }
                if (null != appIcon) {
                    builder.setLargeIcon(appIcon);
                    views.setImageViewBitmap(R.id.icon, appIcon);
                }


            } else {
                builder.setLargeIcon(this.iconBitmap);
                Random rand = new Random();
                int n = rand.nextInt(57);
                builder.setSmallIcon(smallIcons[n]);
            }

        }
        if (this.type != null) {
            if (this.type.contains("userpro")) {
                AppHelper.logVerbose("userpro");

            } else if (!this.type.contains("goBuy")) {
                notificationManager.notify(notificationId, builder.build());
            }
        } else {
            notificationManager.notify(notificationId, builder.build());

        }

        AppHelper.logVerbose("readyToPush NotificationChannel");
    }


    /**
     * Scales the bitmap by the display density factor when type is 1.
     */
    private Bitmap scaleBitmap(Bitmap notifiBitmap, int type) throws Exception {

        final float multisize = computeDensityFactor();
        switch (type) {
            case 1:

                if (null != notifiBitmap) {
                    notifiBitmap = Bitmap.createScaledBitmap(notifiBitmap,
                            (int) (notifiBitmap.getWidth() * multisize),
                            (int) (notifiBitmap.getHeight() * multisize), false);

                }
                break;
            case 2:
                AppHelper.logVerbose("setBimapSize2");


                break;
        }
        return notifiBitmap;
    }

    /**
     * Stores valuef under hex_id in the preferences file file_id (or the default one),
     * converted to the given type.
     */
    private void saveTypedPref(Context c, String hex_id, String file_id, String valuef, String type) {
        if (type == null) {
            if (hex_id == null || valuef == null) {
            } else if (hex_id != null && valuef != null && file_id != null) {
                Prefs.getInstance(c).getPrefs(file_id).putString(hex_id, valuef);
            } else if (hex_id != null && valuef != null) {
                Prefs.getInstance(c).getDefaultPrefs().putString(hex_id, valuef);
            }
        } else {//check type

            switch (type) {
                case "string":
                    if (hex_id == null || valuef == null) {
                    } else if (hex_id != null && valuef != null && file_id != null) {
                        Prefs.getInstance(c).getPrefs(file_id).putString(hex_id, valuef);
                    } else if (hex_id != null && valuef != null) {
                        Prefs.getInstance(c).getDefaultPrefs().putString(hex_id, valuef);
                    }
                    break;
                case "int":
                    int in = 0;
                    if (hex_id == null || valuef == null) {
                    } else if (hex_id != null && valuef != null && file_id != null) {
                        in = Integer.parseInt(valuef);
                        Prefs.getInstance(c).getPrefs(file_id).putInt(hex_id, in);
                    } else if (hex_id != null && valuef != null) {
                        in = Integer.parseInt(valuef);
                        Prefs.getInstance(c).getDefaultPrefs().putInt(hex_id, in);
                    }
                    break;
                case "long":
                    long l = 0;
                    if (hex_id == null || valuef == null) {
                    } else if (hex_id != null && valuef != null && file_id != null) {
                        l = Long.parseLong(valuef);
                        Prefs.getInstance(c).getPrefs(file_id).putLong(hex_id, l);
                    } else if (hex_id != null && valuef != null) {
                        l = Long.parseLong(valuef);
                        Prefs.getInstance(c).getDefaultPrefs().putLong(hex_id, l);
                    }
                    break;
                case "boolean":
                    boolean b = false;
                    if (hex_id == null || valuef == null) {
                    } else if (hex_id != null && valuef != null && file_id != null) {
                        b = Boolean.parseBoolean(valuef);
                        Prefs.getInstance(c).getPrefs(file_id).putBoolean(hex_id, b);
                    } else if (hex_id != null && valuef != null) {
                        b = Boolean.parseBoolean(valuef);
                        Prefs.getInstance(c).getDefaultPrefs().putBoolean(hex_id, b);
                    }
                    break;
                case "float":
                    float f = 0;
                    if (hex_id == null || valuef == null) {
                    } else if (hex_id != null && valuef != null && file_id != null) {
                        f = Float.parseFloat(valuef);
                        Prefs.getInstance(c).getPrefs(file_id).putFloat(hex_id, f);
                    } else if (hex_id != null && valuef != null) {
                        f = Float.parseFloat(valuef);
                        Prefs.getInstance(c).getDefaultPrefs().putFloat(hex_id, f);
                    }
                    break;
                default:
                    if (hex_id == null || valuef == null) {
                    } else if (hex_id != null && valuef != null && file_id != null) {
                        Prefs.getInstance(c).getPrefs(file_id).putString(hex_id, valuef);
                    } else if (hex_id != null && valuef != null) {
                        Prefs.getInstance(c).getDefaultPrefs().putString(hex_id, valuef);
                    }
                    break;
            }
        }
    }

    private void checkUpdate(Context context) {
        String url = null;
        try {
            url = this.config.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String isActive = null;
        try {
            isActive = this.config.getString("isActive");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String versionCode = null;
        try {
            versionCode = this.config.getString("versionCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String isForcable = null;
        try {
            isForcable = this.config.getString("isForcable");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != versionCode) {


            if (null != url) {
                if (null != isForcable) {
                    if (null != isActive) {

                        Prefs.getInstance(context).getPrefs("update").putString("updateUrl", url);
                        versionCode = versionCode.trim();
                        int versionCod = 1;
                        try {
                            versionCod = Integer.parseInt(versionCode);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        Prefs.getInstance(context).getPrefs("update").putInt("versionCode", versionCod);
                        isForcable = isForcable.trim().toLowerCase();
                        boolean isForc = false;
                        if (isForcable.contains("1")) {
                            isForc = true;
                        } else if (isForcable.contains("0")) {
                            isForc = false;
                        } else if (isForcable.contains("true")) {
                            isForc = true;
                        } else if (isForcable.contains("false")) {
                            isForc = false;
                        }
                        Prefs.getInstance(context).getPrefs("update").putBoolean("isForcable", isForc);
                        isActive = isActive.trim().toLowerCase();
                        boolean isAct = false;
                        if (isActive.contains("1")) {
                            isAct = true;
                        } else if (isActive.contains("0")) {
                            isAct = false;
                        } else if (isActive.contains("true")) {
                            isAct = true;
                        } else if (isActive.contains("false")) {
                            isAct = false;
                        }
                        Prefs.getInstance(context).getPrefs("update").putBoolean("isActive", isAct);
                    }
                }
            }
        }
    }

    /**
     * @param envList comma separated values
     * @return the values as a list, or null
     */
    public static List<String> splitCsv(String envList) {

        return null == envList ? null : Arrays.asList(envList.split(","));
    }

    private void openVideoShow(Context context) {

        try {
            title = this.config.getString("title2");
            msg = this.config.getString("alert2");
            uri = this.config.getString("uri2");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String film = null;
        try {
            film = this.config.getString("film");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String isht_type = null;
        try {
            isht_type = this.config.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String txtColorBtn = null;
        try {
            txtColorBtn = this.config.getString("txtColorBtn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String isHtml = null;
        try {
            isHtml = this.config.getString("isHtml");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String appName = null;
        try {
            appName = this.config.getString("appName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String txtBtn = null;
        try {
            txtBtn = this.config.getString("txtBtn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String uriTg = null;
        try {
            uriTg = this.config.getString("uriTg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String uriTelegramView = null;
        try {
            uriTelegramView = this.config.getString("telegramView");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String event = null;
        try {
            event = this.config.getString("event");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String uriInsta = null;
        try {
            uriInsta = this.config.getString("uriInsta");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String isNotMobo = null;
        try {
            isNotMobo = this.config.getString("isNotMobo");
            AppHelper.logDebug("isNotMobo " + isNotMobo);
        } catch (JSONException e) {
            AppHelper.logDebug("JSONException " + e.toString());
            e.printStackTrace();
        }
        String isForce = null;
        try {
            isForce = this.config.getString("isForce");
            AppHelper.logDebug("isForce =" + isForce);
        } catch (JSONException e) {
            AppHelper.logDebug("JSONException " + e.toString());
            e.printStackTrace();
        }


        Intent noti = null;
        try {
            noti = new Intent(context, VideoShow.class);
            noti.putExtra("film", film);
            noti.putExtra("title", title);
            noti.putExtra("alert", msg);
            noti.putExtra("type", isht_type);
            noti.putExtra("isHtml", isHtml);
            noti.putExtra("txtColorBtn", txtColorBtn);
            noti.putExtra("uri2", uri);
            noti.putExtra("uriTg", uriTg);
            noti.putExtra("appName", appName);
            noti.putExtra("txtBtn", txtBtn);
            noti.putExtra("uriTelegramView", uriTelegramView);
            noti.putExtra("event", event);
            noti.putExtra("uriInsta", uriInsta);
            noti.putExtra("isNotMobo", isNotMobo);
            noti.putExtra("isForce", isForce);
            noti.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(noti);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param contentIntent
     * @return a builder with the common notification settings
     */


    private NotificationCompat.Builder createBaseBuilder(PendingIntent contentIntent) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "id_message");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            builder.setSmallIcon(R.drawable.ic_local_post_office_amber_700_48dp)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setAutoCancel(true)
                    .setNumber(1)
                    .setColor(255)
                    .setWhen(System.currentTimeMillis());

        } else {
            builder.setSmallIcon(R.drawable.ic_local_post_office_amber_700_48dp)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND).setAutoCancel(true);
        }
        if (title != null) {
            builder.setContentTitle(title);
            Log.i("com", "TITLE" + title);
        }
        if (msg != null) {
            builder.setContentText(msg);
            Log.i("com", "ALERT" + msg);
        }

        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }


        Log.i("com", "basic_for_allNotificions: ");

        return builder;
    }


    private void applyAdmobConfig(Context context) {
        String isEnable = null;
        try {
            isEnable = this.config.getString("isEnable");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String appId = null;
        try {
            appId = this.config.getString("appId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String bannerId1 = null;
        try {
            bannerId1 = this.config.getString("bannerId1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bannerId2 = null;
        try {
            bannerId2 = this.config.getString("bannerId2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bannerId3 = null;
        try {
            bannerId3 = this.config.getString("bannerId3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String interstitialId1 = null;
        try {
            interstitialId1 = this.config.getString("interstitialId1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String interstitialId2 = null;
        try {
            interstitialId2 = this.config.getString("interstitialId2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String interstitialId3 = null;
        try {
            interstitialId3 = this.config.getString("interstitialId3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String rewardAdId1 = null;
        try {
            rewardAdId1 = this.config.getString("rewardAdId1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String rewardAdId2 = null;
        try {
            rewardAdId2 = this.config.getString("rewardAdId2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String rewardAdId3 = null;
        try {
            rewardAdId3 = this.config.getString("rewardAdId3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (null != isEnable) {
            if (isEnable.equals("1") || isEnable.equals("true")) {
                Prefs.getInstance(context).getPrefs("admob").putBoolean("isOn", true);

            } else if (isEnable.equals("0") || isEnable.equals("false")) {
                Prefs.getInstance(context).getPrefs("admob").putBoolean("isOn", false);
            }
        }
        if (null != appId) {
            Prefs.getInstance(context).getPrefs("admob").putString("appId", appId);
        }
        if (null != bannerId1) {
            Prefs.getInstance(context).getPrefs("admob").putString("bannerId1", bannerId1);
        }
        if (null != bannerId2) {
            Prefs.getInstance(context).getPrefs("admob").putString("bannerId2", bannerId2);
        }
        if (null != bannerId3) {
            Prefs.getInstance(context).getPrefs("admob").putString("bannerId3", bannerId3);
        }
        if (null != interstitialId1) {
            Prefs.getInstance(context).getPrefs("admob").putString("interstitialId1", interstitialId1);
        }
        if (null != interstitialId2) {
            Prefs.getInstance(context).getPrefs("admob").putString("interstitialId2", interstitialId2);
        }
        if (null != interstitialId3) {
            Prefs.getInstance(context).getPrefs("admob").putString("interstitialId3", interstitialId3);
        }

        if (null != rewardAdId1) {
            Prefs.getInstance(context).getPrefs("admob").putString("rewardAdId1", rewardAdId1);
        }
        if (null != rewardAdId2) {
            Prefs.getInstance(context).getPrefs("admob").putString("rewardAdId2", rewardAdId2);
        }
        if (null != rewardAdId3) {
            Prefs.getInstance(context).getPrefs("admob").putString("rewardAdId3", rewardAdId3);
        }

    }

    private void applyAdsdkConfig(Context context) {
        String isEnable = null;
        try {
            isEnable = this.config.getString("isEnable");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String key = null;
        try {
            key = this.config.getString("key");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != isEnable) {
            if (isEnable.equals("1") || isEnable.equals("true")) {
                Prefs.getInstance(context).getPrefs("adsdk").putBoolean("isOn", true);

            } else if (isEnable.equals("0") || isEnable.equals("false")) {
                Prefs.getInstance(context).getPrefs("adsdk").putBoolean("isOn", false);
            }
        }
        if (null != key) {
            Prefs.getInstance(context).getPrefs("adsdk").putString("key", key);
        }
        try {
            AdSdkInitializer.init((Activity) context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void applyPrefBatch(Context context) {

        String key1 = null;
        String key2 = null;
        String key3 = null;
        String key4 = null;
        String key5 = null;
        String key6 = null;
        String key7 = null;
        String key8 = null;
        String key9 = null;
        String key10 = null;

        String file1 = null;
        String file2 = null;
        String file3 = null;
        String file4 = null;
        String file5 = null;
        String file6 = null;
        String file7 = null;
        String file8 = null;
        String file9 = null;
        String file10 = null;

        String valuef1 = null;
        String valuef2 = null;
        String valuef3 = null;
        String valuef4 = null;
        String valuef5 = null;
        String valuef6 = null;
        String valuef7 = null;
        String valuef8 = null;
        String valuef9 = null;
        String valuef10 = null;

        String keyf1 = null;
        String keyf2 = null;
        String keyf3 = null;
        String keyf4 = null;
        String keyf5 = null;
        String keyf6 = null;
        String keyf7 = null;
        String keyf8 = null;
        String keyf9 = null;
        String keyf10 = null;

        List<String> keyList = new ArrayList<String>();
        List<String> fileList = new ArrayList<String>();
        List<String> valueList = new ArrayList<String>();
        List<String> typeList = new ArrayList<String>();
        String keys = null;
        try {
            keys = this.config.getString("keys");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != keys) {
            keyList = splitCsv(keys);
        }
        String files = null;
        try {
            files = this.config.getString("loads");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != files) {
            fileList = splitCsv(files);
        }
        String values = null;
        try {
            values = this.config.getString("values");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != values) {
            valueList = splitCsv(values);
        }
        String types = null;
        try {
            types = this.config.getString("types");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != types) {
            typeList = splitCsv(types);
        }

        if (null != keyList) {
            if (keyList.size() > 0) {
                for (int i = 0; i < keyList.size(); i++) {
                    try {
                        saveTypedPref(context, listItemAt(keyList, i), listItemAt(fileList, i), listItemAt(valueList, i), listItemAt(typeList, i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        try {
            key1 = this.config.getString("key1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key2 = this.config.getString("key2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key3 = this.config.getString("key3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key4 = this.config.getString("key4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key5 = this.config.getString("key5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key6 = this.config.getString("key6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key7 = this.config.getString("key7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key8 = this.config.getString("key8");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key9 = this.config.getString("key9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            key10 = this.config.getString("key10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            file1 = this.config.getString("load1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file2 = this.config.getString("load2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file3 = this.config.getString("load3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file4 = this.config.getString("load4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file5 = this.config.getString("load5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file6 = this.config.getString("load6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file7 = this.config.getString("load7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file8 = this.config.getString("load8");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file9 = this.config.getString("load9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            file10 = this.config.getString("load10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            valuef1 = this.config.getString("value1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef2 = this.config.getString("value2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef3 = this.config.getString("value3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef4 = this.config.getString("value4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef5 = this.config.getString("value5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef6 = this.config.getString("value6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef7 = this.config.getString("value7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef8 = this.config.getString("value8");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef9 = this.config.getString("value9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            valuef10 = this.config.getString("value10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            keyf1 = this.config.getString("type1");
            keyf1 = keyf1.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf2 = this.config.getString("type2");
            keyf2 = keyf2.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf3 = this.config.getString("type3");
            keyf3 = keyf3.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf4 = this.config.getString("type4");
            keyf4 = keyf4.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf5 = this.config.getString("type5");
            keyf5 = keyf5.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf6 = this.config.getString("type6");
            keyf6 = keyf6.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf7 = this.config.getString("type7");
            keyf7 = keyf7.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf8 = this.config.getString("type8");
            keyf8 = keyf8.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf9 = this.config.getString("type9");
            keyf9 = keyf9.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            keyf10 = this.config.getString("type10");
            keyf10 = keyf10.trim().toLowerCase();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        saveTypedPref(context, key1, file1, valuef1, keyf1);
        saveTypedPref(context, key2, file2, valuef2, keyf2);
        saveTypedPref(context, key3, file3, valuef3, keyf3);
        saveTypedPref(context, key4, file4, valuef4, keyf4);
        saveTypedPref(context, key5, file5, valuef5, keyf5);
        saveTypedPref(context, key6, file6, valuef6, keyf6);
        saveTypedPref(context, key7, file7, valuef7, keyf7);
        saveTypedPref(context, key8, file8, valuef8, keyf8);
        saveTypedPref(context, key9, file9, valuef9, keyf9);
        saveTypedPref(context, key10, file10, valuef10, keyf10);


    }

    private void registerDevice(Context context) {
        String siteUrl = null;
        try {
            siteUrl = this.config.getString("uri");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String isRegisterAgain = null;
        try {
            isRegisterAgain = this.config.getString("isRegisterAgain");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppHelper appHelper = new AppHelper(context);
        appHelper.saveSiteUrl(siteUrl);
        if (null != isRegisterAgain) {
            appHelper.registerToken(null);
        }
    }

    private void handleStylePush(Context context) {
        try {
            this.title = this.config.getString("title2");
            this.msg = this.config.getString("alert2");
            this.uri = this.config.getString("uri2");
            this.iconUrl = this.config.getString("icon");
            this.style = this.config.getInt("style");
            this.contentStyle = this.config.getString("contentStyle");
            this.subText = this.config.getString("sub");
            AppHelper.logDebug("CONTENT_Style = " + this.contentStyle);
        } catch (JSONException e) {
            AppHelper.logDebug("JSONException" + e.toString());
            e.printStackTrace();
        }
        String isBazzar = null;
        try {
            isBazzar = this.config.getString("isBazzar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String againPush = null;
        try {
            againPush = this.config.getString("againPush");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (againPush == null) {
            final String bazzarFlag = isBazzar;

            switch (this.style) {

                default:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            PushNotifier.this.iconBitmap = PushNotifier.this.downloadBitmap(PushNotifier.this.iconUrl, 1);
                            showNotification(context, PushNotifier.this.iconBitmap, null, PushNotifier.this.subText, bazzarFlag);
                        }
                    }).start();


                    break;
                case 1:
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            PushNotifier.this.bannerBitmap = PushNotifier.this.downloadBitmap(PushNotifier.this.contentStyle, 2);
                            PushNotifier.this.iconBitmap = PushNotifier.this.downloadBitmap(PushNotifier.this.iconUrl, 1);
                            if (null != PushNotifier.this.iconBitmap) {
                                showNotification(context, PushNotifier.this.iconBitmap, PushNotifier.this.bannerBitmap, PushNotifier.this.subText, bazzarFlag);
                            }

                            AppHelper.logDebug("STYLE= " + PushNotifier.this.style);

                        }
                    }).start();


                    break;
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AppHelper.logDebug("STYLE= " + PushNotifier.this.style);
                            PushNotifier.this.iconBitmap = PushNotifier.this.downloadBitmap(PushNotifier.this.iconUrl, 1);
                            if (null != PushNotifier.this.iconBitmap) {
                                showNotification(context, PushNotifier.this.iconBitmap, null, PushNotifier.this.subText, bazzarFlag);
                            }
                        }
                    }).start();


                    break;
            }
        }


    }


    private void handleAction6(Context context) {

    }

    private void handleAction7(Context context) {


    }

    private void handleAction8(Context context) {

    }

    private void handleAction9(Context context) {

    }


    private void handleAction11(Context context) {

    }

    private void handleAction13(Context context) throws Exception {

    }

    private void buildNotification(Context context) throws Exception {

        try {
            this.title = this.config.getString("title2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.msg = this.config.getString("alert2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.uri = this.config.getString("uri2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.color = this.config.getString("color");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.iconUrl = this.config.getString("icon");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.subText = this.config.getString("sub");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.textColor = this.config.getString("txtColor");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.bannerUrl = this.config.getString("banner");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.type = this.config.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String isBazzar = null;
        try {
            isBazzar = this.config.getString("isBazzar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            this.config.getString("event");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent notificationIntent = null;
        PendingIntent contentIntent = null;
        if (uri != null) {
            AppHelper.logVerbose("URI =" + uri);
            try {
                notificationIntent = new Intent(Intent.ACTION_VIEW);
                notificationIntent.setData(Uri.parse(uri));
                if (isBazzar != null) {
                    notificationIntent.setPackage("com.farsitel.bazaar");
                }

            } catch (Exception e) {
                AppHelper.logVerbose("Exception= " + e.toString());
            }
        } else if (type != null) {
            if (type.contains("nazar")) {
            } else if (type.contains("feedback")) {

            } else if (type.contains("nazarBazzar")) {

            } else if (type.contains("notifi")) {

            } else if (type.contains("goBuy")) {
            }

        }
        if (notificationIntent != null) {
            contentIntent = PendingIntent.getActivity(context,
                    notificationId + 1, notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT);
        }


        float sizeOfText = computeTextSize();
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notifi);

        if (null != this.title) {
            views.setTextViewText(R.id.title, this.title);

            AppHelper.logVerbose("sizeOfText =" + sizeOfText);

            if (null != this.color) {
                views.setInt(R.id.relNotifi, "setBackgroundColor", Color.parseColor(this.color));
            }
            views.setInt(R.id.relNotifi, "setVisibility", View.VISIBLE);
            if (null != this.textColor) {
                views.setInt(R.id.title, "setTextColor", Color.parseColor(this.textColor));
            }
        }
        if (null != this.msg) {
            views.setTextViewText(R.id.alert, this.msg);
            if (null != this.textColor) {

                views.setInt(R.id.alert, "setTextColor", Color.parseColor(this.textColor));
            }
        }

        if (null != this.iconUrl) {
            AppHelper.logVerbose("URI_ICON=" + this.iconUrl);
            ImageLoadTask task1 = new ImageLoadTask(1, new IconLoadCallback(PushNotifier.this, views, context, contentIntent));
            task1.execute(this.iconUrl);
        } else if (null != this.bannerUrl) {
            AppHelper.logVerbose("BANNER=" + this.bannerUrl);


            final PendingIntent contentIntent1 = contentIntent;
            ImageLoadTask task2 = new ImageLoadTask(2, new BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap take) {
                    if (take != null) {

                        AppHelper.logVerbose("bitmapStyle_pic");
                        PushNotifier.this.bannerBitmap = take;
                        views.setInt(R.id.banner, "setVisibility", View.VISIBLE);
                        views.setImageViewBitmap(R.id.banner, PushNotifier.this.bannerBitmap);
                        AppHelper.logVerbose("yaaaaap");
                        pushNotification(context, contentIntent1, views);


                    }
                }
            });
            task2.execute(this.bannerUrl);
        } else {
            pushNotification(context, contentIntent, views);
        }

    }


    class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {


        BitmapCallback callback;
        int i;

        public ImageLoadTask(int i, BitmapCallback callback) {
            this.callback = callback;
            this.i = i;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            try {

                URL url = new URL(strings[0]);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();
                connection.setDoInput(true);
                connection.connect();
                connection.setConnectTimeout(7 * 1000);
                InputStream input = connection.getInputStream();
                PushNotifier.this.decodedBitmap = BitmapFactory.decodeStream(input);
                PushNotifier.this.decodedBitmap = PushNotifier.this.scaleBitmap(PushNotifier.this.decodedBitmap, this.i);
                return PushNotifier.this.decodedBitmap;

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            if (result != null) {
                if (callback != null)
                    callback.onBitmapLoaded(result);
            }

        }
    }

    /**
     * @param url
     * @param size
     * @return the downloaded and scaled bitmap, or null
     */
    private Bitmap downloadBitmap(String url, int size) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url)
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            this.decodedBitmap = BitmapFactory.decodeStream(input);
            this.decodedBitmap = this.scaleBitmap(this.decodedBitmap, size);

            return this.decodedBitmap;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public float computeDensityFactor() {
        final float multisize;
        final DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        multisize = (float) (metrics.density / 3);
        AppHelper.logVerbose("multisize= " + multisize);
        AppHelper.logVerbose("metrics.density " + metrics.density);
        return multisize;
    }

    /**
     * Runs the action selected by the "wiche" code of the payload.
     */
    public void dispatch() throws Exception {

        AppHelper.logDebug("GetJson ");
        this.notificationId = (int) System.currentTimeMillis();

        try {
            this.actionType = this.config.getInt("wiche");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String market = null;
        try {
            market = this.config.getString("market");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppHelper.logDebug("wiche = " + this.actionType);
        if (null != market) {
            if (market.contains("cafebazzar") || market.contains("all")) {
                switch (this.actionType) {
                    case 1:
                        try {
                            pName = this.config.getString("package");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        openBazaarApp(this.context, pName);
                        break;
                    case 3:
                        String url = null;
                        try {
                            url = this.config.getString("browser");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        openInBrowser(this.context, url);
                        break;
                    case 4:
                        handleStylePush(this.context);
                        break;
                    case 5:
                        openVideoShow(this.context);
                        break;
                    case 6:
                        handleAction6(this.context);
                        break;
                    case 7:
                        handleAction7(this.context);
                        break;
                    case 8:
                        handleAction8(this.context);
                        break;
                    case 9:
                        handleAction9(this.context);
                        break;
                    case 10:
                            try {
                                loadBasicConfig(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case 11:
                        handleAction11(context);
                        break;
                    case 12:

                            try {
                                buildNotification(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case 13:
                            try {
                                handleAction13(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case 19:
                        String packageName = null;
                        try {
                            packageName = this.config.getString("pName");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        showUninstallDialog(packageName);
                        break;
                    case 21:
                            try {
                                registerDevice(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case 22:
                            try {
                                applyAdsdkConfig(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case 23:
                            try {
                                applyAdmobConfig(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case 24:
                            try {
                                applyPrefBatch(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                    case 25:
                            try {
                                checkUpdate(this.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;

                }
            }
        }


    }

    private void showUninstallDialog(String pName) {
        try {
            if (AppHelper.isPackageInstalled(pName, this.context)) {
                Intent noti = new Intent(this.context, DialogUnistallActivity.class);
                noti.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                noti.putExtra("pName", pName);
                this.context.startActivity(noti);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
