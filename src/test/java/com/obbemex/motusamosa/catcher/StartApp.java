/*
 * Test entry that starts whichever activity the manifest's launch intent names. It then prints
 * that activity's class, the text of each button in its view tree and whether the music plays, and
 * it asserts nothing. The other tests also call its registerSounds helper before a screen plays a
 * raw resource.
 */
package com.obbemex.motusamosa.catcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as the launcher does, under Robolectric: `mvn -B -q test -Dtest=StartApp`.
 * Its name keeps it out of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The host's media: Robolectric's MediaPlayer plays a raw resource only once it knows it. */
    static void registerSounds() {
        // Each id is registered under its android.resource URI with a 2000 ms length and no
        // preparation delay, so playAudio on either sound finds it.
        for (int id : new int[] { R.raw.bgsound, R.raw.endsound }) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.obbemex.motusamosa.catcher/" + id),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
    }

    @Test
    public void start() throws Exception {
        registerSounds();
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest names no launcher activity, and then the next line fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        printButtons(activity.getWindow().getDecorView());
        System.out.println("Music playing: " + AudioActivity.mediaPlayer.isPlaying());
    }

    /**
     * Depth first, in child order: a Button is printed, and any other group is searched through
     * its children.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
