// Stand-in for AndEngine: an axis-aligned box in the scene that can be touched and can overlap another.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;

public class RectangularShape extends Entity implements ITouchArea {
    protected float mWidth, mHeight;

    public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    @Override
    public boolean contains(final float pX, final float pY) {
        return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
    }

    /**
     * Gives a new array each call, where AndEngine reuses one shared array, and applies position
     * only, no scale or rotation.
     */
    @Override
    public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
        return new float[] { pX - mX, pY - mY };
    }

    public boolean collidesWith(final RectangularShape pOther) {
        return mX < pOther.mX + pOther.mWidth && pOther.mX < mX + mWidth
                && mY < pOther.mY + pOther.mHeight && pOther.mY < mY + mHeight;
    }
}
