/*
 * Lists TaqibatModel entries from the database, with a banner ad on screen, and narrows the list
 * as the user types in a search box. The full list is read once in onCreate and kept in
 * taqibatModels. Every edit runs filter, which builds a new matching list from that full list and
 * hands it to the adapter.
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
import com.synevik.momin360.adapters.Taqibat_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.TaqibatModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaqibatActivity extends AppCompatActivity {
    private RecyclerView rvTaqibat;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Full, unfiltered list; filter only reads it, so clearing the search box brings every entry
     * back.
     */
    private List<TaqibatModel> taqibatModels;
    private Taqibat_adapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taqibat);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        rvTaqibat = (RecyclerView) findViewById(R.id.rv_taqibat);
        rvTaqibat.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rvTaqibat.setLayoutManager(layoutManager);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());

        // The database is opened before getListTaqibat reads it.
        databaseAccess.open();
        taqibatModels=databaseAccess.getListTaqibat();
        mAdapter = new Taqibat_adapter(taqibatModels,getApplicationContext());
        rvTaqibat.setAdapter(mAdapter);

        EditText editText = (EditText) findViewById(R.id.search_view);
        editText.addTextChangedListener(new TextWatcher() {


            // Only afterTextChanged acts; it passes the whole current text, so each edit filters
            // again from the full list rather than from the previous result.
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    /**
     * Keeps items whose title contains text, ignoring case by lowercasing both sides. For text
     * "Dua", a title "Morning dua" is kept. An empty text matches every title, since every string
     * contains the empty string.
     */
    private void filter(String text) {
        ArrayList<TaqibatModel> filteredlist = new ArrayList<TaqibatModel>();
        for (TaqibatModel item : taqibatModels) {
            if (item.getTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        mAdapter.filterList(filteredlist);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
