// Stand-in for the Google Mobile Ads SDK: there is no ad service, nothing ever loads.
package com.google.android.gms.ads;

/** No ad is ever loaded, so no listener method is ever called. */
public abstract class AdListener {
}
