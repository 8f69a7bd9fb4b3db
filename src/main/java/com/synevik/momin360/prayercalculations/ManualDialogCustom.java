/*
 * Builds a city picker in onCreate, which runs when the dialog is first shown, not at
 * construction. The rows are loaded once and shown as "city, country" labels. A tapped position
 * then indexes back into the same row list to find the chosen city.
 */
package com.synevik.momin360.prayercalculations;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.synevik.momin360.R;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.Cities_Model;
import com.synevik.momin360.prayercalculations.location.OnLocationSetListner;

import java.util.ArrayList;

/**
 * Lets the user pick a city from the cities table. A tap hands the city's name and coordinates to
 * onLocationSet and closes the dialog.
 */
public class ManualDialogCustom extends Dialog {

    private Activity activity;
    private OnLocationSetListner onLocationSetListner;
    /**
     * Kept as a field so the click handler can map a list position to its row. The labels are
     * built in the same order, so the positions match.
     */
    private ArrayList<Cities_Model> cities;

    public ManualDialogCustom(Activity activity, OnLocationSetListner onLocationSetListner) {
        super(activity);
        this.activity = activity;
        this.onLocationSetListner = onLocationSetListner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_city);
        setContentView(R.layout.dialog_manual_location);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(activity);
        databaseAccess.open();
        cities = databaseAccess.getCitiesList();

        ArrayList<String> names = new ArrayList<>();
        for (Cities_Model city : cities) {
            names.add(city.getCity() + ", " + city.getCountry());
        }
        ListView listView = findViewById(R.id.lv_cities);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        // Passes the bare city name, not the "city, country" label, with its coordinates, and then
        // dismisses the dialog. With an empty table the list shows nothing, and no callback fires.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Cities_Model city = cities.get(position);
            onLocationSetListner.onLocationSet(city.getCity(), city.getLatitude(), city.getLongitude());
            dismiss();
        });
    }
}
