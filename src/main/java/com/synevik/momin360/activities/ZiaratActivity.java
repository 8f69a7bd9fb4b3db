/*
 * Shows ziarat entries from the local database in a list that can be searched by name, under a
 * banner ad. onCreate reads the list once and passes it to a Ziarat_adapter. It then registers a
 * text watcher. On each edit, filter builds the matching subset of that list and passes it to the
 * adapter's filterList.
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
import com.synevik.momin360.adapters.Ziarat_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.ZiaratModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ZiaratActivity extends AppCompatActivity {

    private RecyclerView rv_travel;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the full list from the database, which filter iterates on every query but never
     * alters.
     */
    private List<ZiaratModel> ziaratModelList;
    private Ziarat_adapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the inflated activity_ziarah layout uses the font
        // theme.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziarah);
        // Throws NullPointerException when the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The completion callback does nothing, so the ad load below does not wait on
        // initialization.
        MobileAds.initialize(ZiaratActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView adview = (AdView) findViewById(R.id.adview);
        adview.loadAd(adRequest2);


        rv_travel = findViewById(R.id.rv_travel);

        // Tells the RecyclerView that adapter updates never change its size, avoiding full
        // relayouts.
        rv_travel.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_travel.setLayoutManager(layoutManager);

        // The data is read only here, once for each creation of the activity.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        ziaratModelList = databaseAccess.getListZiarat();

        mAdapter = new Ziarat_adapter(ziaratModelList, getApplicationContext());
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
                // Runs after every change, including deletions, so the shown list always matches
                // the current text.
                filter(s.toString());
            }
        });
    }

    /**
     * Filters from the complete ziaratModelList each time rather than the last result, so a
     * shorter query shows more entries. Matching is a case-insensitive substring test on the name.
     * For example, "naj" keeps "Najaf" because "najaf" contains "naj", and an empty query keeps
     * every entry.
     */
    private void filter(String text) {
        ArrayList<ZiaratModel> filteredList = new ArrayList<>();

        for (ZiaratModel mo : ziaratModelList) {

            if (mo.getName().toLowerCase().contains(text.toLowerCase())) {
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
