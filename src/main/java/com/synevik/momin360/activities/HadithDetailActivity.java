/*
 * Shows the hadiths of one topic or narrator. onCreate reads the title and type extras, shows the
 * title in the action bar and passes both to DatabaseAccess.getListHadithDetails, whose list fills
 * a Hadith_Details_adapter. It reuses the hadith-books layout and its recyclerView id.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.Hadith_Details_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.HadithModel;

import java.util.List;
import java.util.Objects;

/**
 * The hadiths of one topic or narrator, named by the "title" extra; the "type" extra picks the
 * table as in OldHadithActivity.
 */
public class HadithDetailActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<HadithModel> hadithModels;
    private Hadith_Details_adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadith_books);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // The title does double duty: it is the label shown in the action bar and one of the two
        // values passed to the query.
        String title = getIntent().getStringExtra("title");
        // The type is not checked here; it goes to the query unchanged.
        String type = getIntent().getStringExtra("type");
        setTitle(title);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        // open() is called right before the read, on the shared instance.
        databaseAccess.open();
        hadithModels = databaseAccess.getListHadithDetails(type, title);
        mAdapter = new Hadith_Details_adapter(hadithModels, getApplicationContext());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
