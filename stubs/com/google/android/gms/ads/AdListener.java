// Stand-in for the Google Mobile Ads SDK: there is no ad service, nothing ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Never called: no ad is ever loaded. */
    public void onAdLoaded() {
    }
}
