package com.synevik.momin360.books;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.HomeScreen;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: opening a drawer section of the app's start screen, finding a shown text. */
final class Screens {

    private Screens() {
    }

    /** Starts HomeScreen, taps the drawer section with this title and returns the intent it starts. */
    static Intent openSection(String title) {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        GridView grid = home.findViewById(R.id.grid_sections);
        for (int i = 0; i < grid.getCount(); i++) {
            TextView text = grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text);
            if (title.contentEquals(text.getText())) {
                grid.performItemClick(null, i, 0);
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    /** The TextView under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        ShadowLooper.idleMainLooper();
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
