/*
 * Robolectric tests click each button of the about and tips screens and check the intent
 * TestSupport reports as started next. assertShares unpacks a share chooser and compares its text
 * with the string resources joined around the store link. The tips test also checks that the
 * WebView loaded the bundled asset page and that the file has content, and that an AdView sits in
 * the banner container. It builds a second tips screen for the back button because the about
 * button finished the first one.
 */
package com.veldato.roqya3gmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

/** J6 about screen and J7 tips screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndTipsTest {

    /**
     * Store URL for the package com.veldato.roqya3gmy; the rate buttons and the share text both
     * end with it.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.veldato.roqya3gmy";

    /**
     * Clicks the view with the given id and returns the next intent TestSupport reports as
     * started, so each click is checked against its own intent.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return TestSupport.nextStarted();
    }

    /** The chooser around the share text: the two share phrases around the app name, then the store link. */
    private static void assertShares(Activity activity, Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text starts with a newline and puts the store link alone on its last line.
        assertEquals("\n" + activity.getString(R.string.share_txt_1) + " " + activity.getString(R.string.app_name) + " "
                + activity.getString(R.string.share_txt_2) + "\n" + STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutButtonsGiveTheirIntents() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        // The back click is checked last because it finishes the screen.
        assertEquals(STORE_PAGE, click(about, R.id.btn_rate).getDataString());
        assertEquals("http://play.google.com/store/apps/dev?id=" + about.getString(R.string.dev_id),
                click(about, R.id.btn_more).getDataString());
        assertShares(about, click(about, R.id.btn_share));
        // The mailto subject is compared raw, unencoded, with its space and colon as they stand.
        assertEquals("mailto:" + about.getString(R.string.developer_email) + "?subject=About: " + about.getString(R.string.app_name),
                click(about, R.id.btn_contact).getDataString());
        assertEquals(HomeActivity.class.getName(), click(about, R.id.btn_back).getComponent().getClassName());
        // Back both starts HomeActivity and finishes the about screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void tipsShowsTheBundledPageABannerAndTheFooter() throws Exception {
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        WebView webView = tips.findViewById(R.id.webview);
        // The page is loaded from assets by file URL; the open below checks that the file is
        // really bundled.
        assertEquals("file:///android_asset/roles/my_html.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = tips.getAssets().open("roles/my_html.html")) {
            // read returns -1 on an empty stream, so a positive first byte shows the file has
            // content.
            assertTrue(page.read() > 0);
        }
        ViewGroup adContainer = tips.findViewById(R.id.ad_view_container);
        // The banner AdView is the container's first child.
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        assertShares(tips, click(tips, R.id.btn_footer_share));
        assertEquals(STORE_PAGE, click(tips, R.id.btn_footer_rate).getDataString());
        assertEquals(AboutAppActivity.class.getName(), click(tips, R.id.btn_footer_about).getComponent().getClassName());
        // Opening about finishes tips, so a new tips screen is built to test back.
        assertTrue(tips.isFinishing());

        tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), click(tips, R.id.btn_footer_back).getComponent().getClassName());
        assertTrue(tips.isFinishing());
    }
}
