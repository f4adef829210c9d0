// Stand-in for AndEngine's Box2D extension: the registered physics connectors.
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.entity.shape.RectangularShape;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
    /** Null where no connector holds the shape. */
    public PhysicsConnector findPhysicsConnectorByShape(final RectangularShape pShape) {
        for (final PhysicsConnector physicsConnector : this) {
            if (physicsConnector.getShape() == pShape) {
                return physicsConnector;
            }
        }
        return null;
    }

    void onUpdate() {
        for (int i = 0; i < size(); i++) {
            get(i).onUpdate();
        }
    }
}
