/*
 * Shows one text in three languages: Arabic, Farsi and Urdu. All three come from the launching
 * intent. Three buttons switch the shared TextView between the texts. onCreate reads the intent
 * extras and cleans up the texts, then shows Arabic with the Arabic button in bold. Each onClick
 * swaps in the chosen text and font, highlights the tapped button and applies the saved reading
 * size from changeFontSize.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.synevik.momin360.R;

import java.util.Objects;

public class NAhjulBalaghaDetailActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * These fields hold the final text shown for each language, after the "N/A" fallback and the
     * '%' replacement in onCreate.
     */
    private String arabic,farsi,urdu,title;
    private Button btn_arabic,btn_farsi,btn_urdu;
    private TextView tv_translation;
    /**
     * These fields hold the plain button labels from the intent. onClick uses them to reset the
     * buttons that were not tapped back to unbolded text.
     */
    private String tArabic,tFarsi,tUrdu;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_ahjul_balagha_detail);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        arabic = getIntent().getStringExtra("arabic");
        farsi = getIntent().getStringExtra("farsi");
        urdu = getIntent().getStringExtra("urdu");
        // A missing or empty extra becomes "N/A". This keeps the contains() calls below from
        // failing on null.
        if (arabic==null || arabic.length() <=0){
            arabic = "N/A";
        }
        if(farsi==null || farsi.length() <=0){
            farsi = "N/A";
        }
        if (urdu==null || urdu.length() <=0){
            urdu = "N/A";
        }
        // If any one of the texts contains '%', '%' is replaced with a space in all three. For
        // example, "a%b" becomes "a b".
        if(arabic.contains("%") || farsi.contains("%") || urdu.contains("%")){
            arabic = arabic.replace("%"," ");
            farsi = farsi.replace("%"," ");
            urdu = urdu.replace("%"," ");
        }
        title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title);

        btn_arabic = (Button)findViewById(R.id.btn_arabic);
        btn_farsi = (Button)findViewById(R.id.btn_farsi);
        btn_urdu = (Button)findViewById(R.id.btn_urdu);
        tv_translation = (TextView)findViewById(R.id.tv_translation);

        // The extras are mapped out of order: "btn2" labels the Urdu button and "btn3" labels the
        // Farsi button.
        tArabic = getIntent().getStringExtra("btn1");
        tUrdu = getIntent().getStringExtra("btn2");
        tFarsi = getIntent().getStringExtra("btn3");
        // The Arabic button starts in bold because the Arabic text is shown first.
        btn_arabic.setText(Html.fromHtml("<b>" +tArabic+ "</b>"));
        btn_urdu.setText(tUrdu);
        btn_farsi.setText(tFarsi);
        btn_arabic.setOnClickListener(this);
        btn_farsi.setOnClickListener(this);
        btn_urdu.setOnClickListener(this);

        btn_arabic.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.lato_bold));
        btn_urdu.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.lato_bold));
        btn_farsi.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.lato_bold));

        // The initial state matches the Arabic branch of onClick: Arabic text, the noorehuda font
        // and the reading font size.
        tv_translation.setText(arabic);
        tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.noorehuda));
        changeFontSize(tv_translation);
    }
    //change text size according to font settings
    public void changeFontSize(TextView textView) {
        // get saved setting
        // default is 1

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The key defaults to "1", which gives 28sp. The values "0", "2" and "3" give 14, 40 and
        // 48sp. Any other value leaves the current size as it is.
        String fontChoice = prefs.getString("reading_fonts_size","1");
        switch (fontChoice) {
            case "0":
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case "1":
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;
            case "2":
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
                break;
            case "3":
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,48);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap applies the reading font size again.
        changeFontSize(tv_translation);
        // The three checks are separate ifs, but at most one can match. The tapped button turns
        // white and the other two take the divider colour.
        if(v == btn_arabic){
            tv_translation.setText(arabic);
            tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.noorehuda));
            btn_farsi.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_urdu.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_arabic.setTextColor(getResources().getColor(R.color.white));

            // The current label is wrapped in <b>. Concatenating it with a String uses its plain
            // text, so tapping again does not stack styling.
            btn_arabic.setText(Html.fromHtml("<b>" +btn_arabic.getText()+ "</b>"));
            btn_urdu.setText(tUrdu);
            btn_farsi.setText(tFarsi);
        }
        if(v == btn_farsi){
            tv_translation.setText(farsi);
            tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.alvi));
            btn_farsi.setTextColor(getResources().getColor(R.color.white));
            btn_arabic.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_urdu.setTextColor(getResources().getColor(R.color.colorDivider));

            btn_arabic.setText(tArabic);
            btn_urdu.setText(tUrdu);
            btn_farsi.setText(Html.fromHtml("<b>" +btn_farsi.getText()+ "</b>"));
        }
        if(v == btn_urdu){
            // Digits are removed from the field itself, so the change lasts for later taps. For
            // example, "note 12" becomes "note ".
            urdu = urdu.replaceAll("\\d","");
            tv_translation.setText(urdu);
            tv_translation.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.alvi));

            btn_urdu.setTextColor(getResources().getColor(R.color.white));
            btn_farsi.setTextColor(getResources().getColor(R.color.colorDivider));
            btn_arabic.setTextColor(getResources().getColor(R.color.colorDivider));

            btn_arabic.setText(tArabic);
            btn_urdu.setText(Html.fromHtml("<b>" +btn_urdu.getText()+ "</b>"));
            btn_farsi.setText(tFarsi);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
