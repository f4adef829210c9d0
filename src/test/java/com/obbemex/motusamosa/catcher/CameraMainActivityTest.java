package com.obbemex.motusamosa.catcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class CameraMainActivityTest {
    private Camera_MainActivity activity;

    /**
     * A frame of a device that draws 30 frames a second. A new egg replaces the one that is checked
     * every 51 frames, so at 60 frames a second that egg never falls as low as the basket.
     */
    private void frame() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(33));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch on the game's view at a point of the 800x480 camera. */
    private void touch(int action, float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0));
    }

    /** Drags the basket by its middle to x. */
    private void dragBasketTo(float x) {
        float y = activity.sp_basket.getY() + 65;
        touch(MotionEvent.ACTION_DOWN, activity.sp_basket.getX() + 115, y);
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void theBasketDraggedIntoAFallingEggRemovesItAndThePracticeGoesOn() {
        activity = Robolectric.buildActivity(Camera_MainActivity.class).setup().get();
        int caught = 0;
        for (int f = 0; f < 600; f++) {
            Sprite egg = activity.sp_WhiteEgg;
            float middle = egg.getX() + egg.getWidth() / 2;
            // Keep the basket away from the egg while it falls, then drag it into the egg's side.
            if (egg.hasParent() && egg.getY() + egg.getHeight() > activity.sp_basket.getY() + 10 && egg.getY() < 440) {
                dragBasketTo(Math.max(116, Math.min(684, middle)));
                frame();
                assertFalse(egg.hasParent());
                caught++;
            } else {
                dragBasketTo(middle < 400 ? 600 : 200);
            }
            frame();
        }
        assertTrue(caught >= 3);
    }
}
