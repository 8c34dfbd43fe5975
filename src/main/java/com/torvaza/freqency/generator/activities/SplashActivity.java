/*
 * Full-screen splash that waits 3000 ms on a handler, then shows an interstitial and, in its
 * callback, opens MainActivityNew and finishes itself.
 */
package com.torvaza.freqency.generator.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import com.torvaza.freqency.generator.R;

public class SplashActivity extends AppCompatActivity {
    /**
     * Holds this activity for the interstitial callback and is set in onCreate before the delayed
     * post.
     */
    public Activity activity;
    public Handler handler = new Handler();

    public void navigateToMain() {
        InterstitialAdManager.showInterstitial(this, () -> {
            MainActivityNew.openMain(activity);
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // After 3000 ms the main screen opens, and the splash finishes only inside the
        // interstitial callback. Closing the splash before then cancels it in onDestroy.
        handler.postDelayed(this::navigateToMain, 3000);

    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback on this handler, including the delayed
        // navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
