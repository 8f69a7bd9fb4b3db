/*
 * Mutable record for one location's schedule: city and country, seven time strings (Fajr, Sunrise,
 * Dhuhr, Asr, Sunset, Maghrib, Isha) and the Lati and Longi values, each with a getter and setter.
 */
package com.synevik.momin360.models;

public class PrayerTimingModel {

    /**
     * The times stay strings, so any parsing into clock values or comparing between them happens
     * outside this class.
     */
    String city, country, Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha;
    /**
     * Lati and Longi are boxed Double, so they can be null, and unboxing a null getter result into
     * a double throws NullPointerException.
     */
    Double Lati, Longi;

    /**
     * Eleven arguments in field order: city, country, the seven times, then Lati and Longi. With
     * so many strings of the same type, swapping two still compiles.
     */
    public PrayerTimingModel(String city, String country, String fajr, String sunrise, String dhuhr, String asr, String sunset, String maghrib, String isha, Double lati, Double longi) {
        this.city = city;
        this.country = country;
        Fajr = fajr;
        Sunrise = sunrise;
        Dhuhr = dhuhr;
        Asr = asr;
        Sunset = sunset;
        Maghrib = maghrib;
        Isha = isha;
        Lati = lati;
        Longi = longi;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFajr() {
        return Fajr;
    }

    public void setFajr(String fajr) {
        Fajr = fajr;
    }

    public String getSunrise() {
        return Sunrise;
    }

    public void setSunrise(String sunrise) {
        Sunrise = sunrise;
    }

    public String getDhuhr() {
        return Dhuhr;
    }

    public void setDhuhr(String dhuhr) {
        Dhuhr = dhuhr;
    }

    public String getAsr() {
        return Asr;
    }

    public void setAsr(String asr) {
        Asr = asr;
    }

    public String getSunset() {
        return Sunset;
    }

    public void setSunset(String sunset) {
        Sunset = sunset;
    }

    public String getMaghrib() {
        return Maghrib;
    }

    public void setMaghrib(String maghrib) {
        Maghrib = maghrib;
    }

    public String getIsha() {
        return Isha;
    }

    public void setIsha(String isha) {
        Isha = isha;
    }

    public Double getLati() {
        return Lati;
    }

    public void setLati(Double lati) {
        Lati = lati;
    }

    public Double getLongi() {
        return Longi;
    }

    public void setLongi(Double longi) {
        Longi = longi;
    }
}
