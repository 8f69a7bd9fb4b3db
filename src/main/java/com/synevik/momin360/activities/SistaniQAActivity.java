/*
 * Shows the SistaniEnglish, SistaniUrdu and SistaniArabic fragments as three swipeable tabs, with
 * a banner ad on the same screen. onCreate starts the Mobile Ads SDK and requests the banner. It
 * then finds the tab strip and pager and fills the pager. initViews has to run before setupTabs,
 * which reads the two fields that initViews assigns.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;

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
import com.synevik.momin360.ui.sistani.SistaniArabic;
import com.synevik.momin360.ui.sistani.SistaniEnglish;
import com.synevik.momin360.ui.sistani.SistaniUrdu;

import java.util.Objects;

public class SistaniQAActivity extends AppCompatActivity {
    TabLayout tlBalagha;
    ViewPager vpBalagha;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nahjul_balagha);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        initViews();
        setupTabs();


    }


    private void initViews() {
        tlBalagha = findViewById(R.id.tlBalagha);
        vpBalagha = findViewById(R.id.vpBalagha);

    }

    private void setupTabs() {
        // Tabs appear in the order the fragments are added, so English is page 0 and Arabic is
        // page 2.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SistaniEnglish(), "English");
        adapter.addFragment(new SistaniUrdu(), "Urdu");
        adapter.addFragment(new SistaniArabic(), "Arabic");
        vpBalagha.setAdapter(adapter);
        // setupWithViewPager creates one tab per pager page and keeps the selected tab and the
        // visible page in step; it is called after setAdapter so the tabs are built from the three
        // pages.
        tlBalagha.setupWithViewPager(vpBalagha);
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
