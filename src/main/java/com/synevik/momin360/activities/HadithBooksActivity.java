/*
 * Lists the entries of one hadith collection, chosen by the "title" extra of the launching intent.
 * onCreate maps that title to a database table name and opens the Ahadees.db file under external
 * storage through DatabaseTranslation. It then loads the table's rows into a
 * NewHadithBooksAdapter. filter narrows the loaded list by title text.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.NewHadithBooksAdapter;
import com.synevik.momin360.database.DatabaseTranslation;
import com.synevik.momin360.models.NewHadithBooksModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HadithBooksActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private NewHadithBooksAdapter mAdapter;
    private List<NewHadithBooksModel> hadithBooksModels;

    /**
     * Static, so the value is shared by every instance and persists between launches. A title that
     * matches no branch below leaves whatever name was set before, starting from "".
     */
    public static String tableName = "";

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

        // Absolute path to Ahadees.db inside the app's folder under external storage. It is passed
        // to DatabaseTranslation rather than opened here.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.synevik.momin360/databases/Ahadees.db";

        DatabaseTranslation translation = DatabaseTranslation.getInstance(getApplicationContext(), path);

        // The database is opened before getListHadithBooks queries it below.
        translation.open();

        // The intent must carry a "title" extra. getStringExtra returns null when it is absent,
        // and the toString call then throws.
        String title = getIntent().getStringExtra("title").toString();
        setTitle(title);
        // Matching ignores case, so "al bukhari" and "AL BUKHARI" both select tbl_Bukhari.
        if (title.equalsIgnoreCase("Abu Dawood")) {
            tableName = "tbl_AbuDawood";
        } else if (title.equalsIgnoreCase("Al Bukhari")) {
            tableName = "tbl_Bukhari";
        } else if (title.equalsIgnoreCase("Ibn-e-Maja")) {
            tableName = "tbl_IbneMaja";
        } else if (title.equalsIgnoreCase("Mishkat")) {
            tableName = "tbl_Mishkat";
        } else if (title.equalsIgnoreCase("Al Muslim")) {
            tableName = "tbl_Muslim";
        } else if (title.equalsIgnoreCase("Musnad Ahmed")) {
            tableName = "tbl_Musnad";
        } else if (title.equalsIgnoreCase("Al Nasai")) {
            tableName = "tbl_Nasai";
        } else if (title.equalsIgnoreCase("Al Sahiha")) {
            tableName = "tbl_Sahiha";
        } else if (title.equalsIgnoreCase("Tirmazi")) {
            tableName = "tbl_Tirmazi";
        }

        hadithBooksModels = translation.getListHadithBooks(tableName);
        mAdapter = new NewHadithBooksAdapter(hadithBooksModels, getApplicationContext());
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Keeps items whose title contains the given text, ignoring case, and hands the new list to
     * the adapter. For example, "bu" keeps a title "Abu Dawood". An empty text keeps every item,
     * since every string contains "".
     */
    private void filter(String text) {
        ArrayList<NewHadithBooksModel> filteredList = new ArrayList<>();
        for (NewHadithBooksModel item : hadithBooksModels) {
            if (item.getTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        mAdapter.filterList(filteredList);

    }

    /**
     * Up navigation acts as a back press, closing this screen before the superclass result is
     * returned.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
