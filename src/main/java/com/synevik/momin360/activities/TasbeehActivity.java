/*
 * Shows two groups of tasbeeh phrases with target counts: a fixed Popular group and a user-made My
 * group. The user can add to the My group through a dialog. User entries live in SharedPreferences
 * as one JSON array under "sub_item". onCreate decodes that array into MysubItemList, and each
 * successful add appends to the list and writes the whole list back. Both groups are placed in
 * itemList and shown through one Tasbeeh_adapter.
 */
package com.synevik.momin360.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synevik.momin360.R;
import com.synevik.momin360.adapters.Tasbeeh_adapter;
import com.synevik.momin360.models.Tasbeeh_Item;
import com.synevik.momin360.models.Tasbeeh_SubItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TasbeehActivity extends AppCompatActivity implements View.OnClickListener {
    Button btn_addTasbeeh;
    Tasbeeh_adapter itemAdapter;
    RecyclerView recyclerView;
    List<Tasbeeh_Item> itemList;
    List<Tasbeeh_SubItem> MysubItemList, PopularsubItemList;
    Tasbeeh_Item myItem;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeeh);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The same preference file and "sub_item" key are used for reading here and for writing in
        // the add dialog.
        sharedPreferences = getSharedPreferences("sharedPreferences", MODE_PRIVATE);

        btn_addTasbeeh = (Button) findViewById(R.id.btn_addTasbeeh);
        btn_addTasbeeh.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TasbeehActivity.this);

        MysubItemList = new ArrayList<>();
        PopularsubItemList = new ArrayList<>();


        Gson gson = new Gson();
        // A missing key yields the default "", which the length check below treats as no saved
        // entries, leaving MysubItemList empty.
        String json = sharedPreferences.getString("sub_item", "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // Tasbeeh_SubItem objects instead of generic maps.
        Type type = new TypeToken<List<Tasbeeh_SubItem>>(){
        }.getType();
        if(json.length()!=0)
        {
            // Decoding replaces the empty list created above with the list Gson returns.
            MysubItemList = gson.fromJson(json, type);
        }

        Tasbeeh_SubItem tasbeeh_subItem;
        myItem = new Tasbeeh_Item("My Tasbeehs", MysubItemList);

        tasbeeh_subItem = new Tasbeeh_SubItem("Allahuakbar", 34);
        PopularsubItemList.add(tasbeeh_subItem);

        tasbeeh_subItem = new Tasbeeh_SubItem("Alhamdulillah", 33);
        PopularsubItemList.add(tasbeeh_subItem);

        tasbeeh_subItem = new Tasbeeh_SubItem("Subhanallah", 33);
        PopularsubItemList.add(tasbeeh_subItem);

        tasbeeh_subItem = new Tasbeeh_SubItem("Ya Hayyu Ya Qayyum", 100);
        PopularsubItemList.add(tasbeeh_subItem);

        tasbeeh_subItem = new Tasbeeh_SubItem("Astaghfirullah", 100);
        PopularsubItemList.add(tasbeeh_subItem);

        tasbeeh_subItem = new Tasbeeh_SubItem("La ilaha illallah Muhammadur Rasulullah", 100);
        PopularsubItemList.add(tasbeeh_subItem);

        tasbeeh_subItem = new Tasbeeh_SubItem("Darood Sharif", 100);
        PopularsubItemList.add(tasbeeh_subItem);

        itemList = new ArrayList<>();

        // Popular is added first, so it is adapter position 0 and My Tasbeehs is position 1.
        Tasbeeh_Item popularItem = new Tasbeeh_Item("Popular Tasbeehs", PopularsubItemList);
        itemList.add(popularItem);
        itemList.add(myItem);
        itemAdapter = new Tasbeeh_adapter(itemList, this);

        recyclerView.setAdapter(itemAdapter);

        // With reverseLayout, adapter position 0 is placed at the bottom, so the My Tasbeehs group
        // is drawn above Popular Tasbeehs.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        // Identity check on the view; only btn_addTasbeeh is registered with this listener.
        if (view == btn_addTasbeeh) {
            AlertDialog.Builder builder = new AlertDialog.Builder(TasbeehActivity.this);
            // A new dialog view is inflated on every tap, so text typed into an earlier dialog is
            // not carried over.
            View mView = getLayoutInflater().inflate(R.layout.alert_layout, null);
            builder.setView(mView);
            EditText etTitle = (EditText) mView.findViewById(R.id.etTitle);
            EditText etCount = (EditText) mView.findViewById(R.id.etCount);
            Button btn_add = (Button) mView.findViewById(R.id.btn_add);

            // dialog is created before the listener below so that the listener can close it.
            AlertDialog dialog = builder.create();

            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = etTitle.getText().toString().trim();
                    String ct = etCount.getText().toString().trim();
                    // Both fields must be non-empty after trimming. parseInt accepts only a
                    // decimal int such as "33". Text like "3000000000" is beyond int range; the
                    // dialog then stays open with a toast, so the count can be corrected.
                    if (title.length() != 0 && ct.length() != 0) {
                        Tasbeeh_SubItem tasbeeh_subItem;
                        try {
                            tasbeeh_subItem = new Tasbeeh_SubItem(title, Integer.parseInt(ct));
                        } catch (NumberFormatException e) {
                            Toast.makeText(TasbeehActivity.this, "Please enter a count up to " + Integer.MAX_VALUE, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The new entry is appended to the in-memory list, and the whole list, old
                        // entries included, is serialized again; apply writes it asynchronously. A
                        // count such as 0 or -5 parses and is stored as entered.
                        MysubItemList.add(tasbeeh_subItem);
                        Gson gson = new Gson();
                        String json = gson.toJson(MysubItemList);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("sub_item", json);
                        editor.apply();

                    } else {
                        Toast.makeText(TasbeehActivity.this, "Please fill both fields", Toast.LENGTH_SHORT).show();
                    }

                    // These two lines also run after the empty-field toast, so that dialog closes
                    // too; only the parse-failure return leaves it open.
                    itemAdapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });

            dialog.show();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
