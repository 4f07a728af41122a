package com.landanix.org.real;

import android.graphics.Bitmap;
import android.view.View;

import com.landanix.org.R;

import app.support.AppHelper;
import callback.BitmapCallback;

class BannerLoadCallback implements BitmapCallback {
    final IconLoadCallback iconCallback;

    BannerLoadCallback(IconLoadCallback callback) {
        iconCallback = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap take) {
        if (take != null) {

            AppHelper.logVerbose("bitmapStyle_pic");
            iconCallback.notifier.bannerBitmap = take;
            iconCallback.views.setInt(R.id.banner, "setVisibility", View.VISIBLE);
            iconCallback.views.setImageViewBitmap(R.id.banner, iconCallback.notifier.bannerBitmap);
            AppHelper.logVerbose("yaaaaap");
            iconCallback.notifier.pushNotification(iconCallback.context, iconCallback.intent, iconCallback.views);


        }
    }
}
