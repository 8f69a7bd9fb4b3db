/*
 * Lists travel guide entries from the local database, with a banner ad and a search box that
 * matches on title. onCreate runs everything in order: theme, action bar, ad and list layout. It
 * then reads the database once, and that result backs both the adapter and filter. Last, it
 * attaches the search listener, which calls filter after every edit.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.synevik.momin360.R;
import com.synevik.momin360.adapters.TravelGuid_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.TravelGuidModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TravelActivity extends AppCompatActivity {

    private RecyclerView rv_travel;
    private RecyclerView.LayoutManager layoutManager;
    private List<TravelGuidModel> travelGuidModelList;
    private TravelGuid_adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout inflated below uses the font theme.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel);
        // Throws NullPointerException if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);


        // The completion callback is empty, and the ad is requested straight after without waiting
        // for it.
        MobileAds.initialize(TravelActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView adview = (AdView) findViewById(R.id.adview);
        adview.loadAd(adRequest2);


        rv_travel = findViewById(R.id.rv_travel);

        // The RecyclerView's own size does not depend on its contents, so it can skip relayout
        // when the adapter changes.
        rv_travel.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_travel.setLayoutManager(layoutManager);

        // The list is read only here, once per creation of the activity.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        travelGuidModelList = databaseAccess.getListTravel();

        // The adapter receives the application context, not the activity.
        mAdapter = new TravelGuid_adapter(travelGuidModelList, getApplicationContext());
        rv_travel.setAdapter(mAdapter);

        //search view
        EditText searchView = findViewById(R.id.search_view);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text, including deletions, re-runs the filter.
                filter(s.toString());
            }
        });
    }

    /**
     * Always filters the full travelGuidModelList rather than the previous result, so shortening
     * the query widens the list again. Matching is a case-insensitive substring test on the title.
     * For example, "mak" keeps "Makkah" because "makkah" contains "mak", and an empty query keeps
     * every entry.
     */
    private void filter(String text) {
        ArrayList<TravelGuidModel> filteredList = new ArrayList<>();

        for (TravelGuidModel mo : travelGuidModelList) {

            if (mo.getTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(mo);
            }
        }
        mAdapter.filterList(filteredList);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action bar's Up button behave like Back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
