/*
 * Shows one entry from a list of name models passed in the intent. Next and previous buttons step
 * through the list, and play and stop buttons control a single audio clip. The current index and
 * the shared MediaPlayer field are the state that onClick changes. onDestroy frees the player. A
 * banner ad is loaded, and section headings switch to English when the saved language is "eng".
 */
package com.synevik.momin360.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.synevik.momin360.R;
import com.synevik.momin360.models.Allah_namesModel;

import java.util.ArrayList;
import java.util.Objects;

public class NamesDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private TextView tv_arabic,tv_wazeefa,tv_tafseel,tv_engName,tv_tafseel_title,tv_wazeefa_title,tv_translation;
    private ImageButton play,stop,button_next,button_previous;
    /**
     * The field is null when no player exists. Play, stop and onDestroy all read and replace it.
     */
    private MediaPlayer mp = null;
    private Context context = this;
    private SharedPreferences preferences;
    ArrayList<Allah_namesModel> allah_namesModels;
    /**
     * This is the index into allah_namesModels of the entry on screen. Only the next and previous
     * buttons change it.
     */
    int itemPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names_detail);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // This is the same "preferences" file in which NintyNineNameActivity stores "nameLang".
        preferences = getSharedPreferences("preferences",MODE_PRIVATE);
        initViews();

        // The caller must put the list under "BUNDLE"/"ARRAYLIST" and the index as a numeric
        // string under "position". A missing extra or non-numeric text throws here.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        allah_namesModels = (ArrayList<Allah_namesModel>) bundle.getSerializable("ARRAYLIST");
        itemPosition = Integer.parseInt(getIntent().getStringExtra("position"));
        Log.d("onCreate",itemPosition+"-"+allah_namesModels.size());
        showDetails(itemPosition);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Only the value "eng" changes the headings and aligns them left. Any other value, or no
        // saved value, keeps the layout's defaults.
        if (preferences.getString("nameLang","").equals("eng")){
            tv_tafseel_title.setText("Details");
            tv_wazeefa_title.setText("Wazifa - benfits");
            tv_wazeefa_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tv_tafseel_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
    }

    /**
     * Fills all five text views from the model at the given index. The index must be within the
     * list's bounds.
     */
    private void showDetails(int itemPosition){
        tv_arabic.setText(allah_namesModels.get(itemPosition).getArabic_name());
        tv_wazeefa.setText(allah_namesModels.get(itemPosition).getWazeefa());
        tv_tafseel.setText(allah_namesModels.get(itemPosition).getDescription());
        tv_engName.setText(allah_namesModels.get(itemPosition).getEnglish_name());
        tv_translation.setText(allah_namesModels.get(itemPosition).getTranslation());
    }
    private void initViews() {
        tv_arabic = (TextView)findViewById(R.id.tv_arabic);
        tv_wazeefa = (TextView)findViewById(R.id.tv_wazeefa);
        tv_tafseel = (TextView)findViewById(R.id.tv_tafseel);
        tv_tafseel_title = (TextView)findViewById(R.id.tv_tafseel_title);
        tv_wazeefa_title = (TextView)findViewById(R.id.tv_wazeefa_title);
        tv_engName = (TextView)findViewById(R.id.tv_engName);
        tv_translation = (TextView)findViewById(R.id.tv_translation);
        play = (ImageButton)findViewById(R.id.playbutton_firstkalma);
        stop = (ImageButton)findViewById(R.id.stopbutton_firstkalma);
        button_next = (ImageButton)findViewById(R.id.button_next);
        button_previous = (ImageButton)findViewById(R.id.button_previous);

        // All four buttons share onClick, which tells them apart by view id.
        play.setOnClickListener(this);
        stop.setOnClickListener(this);
        button_previous.setOnClickListener(this);
        button_next.setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released whether or not it is still playing.
        if (mp!=null) {
            mp.release();
            mp = null;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                try {
                    // Next stops at the last index. With a list of 3, position 2 stays at 2 and
                    // the screen is not refreshed.
                    if (itemPosition < allah_namesModels.size() - 1) {
                        itemPosition = itemPosition + 1;
                        showDetails(itemPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.button_previous:
                // Previous stops at index 0.
                if (itemPosition >= 1) {
                    itemPosition = itemPosition - 1;
                    showDetails(itemPosition);
                }
                break;
            case R.id.playbutton_firstkalma:
                try {
                    // The play button toggles. While audio is playing, a tap stops and resets the
                    // player and restores the play icon. Otherwise the old player is released, a
                    // new one is created from the same raw clip and started, and the pause icon
                    // is shown.
                    if(mp!=null){
                        if (mp.isPlaying()) {
                            mp.stop();
                            // After stop and reset the player is kept but is not playing. The next
                            // tap on play therefore takes the else branch, which releases it and
                            // creates a fresh player.
                            mp.reset();
                            play.setBackgroundResource(R.drawable.play_button);
                        } else {
                            mp.release();
                            play.setBackgroundResource(R.drawable.pause_button);
                            mp = MediaPlayer.create(context, R.raw.nintyninename);
                            mp.start();
                        }
                    }else {
                        play.setBackgroundResource(R.drawable.pause_button);
                        mp = MediaPlayer.create(context, R.raw.nintyninename);
                        mp.start();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.stopbutton_firstkalma:
                // Stop acts only while audio is playing. It releases the player and clears the
                // field, so the next tap on play takes the null branch. A player that play has
                // already stopped is left until the next play tap or onDestroy.
                if(mp!=null && mp.isPlaying()){
                    mp.release();
                    mp=null;
                    play.setBackgroundResource(R.drawable.play_button);
                }
                break;
            default:
        }
    }
}
