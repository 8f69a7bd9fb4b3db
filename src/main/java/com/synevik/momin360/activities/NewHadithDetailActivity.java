/*
 * Shows the detail rows of one hadith, chosen by the "id" extra, from the table named by
 * HadithBooksActivity.tableName. The rows come from the Ahadees.db file under external storage.
 * The list is loaded once. Each of the three language buttons builds a new adapter over that same
 * list with a different language string, and marks itself as selected by colour.
 */
package com.synevik.momin360.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.NewHadithDetailAdapter;
import com.synevik.momin360.database.DatabaseTranslation;
import com.synevik.momin360.models.NewHadithDetailModel;

import java.util.List;
import java.util.Objects;

public class NewHadithDetailActivity extends AppCompatActivity {
private List<NewHadithDetailModel> newHadithDetailModelList;
private Button btnArabic,btnUrdu,btnEnglish;
private RecyclerView recyclerView;
private NewHadithDetailAdapter mAdapter;
private RecyclerView.LayoutManager layoutManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_hadith_detail);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Fixed size tells RecyclerView that content changes do not resize the list view itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // The path is the external storage root plus a fixed relative path to Ahadees.db.
        String dbPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/com.synevik.momin360/databases/Ahadees.db";
        DatabaseTranslation databaseTranslation = DatabaseTranslation.getInstance(getApplicationContext(),dbPath);
        // The database is opened before getDetailHadith is called further down.
        databaseTranslation.open();
        // The "title", "titleUrdu" and "id" extras must all be present, because calling toString()
        // on a missing one throws.
        String title = getIntent().getStringExtra("title").toString();
        String titleUrdu = getIntent().getStringExtra("titleUrdu").toString();
        // If the title is empty, the Urdu title is used instead.
        if(!title.isEmpty()){
            setTitle(title);
        }else {
            setTitle(titleUrdu);
        }
        String id = getIntent().getStringExtra("id").toString();

        // This reads the static table name from HadithBooksActivity, so that name must already be
        // set when this screen opens.
        newHadithDetailModelList = databaseTranslation.getDetailHadith(HadithBooksActivity.tableName,id);
        // The list starts in English. The English button repeats exactly this setup.
        mAdapter = new NewHadithDetailAdapter(newHadithDetailModelList,"english",getApplicationContext());
        recyclerView.setAdapter(mAdapter);
        btnEnglish = (Button)findViewById(R.id.btn_eng);
        btnUrdu = (Button)findViewById(R.id.btn_urdu);
        btnArabic = (Button)findViewById(R.id.btn_arabic);

        btnEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter = new NewHadithDetailAdapter(newHadithDetailModelList,"english",getApplicationContext());
                recyclerView.setAdapter(mAdapter);
                // The selected language button turns white and the other two turn grey (#BDBDBD).
                btnEnglish.setTextColor(Color.WHITE);
                btnUrdu.setTextColor(Color.parseColor("#BDBDBD"));
                btnArabic.setTextColor(Color.parseColor("#BDBDBD"));
            }
        });
        btnUrdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter = new NewHadithDetailAdapter(newHadithDetailModelList,"urdu",getApplicationContext());
                recyclerView.setAdapter(mAdapter);
                btnUrdu.setTextColor(Color.WHITE);
                btnArabic.setTextColor(Color.parseColor("#BDBDBD"));
                btnEnglish.setTextColor(Color.parseColor("#BDBDBD"));
            }
        });
        btnArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter = new NewHadithDetailAdapter(newHadithDetailModelList,"arabic",getApplicationContext());
                recyclerView.setAdapter(mAdapter);
                btnArabic.setTextColor(Color.WHITE);
                btnUrdu.setTextColor(Color.parseColor("#BDBDBD"));
                btnEnglish.setTextColor(Color.parseColor("#BDBDBD"));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
