/*
 * Shows the Haj guide entries from DatabaseAccess in a RecyclerView, with a banner ad and a search
 * box that narrows the list as the user types. onCreate loads the full list once into hajModelList
 * and gives it to Haj_adapter. Each edit of the search text calls filter, which only reads
 * hajModelList, collects the matching entries into a new list and passes it to the adapter's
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
import com.synevik.momin360.adapters.Haj_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.HajModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the Haj guide entries from the database with a name search box and a banner ad.
 */
public class HajActivity extends AppCompatActivity {

    private RecyclerView rv_haj;
    private List<HajModel> hajModelList;
    private Haj_adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the font theme applies to the views inflated
        // by setContentView.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        // The travel layout is shared, so the ids used below are rv_travel, adview and
        // search_view.
        setContentView(R.layout.activity_travel);
        // requireNonNull makes a theme without an action bar fail at this line rather than later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The completion listener does nothing, and the ad is requested below without waiting for
        // it.
        MobileAds.initialize(HajActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adview = (AdView) findViewById(R.id.adview);
        adview.loadAd(adRequest);

        rv_haj = findViewById(R.id.rv_travel);
        rv_haj.setHasFixedSize(true);
        rv_haj.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        // open() is called right before the read, on the shared instance.
        databaseAccess.open();
        hajModelList = databaseAccess.getListHaj();

        mAdapter = new Haj_adapter(hajModelList, getApplicationContext());
        rv_haj.setAdapter(mAdapter);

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
                // Fires after each edit, so the list is refiltered on every keystroke; an empty
                // box matches every entry because contains("") is true.
                filter(s.toString());
            }
        });
    }

    /**
     * Case-insensitive substring match on the English name, always from the full list.
     */
    private void filter(String text) {
        ArrayList<HajModel> filteredList = new ArrayList<>();
        for (HajModel mo : hajModelList) {
            // Both sides are lowercased, so "TAWAF" and "tawaf" keep the same entries, such as one
            // named "Tawaf".
            if (mo.getEng_name().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(mo);
            }
        }
        mAdapter.filterList(filteredList);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
