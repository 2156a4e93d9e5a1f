/*
 * Tests the image slider that is fed by a JSON list, and the banner helper of MyApplication.
 * slides builds a response with a given number of entries, TestSupport.serve publishes it, and the
 * tests wait for getSliderImages_JSON to act on the main looper. Five entries make home show the
 * bundled first slide, and a tap on it starts the player; four entries leave the slider empty. The
 * banner helper makes a hidden layout visible and appends an AdView to it.
 */
package com.veldato.roqya3gmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.veldato.roqya3gmy.tools.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J10 slider and J11 banner helper. */
@RunWith(RobolectricTestRunner.class)
public class SliderAndBannerTest {

    private static String slides(int count) {
        StringBuilder entries = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // A comma goes only before the second and later entries, which keeps the array valid.
            entries.append(i > 1 ? "," : "").append("{\"SliderURL\":\"http://localhost/slide").append(i).append(".png\"}");
        }
        return "[{\"SliderData\":[" + entries + "]}]";
    }

    @Test
    public void fiveSliderEntriesShowTheBundledSlidesAndATapActsAsStart() throws Exception {
        // Reset because the static value may be left over from another test.
        MyApplication.updateVersion = 0;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImageView slider = home.findViewById(R.id.image_slider);
        home.getSliderImages_JSON(home, TestSupport.serve(slides(5)));
        // The response arrives asynchronously, so the test polls until the slider has an image.
        TestSupport.runUntil(() -> slider.getDrawable() != null);
        // The slide shown is the bundled screen_01 resource, not the URL in the entries.
        assertEquals(R.drawable.screen_01, shadowOf(slider.getDrawable()).getCreatedFromResId());

        slider.performClick();
        assertTrue(TestSupport.started(MediaPlayerActivity.class));
    }

    @Test
    public void fewerThanFiveSliderEntriesMakeNoSlider() throws Exception {
        MainOpenActivity open = Robolectric.buildActivity(MainOpenActivity.class).setup().get();
        // Counts the responses served so far, so the wait below ends on this test's response.
        int served = TestSupport.served.get();
        open.getSliderImages_JSON(open, TestSupport.serve(slides(4)));
        TestSupport.runUntil(() -> TestSupport.served.get() > served);
        // The response reaches the main looper shortly after it is served.
        Thread.sleep(300);
        // idle runs what the response posted before the slider is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ImageView) open.findViewById(R.id.image_slider)).getDrawable());
    }

    @Test
    public void bannerHelperShowsTheLayoutWithTheLoadedBanner() {
        MainOpenActivity open = Robolectric.buildActivity(MainOpenActivity.class).setup().get();
        // The nextBTN view is a LinearLayout, so it serves as the banner container.
        LinearLayout layout = open.findViewById(R.id.nextBTN);
        // Hidden first, so a VISIBLE result afterwards shows that the helper changed it.
        layout.setVisibility(View.GONE);
        MyApplication.banner_admob(open, R.id.nextBTN,
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(open, 320), "banner-id");
        assertEquals(View.VISIBLE, layout.getVisibility());
        // The AdView is appended as the layout's last child.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
    }
}
