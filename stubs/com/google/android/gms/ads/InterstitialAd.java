// Stand-in for the Google Mobile Ads SDK: there is no ad service, nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Does nothing: no ad is ever loaded. */
    public void loadAd(AdRequest adRequest) {
    }

    /** The listener is never called, so it is not kept. */
    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Does nothing: there is never an ad to show. */
    public void show() {
    }
}
