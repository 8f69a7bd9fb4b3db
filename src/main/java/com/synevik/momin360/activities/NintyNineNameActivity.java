/*
 * Lists the name models in a RecyclerView. They are loaded through the DatabaseAccess singleton in
 * English or Urdu, depending on the "nameLang" value in the "preferences" file. Choosing a
 * language from the options menu reloads the list and saves the choice. NamesDetailActivity reads
 * that same key. A banner ad is loaded when the screen is created.
 */
package com.synevik.momin360.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.synevik.momin360.R;
import com.synevik.momin360.adapters.AllahNames_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.Allah_namesModel;

import java.util.ArrayList;
import java.util.Objects;

public class NintyNineNameActivity extends AppCompatActivity {

    private ArrayList<Allah_namesModel> allah_namesModels;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private AllahNames_adapter mAdapter;
    private DatabaseAccess databaseAccess;
    private SharedPreferences preferences;
    /**
     * A single editor is created in onCreate and reused by every menu selection.
     */
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ninty_nine_name);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        preferences = getSharedPreferences("preferences",MODE_PRIVATE);
        editor = preferences.edit();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Only "ur" loads Urdu. Any other value, including the "" default when nothing is saved,
        // loads English.
        if (preferences.getString("nameLang","").equals("ur")){
            getDatabaseNameinUrdu();
        }else {
            getDatabase();
        }

    }
    /**
     * Opens the shared database, fetches the English list and replaces the adapter. The list field
     * is overwritten on each call.
     */
    private void getDatabase(){
        databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        allah_namesModels = databaseAccess.getListallah_namesEng();
        mAdapter = new AllahNames_adapter(allah_namesModels,getApplicationContext());
        recyclerView.setAdapter(mAdapter);
    }
    private void getDatabaseNameinUrdu(){
        databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        allah_namesModels = databaseAccess.getListallah_namesUrdu();
        mAdapter = new AllahNames_adapter(allah_namesModels,getApplicationContext());
        recyclerView.setAdapter(mAdapter);
        // The adapter has just been attached, so this refresh only repeats what setAdapter already
        // triggers.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.names_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Reloads the English list and saves "eng" as the choice. NamesDetailActivity uses
            // that value to switch its headings.
            case R.id.navigation_eng:
                getDatabase();
                mAdapter.notifyDataSetChanged();
                editor.putString("nameLang","eng");
                editor.apply();
                return true;
            case R.id.navigation_urdu:
                // Reloads the Urdu list and saves "ur", so the next time this screen opens it
                // starts in Urdu.
                getDatabaseNameinUrdu();
                editor.putString("nameLang","ur");
                editor.apply();
                return true;

        }
        // Menu items with other ids are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
