/*
 * Shows a title-less dialog of four language buttons. A tap stores the chosen value ("English",
 * "Urdu", "Malay" or "Indonesian") under the "language" key of the default shared preferences,
 * then starts ReloadActivity and closes the dialog.
 */
package com.synevik.momin360.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.ReloadActivity;

public class CustomDialogClass extends Dialog implements View.OnClickListener {

    public Dialog d;
    public Button btnEng, btnUrdu, btnMalay, btnIndo;
    /**
     * Context given by the caller; it is used both to reach the default preferences and to start
     * the next activity.
     */
    public Context c;

    public CustomDialogClass(Context context) {
        super(context);
        c = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        btnEng = (Button) findViewById(R.id.btn_eng);
        btnUrdu = (Button) findViewById(R.id.btn_urdu);
        btnMalay = (Button) findViewById(R.id.btn_malay);
        btnIndo = (Button) findViewById(R.id.btn_indo);
        btnEng.setOnClickListener(this);
        btnUrdu.setOnClickListener(this);
        btnMalay.setOnClickListener(this);
        btnIndo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the new value is readable when the next activity starts.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(c);
        switch (v.getId()) {
            case R.id.btn_eng:
                sharedPreferences.edit().putString("language", "English").apply();
                break;
            case R.id.btn_urdu:
                sharedPreferences.edit().putString("language", "Urdu").apply();
                break;

            case R.id.btn_malay:
                sharedPreferences.edit().putString("language", "Malay").apply();
                break;

            case R.id.btn_indo:
                sharedPreferences.edit().putString("language", "Indonesian").apply();
                break;

        }
        // Runs after every click, including an unmatched id, in which case the earlier language
        // stays stored.
        Intent i = new Intent(c, ReloadActivity.class);
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // requires the new-task flag.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
        dismiss();
    }
}
