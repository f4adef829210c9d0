/*
 * Shows the result of a finished round. It reads the stored best from default SharedPreferences
 * under "highScore", compares it with the "score" extra, writes back the larger value, and shows
 * the current score and the best on two buttons. It also loads two banners and an interstitial,
 * and either stops the running track or plays the end sound once. Play-again opens PhysicsActivity
 * and back opens SamosaCatcherActivity, and each of these paths finishes this activity.
 */
package com.obbemex.motusamosa.catcher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class GameOver_Activity extends Activity{
    Button btnPlayAgain, btn_highScore,btn_score;
    int  score=0,newscore=0;
    SharedPreferences sp;
    SharedPreferences.Editor spEditor;
    private InterstitialAd interstitialAd;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);
        MobileAds.initialize(this, getString(R.string.app_id));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        spEditor = sp.edit();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inters_adv));
        // showads also installs the listener that requests a fresh interstitial each time one is
        // closed.
        requestNewInterstitial();  showads();
        AdView adView = this.findViewById(R.id.adView);
        AdRequest banner_adRequest = new AdRequest.Builder().build();
        adView.loadAd(banner_adRequest);

        AdView adView2 = this.findViewById(R.id.adView2);
        AdRequest banner_adReques = new AdRequest.Builder().build();
        adView2.loadAd(banner_adReques);

        // Because AudioActivity's flag stays set after a one-shot clip ends, arriving with that
        // flag true stops playback and skips the end sound.
        if (AudioActivity.IsAudioPlaying()) {
            AudioActivity.stopAudio();
        } else {
            AudioActivity.playAudioOnce(getApplicationContext(), R.raw.endsound);
        }

        // Defaults to 0 on the first run.
        score = sp.getInt("highScore", 0);
        Bundle extra=getIntent().getExtras();
        if (extra!=null)
        {
            // With no extras, newscore stays 0, and Bundle.getInt gives 0 if "score" is absent.
            newscore=extra.getInt("score");
            Log.d("TAG","newscore:"+newscore);
        }
        // For a stored best of 12, a new score of 15 saves 15 and shows 15 on both buttons. A new
        // score of 8 keeps 12 and shows 8 and 12. A tie keeps the stored value.
        if(newscore>score)
        {
            spEditor.putInt("highScore", newscore); spEditor.commit();
            score = newscore;
        }
        else {
            spEditor.putInt("highScore", score); spEditor.commit();
        }
        btn_score=findViewById(R.id.button2_ShowScore);
        btn_highScore=findViewById(R.id.button1_ShowHighScore);
        btnPlayAgain = findViewById(R.id.button1_playAgain);
        // Concatenating with "" turns the int into text. Without it, setText(int) would treat the
        // number as a resource id.
        btn_score.setText(""+newscore);
        btn_highScore.setText(""+score);

        btnPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AudioActivity.IsAudioPlaying())
                {AudioActivity.stopAudio();}
                Intent intent = new Intent(GameOver_Activity.this, PhysicsActivity.class);
                startActivity(intent);
                // This runs after the next activity is started but before finish, so an ad that is
                // already loaded appears over the transition.
                showads();
                finish();
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    private void showads(){
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestNewInterstitial();
        }
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

    }
    @Override
    public void onBackPressed() {
        if (AudioActivity.IsAudioPlaying()) {
            AudioActivity.stopAudio();
        }
        Intent i = new Intent(GameOver_Activity.this,SamosaCatcherActivity.class);
        startActivity(i);
        finish();
        showads();
    }

    }
