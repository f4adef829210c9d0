/*
 * Start screen of the game: on creation it shows its layout and starts the background music, and
 * its play button opens PhysicsActivity and finishes this screen, which takes it off the back
 * stack.
 */
package com.obbemex.motusamosa.catcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SamosaCatcherActivity extends Activity{
    Button btnPlay;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samosa_catcher);
        // Looping background music; GameOver_Activity stops it.
        AudioActivity.playAudio(getApplicationContext(), R.raw.bgsound);

        // The lookup finds the button only because setContentView has already inflated the layout.
        btnPlay = findViewById(R.id.button1_play);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SamosaCatcherActivity.this, PhysicsActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
