package com.rendalor.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.landanix.org.playAgain.MyReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start: MainActivity launched as a tap on the launcher icon would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTwoPagesOfItemsAndSetsTheReminder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        long before = System.currentTimeMillis();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        View page0 = pageRoot(activity, 0);
        for (int k = 1; k <= 6; k++) {
            assertEquals(String.valueOf(k), title(page0, k));
        }
        waitForImage(activity, page0, 1);
        waitForImage(activity, page0, 6);

        page0.findViewById(id(activity, "image3")).performClick();
        assertEquals("3", ShadowToast.getTextOfLatestToast());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page1 = pageRoot(activity, 1);
        assertEquals("7", title(page1, 1));
        assertEquals("11", title(page1, 5));
        assertEquals(View.VISIBLE, page1.findViewById(id(activity, "image5")).getVisibility());
        assertEquals(View.INVISIBLE, page1.findViewById(id(activity, "image6")).getVisibility());
        waitForImage(activity, page1, 5);
        page1.findViewById(id(activity, "image1")).performClick();
        assertEquals("7", ShadowToast.getTextOfLatestToast());

        long lastActive = context.getSharedPreferences("notif", Context.MODE_PRIVATE).getLong("correnttime", 0L);
        assertTrue(lastActive >= before);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval);
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyReceiver.class.getName(), broadcast.getComponent().getClassName());

        // rotation: the framework re-creates the pages, which keep their items and listener
        activity = controller.recreate().get();
        page1 = pageRoot(activity, 1);
        assertEquals("8", title(page1, 2));
        page1.findViewById(id(activity, "image2")).performClick();
        assertEquals("8", ShadowToast.getTextOfLatestToast());
    }

    private static View pageRoot(MainActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private static int id(MainActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static String title(View page, int slot) {
        return ((TextView) page.findViewById(id((MainActivity) page.getContext(), "title" + slot))).getText().toString();
    }

    private static void waitForImage(MainActivity activity, View page, int slot) throws InterruptedException {
        ImageView image = page.findViewById(id(activity, "back" + slot));
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull("slot " + slot + " has its image", image.getDrawable());
    }
}
