/*
 * One city row with its country, time zone, country code and coordinates, fixed at construction.
 * ManualDialogCustom shows it as "city, country" and passes on its name and coordinates.
 */
package com.synevik.momin360.models;

public class Cities_Model {

    /**
     * timezone and countryCode have no getters and are read nowhere here.
     */
    String city, country, timezone, countryCode;
    double latitude, longitude;

    public Cities_Model(String city, String country, String timezone, String countryCode, double latitude,
                        double longitude) {
        this.city = city;
        this.country = country;
        this.timezone = timezone;
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
