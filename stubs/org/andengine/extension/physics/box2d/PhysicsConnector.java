// Stand-in for AndEngine's Box2D extension: keeps a shape where its body is.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.shape.RectangularShape;

public class PhysicsConnector {
    private final RectangularShape mShape;
    private final Body mBody;
    private final boolean mUpdatePosition;

    /** Shapes here have no rotation, so pUpdateRotation changes nothing. */
    public PhysicsConnector(final RectangularShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
        mShape = pShape;
        mBody = pBody;
        mUpdatePosition = pUpdatePosition;
    }

    public RectangularShape getShape() {
        return mShape;
    }

    public Body getBody() {
        return mBody;
    }

    /**
     * Package-private and without elapsed time, unlike AndEngine's connector, whose public
     * onUpdate takes the seconds elapsed.
     */
    void onUpdate() {
        if (mUpdatePosition) {
            final Vector2 position = mBody.getPosition();
            mShape.setPosition(position.x * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - mShape.getWidth() / 2,
                    position.y * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - mShape.getHeight() / 2);
        }
    }
}
