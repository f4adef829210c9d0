// Stand-in for AndEngine: whether a game asks for music and sound.
package org.andengine.engine.options;

public class AudioOptions {
    private boolean mNeedsMusic, mNeedsSound;

    public void setNeedsMusic(final boolean pNeedsMusic) {
        mNeedsMusic = pNeedsMusic;
    }

    public void setNeedsSound(final boolean pNeedsSound) {
        mNeedsSound = pNeedsSound;
    }
}
