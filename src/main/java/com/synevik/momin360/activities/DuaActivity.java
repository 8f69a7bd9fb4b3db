/*
 * Shows every dua from DatabaseAccess in a RecyclerView, with a banner ad and a search box that
 * narrows the list as the user types. onCreate loads the full list once into duaModelList and
 * hands it to Dua_adapter. Each edit of the search text runs filter, which only reads
 * duaModelList, builds a new list from it and passes that list to the adapter's filterList.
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
import com.synevik.momin360.adapters.Dua_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.DuaModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the duas from the database with a title search box and a banner ad.
 */
public class DuaActivity extends AppCompatActivity {

    private RecyclerView rv_dua;
    private List<DuaModel> duaModelList;
    private Dua_adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the font theme applies to the views that
        // setContentView inflates.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        // The travel layout is reused here, so the ids looked up below are rv_travel, adview and
        // search_view.
        setContentView(R.layout.activity_travel);
        // requireNonNull makes a theme without an action bar fail here, at once, instead of later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The completion listener is empty, and the ad request below is made without waiting for
        // it.
        MobileAds.initialize(DuaActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adview = (AdView) findViewById(R.id.adview);
        adview.loadAd(adRequest);

        rv_dua = findViewById(R.id.rv_travel);
        rv_dua.setHasFixedSize(true);
        rv_dua.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        // open() is called right before the read, on the shared instance.
        databaseAccess.open();
        duaModelList = databaseAccess.getListDua();

        mAdapter = new Dua_adapter(duaModelList, getApplicationContext());
        rv_dua.setAdapter(mAdapter);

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
                // Runs after every edit, so the list follows each keystroke; an empty box matches
                // every title because contains("") is true.
                filter(s.toString());
            }
        });
    }

    /**
     * Case-insensitive substring match on the title, always from the full list.
     */
    private void filter(String text) {
        ArrayList<DuaModel> filteredList = new ArrayList<>();
        for (DuaModel mo : duaModelList) {
            // Both sides are lowercased, so typing "KUMAIL" or "kumail" keeps a title such as "Dua
            // Kumail".
            if (mo.getTitle().toLowerCase().contains(text.toLowerCase())) {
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
