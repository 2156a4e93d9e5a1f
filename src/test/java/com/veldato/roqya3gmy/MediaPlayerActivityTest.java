/*
 * Drives MediaPlayerActivity the way a user reaches it: home's start button is clicked and the
 * intent it started is used to build the player. The static update version and interstitial are
 * reset first so that start opens the player directly. The main looper is advanced in simulated
 * time so that the one-second position updates and completion run. A second test builds the screen
 * without setting media info, where the player can't be created and play ends up disabled.
 */
package com.veldato.roqya3gmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.veldato.roqya3gmy.tools.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J5 media player, opened from home's start. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {

    /**
     * Reads a TextView's text as a String for comparison.
     */
    private static String text(MediaPlayerActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void playsPausesRepeatsAndEndsTheRecording() {
        // Robolectric's stand-in for the decoder: the recording lasts 65 s.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        // No newer version and no loaded interstitial, so start opens the player at once.
        MyApplication.updateVersion = 0;
        MyApplication.mInterstitialAd = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.startBTN).performClick();
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, TestSupport.nextStarted()).setup().get();
        Button play = player.findViewById(R.id.btnPlay);
        SeekBar seekBar = player.findViewById(R.id.seekBarTime);
        // 65000 ms is 65 s, shown as 01:05.
        assertEquals("01:05", text(player, R.id.totalTime));
        assertEquals("00:00", text(player, R.id.pastTime));

        play.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(player.getString(R.string.txt_pause), play.getText().toString());
        // Two simulated seconds let updatePosition run at 0, 1 and 2 s, leaving 2000 ms on the bar
        // and 00:02 on the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", text(player, R.id.pastTime));
        assertEquals(2000, seekBar.getProgress());

        play.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(player.getString(R.string.btn_play_now), play.getText().toString());

        // performClick toggles the switch, and its listener sets looping on the player.
        player.findViewById(R.id.switch_repeat).performClick();
        assertTrue(player.mediaPlayer.isLooping());
        player.findViewById(R.id.switch_repeat).performClick();
        assertFalse(player.mediaPlayer.isLooping());

        // Playback resumes at about 2 s, so 64 more seconds pass the 65 s end and completion
        // fires.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64));
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(player.getString(R.string.txt_ended), ShadowToast.getTextOfLatestToast());
        // Completion shows the full duration rather than the last polled position.
        assertEquals("01:05", text(player, R.id.pastTime));

        player.onBackPressed();
        assertTrue(TestSupport.started(HomeActivity.class));
        assertTrue(player.isFinishing());
    }

    @Test
    public void aRecordingThatCantBePlayedShowsTheError() {
        // Built with no intent and no media info set, so the player can't be created.
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class).setup().get();
        assertFalse(player.findViewById(R.id.btnPlay).isEnabled());
        assertEquals(player.getString(R.string.txt_error), ShadowToast.getTextOfLatestToast());
    }
}
