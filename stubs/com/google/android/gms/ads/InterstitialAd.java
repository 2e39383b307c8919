// Stand-in for the Google Mobile Ads SDK's interstitial ad, which no registry serves here: no network;
// loadAd makes an ad ready, show takes it and calls onAdClosed at once, as a user who closes the ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored here, while the SDK requires an ad unit ID to be set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This calls the listener whether or not an ad was loaded, and it throws if setAdListener was
     * never called.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
