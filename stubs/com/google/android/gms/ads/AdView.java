// Stand-in for the Google Mobile Ads SDK: there is no ad service, nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner view; it can be inflated from layout XML and never shows anything. */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing: no ad is ever loaded. */
    public void loadAd(AdRequest adRequest) {
    }
}
