/*
 * Shows the detail rows for one ziarat, chosen by the "code" intent extra and titled by the "name"
 * extra. onCreate only prepares the list layout and reads the extras. onResume queries
 * getZiaratDetail with that code and attaches a new adapter, so categoryCode must be set in
 * onCreate before the first resume.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.ZiarahDetailAdapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.ZiaratDetailModel;

import java.util.List;
import java.util.Objects;

public class ZiaratDetailActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<ZiaratDetailModel> ziaratDetailModelList;
    private ZiarahDetailAdapter mAdapter;
    private String categoryCode;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the inflated layout picks up the font theme.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziarah_detail);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recyclerView);

        // The RecyclerView's size is independent of its contents, which lets it skip relayout on
        // adapter changes.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        categoryCode = getIntent().getStringExtra("code");
        title = getIntent().getStringExtra("name");
        setTitle(title);

    }

    @Override
    protected void onResume() {
        super.onResume();
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        ziaratDetailModelList = databaseAccess.getZiaratDetail(categoryCode);
        mAdapter = new ZiarahDetailAdapter(ziaratDetailModelList, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
