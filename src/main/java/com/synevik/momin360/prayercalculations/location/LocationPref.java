package com.synevik.momin360.prayercalculations.location;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen location: a city name and its coordinates, all kept as strings in the "LocationPref"
 * preferences. With nothing stored, both coordinates read "0.0", which readers take as "no
 * location".
 */
public class LocationPref {

    private SharedPreferences preferences;

    public LocationPref(Context context) {
        preferences = context.getSharedPreferences("LocationPref", Context.MODE_PRIVATE);
    }

    public void setLocation(String cityName, String latitude, String longitude) {
        preferences.edit()
                .putString("cityName", cityName)
                .putString("lat", latitude)
                .putString("long", longitude)
                .apply();
    }

    public String getCityName() {
        return preferences.getString("cityName", "");
    }

    public String getLatitude() {
        return preferences.getString("lat", "0.0");
    }

    public String getLongitude() {
        return preferences.getString("long", "0.0");
    }
}
