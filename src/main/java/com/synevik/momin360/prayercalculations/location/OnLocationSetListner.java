/*
 * Two callbacks: one takes a city with its coordinates, and the other takes a city, a country and
 * coordinates.
 */
package com.synevik.momin360.prayercalculations.location;

public interface OnLocationSetListner {
    public void onLocationSet(String city,double latitude,double longitude );
    public void onNewLocationDetected(String city,String country,double latitude,double longitude );
}
