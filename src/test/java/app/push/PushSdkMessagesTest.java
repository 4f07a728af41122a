package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.landanix.org.firebase.MyFirebaseMessagingService;
import com.pushpole.sdk.receiver.AppChangeReceiver;
import com.pushpole.sdk.receiver.BootAndScreenReceiver;
import com.pushpole.sdk.receiver.ConnectivityReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Push-SDK messages as FCM delivers them to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushSdkMessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void receive(String code, String payload) {
        Bundle bundle = new Bundle();
        bundle.putString(code, payload);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private String statusQueue() {
        return app.getSharedPreferences("pushpole_publish_status", Context.MODE_PRIVATE).getString("queue", "[]");
    }

    @Test
    public void notificationIsShownOnceAndItsDuplicateIgnored() {
        receive("1", "{\"\":\"Hello\"}");
        assertEquals(1, notifications().size());
        assertEquals("Hello", notifications().getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("[{\"messageId\":\"Hello\",\"status\":1}]", statusQueue());

        receive("1", "{\"\":\"Hello\"}");
        assertEquals(1, notifications().size());
    }

    @Test
    public void settingsOffDisablesReceiversAndSilencesNotifications() {
        receive("61", "{\"\":\"off\"}");
        PackageManager pm = app.getPackageManager();
        for (Class<?> receiver : new Class<?>[] {AppChangeReceiver.class, BootAndScreenReceiver.class, ConnectivityReceiver.class}) {
            assertEquals(receiver.getSimpleName(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    pm.getComponentEnabledSetting(new ComponentName(app, receiver)));
        }

        receive("1", "{\"\":\"Hello\"}");
        assertEquals(0, notifications().size());
        assertEquals("[{\"messageId\":\"Hello\",\"status\":3}]", statusQueue());
    }

    @Test
    public void customSoundIsMutedInSilentModeAndPlaysForAFewSecondsOtherwise() throws Exception {
        String url = "http://127.0.0.1/sound.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(url);
        player.prepare();
        NotificationHandler handler = new NotificationHandler(app);
        handler.mediaPlayer = player;
        SoundPlayTask task = new SoundPlayTask(handler);
        task.notification = new Notification();
        task.notificationId = 7;
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        task.onPrepared(player);
        assertEquals(task.notification, notifications().getNotification(7));
        assertFalse(player.isPlaying());

        task.notificationId = 8;
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        task.onPrepared(player);
        assertEquals(task.notification, notifications().getNotification(8));
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(player.isPlaying());

        // a sound that cannot be loaded: the notification is posted without it
        task.doInBackground(new Object[] {"http://127.0.0.1/missing.mp3", 9, task.notification});
        assertEquals(task.notification, notifications().getNotification(9));
    }
}
