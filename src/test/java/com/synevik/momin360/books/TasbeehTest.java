package com.synevik.momin360.books;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.TasbeehActivity;
import com.synevik.momin360.activities.TasbeehCounterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TasbeehTest {

    @Test
    public void addsATasbeehThatIsKeptOnReopening() {
        Intent intent = Screens.openSection("Tasbeeh");
        TasbeehActivity tasbeeh = Robolectric.buildActivity(TasbeehActivity.class, intent).setup().get();

        add(tasbeeh, "Salawat", "");
        assertEquals("Please fill both fields", ShadowToast.getTextOfLatestToast());
        add(tasbeeh, "Salawat", "7");

        TasbeehActivity reopened = Robolectric.buildActivity(TasbeehActivity.class, intent).setup().get();
        assertNotNull(Screens.findText(reopened.getWindow().getDecorView(), "Salawat"));
        assertEquals("[{\"subItemTitle\":\"Salawat\",\"subItemCounter\":7}]",
                reopened.getSharedPreferences("sharedPreferences", 0).getString("sub_item", ""));
    }

    @Test
    public void countsTapsToTheTargetAndResets() {
        TasbeehActivity tasbeeh = Robolectric.buildActivity(TasbeehActivity.class, Screens.openSection("Tasbeeh")).setup().get();
        ((View) Screens.findText(tasbeeh.getWindow().getDecorView(), "Alhamdulillah").getParent()).performClick();
        TasbeehCounterActivity counter = Robolectric.buildActivity(TasbeehCounterActivity.class, shadowOf(tasbeeh).getNextStartedActivity()).setup().get();
        View touch = counter.findViewById(R.id.fl_touch);
        TextView count = counter.findViewById(R.id.text_view_progress);
        ProgressBar progress = counter.findViewById(R.id.progress_bar);

        assertEquals("Out Of 33", ((TextView) counter.findViewById(R.id.total_progress)).getText().toString());
        for (int tap = 0; tap < 32; tap++) {
            touch.performClick();
        }
        assertEquals("32", count.getText().toString());
        assertEquals(32, progress.getProgress());
        touch.performClick();
        assertEquals("0", count.getText().toString());

        touch.performClick();
        counter.findViewById(R.id.btn_resetTasbeeh).performClick();
        assertEquals("0", count.getText().toString());
        assertEquals(0, progress.getProgress());
    }

    private static void add(TasbeehActivity tasbeeh, String title, String count) {
        tasbeeh.findViewById(R.id.btn_addTasbeeh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.etCount)).setText(count);
        dialog.findViewById(R.id.btn_add).performClick();
    }
}
