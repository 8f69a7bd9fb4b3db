/*
 * Callback interface that hands a single android Location to whoever implements it.
 */
package com.synevik.momin360.prayercalculations.location;

import android.location.Location;

public interface CurrentLocationCoordinatesListener {
    public void CurrentLocationCoordinates(Location currentLocation);
}
