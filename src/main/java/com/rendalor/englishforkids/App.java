package com.rendalor.englishforkids;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static String getImageName(int number) {
        return "item" + number;
    }

    /**
     * The drawable's id, or 0 when there is none.
     */
    public static int getDrawableId(String name) {
        return appContext.getResources().getIdentifier(name, "drawable", appContext.getPackageName());
    }
}
