/*
 * Shows a tips page from a bundled HTML asset in a WebView, with an adaptive AdMob banner and a
 * footer of about, back, share and rate buttons. onCreate builds the layout, starts the Mobile Ads
 * SDK, attaches and loads the banner, wires the footer, and only then loads the page. The banner
 * AdView is created once in onCreate, and the resume, pause and destroy callbacks pass through to
 * it. Both the system Back key and the footer back button end at HomeActivity.
 */
package com.veldato.roqya3gmy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class TipsActivity extends AppCompatActivity {
    FrameLayout adContainerView;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_layout);
        generalInitializations();
        admobAdsBanner();
        click_Footer();
        // If finding or loading the WebView fails, the error is printed and ignored, so the banner
        // and footer still work.
        try {
            WebView myWeb = (WebView) findViewById(R.id.webview);
            myWeb.loadUrl("file:///android_asset/roles/my_html.html");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void generalInitializations() {
        // The completion listener is empty, so the banner request in admobAdsBanner does not wait
        // for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public void click_Footer() {
        ImageView about_btn_footer = (ImageView) findViewById(R.id.btn_footer_about);
        ImageView back_btn_footer = (ImageView) findViewById(R.id.btn_footer_back);
        ImageView share_btn_footer = (ImageView) findViewById(R.id.btn_footer_share);
        ImageView rate_btn_footer = (ImageView) findViewById(R.id.btn_footer_rate);
        about_btn_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen finishes after starting AboutAppActivity, so it is not left on the
                // back stack beneath it.
                TipsActivity.this.startActivity(new Intent(TipsActivity.this.getApplicationContext(), AboutAppActivity.class));
                TipsActivity.this.finish();
            }
        });
        share_btn_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // The shared text opens with a newline, then share_txt_1, the app name and
                // share_txt_2 joined by spaces, then the Play Store listing URL for this package
                // on its own line.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n" + TipsActivity.this.getString(R.string.share_txt_1) + " " + TipsActivity.this.getString(R.string.app_name) + " " + TipsActivity.this.getString(R.string.share_txt_2) + "\nhttp://play.google.com/store/apps/details?id=" + TipsActivity.this.getPackageName());
                sharingIntent.setType("text/plain");
                TipsActivity.this.startActivity(Intent.createChooser(sharingIntent, TipsActivity.this.getString(R.string.share_txt_with)));
            }
        });
        rate_btn_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Play Store listing URL for this package with whatever app handles the
                // view intent.
                TipsActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + TipsActivity.this.getPackageName())));
            }
        });
        back_btn_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so that the footer button and the system Back key
                // take the same path to HomeActivity.
                TipsActivity.this.onBackPressed();
            }
        });
    }

    public void admobAdsBanner() {
        this.adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The view is added to the container first; loadAdMobBanner then sets its size and
        // requests an ad.
        this.adContainerView.addView(this.adView);
        loadAdMobBanner();
    }

    private void loadAdMobBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdMobAdBannerSize();
        // AdMob requires the ad size to be set before loadAd is called.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
    }

    private AdSize getAdMobAdBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units; for example, 1080 px
        // at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onResume() {
        this.adView.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        this.adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started and this activity is finished,
        // so Back leads to HomeActivity instead of the previous screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }
}
