/*
 * Title-less dialog with a single download button that opens OldHadithActivity from the owning
 * activity and then closes the dialog.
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
import com.synevik.momin360.activities.OldHadithActivity;

public class CustomDialogHadithOld extends Dialog {

    public Dialog d;
    public Button download;
    /**
     * Owning activity used to start OldHadithActivity; because it is an Activity, the intent needs
     * no new-task flag.
     */
    public Activity c;

    public CustomDialogHadithOld(Activity context) {
        super(context);
        c = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, since window features cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_hadith_old);
        download = (Button) findViewById(R.id.btn_hadith_download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.startActivity(new Intent(c, OldHadithActivity.class));
                dismiss();
            }
        });
    }
}
