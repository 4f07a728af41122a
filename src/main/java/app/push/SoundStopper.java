package app.push;

import android.media.MediaPlayer;

import logging.Logger;

/*
class is responsible for stoping and releasing the media player which is playing
custom notification's sound
*/
public final class SoundStopper implements Runnable {
    public final SoundPlayTask task;

    public SoundStopper(SoundPlayTask soundPlayTask) {
        this.task = soundPlayTask;
    }

    @Override
    public final void run() {
        try {
            MediaPlayer player = task.handler.mediaPlayer;
            if (player != null && player.isPlaying()) {
                task.handler.mediaPlayer.stop();
            }
            if (player != null) {
                player.release();
            }
        } catch (Exception e) {
            Logger.warn("Error in stopping media player of notification's sound", e);
        }
    }
}
