/*
 * Entry screen with one next button. The button passes through the same interstitial gate as
 * HomeActivity, then either shows an update dialog or opens HomeActivity and finishes. It shares
 * MyApplication.mInterstitialAd and adViewForAdMobAds with HomeActivity, so an ad stored by one
 * activity can be shown from the other, and whichever callback fires clears it. Pressing back
 * shows a rating prompt from Constant instead of leaving the screen. It also contains the same
 * JSON slider fetch and bundled-image slider as HomeActivity.
 */
package com.veldato.roqya3gmy;

import android.app.Activity;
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

public class MainOpenActivity extends AppCompatActivity {

    /**
     * This activity seen as a plain Activity, passed to Constant helpers from inside the anonymous
     * listeners.
     */
    Activity activity;
    LinearLayout next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_open);

        activity = MainOpenActivity.this;

        // find the UI views
        next = (LinearLayout) findViewById(R.id.nextBTN);

        // A tap shows the stored interstitial if one exists; otherwise it moves on at once through
        // buttonActionStartIntent.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
            }
        });
    }

    /**
     * Each call creates its own Volley queue and asks for the first object's "SliderData" array,
     * reading exactly five SliderURL values. With fewer entries or a missing key, JSONException is
     * caught and printed and no slider is created.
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


                    // The array size of five must match the loop bound of five.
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
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // Caching is off, so each call fetches fresh data from the network.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    /**
     * Shows four bundled drawables with FIT scaling; tapping any slide runs the same ad gate as
     * the next button.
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
     * Loads an interstitial for the shared ad unit id and stores it in the static field. The
     * full-screen callbacks it attaches continue navigation from this instance once the ad closes
     * or fails to show.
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
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // After dismissal the field is already cleared, so the next gate in either
                    // activity skips the ad unless a new one has been loaded.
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
                // On a failed load the field is null, so the next tap navigates without an ad.
                Log.i("FadeMove", loadAdError.getMessage());
                MyApplication.mInterstitialAd = null;
            }
        });
    }

    /**
     * The single continuation point, shared by both ad callbacks and the no-ad branch.
     */
    private void actionAfterButtonClickedAndShowInterstitialAds() {
        // Go to next screen
        buttonActionStartIntent();

    }

    /**
     * A non-null shared field means an ad is ready and not yet shown; showing it defers navigation
     * to the callbacks.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise go straight to the next screen.
        if (MyApplication.mInterstitialAd != null) {
            MyApplication.mInterstitialAd.show(MainOpenActivity.this);
        } else {
            actionAfterButtonClickedAndShowInterstitialAds();
        }
    }

    public void buttonActionStartIntent() {
        // If the stored update version exceeds this build's VERSION_CODE, for example 16 against
        // 15, the update dialog is shown instead of moving on.
        if (MyApplication.updateVersion > BuildConfig.VERSION_CODE) {
            Constant.showUpdateDialog(activity);
        }
        else {
            //start the activity now

            // move to the HomeActivity avtivity
            Constant.GotoNextActivity(activity, HomeActivity.class,null);
            // Sets the shake animation for both sides of the transition that was just started.
            overridePendingTransition(R.anim.shake,R.anim.shake);

            // Finishing here is why HomeActivity restarts this activity explicitly when back is
            // pressed.
            finish();
        }
    }

    @Override
    protected void onResume() {
        // The banner in MyApplication may be null, so it is checked before each lifecycle forward.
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

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity stays open; what happens next is left to
        // Constant.rateAppBox.
        Constant.rateAppBox(activity);
    }

    @Override
    protected void onDestroy() {

        // Destroys the banner shared through MyApplication when this activity is destroyed.
        if (MyApplication.adViewForAdMobAds != null) {
            MyApplication.adViewForAdMobAds.destroy();
        }
        super.onDestroy();

    }
}
