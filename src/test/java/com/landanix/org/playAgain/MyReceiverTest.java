package com.landanix.org.playAgain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.rendalor.englishforkids.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void reminderIsPostedAfter37HoursAwayButNotAfter36() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences notif = app.getSharedPreferences("notif", Context.MODE_PRIVATE);
        notif.edit().putString("notifTitle", "Come back").putString("notifDes", "Play again")
                .putLong("correnttime", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(36)).commit();
        ShadowNotificationManager posted = shadowOf(app.getSystemService(NotificationManager.class));
        new MyReceiver().onReceive(app, new Intent(app, MyReceiver.class));
        assertEquals(0, posted.size());

        notif.edit().putLong("correnttime", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(37)).commit();
        new MyReceiver().onReceive(app, new Intent(app, MyReceiver.class));
        assertEquals(1, posted.size());
        Notification reminder = posted.getNotification(100);
        assertEquals("Come back", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Play again", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
