/*
 * Starts the home screen, taps its drawer button and checks that the start drawer is open after
 * the slide animation frames have run.
 */
package com.synevik.momin360;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.synevik.momin360.activities.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startsAndItsDrawerButtonOpensTheDrawer() {
        HomeScreen home = Screens.startHome();
        home.findViewById(R.id.navigation_home_icon).performClick();
        // Runs 60 frames of 16 ms each so the drawer's slide can finish before it is checked.
        Screens.runFrames(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }
}
