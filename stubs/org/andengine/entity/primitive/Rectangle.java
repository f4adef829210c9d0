// Stand-in for AndEngine: a plain coloured box.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class Rectangle extends RectangularShape {
    private Color mColor;

    /**
     * The buffer manager is ignored; nothing is drawn.
     */
    public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
    }

    public void setColor(final Color pColor) {
        mColor = pColor;
    }
}
