/*
 * Lists the prayer entries under a banner ad, with a search box that narrows them by title.
 * onCreate reads all entries once from DatabaseAccess into salahModels and shows them. Every edit
 * of the search box reruns filter against that full list, so results shrink as the query grows and
 * come back as characters are deleted.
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
import com.synevik.momin360.adapters.Salah_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.SalahModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SalahActivity extends AppCompatActivity {
    private RecyclerView rv_salah;
    private Salah_adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<SalahModel> salahModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salah);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The banner is requested right after the SDK start call; the empty listener means nothing
        // waits on initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        rv_salah = findViewById(R.id.rv_salah);
        rv_salah.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_salah.setLayoutManager(layoutManager);
        // The database is opened before getListSalah is read; salahModels stays the unfiltered
        // list that filter scans each time.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());

        databaseAccess.open();

        salahModels = databaseAccess.getListSalah();
        mAdapter = new Salah_adapter(salahModels, getApplicationContext());
        rv_salah.setAdapter(mAdapter);

        EditText searchView = findViewById(R.id.search_view);
        // Work happens only after the text has changed, passing the box's full current text to
        // filter.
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
     * Matches titles case-insensitively by substring, lower-casing with the default locale. An
     * empty query matches all items; "fajr" keeps a title like "Fajr Prayer" and drops the rest.
     */
    private void filter(String text) {
        // creating a new array list to filter our data.
        ArrayList<SalahModel> filteredlist = new ArrayList<SalahModel>();

        // running a for loop to compare elements.
        for (SalahModel item : salahModels) {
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
