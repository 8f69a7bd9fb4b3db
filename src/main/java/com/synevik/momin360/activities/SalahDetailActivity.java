/*
 * Shows the text of one prayer entry: the intent supplies the action bar title and an HTML string,
 * HtmlSpanner turns that string into styled text, and the reading_fonts_size preference then sets
 * the text size.
 */
package com.synevik.momin360.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.synevik.momin360.R;

import java.util.Objects;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class SalahDetailActivity extends AppCompatActivity {
    TextView tv_namazDetail;
    String file_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salah_detail);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        tv_namazDetail = findViewById(R.id.tv_namazDetail);
        // file_name carries an HTML string that is rendered directly; the extra must be present,
        // as length() is called on it next.
        file_name = getIntent().getStringExtra("file_name");

        // Empty content shows "N/A" and keeps the layout's own text size, since changeFontSize is
        // only applied to real content.
        if (file_name.length() != 0) {
            tv_namazDetail.setText(new HtmlSpanner().fromHtml(file_name));
            changeFontSize(tv_namazDetail);

        } else {
            tv_namazDetail.setText("N/A");
        }


    }

    /**
     * Maps reading_fonts_size to sp sizes: "0" 14, "1" 28 (also the default when nothing is
     * saved), "2" 40, "3" 48; any other value leaves the current size unchanged.
     */
    public void changeFontSize(TextView tvBody) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String value = pref.getString("reading_fonts_size", "1");
        switch (value) {
            case "0":
                tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                break;
            case "1":
                tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
                break;
            case "2":
                tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f);
                break;
            case "3":
                tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48f);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like Back and finishes the screen.
        onBackPressed();
        return super.onSupportNavigateUp();

    }
}
