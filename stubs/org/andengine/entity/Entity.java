// Stand-in for AndEngine: a thing in the scene with a position and children; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

public class Entity {
    protected float mX, mY;
    private Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

    public Entity(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setX(final float pX) {
        mX = pX;
    }

    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public boolean hasParent() {
        return mParent != null;
    }

    /**
     * An entity that already has a parent is attached again here; AndEngine throws
     * IllegalStateException instead.
     */
    public void attachChild(final Entity pEntity) {
        mChildren.add(pEntity);
        pEntity.mParent = this;
    }

    public boolean detachChild(final Entity pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.mParent = null;
        return true;
    }
}
