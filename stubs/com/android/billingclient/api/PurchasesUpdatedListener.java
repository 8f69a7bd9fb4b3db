// Stand-in for Google Play Billing: told how a purchase flow ended.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode);
}
