/*
 * Hosts the main screen: a content frame that shows HomeFragment or ZiaratFragment, and a
 * navigation drawer whose grid lists the app's sections. The sections and sectionIcons arrays are
 * parallel, and a grid tap passes the label at the tapped position to openSection, which switches
 * on that label. The action-bar home item and HomeFragment's homeButtonClick callback both open
 * the drawer, and the overflow item reaches the More dialog through the same openSection. On a
 * fresh start onCreate shows HomeFragment and asks it for the location; the permission answer is
 * routed back to it in onRequestPermissionsResult.
 */
package com.synevik.momin360.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.CustomGrid;
import com.synevik.momin360.dialogs.CustomDialogMore;
import com.synevik.momin360.ui.home.HomeFragment;
import com.synevik.momin360.ui.ziarat.ZiaratFragment;

import java.util.Objects;

/**
 * The launcher: a content area that hosts the section fragments, and a drawer with a grid of the
 * app's sections. A tap on a section opens it.
 */
public class HomeScreen extends AppCompatActivity implements HomeFragment.DrawerListenerInterface {

    /**
     * Each label must match a case in openSection exactly: the switch has no default, so a label
     * without a case does nothing when tapped. The array order is the grid order.
     */
    private final String[] sections = {"Home", "Quran", "Hadith", "Duas", "Ziarat", "Ziaraat",
            "Nahjul Balagha", "Sistani Q&A", "99 Names", "Travel", "Haj", "Books", "Tasbeeh",
            "City Timings", "Islamic Calendar", "More"};
    /**
     * Same length and order as sections, 16 each: index 9 is the Travel icon shown beside
     * sections[9], "Travel". CustomGrid receives both arrays together.
     */
    private final int[] sectionIcons = {R.drawable.ic_section_home, R.drawable.ic_section_quran,
            R.drawable.ic_section_hadith, R.drawable.ic_section_duas, R.drawable.ic_section_ziarat,
            R.drawable.ic_section_ziaraat, R.drawable.ic_section_nahjul_balagha,
            R.drawable.ic_section_sistani_qa, R.drawable.ic_section_names, R.drawable.ic_section_travel,
            R.drawable.ic_section_haj, R.drawable.ic_section_books, R.drawable.ic_section_tasbeeh,
            R.drawable.ic_section_city_timings, R.drawable.ic_section_islamic_calendar,
            R.drawable.ic_section_more};

    private DrawerLayout drawerLayout;
    /**
     * Set only by openSection("Home"), and used by onCreate right after that call.
     */
    private HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);
        // Both description strings are app_name. The toggle is registered as a drawer listener,
        // and syncState sets its indicator to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name,
                R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        GridView gridView = findViewById(R.id.grid_sections);
        gridView.setAdapter(new CustomGrid(this, sections, sectionIcons));
        // Example: a tap at position 9 closes the drawer, reads sections[9] = "Travel" and starts
        // TravelActivity.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            drawerLayout.closeDrawers();
            openSection(sections[position]);
        });
        // Only on a fresh start: after recreation the FragmentManager restores whatever fragment
        // was in content_frame, so Home is not put back over it.
        if (savedInstanceState == null) {
            openSection("Home");
            // The location permission is asked for on the activity, so its answer comes back to
            // onRequestPermissionsResult below.
            homeFragment.getlocation();
        }
    }

    /**
     * Opens a drawer section by its title: Home and Ziarat replace the content area, More shows the
     * dialog of the further sections, the others start their screens.
     */
    private void openSection(String section) {
        switch (section) {
            case "Home":
                // Committed at once: onCreate calls getlocation on it right after.
                homeFragment = new HomeFragment();
                // commitNow runs the transaction before returning, so the fragment is attached by
                // the time onCreate calls getlocation on it.
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, homeFragment).commitNow();
                break;
            case "Quran":
                startActivity(new Intent(this, QuranActivity.class));
                break;
            case "Hadith":
                startActivity(new Intent(this, HadithCollectionsActivity.class));
                break;
            case "Duas":
                startActivity(new Intent(this, DuaActivity.class));
                break;
            case "Ziarat":
                // Plain commit() is enough here because nothing in this class uses the Ziarat
                // fragment right after the transaction.
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new ZiaratFragment())
                        .commit();
                break;
            case "Ziaraat":
                startActivity(new Intent(this, ZiaraatActivity.class));
                break;
            case "Nahjul Balagha":
                startActivity(new Intent(this, NahjulBalaghaActivity.class));
                break;
            case "Sistani Q&A":
                startActivity(new Intent(this, SistaniQAActivity.class));
                break;
            case "99 Names":
                startActivity(new Intent(this, NintyNineNameActivity.class));
                break;
            case "Travel":
                startActivity(new Intent(this, TravelActivity.class));
                break;
            case "Haj":
                startActivity(new Intent(this, HajActivity.class));
                break;
            case "Books":
                startActivity(new Intent(this, BooksActivity.class));
                break;
            case "Tasbeeh":
                startActivity(new Intent(this, TasbeehActivity.class));
                break;
            case "City Timings":
                startActivity(new Intent(this, SettingScreen.class));
                break;
            case "Islamic Calendar":
                startActivity(new Intent(this, CalenderEventActivity.class));
                break;
            case "More":
                new CustomDialogMore(this).show();
                break;
        }
    }

    /**
     * Hands the answer to HomeFragment, which asked for the location permission from getlocation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only while content_frame holds a HomeFragment; once Ziarat has replaced it,
        // the answer is not passed on.
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (content instanceof HomeFragment) {
            content.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void homeButtonClick() {
        // Opens the drawer from the start edge, the left one in left-to-right layouts.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in onCreate; on this screen it opens the
            // drawer instead of navigating up.
            case android.R.id.home:
                homeButtonClick();
                return true;
            // The menu item and the grid's last section, "More", lead to the same dialog.
            case R.id.more:
                openSection("More");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
