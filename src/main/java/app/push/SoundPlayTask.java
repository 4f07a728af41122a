/*
 * Plays a notification's remote sound and posts the notification once the sound is ready.
 * doInBackground takes the URL, id and notification, replaces the handler's shared MediaPlayer and
 * starts asynchronous preparation. onPrepared then posts the notification and plays the sound
 * unless the ringer is silent. It also schedules SoundStopper on the main looper after 4000 ms.
 * onError posts the notification without sound.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import logging.Logger;

public final class SoundPlayTask extends AsyncTask implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public final NotificationHandler handler;
    public Notification notification;
    public int notificationId;
    public String soundUrl;

    public SoundPlayTask(NotificationHandler notificationHandler) {
        this.handler = notificationHandler;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Arguments must arrive as String URL, Integer id and Notification, matching
        // NotificationHandler's execute call; any other types throw ClassCastException.
        this.soundUrl = (String) objArr[0];
        this.notificationId = (Integer) objArr[1];
        this.notification = (Notification) objArr[2];
        // A player left by an earlier task is released before being replaced.
        if (handler.mediaPlayer != null) {
            handler.mediaPlayer.release();
        }
        handler.mediaPlayer = new MediaPlayer();
        try {
            handler.mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            handler.mediaPlayer.setDataSource(this.soundUrl);
            handler.mediaPlayer.setOnPreparedListener(this);
            handler.mediaPlayer.setOnErrorListener(this);
            handler.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.error("Error in setting notification's sound url", e);
            // Setup failures reuse onError so the notification is still posted without sound.
            onError(handler.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
        return null;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        NotificationManager notificationManager = (NotificationManager) handler.context.getSystemService(Context.NOTIFICATION_SERVICE);
        int ringerMode = ((AudioManager) handler.context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
        // In vibrate mode vibration is added and the sound still plays. In silent mode the
        // notification is posted without starting the player. In normal mode it plays and posts.
        if (ringerMode != AudioManager.RINGER_MODE_NORMAL && ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            // vibrate mode: add the default vibration
            this.notification.defaults |= Notification.DEFAULT_VIBRATE;
        } else if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
            notificationManager.notify(this.notificationId, this.notification);
            return;
        }
        mediaPlayer.start();
        notificationManager.notify(this.notificationId, this.notification);
        // stop the custom sound after a few seconds
        new Handler(Looper.getMainLooper()).postDelayed(new SoundStopper(this), 4000L);
    }

    /** The sound could not be loaded: the notification is posted without it. */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ((NotificationManager) handler.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(this.notificationId, this.notification);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call an
        // OnCompletionListener.
        return true;
    }
}
