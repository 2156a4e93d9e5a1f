/*
 * Hub screen with three buttons. Start passes through an interstitial ad gate and then, unless an
 * update is pending, opens MediaPlayerActivity; about and tips open their screens and finish this
 * one. The ad lives in the static MyApplication.mInterstitialAd. onCreate starts loading it and
 * the load callback stores it. The dismiss and show-failure callbacks clear it and continue, so
 * navigation happens after the ad closes, or at once when no ad is stored. The slider helpers
 * fetch JSON and build a slider of bundled images whose clicks use the same gate. Lifecycle
 * methods forward resume, pause and destroy to a banner shared through MyApplication.
 */
package com.veldato.roqya3gmy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.veldato.roqya3gmy.tools.Constant;
import com.veldato.roqya3gmy.tools.MyApplication;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    LinearLayout start, about, tips;
    /**
     * This activity seen as a plain Activity, used by the anonymous listeners; it is set in
     * onCreate before any listener can fire.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        activity = HomeActivity.this;

        // The load is asynchronous, so a tap before it completes finds mInterstitialAd null and
        // navigates straight away without an ad.
        loadAdMobInterstitialAds();

        // find the UI views
        start = (LinearLayout) findViewById(R.id.startBTN);
        about = (LinearLayout) findViewById(R.id.aboutBTN);
        tips = (LinearLayout) findViewById(R.id.tipsBTN);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens later, in the ad callbacks, when an ad is shown, or
                // immediately inside showInterstitial when none is stored.
                showInterstitial();

           }
        });

        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // move to the about app activity
                startActivity(new Intent(activity, AboutAppActivity.class));
                // Finishing removes this screen, which is why AboutAppActivity has to start
                // HomeActivity again to return here.
                finish();
            }
        });

        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // move to the Tips & help activity
                startActivity(new Intent(activity, TipsActivity.class));
                finish();
            }
        });
    }

    /**
     * Uses a new Volley queue to GET url. It expects a JSON array whose first object holds a
     * "SliderData" array, and takes SliderURL from exactly entries 0 to 4. If SliderData has only
     * 3 entries, getJSONObject(3) throws JSONException, which is caught and printed, and no slider
     * is built. Titles are always empty strings.
     */
    public void getSliderImages_JSON(Activity activity, String url) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        // connect & Download Slider Images JSON Data from the server
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    // the json array that holds the data from the server in this url
                    JSONArray sliderObj_main = new JSONArray(response);

                    // Only the first element of the top-level array is read.
                    JSONObject getCatObj = sliderObj_main.getJSONObject(0);
                    String json_arr_cat = "SliderData";
                    JSONArray sliderObj = getCatObj.getJSONArray(json_arr_cat);


                    // The size of five matches the loop bound below; both must change together.
                    String[] titlesArr = new String[5];
                    String[] urlsArr = new String[5];

                    // loop to take the data obj and each obj has url img
                    for (int i = 0; i < 5; i++) {

                        JSONObject min_sliderObj = sliderObj.getJSONObject(i);
                        // take the url of the img
                        String sliderUrl = min_sliderObj.getString("SliderURL");

                        // add the titles and image url to  array
                        titlesArr[i] = "";
                        urlsArr[i] = sliderUrl;
                    }

                    // create & display slider images
                    createImageSlider(titlesArr, urlsArr);


                } catch (JSONException e) {
                    // A parse failure only prints the stack trace; the slider is left as the
                    // layout defines it.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // With caching off, every call goes to the network instead of reusing Volley's cached
        // response.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    /**
     * Fills the slider with four bundled drawables scaled with FIT. Every slide click goes through
     * showInterstitial, so tapping any slide leads to the same next screen as the start button.
     */
    public void createImageSlider(String []titlesArr,String [] urlsArr) {
        List<SlideModel> slideModels = new ArrayList<>();

        // displays local images
        slideModels.add(new SlideModel(R.drawable.screen_01, ScaleTypes.FIT));
        slideModels.add(new SlideModel(R.drawable.screen_02, ScaleTypes.FIT));
        slideModels.add(new SlideModel(R.drawable.screen_03, ScaleTypes.FIT));
        slideModels.add(new SlideModel(R.drawable.screen_04, ScaleTypes.FIT));

        ImageSlider imageSlider = findViewById(R.id.image_slider);
        imageSlider.setImageList(slideModels);

        imageSlider.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                showInterstitial();
            }
        });
    }

    /**
     * Builds a default AdRequest for the shared ad unit id and, on success, stores the ad in the
     * static field that MainOpenActivity also reads. The full-screen callbacks it attaches call
     * back into this instance to continue navigation.
     */
    public void loadAdMobInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, MyApplication.AD_UNIT_ID_interstitial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                MyApplication.mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");
                // Both the dismiss and the failed-to-show paths clear the shared field before
                // navigating. This activity loads only in onCreate, so later gates here find null
                // and navigate directly.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        MyApplication.mInterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");

                        // Go to next screen
                        actionAfterButtonClickedAndShowInterstitialAds();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        MyApplication.mInterstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");

                        // Go to next screen
                        actionAfterButtonClickedAndShowInterstitialAds();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On a failed load the field is set to null, so showInterstitial falls through to
                // direct navigation.
                Log.i("FadeMove", loadAdError.getMessage());
                MyApplication.mInterstitialAd = null;
            }
        });
    }

    /**
     * The single continuation point, reached from both ad callbacks and from the no-ad branch of
     * showInterstitial.
     */
    private void actionAfterButtonClickedAndShowInterstitialAds() {
        // Go to next screen
        buttonActionStartIntent();

    }

    /**
     * Uses the shared field as readiness flag: non-null means an ad is stored and not yet
     * consumed.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go straight to the next screen.
        if (MyApplication.mInterstitialAd != null) {
            MyApplication.mInterstitialAd.show(HomeActivity.this);
        } else {
            actionAfterButtonClickedAndShowInterstitialAds();
        }
    }

    public void buttonActionStartIntent() {

        // If the stored update version is greater than this build's VERSION_CODE, for example 16
        // against 15, the update dialog is shown and the user stays on this screen. A value of 15
        // or lower proceeds.
        if (MyApplication.updateVersion > BuildConfig.VERSION_CODE) {
            Constant.showUpdateDialog(activity);
        }
        else {
            //start the activity now

            Constant.GotoNextActivity(activity, MediaPlayerActivity.class, null);
            // Applies the shake animation to both the entering and the exiting screen of the
            // transition just requested, before this activity finishes.
            overridePendingTransition(R.anim.shake, R.anim.shake);
            finish();
        }
    }

    @Override
    protected void onResume() {
        // The shared banner may not exist, so each lifecycle forward checks for null first.
        if (MyApplication.adViewForAdMobAds != null) {
            MyApplication.adViewForAdMobAds.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (MyApplication.adViewForAdMobAds != null) {
            MyApplication.adViewForAdMobAds.pause();
        }
        super.onPause();
    }

    /**
     * MainOpenActivity finished itself when it opened this screen, so it is started again
     * explicitly rather than relying on the back stack.
     */
    @Override
    public void onBackPressed() {
        // move back to the opening activity
        startActivity(new Intent(activity, MainOpenActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {

        // Destroys the banner held in MyApplication, which is shared with the other activities.
        if (MyApplication.adViewForAdMobAds != null) {
            MyApplication.adViewForAdMobAds.destroy();
        }
        super.onDestroy();

    }
}
