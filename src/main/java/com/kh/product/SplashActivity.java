package com.kh.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Launcher screen: shows the app's name on the theme color, then opens MainActivity and closes.
 */
public class SplashActivity extends BaseActivity {
    /**
     * In milliseconds. SettingTest idles exactly this long to reach MainActivity.
     */
    static final int SPLASH_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs on the UI thread. It still fires if the splash is left before the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Closing the splash means Back from MainActivity does not return to it.
            finish();
        }, SPLASH_TIME);
    }
}
