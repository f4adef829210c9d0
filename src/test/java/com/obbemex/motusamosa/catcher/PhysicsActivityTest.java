/*
 * Robolectric tests of the game screen, run frame by frame by advancing the main looper and
 * steered by dragging the basket with touches on the view. A caught white egg must score. A black
 * egg on the floor must end the game and send the score to GameOver_Activity, but only once a
 * white egg has dropped. A touch nearer an edge than half the basket must leave the basket in
 * place.
 */
package com.obbemex.motusamosa.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;

import java.time.Duration;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhysicsActivityTest {
    private PhysicsActivity activity;

    private void start() {
        activity = Robolectric.buildActivity(PhysicsActivity.class).setup().get();
    }

    private void frame() {
        // Each frame runs the main-looper tasks due within the next 16 ms, about 60 frames a
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private void dragBasketTo(float x) {
        GameTouches.dragBasketTo(activity, activity.sp_basket, x);
    }

    private static float middle(Sprite egg) {
        return egg.getX() + egg.getWidth() / 2;
    }

    @Test
    public void aCaughtWhiteEggScoresAndABlackEggOnTheFloorEndsTheGame() {
        start();
        // The first white egg drops over the basket's left wall: move the basket under it.
        dragBasketTo(middle(activity.sp_WhiteEgg));
        // Waits at most 120 frames, about two seconds, and stops as soon as the score text reads
        // 1.
        for (int f = 0; f < 120 && !"Score : 1".equals(activity.mtext.getText().toString()); f++) {
            frame();
        }
        assertEquals("Score : 1", activity.mtext.getText().toString());
        assertFalse(activity.sp_WhiteEgg.hasParent());

        // Once a white egg has dropped since the start, follow the black eggs.
        Intent gameOver = null;
        for (int f = 0; f < 3000 && gameOver == null; f++) {
            if (activity.blackAndaRelased) {
                dragBasketTo(middle(activity.sp_blackEgg));
            }
            frame();
            gameOver = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(GameOver_Activity.class.getName(), gameOver.getComponent().getClassName());
        assertEquals(activity.score, gameOver.getIntExtra("score", -1));
        assertTrue(activity.score >= 1);
        assertEquals("Game Over", activity.mtext.getText().toString());
        assertTrue(activity.isFinishing());

        StartApp.registerSounds();
        GameOver_Activity screen = Robolectric.buildActivity(GameOver_Activity.class, gameOver).setup().get();
        assertEquals("" + activity.score, ((Button) screen.findViewById(R.id.button2_ShowScore)).getText().toString());
    }

    @Test
    public void aBlackEggOnTheFloorBeforeAnyWhiteEggHasDroppedEndsNothing() {
        // The black egg's start varies between runs, so the screen is rebuilt until the egg's
        // middle lies between 300 and 660.
        do {
            start();
        } while (middle(activity.sp_blackEgg) < 300 || middle(activity.sp_blackEgg) > 660);
        dragBasketTo(middle(activity.sp_blackEgg));
        boolean bounced = false;
        for (int f = 0; f < 100; f++) {
            float y = activity.sp_blackEgg.getY();
            frame();
            // Set once the egg moves up between two frames, which is its bounce off the basket.
            bounced |= activity.sp_blackEgg.getY() < y;
        }
        assertTrue(bounced);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Score : 0", activity.mtext.getText().toString());
    }

    @Test
    public void aTouchNearerTheEdgeThanHalfTheBasketLeavesTheBasket() {
        start();
        // Both 100 and 700 lie within 115, half the 230 px basket, of an edge of the 800-wide
        // camera (700 + 115 = 815), so neither drag moves the basket off 100.
        dragBasketTo(100);
        assertEquals(100, activity.sp_basket.getX(), 0);
        dragBasketTo(700);
        GameTouches.touch(activity, MotionEvent.ACTION_DOWN, 50, 100);
        assertEquals(100, activity.sp_basket.getX(), 0);
        // The bottom rectangle keeps 40 px right of the basket's x: 100 + 40 = 140.
        assertEquals(140, activity.BottomRect.getX(), 0);
    }
}
