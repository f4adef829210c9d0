// Stand-in for AndEngine: holds the SoundPool that the game's sounds are loaded into.
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
    private final SoundPool mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

    public SoundPool getSoundPool() {
        return mSoundPool;
    }
}
