/*
 * Shows the surahs from DatabaseAccessQuran in a RecyclerView, with a search box that filters them
 * by English name. onCreate loads the full list once into surahModels and gives it to
 * SurahAdapter. Each edit of the search text calls filter, which only reads surahModels, builds a
 * new list of matches and passes it to the adapter's filterList. The static progressBar is shared
 * with SurahAdapter and hidden again in onResume, and the options menu starts the search,
 * translation and settings screens.
 */
package com.synevik.momin360.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.SurahAdapter;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.models.SurahModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the surahs with a search box on their English names. Its menu opens the topic search, the
 * translations and the reading settings.
 */
public class QuranActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private SurahAdapter mAdapter;
    private List<SurahModel> surahModels;
    /**
     * Static, so SurahAdapter can show it when a surah is tapped; hidden again in onResume.
     */
    public static ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the font theme applies to the views inflated
        // by setContentView.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);
        // requireNonNull makes a theme without an action bar fail here rather than later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Assigned before the adapter exists, so the static field already points at this screen's
        // bar by the time a row can be tapped.
        progressBar = findViewById(R.id.progressBar);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        DatabaseAccessQuran databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
        // open() is called right before the read, on the shared instance.
        databaseAccessQuran.open();
        surahModels = databaseAccessQuran.getListSurah();
        mAdapter = new SurahAdapter(surahModels, getApplicationContext());
        recyclerView.setAdapter(mAdapter);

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
                // every surah because contains("") is true.
                filter(s.toString());
            }
        });
    }

    /**
     * Case-insensitive substring match on the English name, always from the full list.
     */
    private void filter(String text) {
        ArrayList<SurahModel> filteredList = new ArrayList<>();
        for (SurahModel item : surahModels) {
            // Both sides are lowercased, so "YASEEN" and "yaseen" keep the same surahs, such as
            // one whose English name is "Yaseen".
            if (item.getEngName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        mAdapter.filterList(filteredList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, so the bar starts hidden; a bar shown by an
        // earlier tap is hidden again when the user comes back.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quran_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each item starts its screen and returns true so the event is not handled further;
            // any other id goes to the superclass.
            case R.id.searchQuran:
                startActivity(new Intent(QuranActivity.this, SearchQuranActivity.class));
                return true;
            case R.id.translations:
                startActivity(new Intent(QuranActivity.this, TranslationActivity.class));
                return true;
            case R.id.quranSetting:
                startActivity(new Intent(QuranActivity.this, QuranSettings.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
