/*
 * Plays one bundled recording through a MediaPlayer created in onCreate, with a play/pause button,
 * a seek bar, two time labels and a repeat switch. A main-thread Handler runs updatePosition once
 * at start and re-posts it every second while the player is playing, so the bar's progress and the
 * elapsed label follow the player. The bar's max is the duration in milliseconds, so progress and
 * player position share one unit, and a drag by the user seeks the player directly. The completion
 * and error listeners stop the updates and reset the button label. onDestroy removes pending
 * updates before it releases the player.
 */
package com.veldato.roqya3gmy;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Plays the bundled recording: play/pause, a seek bar that follows and moves the position, the
 * elapsed and total time, and repeat.
 */
public class MediaPlayerActivity extends AppCompatActivity {

    /**
     * Null when create fails; onCreate then returns before any listener is set, so no other code
     * here reaches it except the null check in onDestroy.
     */
    MediaPlayer mediaPlayer;
    Button btnPlay;
    SeekBar seekBarTime;
    TextView pastTime, totalTime;
    Switch switchRepeat;
    /**
     * Bound to the main looper so updatePosition runs on the UI thread and may touch the views;
     * onDestroy clears its queued callbacks.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    // Moves the seek bar and the elapsed time once a second while the recording plays.
    private final Runnable updatePosition = new Runnable() {
        @Override
        public void run() {
            // Shows the position before checking isPlaying, so a run that was already queued
            // before a pause still shows the paused position once, then stops rescheduling.
            showPosition(mediaPlayer.getCurrentPosition());
            if (mediaPlayer.isPlaying()) {
                // Re-posting only while playing ends the loop on pause or completion; the next
                // click on play starts it again.
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);

        // find the UI views
        btnPlay = (Button) findViewById(R.id.btnPlay);
        seekBarTime = (SeekBar) findViewById(R.id.seekBarTime);
        pastTime = (TextView) findViewById(R.id.pastTime);
        totalTime = (TextView) findViewById(R.id.totalTime);
        switchRepeat = (Switch) findViewById(R.id.switch_repeat);

        // create returns null when the recording can't be played.
        mediaPlayer = MediaPlayer.create(this, R.raw.my_media_file);
        // With no player the listeners below are never installed, and showError disables the
        // button so the screen stays inert.
        if (mediaPlayer == null) {
            showError();
            return;
        }
        // Duration and seek bar share milliseconds: a 65000 ms recording gives max 65000 and a
        // total of 01:05.
        seekBarTime.setMax(mediaPlayer.getDuration());
        totalTime.setText(formatTime(mediaPlayer.getDuration()));

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player's own state decides the toggle, so it stays right after completion
                // has reset the label to play.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    btnPlay.setText(R.string.btn_play_now);
                } else {
                    mediaPlayer.start();
                    btnPlay.setText(R.string.txt_pause);
                    // post rather than postDelayed updates the labels at once, then every second.
                    handler.post(updatePosition);
                }
            }
        });

        seekBarTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in showPosition also fires this listener with fromUser false;
                // seeking only on user moves keeps those updates from seeking the player back into
                // itself.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                    pastTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        switchRepeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state maps straight onto the player's looping flag; nothing else
                // keeps the repeat setting.
                mediaPlayer.setLooping(isChecked);
            }
        });

        // Not called while repeating, since the recording then starts again by itself.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(updatePosition);
                // Shows the full duration rather than the last polled position, so the bar ends at
                // its max, e.g. 01:05 for 65000 ms.
                showPosition(mediaPlayer.getDuration());
                btnPlay.setText(R.string.btn_play_now);
                Toast.makeText(MediaPlayerActivity.this, R.string.txt_ended, Toast.LENGTH_SHORT).show();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                handler.removeCallbacks(updatePosition);
                btnPlay.setText(R.string.btn_play_now);
                showError();
                return true;
            }
        });
    }

    private void showError() {
        // Disabling the button keeps further clicks away from a player that failed or was never
        // created.
        btnPlay.setEnabled(false);
        Toast.makeText(this, R.string.txt_error, Toast.LENGTH_LONG).show();
    }

    private void showPosition(int millis) {
        seekBarTime.setProgress(millis);
        pastTime.setText(formatTime(millis));
    }

    // minutes:seconds, e.g. 75000 ms gives 01:15
    private static String formatTime(int millis) {
        // Integer division drops leftover milliseconds: 65999 ms gives 65 s, shown as 01:05.
        // Minutes are not split into hours, so 3600000 ms shows as 60:00.
        int seconds = millis / 1000;
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Back starts HomeActivity again, since HomeActivity finished itself when it opened this screen.
     */
    @Override
    public void onBackPressed() {
        // Finishing after the start removes this screen from the back stack, and onDestroy then
        // releases the player.
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removed before release so that a queued updatePosition cannot read a released player.
        handler.removeCallbacks(updatePosition);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null keeps a second pass through onDestroy from releasing the
            // player again.
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
