/*
 * Lists Quran topics under a banner ad, with a search box that narrows them by topic name. The
 * soft keyboard is kept hidden when the screen opens. All topics are loaded once from
 * DatabaseAccessQuran, and every edit of the box reruns filter over that full list, passing the
 * matches to the adapter.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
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
import com.synevik.momin360.adapters.SearchQuranAdapter;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.models.SearchQuranModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchQuranActivity extends AppCompatActivity {
    private RecyclerView rv_travel;
    private SearchQuranAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<SearchQuranModel> searchQuranModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_quran);
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed when this window gains focus,
        // so the topic list is visible first and the user taps the box to type.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The banner is requested right after the SDK start call, without waiting for the empty
        // completion listener.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        rv_travel = findViewById(R.id.rv_travel);
        rv_travel.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_travel.setLayoutManager(layoutManager);
        // Topics come from the Quran database helper; it is opened before getListTopic, and the
        // returned list is the fixed source for every filter pass.
        DatabaseAccessQuran databaseAccess = DatabaseAccessQuran.getInstance(getApplicationContext());

        databaseAccess.open();

        searchQuranModelList = databaseAccess.getListTopic();
        mAdapter = new SearchQuranAdapter(searchQuranModelList, getApplicationContext());
        rv_travel.setAdapter(mAdapter);

        EditText searchView = findViewById(R.id.search_view);
        // Only afterTextChanged acts, sending the whole current query to filter once per edit.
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
     * Compares topic names, not titles, case-insensitively by substring with the default locale's
     * lower-casing. An empty query keeps every topic; "patience" keeps a topic such as "Patience
     * in Hardship" and removes topics without that word.
     */
    private void filter(String text) {
        // creating a new array list to filter our data.
        ArrayList<SearchQuranModel> filteredlist = new ArrayList<>();

        // running a for loop to compare elements.
        for (SearchQuranModel item : searchQuranModelList) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.getTopicName().toLowerCase().contains(text.toLowerCase())) {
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
