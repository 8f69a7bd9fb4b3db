/*
 * Shows a list of SistaniModel rows for one category, with the category code and screen title
 * taken from the launching intent's "lang" and "title" extras. onCreate sets up the RecyclerView
 * and reads the extras. onResume, which runs after onCreate, queries the database and attaches a
 * fresh adapter.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.SistaniDetailsAdapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.SistaniModel;

import java.util.List;
import java.util.Objects;

public class SistaniDetailsActivity extends AppCompatActivity {
    private String title;
    private String categoryCode;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<SistaniModel> sistaniDetailsModels;
    private SistaniDetailsAdapter mAdapter;;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziarah_detail);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // categoryCode must be set here because onResume, which follows onCreate in the activity
        // lifecycle, passes it to the query.
        categoryCode=getIntent().getStringExtra("lang");


        title=getIntent().getStringExtra("title");
        setTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();

        // The list is fetched again on every resume, so returning to this screen rebuilds the
        // adapter from the current database rows.
        sistaniDetailsModels =databaseAccess.getSistaniDetails(categoryCode);

        mAdapter = new SistaniDetailsAdapter(sistaniDetailsModels, this);
        recyclerView.setAdapter(mAdapter);

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
