package com.synevik.momin360.guides;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.HomeScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Steps through the app's screens the way a user does. */
final class Screens {

    private Screens() {
    }

    /** Taps the drawer section with this title on HomeScreen. */
    static void openSection(HomeScreen home, String title) {
        GridView grid = home.findViewById(R.id.grid_sections);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.grid_text)).getText())) {
                grid.performItemClick(cell, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no drawer section " + title);
    }

    /** Builds the activity the last tap started, checking that it is of this class. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row view at this position, after the list has been laid out. */
    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
