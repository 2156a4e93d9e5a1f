/*
 * Tests the open and home screens and the update and rate dialogs from Constant. Before each test
 * the static update version and interstitial ad are cleared, since they persist across tests and
 * decide which path next and start take. Dialogs are found through ShadowDialog.getLatestDialog,
 * and started intents through TestSupport.
 */
package com.veldato.roqya3gmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.veldato.roqya3gmy.tools.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J3 open screen, J4 home screen and J9 update dialog and rate-app box. */
@RunWith(RobolectricTestRunner.class)
public class OpenAndHomeTest {

    /**
     * Store page for this package; both the update dialog and the rate box open it.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.veldato.roqya3gmy";

    @Before
    public void noNewerVersionNorLoadedAd() {
        // 0 is below any version code, so next goes straight to home.
        MyApplication.updateVersion = 0;
        MyApplication.mInterstitialAd = null;
    }

    private static void assertOpensStorePage() {
        // Takes the next started intent and checks that it is a VIEW of the store page.
        Intent intent = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_PAGE, intent.getDataString());
    }

    @Test
    public void nextOpensHomeOrTheUpdateDialogWhenTheServerHasANewerVersion() {
        MainOpenActivity open = Robolectric.buildActivity(MainOpenActivity.class).setup().get();
        open.findViewById(R.id.nextBTN).performClick();
        assertTrue(TestSupport.started(HomeActivity.class));
        assertTrue(open.isFinishing());

        // One above the running version code counts as a newer version.
        MyApplication.updateVersion = BuildConfig.VERSION_CODE + 1;
        open = Robolectric.buildActivity(MainOpenActivity.class).setup().get();
        open.findViewById(R.id.nextBTN).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // No intent was started, because the dialog blocks the way to home.
        assertNull(TestSupport.nextStarted());
        assertFalse(open.isFinishing());

        // Back must leave the non-cancelable dialog showing.
        update.onBackPressed();
        assertTrue(update.isShowing());
        update.findViewById(R.id.update_now).performClick();
        assertOpensStorePage();
    }

    @Test
    public void backOnTheOpenScreenShowsTheRateBox() {
        MainOpenActivity open = Robolectric.buildActivity(MainOpenActivity.class).setup().get();
        // Back on the open screen shows the rate box instead of leaving.
        open.onBackPressed();
        Dialog rateBox = ShadowDialog.getLatestDialog();
        // Cancel closes only the box, and the screen stays.
        rateBox.findViewById(R.id.cancel_now_box).performClick();
        assertFalse(rateBox.isShowing());
        assertFalse(open.isFinishing());

        // Each back shows a new box, which getLatestDialog then picks.
        open.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_now_box).performClick();
        assertOpensStorePage();

        open.onBackPressed();
        // Exit finishes the open screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_now_box).performClick();
        assertTrue(open.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With the interstitial ad unit id of the string resources, home loads an ad; start shows it
        // and goes on once it is dismissed.
        assertNotNull(MyApplication.mInterstitialAd);
        home.findViewById(R.id.startBTN).performClick();
        // After the ad is shown, the static field is cleared.
        assertNull(MyApplication.mInterstitialAd);
        assertTrue(TestSupport.started(MediaPlayerActivity.class));
        // Start finishes home as it opens the player.
        assertTrue(home.isFinishing());

        // Home is rebuilt before each button because start finished the previous one.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.aboutBTN).performClick();
        assertTrue(TestSupport.started(AboutAppActivity.class));

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tipsBTN).performClick();
        assertTrue(TestSupport.started(TipsActivity.class));

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Back from home returns to the open screen and finishes home.
        home.onBackPressed();
        assertTrue(TestSupport.started(MainOpenActivity.class));
        assertTrue(home.isFinishing());
    }
}
