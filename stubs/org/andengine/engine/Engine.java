// Stand-in for AndEngine: holds a game's options, managers and scene, runs its frames and hands it
// the view's touches in camera coordinates. It draws nothing.
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener, IUpdateHandler {
    private final EngineOptions mEngineOptions;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private Scene mScene;

    public Engine(final EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public void setScene(final Scene pScene) {
        mScene = pScene;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (mScene != null) {
            mScene.onUpdate(pSecondsElapsed);
        }
    }

    @Override
    public void reset() {
    }

    /**
     * The scene gets the touch at once and its answer is returned; AndEngine's Engine passes
     * touches to its touch controller only while running, and then returns true.
     */
    @Override
    public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
        final Camera camera = mEngineOptions.getCamera();
        final float x = camera.getXMin() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
        final float y = camera.getYMin() + pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
        return mScene != null && mScene.onSceneTouchEvent(new TouchEvent(x, y, pMotionEvent.getActionMasked()));
    }
}
