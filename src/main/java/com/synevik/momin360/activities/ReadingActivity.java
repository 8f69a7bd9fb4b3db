/*
 * Shows one surah as a scrolling list of verses, with an optional translation alongside, and opens
 * the Quran settings screen from its menu. onCreate sets up the list and reads the title and surah
 * number from the launching intent. onResume rereads the quran_text and trans_key preferences and
 * rebuilds the adapter from the databases, so choices made in the settings screen appear when the
 * user comes back. The chosen Arabic text table name is kept in a public static field.
 */
package com.synevik.momin360.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.SurahDetailAdapter;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.database.DatabaseTranslation;
import com.synevik.momin360.models.SurahDetailModel;
import com.synevik.momin360.models.TranslationDetailModel;

import java.util.List;
import java.util.Objects;

public class ReadingActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private SurahDetailAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private String title;
    private String surahNumber;
    private List<SurahDetailModel> surahDetailModels;
    private List<TranslationDetailModel> transDetailModels;
    private String quranText;
    private SharedPreferences prefs;
    /**
     * Name of the Arabic text table chosen by the quran_text preference: "0" gives quranEnhanced
     * and "1" gives quranSimpleClean, while any other value leaves the previous name in place.
     * Being static, it holds whatever the last onCreate or onResume of any instance wrote.
     */
    public static String tableName = "";
    /**
     * Public static handle to the bm_arabic view, reassigned on every onCreate.
     */
    public static TextView bmArabic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Kept in a field because onResume reads the preferences again each time the screen
        // returns to the front.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // quran_text defaults to "0", so with nothing saved the quranEnhanced table is selected.
        quranText = prefs.getString("quran_text", "0");
        if (quranText.equals("0")) {
            tableName = "quranEnhanced";
        } else if (quranText.equals("1")) {
            tableName = "quranSimpleClean";
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManagerWithSmoothScroller(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.smoothScrollToPosition(40);
        // The plain LinearLayoutManager set here replaces the smooth-scrolling one and is the
        // manager the list keeps.
        recyclerView.setLayoutManager(layoutManager);
        // Both extras come from the launching intent; surahNumber stays a string and is passed as
        // is to the database queries in onResume.
        title = getIntent().getStringExtra("title");
        surahNumber = getIntent().getStringExtra("surahNumber");
        // change the title of action bar
        setTitle(title);
        bmArabic = findViewById(R.id.bm_arabic);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading the preferences again here, rather than reusing the value from onCreate, picks
        // up changes made in QuranSettings, which this screen starts from its menu.
        String quranText = prefs.getString("quran_text", "0");
        String transKey = prefs.getString("trans_key", "");

        if (quranText.equals("0")) {
            tableName = "quranEnhanced";

            DatabaseAccessQuran databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
            databaseAccessQuran.open();
            surahDetailModels = databaseAccessQuran.getSurah(this.surahNumber);
            // An empty trans_key means no translation is chosen, so only the Arabic verses are
            // loaded. Otherwise the translation database named by the key is opened and its rows
            // for the same surah are fetched.
            if (transKey.equals("")) {
                databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
                databaseAccessQuran.open();
                surahDetailModels = databaseAccessQuran.getSurah(this.surahNumber);
            } else {
                DatabaseTranslation databaseTranslation = DatabaseTranslation.getInstance(getApplicationContext(), transKey);
                databaseTranslation.open();
                transDetailModels = databaseTranslation.getTranslation(this.surahNumber);

            }
            // A new adapter is built on every resume, so the list follows the current text and
            // translation choice; the Arabic list and the translation list are handed over side by
            // side.
            mAdapter = new SurahDetailAdapter(surahDetailModels, transDetailModels, getApplicationContext());
            recyclerView.setAdapter(mAdapter);

        } else if (quranText.equals("1")) {
            tableName = "quranSimpleClean";

            DatabaseAccessQuran databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
            databaseAccessQuran.open();
            surahDetailModels = databaseAccessQuran.getSurah(this.surahNumber);
            if (transKey.equals("")) {
                databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
                databaseAccessQuran.open();
                surahDetailModels = databaseAccessQuran.getSurah(this.surahNumber);
            } else {
                DatabaseTranslation databaseTranslation = DatabaseTranslation.getInstance(getApplicationContext(), transKey);
                databaseTranslation.open();
                transDetailModels = databaseTranslation.getTranslation(this.surahNumber);

            }
            mAdapter = new SurahDetailAdapter(surahDetailModels, transDetailModels, getApplicationContext());
            recyclerView.setAdapter(mAdapter);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quran_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the quranSetting item is handled here; every other item falls through to the base
        // class.
        switch (item.getItemId()) {
            case R.id.quranSetting:
                Intent setting = new Intent(ReadingActivity.this, QuranSettings.class);
                startActivity(setting);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed finishes this screen and returns to whatever launched it; the base call's
        // result is returned as the handled flag.
        onBackPressed();
        return super.onSupportNavigateUp();

    }
}
