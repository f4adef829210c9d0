/*
 * Robolectric test of the start screen: with the sounds registered first, creating it must start
 * the background music playing and looping, and clicking play must start PhysicsActivity and
 * finish the screen.
 */
package com.obbemex.motusamosa.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SamosaCatcherActivityTest {
    @Test
    public void startingPlaysMusicAndPlayOpensTheGame() {
        // Registered before setup, since onCreate already starts the music.
        StartApp.registerSounds();
        SamosaCatcherActivity activity = Robolectric.setupActivity(SamosaCatcherActivity.class);
        assertTrue(AudioActivity.mediaPlayer.isPlaying());
        assertTrue(AudioActivity.mediaPlayer.isLooping());

        activity.findViewById(R.id.button1_play).performClick();
        assertEquals(PhysicsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
