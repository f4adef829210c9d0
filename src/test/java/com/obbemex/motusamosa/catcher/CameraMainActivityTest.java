package com.obbemex.motusamosa.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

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

    private void dragBasketTo(float x) {
        GameTouches.dragBasketTo(activity, activity.sp_basket, x);
    }

    @Test
    public void theBasketDraggedIntoAFallingEggRemovesItAndThePracticeGoesOn() {
        activity = Robolectric.buildActivity(Camera_MainActivity.class).setup().get();
        // Keyed by the egg sprite, with the y it had when it was removed.
        Map<Sprite, Float> caughtAt = new HashMap<>();
        for (int f = 0; f < 600; f++) {
            Sprite egg = activity.sp_WhiteEgg;
            float middle = egg.getX() + egg.getWidth() / 2;
            // Keep the basket away from the egg while it falls, then drag it into the egg's side.
            if (egg.hasParent() && egg.getY() + egg.getHeight() > activity.sp_basket.getY() + 10 && egg.getY() < 440) {
                // The middle stays between 116 and 684, more than 115 (half the 230 px basket)
                // from each edge of the 800 px camera; a drag nearer an edge leaves the basket.
                dragBasketTo(Math.max(116, Math.min(684, middle)));
                frame();
                // One frame after the basket meets the egg, the egg is off the scene.
                assertFalse(egg.hasParent());
                caughtAt.put(egg, egg.getY());
            } else {
                // Sends the basket to the other half of the camera from the egg's middle.
                dragBasketTo(middle < 400 ? 600 : 200);
            }
            frame();
        }
        // 600 frames of 33 ms make about 20 s of play.
        assertTrue(caughtAt.size() >= 3);
        // A removed egg no longer follows any body, not even the one of an egg that drops later.
        for (Map.Entry<Sprite, Float> removed : caughtAt.entrySet()) {
            assertEquals(removed.getValue(), removed.getKey().getY(), 0f);
        }
    }
}
