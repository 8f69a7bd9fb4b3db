package com.synevik.momin360.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.HomeScreen;
import com.synevik.momin360.dialogs.CustomDialogMore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps through the app's own screens for the reading-section tests. */
final class Screens {

    private Screens() {
    }

    /** Taps the drawer section with this title on a fresh HomeScreen; returns the started intent. */
    static Intent fromDrawer(String title) {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        GridView grid = home.findViewById(R.id.grid_sections);
        for (int i = 0; i < grid.getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (((TextView) cell.findViewById(R.id.grid_text)).getText().toString().equals(title)) {
                grid.performItemClick(cell, i, 0);
                return next();
            }
        }
        throw new AssertionError("no drawer section " + title);
    }

    /** Picks `more` on a fresh HomeScreen and taps this button of the dialog it shows. */
    static Intent fromMore(int button) {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialogMore && dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return next();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void search(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_view)).setText(text);
    }

    /** The titles the list shows, in order. */
    static List<String> titles(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the row at this position; returns the started intent. */
    static Intent tapRow(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next();
    }

    /** Taps the button and returns the text the screen then shows. */
    static String tab(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shown(activity);
    }

    static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_translation)).getText().toString();
    }

    static String label(Activity activity, int button) {
        return ((TextView) activity.findViewById(button)).getText().toString();
    }

    static float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
