// Stand-in for the Google Mobile Ads SDK: there is no ad service, nothing ever loads.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
