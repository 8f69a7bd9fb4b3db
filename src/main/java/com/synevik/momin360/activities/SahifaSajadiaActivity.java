/*
 * Lists the Sahifa Sajadia entries under a banner ad, with a search box that narrows the list by
 * title. onCreate loads every entry once from DatabaseAccess and keeps that full list. Each edit
 * of the search box runs filter over it and hands the matches to the adapter. Because filtering
 * always starts from the full list, deleting characters widens the results again.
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
import com.synevik.momin360.adapters.SahifaSajadia_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.SahifaSajadiaModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SahifaSajadiaActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private SahifaSajadia_adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<SahifaSajadiaModel> sahifaSajadiaModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahifa_sajadia);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The ads SDK is started with an empty completion listener, and the banner request is made
        // straight away without waiting for that start to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // The database is opened before the list is read; the returned list is kept as the
        // unfiltered source for every filter pass.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());

        databaseAccess.open();

        sahifaSajadiaModels = databaseAccess.getListsahifaSajadia();
        mAdapter = new SahifaSajadia_adapter(sahifaSajadiaModels, getApplicationContext());
        recyclerView.setAdapter(mAdapter);

        EditText searchView = findViewById(R.id.search_view);
        // Only afterTextChanged does work, so the filter runs once per edit with the box's whole
        // current text.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
    }

    /**
     * Case-insensitive substring match on the title, lower-casing both sides with the default
     * locale. An empty query matches every title and so restores the full list; typing "dua" keeps
     * a title such as "His Dua" and drops titles without those three letters in a row.
     */
    private void filter(String text) {
        // creating a new array list to filter our data.
        ArrayList<SahifaSajadiaModel> filteredlist = new ArrayList<>();

        // running a for loop to compare elements.
        for (SahifaSajadiaModel item : sahifaSajadiaModels) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.getTitle().toLowerCase().contains(text.toLowerCase())) {
                // if the item is matched we are adding it to our filtered list.
                filteredlist.add(item);
            }
        }
        // at last we are passing that filtered list to our adapter class.
        mAdapter.filterList(filteredlist);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like Back and finishes the screen.
        onBackPressed();
        return super.onSupportNavigateUp();

    }
}
