/*
 * Stand-in for Google Mobile Ads (an ad service, not served here and not rebuilt): no network and
 * no real ads. A load with an ad unit id succeeds and one with an empty id fails, through the given
 * callback; a shown ad reports shown, then dismissed. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.app.Activity;

/** What the stand-in's full-screen ads share. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** A load fails with no ad unit id: the error, or null when the load succeeds. */
    protected static LoadAdError loadError(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError("No ad unit id") : null;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Nothing appears, and dismissal follows at once rather than when the user closes the ad.
     */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
