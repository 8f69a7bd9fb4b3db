package com.synevik.momin360.prayer;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.TestDb;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.activities.SettingScreen;
import com.synevik.momin360.prayercalculations.ManualDialogCustom;
import com.synevik.momin360.prayercalculations.location.LocationPref;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Before
    public void setUp() {
        TestDb.reset();
        TestDb.modules(RuntimeEnvironment.getApplication(), "INSERT INTO cities VALUES (?, ?, ?, ?, ?, ?)", "Kufa", "Iraq", "IQ", 32.03, 44.40, "Asia/Baghdad");
    }

    private static String storedLocation() {
        LocationPref location = new LocationPref(RuntimeEnvironment.getApplication());
        return location.getCityName() + "|" + location.getLatitude() + "|" + location.getLongitude();
    }

    @Test
    public void tappingTheCityOpensTheManualDialogWhichSetsTheChosenCity() {
        HomeScreen home = Screens.startHome();
        home.findViewById(R.id.tv_city).performClick();
        ManualDialogCustom dialog = (ManualDialogCustom) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_cities);
        list.performItemClick(null, list.getCount() - 1, 0);

        assertEquals("Kufa|32.03|44.4", storedLocation());
        assertEquals("Kufa", Screens.text(home, R.id.tv_city));
        assertFalse(dialog.isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cityTimingsScreenFromTheDrawerStoresTheSelectedCity() {
        SettingScreen screen = Screens.openSection("City Timings", SettingScreen.class);
        SearchableSpinner spinner = screen.findViewById(R.id.spinner1);
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition("Kufa"));
        screen.findViewById(R.id.btn_add_city_timing).performClick();

        assertEquals("Kufa|32.03|44.4", storedLocation());
    }
}
