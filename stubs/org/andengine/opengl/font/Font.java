// Stand-in for AndEngine: a typeface at a size and colour, with the texture its glyphs would go in.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
    private final ITexture mTexture;
    private final Typeface mTypeface;
    private final float mSize;
    private final int mColor;

    public Font(final ITexture pTexture, final Typeface pTypeface, final float pSize, final int pColor) {
        mTexture = pTexture;
        mTypeface = pTypeface;
        mSize = pSize;
        mColor = pColor;
    }

    public void load() {
        mTexture.load();
    }
}
