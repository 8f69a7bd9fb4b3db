/*
 * Shows the ziarat entries for one category, chosen by the launching intent, in a searchable list
 * under a banner ad. onCreate takes the "code" and "name" extras. It uses the name as the screen
 * title and passes the code to getListZiarat2. The result backs both the adapter and filter. Each
 * edit in the search box then narrows that list and hands the matches to the adapter's filterList.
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

public class ZiaratActivity_Sub extends AppCompatActivity {

    private RecyclerView rv_travel;
    private RecyclerView.LayoutManager layoutManager;
    private List<ZiaratModel> ziaratModelList;
    private Ziarat_adapter mAdapter;
    /**
     * Value of the "code" intent extra; getIntent().getStringExtra returns null when the launcher
     * did not supply it.
     */
    private String categoryCode;
    /**
     * Value of the "name" intent extra, shown as the activity title.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the views inflated from activity_ziarah use the font
        // theme.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziarah);
        // Throws NullPointerException if the theme has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The empty completion callback means the ad request goes out without waiting.
        MobileAds.initialize(ZiaratActivity_Sub.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView adview = (AdView) findViewById(R.id.adview);
        adview.loadAd(adRequest2);


        rv_travel = findViewById(R.id.rv_travel);

        // Lets the RecyclerView skip resizing when its adapter content changes.
        rv_travel.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_travel.setLayoutManager(layoutManager);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        // The extras must be read before the query because the list depends on the category code.
        categoryCode = getIntent().getStringExtra("code");
        title = getIntent().getStringExtra("name");

        setTitle(title);
        ziaratModelList = databaseAccess.getListZiarat2(categoryCode);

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
                // Re-runs filtering after every edit, deletions included.
                filter(s.toString());
            }
        });
    }

    /**
     * Always searches the whole category list loaded in onCreate, so deleting characters brings
     * entries back. Matching is a case-insensitive substring test on the name. For example, "ab"
     * keeps "Abbas" because "abbas" contains "ab", and an empty query keeps every entry.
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
        // Makes the action bar's Up button act as Back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
