// Stand-in for Google Play Billing: there is no store here, so every purchase answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient {

    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;

    private static int purchaseResponse = ITEM_UNAVAILABLE;
    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Answers the purchase of the product at once. */
    public void launchBillingFlow(Activity activity, String productId) {
        listener.onPurchasesUpdated(purchaseResponse);
    }
}
