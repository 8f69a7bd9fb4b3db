package com.synevik.momin360.activities;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.New_Hadith_Names;
import com.synevik.momin360.dialogs.CustomDialogHadithOld;

import java.io.File;
import java.util.Objects;

/**
 * Lists the hadith collections of Ahadees.db. When the file is not on the device, the dialog
 * leading to the older topic/narrator browser is shown instead.
 */
public class HadithCollectionsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;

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

        // The same path HadithBooksActivity and NewHadithDetailActivity open.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/data/com.synevik.momin360/databases/Ahadees.db";
        if (new File(path).exists()) {
            // The names must be the ones HadithBooksActivity maps to tables.
            String[] names = getResources().getStringArray(R.array.hadith_collections);
            recyclerView.setAdapter(new New_Hadith_Names(names, getApplicationContext()));
        } else {
            new CustomDialogHadithOld(this).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
