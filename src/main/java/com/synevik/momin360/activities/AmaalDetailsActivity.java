/*
 * Shows one amaal entry as one of four texts picked with a row of buttons: Arabic, the "eng" text,
 * Urdu and a description, all read from the launching intent. onCreate turns missing texts into
 * "N/A", records each button's plain label, bolds the Arabic button and shows the Arabic text
 * first. onClick swaps the shown text and its font, colours the chosen button white and the rest
 * with the divider colour, bolds the chosen label and resets the others from the stored plain
 * labels. changeFontSize applies the user's reading size preference once, at start.
 */
package com.synevik.momin360.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.synevik.momin360.R;

import java.util.Objects;

public class AmaalDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private Button btn_farsi, btn_arabic, btn_urdu, btn_desc;
    private TextView tv_translation;
    private String arabic = "", english = "", urdu = "", desc = "", navTitle="";
    /**
     * Plain button labels captured in onCreate; onClick resets the unselected buttons to these so
     * a bold label never stays on a button after another is picked.
     */
    private String btnArabic, btnEnglish, btnUrdu, btnDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amaal_details);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        arabic = getIntent().getStringExtra("arabic");
        english = getIntent().getStringExtra("eng");
        urdu = getIntent().getStringExtra("urdu");
        desc = getIntent().getStringExtra("desc");
        navTitle = getIntent().getStringExtra("title");

        getSupportActionBar().setTitle(navTitle);

        // A null or empty extra becomes "N/A", so no tab ever shows a blank view and later uses of
        // these strings never meet null.
        if(arabic==null||arabic.length()<=0) arabic = "N/A";
        if(english==null||english.length()<=0) english = "N/A";
        if(urdu==null||urdu.length()<=0) urdu = "N/A";
        if(desc==null||desc.length()<=0) desc = "N/A";

        btn_arabic =  findViewById(R.id.btn_arabic);
        btn_farsi = findViewById(R.id.btn_farsi);
        btn_urdu = findViewById(R.id.btn_urdu);
        btn_desc = findViewById(R.id.btn_desc);

        //Storing the original button text as strings (to reload after select)
        btnArabic = btn_arabic.getText().toString();
        btnEnglish = btn_farsi.getText().toString();
        btnUrdu = btn_urdu.getText().toString();
        btnDesc = btn_desc.getText().toString();

        //Text Styling of default State button
        String text = "<b>"+btnArabic+"</b>";
        // Html.fromHtml turns the b tags into bold styling, marking Arabic as the selected tab
        // before any click.
        btn_arabic.setText(Html.fromHtml(text));
        tv_translation = findViewById(R.id.tv_translation);

        btn_arabic.setOnClickListener(this);
        btn_farsi.setOnClickListener(this);
        btn_urdu.setOnClickListener(this);
        btn_desc.setOnClickListener(this);

        //Default State
        tv_translation.setText(arabic);
        // Arabic text is paired with the noorehuda font; onClick switches to lato_regular for the
        // "eng" and description texts and to alvi for Urdu.
        tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.noorehuda));
        // Size is set only here; later typeface changes in onClick don't alter the text size, so
        // it holds for every tab.
        changeFontSize(tv_translation);

    }
    /**
     * Maps the "reading_fonts_size" preference to sp sizes: "0" gives 14, "1" (also used when the
     * preference is unset) gives 28, and "2" and "3" both give 30. Any other value leaves the
     * view's current size.
     */
    public void changeFontSize(TextView tv){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String fontSize = sharedPreferences.getString("reading_fonts_size","1");
        switch (fontSize){
            case "0":
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
                break;
            case "1":
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,28f);
                break;
            case "2":
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,30f);
                break;
            case "3":
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,30f);
                break;
        }
    }
    @Override
    public void onClick(View view) {
        // Four separate checks, one per button; each button is a distinct view, so at most one
        // branch runs per click.
        if(view == btn_arabic){
            tv_translation.setText(arabic);
            tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.noorehuda));
            btn_farsi.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_urdu.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_desc.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_arabic.setTextColor(getResources().getColor(R.color.white));

            // Concatenating getText() with strings yields its plain characters without spans, so a
            // repeated click bolds the plain label again instead of nesting styles, e.g. label X
            // becomes "<b>X</b>" each time.
            btn_arabic.setText(Html.fromHtml("<b>"+btn_arabic.getText()+"</b>"));
            btn_urdu.setText(btnUrdu);
            btn_farsi.setText(btnEnglish);
            btn_desc.setText(btnDesc);

        }
        // This button shows the text from the "eng" extra.
        if(view == btn_farsi){
            tv_translation.setText(english);
            tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.lato_regular));
            btn_farsi.setTextColor(getResources().getColor(R.color.white));
            btn_arabic.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_urdu.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_desc.setTextColor(getResources().getColor(R.color.colorDivider));

            btn_farsi.setText(Html.fromHtml("<b>"+btn_farsi.getText()+"</b>"));
            btn_urdu.setText(btnUrdu);
            btn_arabic.setText(btnArabic);
            btn_desc.setText(btnDesc);
        }
        if(view == btn_urdu){
            tv_translation.setText(urdu);
            tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.alvi));
            btn_urdu.setTextColor(getResources().getColor(R.color.white));
            btn_farsi.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_arabic.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_desc.setTextColor(getResources().getColor(R.color.colorDivider));

            btn_urdu.setText(Html.fromHtml("<b>"+btn_urdu.getText()+"</b>"));
            btn_arabic.setText(btnArabic);
            btn_farsi.setText(btnEnglish);
            btn_desc.setText(btnDesc);
        }
        if(view == btn_desc){
            tv_translation.setText(desc);
            tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.lato_regular));
            btn_desc.setTextColor(getResources().getColor(R.color.white));
            btn_farsi.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_arabic.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_urdu.setTextColor(getResources().getColor(R.color.colorDivider));

            btn_desc.setText(Html.fromHtml("<b>"+btn_desc.getText()+"</b>"));
            btn_urdu.setText(btnUrdu);
            btn_farsi.setText(btnEnglish);
            btn_arabic.setText(btnArabic);
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back and finishes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
