package com.landanix.org.real;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.landanix.org.R;

import app.support.AppHelper;
import callback.BitmapCallback;

class IconLoadCallback implements BitmapCallback {
    final PushNotifier notifier;
    final RemoteViews views;
    final Context context;
    final PendingIntent intent;

    IconLoadCallback(PushNotifier notifier, RemoteViews views, Context context, PendingIntent intent) {
        this.notifier = notifier;
        this.views = views;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onBitmapLoaded(Bitmap take) {
        if (take != null) {
            AppHelper.logVerbose("bitmapIcon");
            notifier.iconBitmap = take;
            views.setImageViewBitmap(R.id.icon, notifier.iconBitmap);
            if (notifier.bannerUrl != null) {
                AppHelper.logVerbose("BANNER=" + notifier.bannerUrl);


                PushNotifier.ImageLoadTask task2 = notifier.new ImageLoadTask(2, new BannerLoadCallback(this));
                task2.execute(notifier.bannerUrl);
            } else {
                notifier.pushNotification(context, intent, views);
            }
        }
    }
}
