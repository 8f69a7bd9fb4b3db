/*
 * Lets the user pick a city from the database's city list and save it as the location for prayer
 * times. onCreate reads every Cities_Model once and copies the city and country names into two
 * lists that share indexes. It then shows the city names in a searchable spinner. Selecting an
 * entry records its city and country names, and the add button passes the selected model's name
 * and coordinates to LocationPref. A second button only makes the progress bar visible.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.synevik.momin360.R;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.global.Global;
import com.synevik.momin360.models.Cities_Model;
import com.synevik.momin360.models.PrayerTimingModel;
import com.synevik.momin360.prayercalculations.location.GoogleApiClass;
import com.synevik.momin360.prayercalculations.location.LocationPref;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Objects;

public class SettingScreen extends AppCompatActivity {

    /**
     * Source of every spinner row: index i here produces entry i in cities_names and
     * country_names, and the add button reads back the model at the spinner's position.
     */
    private ArrayList<Cities_Model> cities_models;
    private ArrayList<String> cities_names;
    private ArrayList<String> country_names;
    private ArrayList<PrayerTimingModel> prayerTimingModels;
    ArrayList<String> prayerTimes = new ArrayList<>();
    DatabaseAccess databaseAccess;
    Global customToast;
    Button btn_add_city_timing;
    private final int MY_PERMISSIONS_REQUEST_COARSE_LOCATION = 120;
    GoogleApiClass googleApiClass;
    String cityName;
    double lati,longi;
    String CountryName;
    ProgressBar progressBar;

    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the views inflated below
        // pick it up.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_screen);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Settings");

        customToast=new Global();

        requestQueue = Volley.newRequestQueue(this);

        databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        databaseAccess.open();
        cities_models = databaseAccess.getCitiesList();
        cities_names = new ArrayList<>();
        country_names = new ArrayList<>();
        prayerTimingModels = new ArrayList<>();
        try {
            for (int i = 0; i < cities_models.size(); i++) {
                cities_names.add(cities_models.get(i).getCity());
                country_names.add(cities_models.get(i).getCountry());
            }

            // toArray fills the presized array in list order, so spinner position n and
            // finalCountryName[n] describe the same database row; with an empty city list both
            // arrays have length 0.
            String cityArray[] = new String[cities_names.size()];
            final String finalCityArray[] = cities_names.toArray(cityArray);

            String countryArray[] = new String[country_names.size()];
            final String finalCountryName[] = country_names.toArray(countryArray);


            final SearchableSpinner spin = (SearchableSpinner) findViewById(R.id.spinner1);
            btn_add_city_timing = (Button) findViewById(R.id.btn_add_city_timing);
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this,

                    android.R.layout.simple_spinner_dropdown_item, finalCityArray);

            cityAdapter .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spin.setAdapter(cityAdapter);
            spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    cityName = spin.getSelectedItem().toString();
                    // The country is read from the selected city's own index.
                    CountryName = finalCountryName[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            btn_add_city_timing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected city becomes the location the prayer times are computed for.
                    Cities_Model city = cities_models.get(spin.getSelectedItemPosition());
                    // String concatenation turns each double into text with Double.toString, so a
                    // latitude of 24.5 is stored as "24.5".
                    new LocationPref(SettingScreen.this).setLocation(city.getCity(), "" + city.getLatitude(),
                            "" + city.getLongitude());
                }
            });

        } catch (Exception e) {
            // A failure while loading or wiring the spinner is only printed; onCreate still goes
            // on to set up the progress bar button below.
            e.printStackTrace();
        }
    progressBar = (ProgressBar) findViewById(R.id.progressBar);
    Button button = (Button) findViewById(R.id.button);
    button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            progressBar.setVisibility(View.VISIBLE);
        }
    });


    }

/**
 * Returns the index of the first entry in items that occurs as a substring of inputStr, or -1 if
 * none does. For inputStr "New York City" and items {"Paris", "York"} the loop passes index 0 and
 * returns 1; both arguments must be non-null.
 */
public static int stringContainsItemFromList(String inputStr, String[] items)
{
    for(int i =0; i < items.length; i++)
    {
        if(inputStr.contains(items[i]))
        {
            return  i;
        }
    }
    return -1;
}
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button, then the superclass result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
