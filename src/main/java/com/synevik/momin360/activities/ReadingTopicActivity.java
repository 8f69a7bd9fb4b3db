/*
 * Shows the verses of a surah reached from a topic search and scrolls to the chosen verse.
 * onCreate reads the verse id, surah id and title from the launching intent and schedules the
 * scroll. onResume rereads the quran_text preference and rebuilds the list from
 * DatabaseAccessQuran, also passing the target verse number into the adapter. The menu opens the
 * Quran settings screen, and coming back from it runs onResume again.
 */
package com.synevik.momin360.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.AyatTopicAdapter;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.models.AyatTopicModel;

import java.util.List;
import java.util.Objects;

public class ReadingTopicActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private AyatTopicAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private String title;
    private String ayatNumber;
    private String suratNumber;
    private List<AyatTopicModel> ayatTopicModel;
    private SharedPreferences prefs;
    private String quranText;
    /**
     * Same scheme as the surah screen: "0" selects quranEnhanced, "1" quranSimpleClean, and other
     * values keep the previous name.
     */
    public static String tableName = "";
    /**
     * Public static reference to the current instance, set in onCreate.
     */
    public static Context ctxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading2);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        ctxt = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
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
        // The runnable only runs after onCreate has returned, so ayatNumber, assigned a few lines
        // below, is already set when it is parsed; a missing or non-numeric ayat_id extra makes
        // Integer.parseInt throw there. The 200 ms delay also lets onResume attach the adapter
        // before the scroll is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(Integer.parseInt(ayatNumber));
            }
        }, 200);
        recyclerView.setLayoutManager(layoutManager);
        // ayat_id and surat_id arrive as strings; ayat_id must parse as an integer because it
        // serves as a list position and as an adapter argument.
        ayatNumber = getIntent().getStringExtra("ayat_id");
        suratNumber = getIntent().getStringExtra("surat_id");
        title = getIntent().getStringExtra("title");
        // change the title of action bar
        setTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume so a text choice changed in QuranSettings takes effect on
        // return.
        String quranText = prefs.getString("quran_text", "0");

        if (quranText.equals("0")) {
            tableName = "quranEnhanced";
            DatabaseAccessQuran databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
            databaseAccessQuran.open();
            // The query uses only the surah id; the verse id steers the adapter and the scroll.
            // Example: surat_id "2" with ayat_id "255" loads surah 2 and scrolls to position 255.
            ayatTopicModel = databaseAccessQuran.getAyatByTopic(suratNumber);
            mAdapter = new AyatTopicAdapter(ayatTopicModel, Integer.parseInt(ayatNumber), ReadingTopicActivity.this);
            recyclerView.setAdapter(mAdapter);

        } else if (quranText.equals("1")) {
            tableName = "quranSimpleClean";
            DatabaseAccessQuran databaseAccessQuran = DatabaseAccessQuran.getInstance(getApplicationContext());
            databaseAccessQuran.open();
            ayatTopicModel = databaseAccessQuran.getAyatByTopic(suratNumber);
            mAdapter = new AyatTopicAdapter(ayatTopicModel, Integer.parseInt(ayatNumber), ReadingTopicActivity.this);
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
        // quranSetting opens the settings screen; other items go to the base class.
        switch (item.getItemId()) {
            case R.id.quranSetting:
                Intent setting = new Intent(ReadingTopicActivity.this, QuranSettings.class);
                startActivity(setting);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like Back and finishes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();

    }
}
