/*
 * Shows a banner ad above a swipeable ViewPager with three fragment pages and a TabLayout linked
 * to it. onCreate starts the ads SDK and loads the banner, then looks up the views and fills the
 * pager. Up navigation goes back.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.synevik.momin360.R;
import com.synevik.momin360.adapters.ViewPagerAdapter;
import com.synevik.momin360.ui.NahjulArabic.NahjulHikmatFragment;
import com.synevik.momin360.ui.NahjulFarsiFragment.NahjulMaktoobFragment;
import com.synevik.momin360.ui.NahjulUrdu.NahjulKhutbaFragment;

import java.util.Objects;

public class NahjulBalaghaActivity extends AppCompatActivity {
    TabLayout tlBalagha;
    ViewPager vpBalagha;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nahjul_balagha);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The initialization callback is empty, so the banner request below is sent without
        // waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // initViews must run before setupTabs, because setupTabs uses the pager and tab fields
        // that initViews assigns.
        initViews();
        setupTabs();
    }
    private void initViews() {
        tlBalagha = (TabLayout)findViewById(R.id.tlBalagha);
        vpBalagha = (ViewPager)findViewById(R.id.vpBalagha);
    }
    private void setupTabs() {
        // Pages appear in the order they are added: HIKMAT, MAKTOOB, then KHUTBA.
        // setupWithViewPager then builds the tabs from this adapter.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new NahjulHikmatFragment(), "HIKMAT");
        adapter.addFragment(new NahjulMaktoobFragment(), "MAKTOOB");
        adapter.addFragment(new NahjulKhutbaFragment(), "KHUTBA");
        vpBalagha.setAdapter(adapter);
        tlBalagha.setupWithViewPager(vpBalagha);
        // All three callbacks are empty, so changing pages triggers nothing beyond the pager's own
        // behaviour.
        vpBalagha.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
