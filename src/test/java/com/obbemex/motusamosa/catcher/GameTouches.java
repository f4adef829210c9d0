package com.obbemex.motusamosa.catcher;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.andengine.entity.sprite.Sprite;

/** Touches on a game screen's view, at points of its 800x480 camera. */
final class GameTouches {
    static void touch(Activity activity, int action, float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Scales camera points to view pixels; on a 1600x960 view, camera x 400 becomes 800 px.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0));
    }

    /** Drags the 230 px basket by its middle to x. */
    static void dragBasketTo(Activity activity, Sprite basket, float x) {
        // The same y, 65 below the basket's top, is used for the whole drag.
        float y = basket.getY() + 65;
        // Pressing 115 right of the left edge, half of 230, grabs the basket by its middle.
        touch(activity, MotionEvent.ACTION_DOWN, basket.getX() + 115, y);
        touch(activity, MotionEvent.ACTION_MOVE, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }
}
