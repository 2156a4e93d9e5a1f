/*
 * Shows a full-screen splash whose title fades in, waits for a countdown, then moves on to
 * MainOpenActivity. The countdown length in seconds comes from the counter_time_for_splash_screen
 * string resource. onCreate sets up the window and view, then createTimer runs the countdown. When
 * the countdown ends, the application's open-app ad is offered first, and the move to the next
 * screen happens in that ad's completion callback. Back presses are ignored, so the countdown
 * cannot be skipped.
 */
package com.veldato.roqya3gmy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veldato.roqya3gmy.tools.MyApplication;

public class SplashActivity extends AppCompatActivity {
    private static final String LOG_TAG = "SplashActivity";
    Activity activity;
    long COUNTER_TIME;
    private long secondsRemaining;
    View titleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        this.activity = this;
        this.titleTextView = findViewById(R.id.splash_activity_title);
        this.titleTextView.setAlpha(0.0f);
        // Long.parseLong throws NumberFormatException if the resource text is not a whole number,
        // which would crash onCreate.
        this.COUNTER_TIME = Long.parseLong(getString(R.string.counter_time_for_splash_screen));
        createTimer(this.COUNTER_TIME);
    }

    private void createTimer(long seconds) {
        this.secondsRemaining = 3000L;
        // The timer takes milliseconds, so a resource value of 3 gives 3000 ms with a tick each
        // 1000 ms.
        new CountDownTimer(seconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick restarts the fade toward full opacity from the current alpha, so later
                // ticks keep the title visible rather than hiding it again.
                SplashActivity.this.fadeInAppName();
            }

            @Override
            public void onFinish() {
                SplashActivity.this.secondsRemaining = 0L;
                Application application = SplashActivity.this.getApplication();
                // Without MyApplication there is no open-app ad to show, so the next screen is
                // started directly instead of from the ad callback.
                if (!(application instanceof MyApplication)) {
                    Log.e(SplashActivity.LOG_TAG, "Failed to cast application to MyApplication.");
                    SplashActivity.this.startMainActivity();
                    return;
                }
                ((MyApplication) application).showOpenAppAdIfAvailable(SplashActivity.this.activity, new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        SplashActivity.this.startMainActivity();
                    }
                });
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
    }

    private void fadeInAppName() {
        this.titleTextView.animate().alpha(1.0f).setDuration(2500L).setListener(null);
    }

    public void startMainActivity() {
        Intent i = new Intent(this.activity, MainOpenActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.face_in, R.anim.face_out);
        finish();
    }
}
