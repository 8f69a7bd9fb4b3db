/*
 * Covers the Tasbeeh section: adding an entry through its dialog, and the counter screen that
 * counts taps up to a target and then wraps. add opens the dialog, fills both fields and taps the
 * add button, and each check then reads the latest toast. Persistence is checked by opening the
 * section again and reading the sub_item JSON from shared preferences. The counter test follows
 * the preset "Alhamdulillah" with a target of 33 through a full wrap and a reset.
 */
package com.synevik.momin360.books;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.activities.TasbeehActivity;
import com.synevik.momin360.activities.TasbeehCounterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class TasbeehTest {

    @Test
    public void addsATasbeehThatIsKeptOnReopening() {
        TasbeehActivity tasbeeh = Screens.openSection("Tasbeeh", TasbeehActivity.class);

        add(tasbeeh, "Salawat", "");
        assertEquals("Please fill both fields", ShadowToast.getTextOfLatestToast());
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so the count is rejected instead of
        // overflowing.
        add(tasbeeh, "Salawat", "3000000000");
        assertEquals("Please enter a count up to 2147483647", ShadowToast.getTextOfLatestToast());
        add(tasbeeh, "Salawat", "7");

        // A new home screen and list, so the entry has to come back from storage.
        TasbeehActivity reopened = Screens.openSection("Tasbeeh", TasbeehActivity.class);
        assertNotNull(Screens.findText(reopened.getWindow().getDecorView(), "Salawat"));
        // Only the valid add is stored; neither rejected attempt left an entry.
        assertEquals("[{\"subItemTitle\":\"Salawat\",\"subItemCounter\":7}]",
                reopened.getSharedPreferences("sharedPreferences", 0).getString("sub_item", ""));
    }

    @Test
    public void countsTapsToTheTargetAndResets() {
        TasbeehActivity tasbeeh = Screens.openSection("Tasbeeh", TasbeehActivity.class);
        ((View) Screens.findText(tasbeeh.getWindow().getDecorView(), "Alhamdulillah").getParent()).performClick();
        TasbeehCounterActivity counter = Screens.nextActivity(TasbeehCounterActivity.class);
        View touch = counter.findViewById(R.id.fl_touch);
        TextView count = counter.findViewById(R.id.text_view_progress);
        ProgressBar progress = counter.findViewById(R.id.progress_bar);

        assertEquals("Out Of 33", Screens.text(counter, R.id.total_progress));
        // 32 taps leave the counter one short of 33, and the progress bar matches the count.
        for (int tap = 0; tap < 32; tap++) {
            touch.performClick();
        }
        assertEquals("32", count.getText().toString());
        assertEquals(32, progress.getProgress());
        // The 33rd tap reaches the target, and the count returns to 0.
        touch.performClick();
        assertEquals("0", count.getText().toString());

        // One more tap makes the count 1, so the reset has something to clear.
        touch.performClick();
        counter.findViewById(R.id.btn_resetTasbeeh).performClick();
        assertEquals("0", count.getText().toString());
        assertEquals(0, progress.getProgress());
    }

    /**
     * The latest dialog is the one this button just opened.
     */
    private static void add(TasbeehActivity tasbeeh, String title, String count) {
        tasbeeh.findViewById(R.id.btn_addTasbeeh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.etCount)).setText(count);
        dialog.findViewById(R.id.btn_add).performClick();
    }
}
