/*
 * Shows a searchable list of translations read from the Quran database, with a banner ad and a
 * storage-permission request. onCreate sets up the theme, ad, list layout and a search field whose
 * every edit calls filter. onResume loads the list and builds a fresh adapter, so filter relies on
 * the list and adapter assigned there. onDestroy closes the translation database helper.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.synevik.momin360.R;
import com.synevik.momin360.adapters.TranslationsAdapter;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.database.DatabaseTranslation;
import com.synevik.momin360.models.TranslationsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TranslationActivity extends AppCompatActivity {

    FirebaseFirestore db;
    private RecyclerView rv_travel;
    private RecyclerView.LayoutManager layoutManager;
    private List<TranslationsModel> translationsModels;
    private TranslationsAdapter mAdapter;
    /**
     * Static, so every instance of this activity shares it, and each onCreate points it at the
     * current layout's progress bar.
     */
    public static ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // up the chosen font theme.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translations);
        db = FirebaseFirestore.getInstance();
        // Throws NullPointerException if the current theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The completion callback is empty, and the ad request below is issued without waiting for
        // it.
        MobileAds.initialize(TranslationActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView adview = (AdView) findViewById(R.id.adview);
        adview.loadAd(adRequest2);

        rv_travel = findViewById(R.id.rv_travel);
        progressBar = findViewById(R.id.progressBar);

        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip a full relayout.
        rv_travel.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_travel.setLayoutManager(layoutManager);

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
                // Runs after every edit, including deletions, so the list is recomputed on each
                // keystroke.
                filter(s.toString());
            }
        });

        // Checks and then requests external storage permission each time the activity is created.
        Permissions permissions = new Permissions(this);
        permissions.checkPermissionForExternalStorage();
        permissions.requestPermissionForExternalStorage();
    }

    /**
     * Rebuilds the visible list from the full translationsModels on every call rather than from
     * the last result, so deleting characters brings items back. Matching is a case-insensitive
     * substring test on the language. For example, "ur" keeps "Urdu" because "urdu" contains "ur",
     * and empty text keeps every item because any string contains "".
     */
    private void filter(String text) {
        ArrayList<TranslationsModel> filteredList = new ArrayList<>();

        for (TranslationsModel mo : translationsModels) {

            if (mo.getLang().toLowerCase().contains(text.toLowerCase())) {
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


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate rebuilds the list and adapter each time the
        // activity returns to the foreground.
        DatabaseAccessQuran databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
        databaseAccessQuran.open();
        translationsModels = databaseAccessQuran.getListTranslations();

        mAdapter = new TranslationsAdapter(translationsModels, this);
        rv_travel.setAdapter(mAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        DatabaseTranslation databaseTranslation = DatabaseTranslation.getInstance(getApplicationContext(), null);
        databaseTranslation.close();
    }

}
