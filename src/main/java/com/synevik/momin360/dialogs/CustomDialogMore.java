/*
 * Title-less menu dialog with four buttons, each opening one screen from the owning activity:
 * AmaalActivity, SalahActivity, TaqibatActivity or SahifaSajadiaActivity. A single click handler
 * picks the target by view id and then dismisses the dialog.
 */
package com.synevik.momin360.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.AmaalActivity;
import com.synevik.momin360.activities.SahifaSajadiaActivity;
import com.synevik.momin360.activities.SalahActivity;
import com.synevik.momin360.activities.TaqibatActivity;

public class CustomDialogMore extends Dialog implements View.OnClickListener {

    public Dialog d;
    public Button amal, salah, taqi, sahi;
    /**
     * Owning activity; starting screens through an Activity context needs no new-task flag, unlike
     * CustomDialogClass.
     */
    public Activity c;

    public CustomDialogMore(Activity context) {
        super(context);
        c = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or the framework rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_more);
        amal = (Button) findViewById(R.id.btn_amal);
        salah = (Button) findViewById(R.id.btn_salah);
        taqi = (Button) findViewById(R.id.btn_taqibat);
        sahi = (Button) findViewById(R.id.btn_sahifa);
        // All four buttons share this dialog as their listener, so onClick tells them apart only
        // by view id.
        amal.setOnClickListener(this);
        salah.setOnClickListener(this);
        taqi.setOnClickListener(this);
        sahi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_amal:
                c.startActivity(new Intent(c, AmaalActivity.class));
                break;

            case R.id.btn_salah:
                c.startActivity(new Intent(c, SalahActivity.class));
                break;

            case R.id.btn_taqibat:
                c.startActivity(new Intent(c, TaqibatActivity.class));
                break;

            case R.id.btn_sahifa:
                c.startActivity(new Intent(c, SahifaSajadiaActivity.class));
                break;

        }
        // Runs after every branch, so the dialog also closes for an id not listed above, where no
        // activity is started.
        dismiss();
    }
}
