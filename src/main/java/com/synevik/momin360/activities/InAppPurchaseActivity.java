/*
 * Lets the user buy ad removal. The button starts a billing flow for the "remove_ads" product on a
 * BillingClient built with this activity, and the activity implements PurchasesUpdatedListener.
 * Its onPurchasesUpdated stores the purchase flag on success and shows the outcome in
 * tvPurchaseStatus.
 */
package com.synevik.momin360.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.synevik.momin360.R;

import java.util.Objects;

/**
 * Offers the purchase that removes the ads. Only a paid answer from the store writes
 * "adsPurchased" in "adsData", which the home screen reads.
 */
public class InAppPurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    private TextView tvPurchaseStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchase);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        tvPurchaseStatus = findViewById(R.id.tv_purchase_status);
        BillingClient billingClient = new BillingClient(this);
        findViewById(R.id.btn_remove_ads).setOnClickListener(v -> billingClient.launchBillingFlow(this, "remove_ads"));
    }

    @Override
    public void onPurchasesUpdated(int responseCode) {
        // Any code other than OK leaves the stored flag as it was and shows the not-paid text.
        if (responseCode == BillingClient.OK) {
            SharedPreferences.Editor editor = getSharedPreferences("adsData", MODE_PRIVATE).edit();
            editor.putBoolean("adsPurchased", true);
            // apply() writes to disk in the background, but later reads of this SharedPreferences
            // in the same process already see the new value.
            editor.apply();
            tvPurchaseStatus.setText(R.string.ads_removed);
        } else {
            tvPurchaseStatus.setText(R.string.purchase_not_paid);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
