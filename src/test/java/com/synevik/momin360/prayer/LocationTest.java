package com.synevik.momin360.prayer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.synevik.momin360.R;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.SettingScreen;
import com.synevik.momin360.prayercalculations.ManualDialogCustom;
import com.synevik.momin360.prayercalculations.location.GoogleApiClass;
import com.synevik.momin360.prayercalculations.location.LocationPref;
import com.synevik.momin360.prayercalculations.location.OnLocationSetListner;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private HomeScreen home;

    @Before
    public void setUp() {
        TestDb.reset();
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        TestDb.modules(home, "INSERT INTO cities VALUES (?, ?, ?, ?, ?, ?)", "Kufa", "Iraq", "IQ", 32.03, 44.40, "Asia/Baghdad");
    }

    @Test
    public void manualDialogSetsTheChosenCity() {
        // What HomeFragment does with the choice: it stores it.
        ManualDialogCustom dialog = new ManualDialogCustom(home, new OnLocationSetListner() {
            @Override
            public void onLocationSet(String city, double latitude, double longitude) {
                new LocationPref(home).setLocation(city, "" + latitude, "" + longitude);
            }

            @Override
            public void onNewLocationDetected(String city, String country, double latitude, double longitude) {
            }
        });
        dialog.show();
        ListView list = dialog.findViewById(R.id.lv_cities);
        list.performItemClick(null, list.getCount() - 1, 0);

        LocationPref location = new LocationPref(home);
        assertEquals("Kufa", location.getCityName());
        assertEquals("32.03", location.getLatitude());
        assertEquals("44.4", location.getLongitude());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gpsFixReachesTheListener() {
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> fixes = new ArrayList<>();
        GoogleApiClass gps = new GoogleApiClass(home, fixes::add);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.61);
        fix.setLongitude(44.03);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager).simulateLocation(fix);   // a later fix is not listened for
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.size());
        assertEquals(32.61, fixes.get(0).getLatitude(), 1e-9);
        assertEquals(32.61, gps.getLatitude(), 1e-9);
        assertEquals(44.03, gps.getLongitude(), 1e-9);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cityTimingsScreenFromTheDrawerStoresTheSelectedCity() {
        GridView sections = home.findViewById(R.id.grid_sections);
        sections.performItemClick(null, 0, 0);   // City Timings
        Intent started = shadowOf(home).getNextStartedActivity();
        SettingScreen screen = Robolectric.buildActivity(SettingScreen.class, started).setup().get();

        SearchableSpinner spinner = screen.findViewById(R.id.spinner1);
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition("Kufa"));
        screen.findViewById(R.id.btn_add_city_timing).performClick();

        LocationPref location = new LocationPref(screen);
        assertEquals("Kufa", location.getCityName());
        assertEquals("32.03", location.getLatitude());
        assertEquals("44.4", location.getLongitude());
    }
}
