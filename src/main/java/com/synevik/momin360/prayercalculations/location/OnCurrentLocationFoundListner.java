/*
 * Callback that carries a found city and country along with its latitude and longitude.
 */
package com.synevik.momin360.prayercalculations.location;

public interface OnCurrentLocationFoundListner {
    public void onCurrentLocationFoundListner(String city,String country,double latitude,double longitude );
}
