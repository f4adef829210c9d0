/*
 * Holds one app-wide MediaPlayer in a static field. playAudio and playAudioOnce each release
 * whatever player is current and start a new one from a raw resource, looping or not, and set the
 * flag that IsAudioPlaying reports and stopAudio clears. CurrentPosition reads from the same
 * player. stopAudio and CurrentPosition both dereference mediaPlayer, so a play call must come
 * first.
 */
package com.obbemex.motusamosa.catcher;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class AudioActivity {
    public static MediaPlayer mediaPlayer;
    static int mediaPos_new;
    static int mediaMax_new;
    /**
     * Only the play methods set this and only stopAudio clears it, so after a playAudioOnce clip
     * ends on its own it still reads true.
     */
    public static boolean isplayingAudio = false;

    /**
     * Each call releases the previous player, then creates a new one in the static reference.
     */
    public static void playAudio(Context c, int id) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(c, id);
        SoundPool sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        sp.release();
        if (!mediaPlayer.isPlaying()) {
            isplayingAudio = true;
            mediaPlayer.start();
            mediaPlayer.setLooping(true);

        }
    }
    public static void playAudioOnce(Context c, int id) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(c, id);
        SoundPool sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        sp.release();
        if (!mediaPlayer.isPlaying()) {
            isplayingAudio = true;
            mediaPlayer.start();


        }
    }


    public static Boolean IsAudioPlaying() {
        return isplayingAudio;
    }

    public static void stopAudio()
    {
        isplayingAudio = false;
        mediaPlayer.stop();
    }

    /**
     * While the player runs, the position and duration are refreshed into the statics. Otherwise
     * the last cached position is returned, for example the value at the moment of a pause or
     * stop, or 0 if it never played.
     */
    public static int CurrentPosition() {
        if (mediaPlayer.isPlaying()) {
            mediaPos_new = mediaPlayer.getCurrentPosition();
            mediaMax_new = mediaPlayer.getDuration();
        }
        return mediaPos_new;
    }

}
