/*
 * Shows the TopicDetailModel rows for one topic, chosen by the "name_id" intent extra, in a
 * vertical RecyclerView titled with the "title" extra. All data is read from DatabaseAccessQuran
 * once in onCreate. onResume only calls the superclass, so the list does not reload when the
 * screen returns.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.TopicDetailAdapter;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.models.TopicDetailModel;

import java.util.List;
import java.util.Objects;

public class TopicDetailActivity extends AppCompatActivity {
    private String title;
    private String nameID;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<TopicDetailModel> topicDetailModelList;
    private TopicDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        DatabaseAccessQuran databaseAccess = DatabaseAccessQuran.getInstance(getApplicationContext());
        // The database is opened before getTopicDetail queries it with nameID.
        databaseAccess.open();
        nameID=getIntent().getStringExtra("name_id");
        topicDetailModelList=databaseAccess.getTopicDetail(nameID);
        // The adapter receives the application context rather than this activity.
        mAdapter = new TopicDetailAdapter(topicDetailModelList, getApplicationContext());
        recyclerView.setAdapter(mAdapter);
        title=getIntent().getStringExtra("title");
        // setTitle shows this text as the activity title in the action bar enabled above.
        setTitle(title);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
