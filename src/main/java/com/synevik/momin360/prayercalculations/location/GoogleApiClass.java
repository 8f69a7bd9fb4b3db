package com.synevik.momin360.prayercalculations.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Gets the device's current location from the framework LocationManager. It listens on the best
 * enabled provider, hands the first fix to the listener and then stops listening; with every
 * provider off nothing arrives. The caller must hold a location permission.
 */
public class GoogleApiClass implements LocationListener {

    private CurrentLocationCoordinatesListener listener;
    private LocationManager locationManager;
    private double latitude, longitude;

    @SuppressLint("MissingPermission")
    public GoogleApiClass(Activity activity, CurrentLocationCoordinatesListener listener) {
        this.listener = listener;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.getBestProvider(new Criteria(), true);
        if (provider != null) {
            locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        }
    }

    /** 0.0 until the first fix. */
    public double getLatitude() {
        return latitude;
    }

    /** 0.0 until the first fix. */
    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        locationManager.removeUpdates(this);
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        listener.CurrentLocationCoordinates(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
