package com.synevik.momin360.prayer;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Taps on the rows of a PreferenceActivity, as a user does. */
final class Prefs {

    private Prefs() {
    }

    /** Taps the preference row with this key. */
    static void tap(PreferenceActivity activity, String key) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /** Taps a list preference's row, then the entry at this index in its dialog. */
    static void choose(PreferenceActivity activity, String key, int entry) {
        tap(activity, key);
        // The dialog is attached to its window on a later frame, and closes (saving the choice)
        // through a runnable posted to that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
