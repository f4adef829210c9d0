// Stand-in for AndEngine: makes texture regions.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
    /** The region covers the whole texture. */
    public static ITextureRegion extractFromTexture(final ITexture pTexture) {
        final float width = pTexture.getWidth(), height = pTexture.getHeight();
        return new ITextureRegion() {
            @Override
            public float getWidth() {
                return width;
            }

            @Override
            public float getHeight() {
                return height;
            }
        };
    }
}
