// Stand-in for AndEngine: the colour behind the scene.
package org.andengine.entity.scene.background;

public class Background {
    private final float mRed, mGreen, mBlue;

    public Background(final float pRed, final float pGreen, final float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }
}
