/*
 * Lists ziaraat entries from the local database, searchable by English name, with a banner ad.
 * onCreate loads the list once and gives it to a Ziaraat_adapter. It also attaches a search
 * listener. On each edit, filter narrows that same list and hands the matches to the adapter's
 * filterList.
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
import com.synevik.momin360.adapters.Ziaraat_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.ZiaraatModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ZiaraatActivity extends AppCompatActivity {

    private RecyclerView rvziaraat;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the full, unfiltered list as loaded in onCreate; filter reads it and never modifies
     * it.
     */
    private List<ZiaraatModel> ziaraatModel;
    private Ziaraat_adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the views inflated below use the font theme.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziaraat);
        // Throws NullPointerException if the current theme has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Initialization completion is ignored, and the banner request follows immediately.
        MobileAds.initialize(ZiaraatActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView adview = (AdView) findViewById(R.id.adview);
        adview.loadAd(adRequest2);


        rvziaraat = findViewById(R.id.rvziaraat);

        // Lets the RecyclerView skip resizing itself when the adapter's contents change.
        rvziaraat.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rvziaraat.setLayoutManager(layoutManager);

        // The database is opened and read only here, once per creation.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        ziaraatModel = databaseAccess.getListZiaraat();

        mAdapter = new Ziaraat_adapter(ziaraatModel, getApplicationContext());
        rvziaraat.setAdapter(mAdapter);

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
                // Fires after every edit, including deletions, so matches track the current text.
                filter(s.toString());
            }
        });
    }

    /**
     * Starts from the complete ziaraatModel list on each call, so removing characters restores
     * hidden entries. Matching is a case-insensitive substring test on the English name. For
     * example, "kar" keeps "Karbala" because "karbala" contains "kar", and an empty query keeps
     * every entry.
     */
    private void filter(String text) {
        ArrayList<ZiaraatModel> filteredList = new ArrayList<>();

        for (ZiaraatModel mo : ziaraatModel) {

            if (mo.getEngName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(mo);
            }
        }
        mAdapter.filterList(filteredList);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action bar's Up button act as Back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
