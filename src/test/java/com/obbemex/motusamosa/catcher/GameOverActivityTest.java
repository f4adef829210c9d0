/*
 * Robolectric tests of the game-over screen, each opened with a score extra over a stored high
 * score of 3. A higher score must be shown in both score buttons and stored, while a lower one
 * leaves the stored score. Play again must start PhysicsActivity and finish the screen, and back
 * must start the start screen. Opening the screen must stop music that plays, or else start the
 * end sound.
 */
package com.obbemex.motusamosa.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOverActivityTest {
    /**
     * Runs before each test, ahead of any screen that plays a raw resource.
     */
    @Before
    public void sounds() {
        StartApp.registerSounds();
    }

    /** Opens the screen as PhysicsActivity does at a game over, with a stored high score of 3. */
    private GameOver_Activity gameOver(int score) {
        // Resets the stored high score to 3 on each call, so a score of 5 beats it and 2 does not.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("highScore", 3).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameOver_Activity.class).putExtra("score", score);
        return Robolectric.buildActivity(GameOver_Activity.class, intent).setup().get();
    }

    private static String text(GameOver_Activity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    private static int storedHighScore() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("highScore", 0);
    }

    @Test
    public void aNewHighScoreIsShownAndKeptAndPlayAgainOpensANewGame() {
        GameOver_Activity activity = gameOver(5);
        assertEquals("5", text(activity, R.id.button2_ShowScore));
        assertEquals("5", text(activity, R.id.button1_ShowHighScore));
        assertEquals(5, storedHighScore());

        activity.findViewById(R.id.button1_playAgain).performClick();
        assertEquals(PhysicsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLowerScoreLeavesTheHighScore() {
        GameOver_Activity activity = gameOver(2);
        assertEquals("2", text(activity, R.id.button2_ShowScore));
        assertEquals("3", text(activity, R.id.button1_ShowHighScore));
        assertEquals(3, storedHighScore());
    }

    @Test
    public void musicThatPlaysIsStoppedElseTheEndSoundPlaysOnce() {
        AudioActivity.playAudio(RuntimeEnvironment.getApplication(), R.raw.bgsound);
        MediaPlayer music = AudioActivity.mediaPlayer;
        gameOver(1);
        // The player that playAudio started was playing, so opening the screen stops it.
        assertFalse(music.isPlaying());
        assertFalse(AudioActivity.IsAudioPlaying());

        // Now nothing plays, so this second screen starts the end sound, which plays once and does
        // not loop.
        gameOver(1);
        assertTrue(AudioActivity.mediaPlayer.isPlaying());
        assertFalse(AudioActivity.mediaPlayer.isLooping());
    }

    @Test
    public void backOpensTheStartScreen() {
        GameOver_Activity activity = gameOver(1);
        activity.onBackPressed();
        assertEquals(SamosaCatcherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
