/*
 * Shows the hadith topics or narrators from DatabaseAccess in one RecyclerView. onCreate and both
 * buttons all go through showList, which reads the list for the given type and installs a new
 * Hadith_adapter that carries that type. The screen starts on topics, and each button tap replaces
 * the whole adapter with the other list.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.Hadith_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.HadithTopicModel;

import java.util.List;
import java.util.Objects;

/**
 * The older hadith browser on ModulesDB: the topics, or with the second button the narrators. A
 * row opens HadithDetailActivity with the same type.
 */
public class OldHadithActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<HadithTopicModel> hadithTopicModels;
    private Hadith_adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_hadith);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        Button btnTopic = findViewById(R.id.btn_topic);
        Button btnNarrator = findViewById(R.id.btn_narrator);
        // "topic" reads HadithByTopicCollection; any other type reads HadithByNarratorCollection.
        btnTopic.setOnClickListener(v -> showList("topic"));
        btnNarrator.setOnClickListener(v -> showList("narrator"));
        // The topic list is shown first, before any button is pressed.
        showList("topic");
    }

    private void showList(String type) {
        // Each call opens the database again before reading, so every button tap makes a fresh
        // read.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        hadithTopicModels = databaseAccess.getListHadith(type);
        // A new adapter is created on each call and replaces the old one, rather than the old
        // adapter's list being updated.
        mAdapter = new Hadith_adapter(hadithTopicModels, type, getApplicationContext());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
