// Stand-in for AndEngine: an image read from a stream; its size is read when it is made.
package org.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Unlike AndEngine, which loads a texture through its TextureManager, load() here decodes the
 * whole image at once and turns a read failure into IllegalStateException.
 */
public class BitmapTexture implements ITexture {
    private final IInputStreamOpener mInputStreamOpener;
    private final int mWidth, mHeight;
    private Bitmap mBitmap;

    public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener) throws IOException {
        mInputStreamOpener = pInputStreamOpener;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pInputStreamOpener.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        mWidth = options.outWidth;
        mHeight = options.outHeight;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void load() {
        try (InputStream in = mInputStreamOpener.open()) {
            mBitmap = BitmapFactory.decodeStream(in);
        } catch (final IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
