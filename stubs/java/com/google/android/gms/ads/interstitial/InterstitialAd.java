/*
 * Stand-in for Google Mobile Ads (an ad service, not served here and not rebuilt): no network and
 * no real ads. A load with an ad unit id succeeds and one with an empty id fails, through the given
 * callback; a shown ad reports shown, then dismissed. Only the members that the app calls.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAd {

    /**
     * Calls back before returning, unlike the library's later callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        LoadAdError error = loadError(adUnitId);
        if (error == null) {
            callback.onAdLoaded(new InterstitialAd());
        } else {
            callback.onAdFailedToLoad(error);
        }
    }
}
