// Stand-in for AndEngine: an Activity that builds a game (options, resources, scene), shows a plain
// view whose touches go to the scene, and runs the scene's frames on the main looper while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine, which draws to an OpenGL surface and steps the engine on its own update
 * thread, this stub shows a blank View and steps the engine on the main looper about every 16 ms,
 * and only between onResume and onPause.
 */
public abstract class SimpleBaseGameActivity extends Activity {
    private static final long FRAME_MILLIS = 16;

    protected Engine mEngine;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mLastFrameMillis;
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            final long now = SystemClock.uptimeMillis();
            mEngine.onUpdate((now - mLastFrameMillis) / 1000f);
            mLastFrameMillis = now;
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        onCreateResources();
        mEngine.setScene(onCreateScene());
        final View view = new View(this);
        view.setOnTouchListener(mEngine);
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLastFrameMillis = SystemClock.uptimeMillis();
        mHandler.postDelayed(mFrame, FRAME_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mFrame);
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }
}
