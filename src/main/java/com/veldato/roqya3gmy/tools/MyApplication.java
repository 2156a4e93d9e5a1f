/*
 * Sets up ads for the whole process at start-up. It queues a Volley request for the server ad
 * settings and copies each field into stored preferences through Constant. It then chooses the
 * AdMob app and unit ids from those stored values, from fixed ids or from string resources, and
 * initializes MobileAds. Static id fields hold the chosen ids for other classes to read, and
 * banner_admob builds a banner on demand. Activity callbacks track the started activity; when the
 * process comes to the foreground with SplashActivity current, the nested manager shows an
 * app-open ad and loads a fresh one after each show or miss.
 */
package com.veldato.roqya3gmy.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.veldato.roqya3gmy.R;
import com.veldato.roqya3gmy.SplashActivity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private static final String TAG = "MyApplication";
    /**
     * Last started activity. It is not updated while an app-open ad is on screen, and onStart
     * reads it to decide whether to show the app-open ad.
     */
    private Activity currentActivity;

    private  AppOpenAdManager appOpenAdManager;
    public static AdView adViewForAdMobAds;
    public static MyApplication instance;
    /**
     * Copy of the stored adsTrigger value, refreshed by each setAdsIDs call; its value picks which
     * set of ids setAdsIDs fills in.
     */
    public static String adsTrigger;
    /**
     * These four ids are what the rest of the app reads. setAdsIDs overwrites them, and sets all
     * four to empty strings when adsTrigger is no.
     */
    private static String AD_UNIT_ID_open_ads = "";
    public static String AD_UNIT_ID_interstitial = "";
    public static String AD_UNIT_ID_banner = "";
    public static String Admob_APP_ID = "";

    /**
     * Fallback ids for the last branch of setAdsIDs. The app id and interstitial id are also
     * filled from a server response, and any that is still empty is taken from string resources.
     */
    public static String first_AD_UNIT_ID_open_ads = "";
    public static String first_AD_UNIT_ID_interstitial = "";
    public static String first_AD_UNIT_ID_banner = "";
    public static String first_Admob_APP_ID = "";

    /**
     * Refreshed from stored preferences after each successful parse of the server response in
     * loadDataFromServer.
     */
    public static int updateVersion = 0;
    public static InterstitialAd mInterstitialAd;
    /**
     * Application context, assigned in onCreate before setAdsIDs and isSharedPrefAvailable use it
     * to read preferences.
     */
    private Context currentContext;



    /**
     * Returns the instance assigned at the start of onCreate; before that it returns null.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Creates a new AdView with the given size and unit id, then requests an ad. The view is added
     * to the LinearLayout with id llAdView, and that layout is made visible, only once an ad
     * loads, so a failed load leaves the layout as it was. Each successful call adds one more
     * AdView to the layout.
     */
    public static void banner_admob(Activity activity, int llAdView, AdSize adSize, String admob_banner_id) {
        LinearLayout linearLayout_banner = activity.findViewById(llAdView);
        AdView adView_banner_admob = new AdView(activity);
        adView_banner_admob.setAdSize(adSize);
        adView_banner_admob.setAdUnitId(admob_banner_id);
        adView_banner_admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                linearLayout_banner.addView(adView_banner_admob);
                linearLayout_banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        });
        adView_banner_admob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Order matters here. instance and currentContext are set before anything reads them. The
     * server request is only queued, so setAdsIDs, which runs right after, reads values stored by
     * an earlier response. The ids are chosen before app_id writes Admob_APP_ID into the meta-data
     * bundle and before MobileAds is initialized.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        registerActivityLifecycleCallbacks(this);

        currentContext=getApplicationContext();
        loadDataFromServer(currentContext);
        setAdsIDs(isSharedPrefAvailable());

        app_id();
        admobSync();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(MyApplication.this);
        // The manager must exist before the first onActivityStarted and onStart calls, which come
        // after onCreate returns, because both read it.
        appOpenAdManager = new AppOpenAdManager();
    }



    /**
     * Picks the ids from the stored adsTrigger. With yes and at least one stored id, it uses the
     * stored app id and, for each ad type whose show flag is yes, the stored unit id, leaving the
     * other ids as they were. With no, it clears all four, and with test it uses fixed ids. Any
     * other value, including yes with nothing stored, uses the first_ fallbacks. Example:
     * adsTrigger is yes but all four stored ids are empty, so isSharedPrefAvailable is false,
     * neither no nor test matches, and only the app and interstitial ids end up set.
     */
    public void setAdsIDs(boolean isSharedPrefAvailable){
        adsTrigger = Constant.getString(currentContext, MyVariablesData.adsTrigger);
        String show_openAd_name=Constant.getString(currentContext,MyVariablesData.show_openAd);
        String show_interstitial_name=Constant.getString(currentContext,MyVariablesData.show_interstitial);
        String show_banner_name=Constant.getString(currentContext,MyVariablesData.show_banner);

        if (adsTrigger.equals("yes") && isSharedPrefAvailable){
            Admob_APP_ID=Constant.getString(currentContext,MyVariablesData.admob_app_id);
            if(show_openAd_name.equals("yes")) { AD_UNIT_ID_open_ads = Constant.getString(currentContext,MyVariablesData.admob_Open); }
            if(show_interstitial_name.equals("yes")) { AD_UNIT_ID_interstitial = Constant.getString(currentContext,MyVariablesData.admob_Interstitial); }
            if(show_banner_name.equals("yes")) { AD_UNIT_ID_banner = Constant.getString(currentContext,MyVariablesData.admob_banner); }
        }else if (adsTrigger.equals("no")) {
            Admob_APP_ID="";AD_UNIT_ID_open_ads = "";AD_UNIT_ID_interstitial = "";AD_UNIT_ID_banner = "";
        }else if (adsTrigger.equals("test")) {
            Admob_APP_ID="ca-app-pub-3940256099942544~3347511713";AD_UNIT_ID_open_ads = "ca-app-pub-3940256099942544/9257395921";AD_UNIT_ID_interstitial = "ca-app-pub-3940256099942544/1033173712";AD_UNIT_ID_banner = "ca-app-pub-3940256099942544/6300978111";
        }else {
            // Each fallback is read from resources only while it is still empty, so a value
            // already taken from a server response wins over the resource string.
            if (first_Admob_APP_ID.isEmpty()) { first_Admob_APP_ID = getString(R.string.app_ad_id); }
            if (first_AD_UNIT_ID_interstitial.isEmpty()) { first_AD_UNIT_ID_interstitial =getString(R.string.int_ad_unit_id); }
            if (first_AD_UNIT_ID_open_ads.isEmpty()) { first_AD_UNIT_ID_open_ads = getString(R.string.app_open_ads); }
            if (first_AD_UNIT_ID_banner.isEmpty()) { first_AD_UNIT_ID_banner = getString(R.string.banner_ad_unit_id); }

            Admob_APP_ID = first_Admob_APP_ID;
            // In this branch the open and banner ids become empty; only the app and interstitial
            // ids are filled.
            AD_UNIT_ID_open_ads = "";
            AD_UNIT_ID_interstitial = first_AD_UNIT_ID_interstitial;
            AD_UNIT_ID_banner = "";
        }
    }
    /**
     * Reads the four stored ids through Constant; setAdsIDs uses the stored ids only when this
     * returns true.
     */
    public boolean isSharedPrefAvailable() {
        String Shared_Admob_APP_ID=Constant.getString(currentContext,MyVariablesData.admob_app_id);
        String Shared_AD_UNIT_ID_open_ads=Constant.getString(currentContext,MyVariablesData.admob_Open);
        String Shared_AD_UNIT_ID_interstitial=Constant.getString(currentContext,MyVariablesData.admob_Interstitial);
        String Shared_AD_UNIT_ID_banner=Constant.getString(currentContext,MyVariablesData.admob_banner);

        // Available as soon as any one of the stored ids is set
        boolean noneStored=Shared_Admob_APP_ID.isEmpty() && Shared_AD_UNIT_ID_open_ads.isEmpty() && Shared_AD_UNIT_ID_interstitial.isEmpty() && Shared_AD_UNIT_ID_banner.isEmpty();
        return !noneStored;
    }


    /**
     * Called when the whole process moves to the foreground. The app-open ad is shown only if the
     * last started activity is SplashActivity, and it uses the one-argument overload with its
     * empty listener.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        if (currentActivity.getClass() == SplashActivity.class) {
            appOpenAdManager.showOpenAppAdIfAvailable(currentActivity);
        }
    }

    /**
     * Locks every activity to portrait as soon as it is created.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Skipping the update while an ad is showing keeps currentActivity on the activity that was
     * current before the ad, not on one started while the ad is on screen.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    /**
     * Called once the app-open ad flow ends: after dismissal, after a failure to show, or at once
     * when no ad was ready.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Lets other classes show the app-open ad and continue in the listener. The listener is not
     * called when an ad is already showing.
     */
    public void showOpenAppAdIfAvailable(@NonNull final Activity activity, @NonNull final MyApplication.OnShowAdCompleteListener listener) {
        appOpenAdManager.showOpenAppAdIfAvailable(activity, listener);
    }

    /**
     * Holds at most one loaded app-open ad, plus flags that stop overlapping loads and shows;
     * loadAd fills appOpenAd and the show path uses and then clears it.
     */
    private static class AppOpenAdManager {
        private static final String LOG_TAG = "AppOpenAdManager";
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Time in milliseconds when appOpenAd was loaded; it is only checked together with a
         * non-null appOpenAd to expire the ad.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {
        }

        /**
         * Uses AD_UNIT_ID_open_ads as it stands at call time, so an id set later by setAdsIDs
         * applies to the next load. isLoadingAd is cleared in both callbacks, so a failed load
         * does not block later attempts.
         */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context,
                    AD_UNIT_ID_open_ads,
                    request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();
                            Log.d(LOG_TAG, "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }

        /**
         * Example with numHours 4: the limit is 4 × 3600000 = 14400000 ms, so an ad loaded
         * 14399999 ms ago passes and one loaded exactly 14400000 ms ago does not.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * An ad counts as available only if one is held and it was loaded less than four hours
         * ago; an older one is not shown, and loadAd then replaces it.
         */
        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        private void showOpenAppAdIfAvailable(@NonNull final Activity activity) {
            showOpenAppAdIfAvailable(
                    activity,
                    new MyApplication.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {

                        }
                    });
        }

        /**
         * If no fresh ad is held, the listener runs at once and a load starts, so the first call
         * continues without an ad and a later call can show one. isShowingAd is set before show,
         * so a second call made during the ad returns early without calling its listener.
         */
        private void showOpenAppAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull final MyApplication.OnShowAdCompleteListener listener) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                listener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dropping the ad after dismissal or failure makes isAdAvailable
                            // report false, so loadAd is not blocked and fetches a new ad for the
                            // next foreground.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                            listener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            listener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }





    /**
     * Reads the ads application id from the manifest meta-data, puts Admob_APP_ID into the bundle
     * returned by getApplicationInfo, and logs the value before and after. When the app has no
     * meta-data, ai.metaData is null and the call ends in the NullPointerException handler, which
     * only logs.
     */
    public void app_id() {
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            String NameFound = aBundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            Log.d(TAG, "Name Found: " + NameFound);

            ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", Admob_APP_ID);

            String NameFound2 = aBundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            Log.d(TAG, "ReNamed Found: " + NameFound2);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        }
    }


    /**
     * Starts MobileAds with the application and, once initialization completes, logs each
     * adapter's name, description and latency. Any exception thrown by the call is printed, and
     * start-up goes on.
     */
    private void admobSync() {

        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends one uncached GET to BaseURL.serverAdsDataURL through a new request queue. Volley
     * handles the response later on the main thread, after onCreate has already called setAdsIDs.
     */
    public void loadDataFromServer(Context context){

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL.serverAdsDataURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The expected shape is an array whose first object has a MyAds array, whose
                    // first object holds the settings. Any other shape throws JSONException, which
                    // is only logged, and keys stored before the failing read stay stored.
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject json = jsonArray.getJSONObject(0);
                    JSONArray jsonData = json.getJSONArray("MyAds");
                    JSONObject json_data = jsonData.getJSONObject(0);

                    // Each key is copied only when present, so an absent key keeps the value
                    // stored from an earlier response.
                    if (json_data.has("show_interstitial")) {
                        Constant.setString(context, MyVariablesData.show_interstitial,json_data.getString("show_interstitial"));
                        Log.d("TAG", "json show_interstitial" + json_data.getString("show_interstitial"));
                    }
                    if (json_data.has("show_openAd")) {
                        Constant.setString(context, MyVariablesData.show_openAd,json_data.getString("show_openAd"));
                        Log.d("TAG", "json show_openAd" + json_data.getString("show_openAd"));
                    }
                    // The JSON key show_bannerUp is stored under MyVariablesData.show_banner,
                    // whose value is that same string.
                    if (json_data.has("show_bannerUp")) {
                        Constant.setString(context, MyVariablesData.show_banner,json_data.getString("show_bannerUp"));
                        Log.d("TAG", "json show_banner" + json_data.getString("show_bannerUp"));
                    }
                    if (json_data.has("inside_outside")) {
                        Constant.setString(context, MyVariablesData.inside_outside,json_data.getString("inside_outside"));
                        Log.d("TAG", "json inside_outside" + json_data.getString("inside_outside"));
                    }
                    if (json_data.has("updateVersion")) {
                        Constant.setInt(context, MyVariablesData.updateVersion,json_data.getInt("updateVersion"));
                        Log.d("TAG", "json" + json_data.getInt("updateVersion"));
                    }
                    if (json_data.has("adsTrigger")) {
                        Constant.setString(context, MyVariablesData.adsTrigger,json_data.getString("adsTrigger"));
                        Log.d("TAG", "json" + json_data.getString("adsTrigger"));
                    }
                    if (json_data.has("_Reward_Or_Interstitial")) {
                        Constant.setString(context, MyVariablesData.Reward_Or_Interstitial,json_data.getString("_Reward_Or_Interstitial"));
                        Log.d("TAG", "json" + json_data.getString("_Reward_Or_Interstitial"));
                    } if (json_data.has("_status_Interstitial")) {
                        Constant.setString(context, MyVariablesData.status_Interstitial,json_data.getString("_status_Interstitial"));
                        Log.d("TAG", "json" + json_data.getString("_status_Interstitial"));
                    } if (json_data.has("_status_reward")) {
                        Constant.setString(context, MyVariablesData.status_reward,json_data.getString("_status_reward"));
                        Log.d("TAG", "json" + json_data.getString("_status_reward"));
                    } if (json_data.has("_status_banner_native")) {
                        Constant.setString(context, MyVariablesData.status_banner_native,json_data.getString("_status_banner_native"));
                        Log.d("TAG", "json" + json_data.getString("_status_banner_native"));
                    } if (json_data.has("_admob_app_id")) {
                        // The app id and interstitial id also fill the first_ fallbacks, so a
                        // later setAdsIDs call in this process uses them instead of the resource
                        // strings.
                        Constant.setString(context, MyVariablesData.admob_app_id,json_data.getString("_admob_app_id"));
                        first_Admob_APP_ID =json_data.getString("_admob_app_id");
                        Log.d("TAG", "json" + json_data.getString("_admob_app_id"));
                    } if (json_data.has("_admob_Interstitial")) {
                        Constant.setString(context, MyVariablesData.admob_Interstitial,json_data.getString("_admob_Interstitial"));
                        first_AD_UNIT_ID_interstitial = json_data.getString("_admob_Interstitial");
                        Log.d("TAG", "json" + json_data.getString("_admob_Interstitial"));
                    } if (json_data.has("_admob_reward")) {
                        Constant.setString(context, MyVariablesData.admob_reward,json_data.getString("_admob_reward"));
                        Log.d("TAG", "json" + json_data.getString("_admob_reward"));
                    } if (json_data.has("_admob_banner")) {
                        Constant.setString(context, MyVariablesData.admob_banner,json_data.getString("_admob_banner"));
                        Log.d("TAG", "json" + json_data.getString("_admob_banner"));
                    } if (json_data.has("_admob_Native")) {
                        Constant.setString(context, MyVariablesData.admob_Native,json_data.getString("_admob_Native"));
                        Log.d("TAG", "json" + json_data.getString("_admob_Native"));
                    } if (json_data.has("_admob_Open")) {
                        Constant.setString(context, MyVariablesData.admob_Open,json_data.getString("_admob_Open"));
                        Log.d("TAG", "json" + json_data.getString("_admob_Open"));
                    } if (json_data.has("_applovin_banner")) {
                        Constant.setString(context, MyVariablesData.applovin_banner,json_data.getString("_applovin_banner"));
                        Log.d("TAG", "json" + json_data.getString("_applovin_banner"));
                    } if (json_data.has("_applovin_reward")) {
                        Constant.setString(context, MyVariablesData.applovin_reward,json_data.getString("_applovin_reward"));
                        Log.d("TAG", "json" + json_data.getString("_applovin_reward"));
                    } if (json_data.has("_maxNative")) {
                        Constant.setString(context, MyVariablesData.maxNative,json_data.getString("_maxNative"));
                        Log.d("TAG", "json" + json_data.getString("_maxNative"));
                    } if (json_data.has("_test_mode")) {
                        // Stored under _test_mode_, a key that differs from the JSON key by a
                        // trailing underscore; _unityGameID below is stored the same way under
                        // _unityGameID_.
                        Constant.setString(context, MyVariablesData._test_mode_,json_data.getString("_test_mode"));
                        Log.d("TAG", "json" + json_data.getString("_test_mode"));
                    } if (json_data.has("_unityGameID")) {
                        Constant.setString(context, MyVariablesData._unityGameID_,json_data.getString("_unityGameID"));
                        Log.d("TAG", "json" + json_data.getString("_unityGameID"));
                    } if (json_data.has("_ironsource")) {
                        Constant.setString(context, MyVariablesData.ironsource,json_data.getString("_ironsource"));
                        Log.d("TAG", "json" + json_data.getString("_ironsource"));
                    }

                    // Reread from preferences rather than taken from the JSON, so it holds the
                    // last stored version even when this response has no updateVersion.
                    updateVersion = Constant.getInt(getInstance(), MyVariablesData.updateVersion);

                } catch (JSONException e) {
                    Log.d("TAG", "json" + e.getMessage());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAG", "json" + error.getMessage());
            }
        });
        // Caching is turned off so each launch fetches the current settings instead of a cached
        // response.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }



}
