/*
 * Shows the reload layout and then closes itself 200 ms later through a Handler posted on the main
 * thread, returning to whatever screen started it.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.synevik.momin360.R;

public class ReloadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reload);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               finish();
            }
        }, 200);
    }
}
