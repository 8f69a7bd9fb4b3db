/*
 * Counts taps toward a target passed in the intent and shows the running count as text and as a
 * progress bar, with a reset button and a banner ad. onCreate reads the "title" and "counter"
 * extras, sets the bar maximum to the target and shows a count of 0. onClick handles both the tap
 * area and the reset button, which share the one count field.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.synevik.momin360.R;

import java.util.Objects;

public class TasbeehCounterActivity extends AppCompatActivity implements View.OnClickListener {

    ProgressBar progress_bar;
    FrameLayout fl_touch;
    TextView text_view_progress, total_progress;
    Button btn_resetTasbeeh;
    /**
     * After any tap, count stays between 0 and progressLimit - 1.
     */
    int progressLimit = 0, count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeeh_counter);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // "counter" must hold a decimal int string such as "33"; a missing extra or any other text
        // makes parseInt throw NumberFormatException, and onCreate fails.
        progressLimit = Integer.parseInt(getIntent().getStringExtra("counter"));

        fl_touch = (FrameLayout) findViewById(R.id.fl_touch);
        text_view_progress = (TextView) findViewById(R.id.text_view_progress);
        total_progress = (TextView) findViewById(R.id.total_progress);
        btn_resetTasbeeh = (Button) findViewById(R.id.btn_resetTasbeeh);

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        progress_bar.setMax(progressLimit);

        btn_resetTasbeeh.setOnClickListener(this);
        fl_touch.setOnClickListener(this);

        progress_bar.setProgress(count);
        text_view_progress.setText(count + "");
        total_progress.setText("Out Of " + progressLimit);
    }


    @Override
    public void onClick(View view) {
        if (view == fl_touch) {
            // For a limit of 33, taps 1 to 32 show 1 to 32. The 33rd tap raises count to 33, and
            // the next check resets it to 0 in the same call, so 33 is never shown. With a limit
            // of 0 the increment is skipped and count stays 0.
            if (count < progressLimit) {
                count++;
                text_view_progress.setText(count + "");
                progress_bar.setProgress(count);
            }
            if (count >= progressLimit) {
                count = 0;
                text_view_progress.setText(count + "");
                progress_bar.setProgress(count);
            }
        }

        // Reset sets count to 0 and redraws both views, whatever the current value.
        if (view == btn_resetTasbeeh) {
            count = 0;
            text_view_progress.setText(count + "");
            progress_bar.setProgress(count);
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
