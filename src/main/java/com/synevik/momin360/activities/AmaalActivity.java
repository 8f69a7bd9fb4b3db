/*
 * Lists amaal entries from the local database in a scrolling list under a banner ad, and narrows
 * the list as the user types in a search box. onCreate opens the database through the shared
 * DatabaseAccess instance, keeps the full result in amaalModels and hands that list to the
 * adapter. Each edit of the search box then calls filter, which builds a new subset from the full
 * list and passes it to the adapter's filterList. Because filtering always starts from
 * amaalModels, deleting characters brings hidden items back.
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
import com.synevik.momin360.adapters.Amaal_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.AmaalModel;

import java.util.ArrayList;
import java.util.Objects;

public class AmaalActivity extends AppCompatActivity {
    private RecyclerView rvamaal;
    private RecyclerView.LayoutManager layoutManager;
    private Amaal_adapter mAdapter;
    /**
     * Full result of getListAmaal; filter reads from it and never replaces it.
     */
    private ArrayList<AmaalModel> amaalModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amaal);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The ads SDK is started with an empty completion callback, and the banner request below
        // is sent right away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdView mAdView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        rvamaal = findViewById(R.id.rvamaal);
        rvamaal.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        rvamaal.setLayoutManager(layoutManager);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        amaalModels  = databaseAccess.getListAmaal();
        mAdapter = new Amaal_adapter(amaalModels,getApplicationContext());
        rvamaal.setAdapter(mAdapter);

        EditText editText = findViewById(R.id.search_view);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }
        });
    }

    /**
     * Case-insensitive substring match on the title, e.g. "sal" keeps a title "Salat"; an empty
     * query keeps every item because contains("") is true.
     */
    private void filter(String text){
        ArrayList<AmaalModel> filteredList = new ArrayList<>();
        for(AmaalModel item: amaalModels){
            if(item.getTitle().toLowerCase().contains(text.toLowerCase())){
                filteredList.add(item);
            }
        }
        mAdapter.filterList(filteredList);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back and finishes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
