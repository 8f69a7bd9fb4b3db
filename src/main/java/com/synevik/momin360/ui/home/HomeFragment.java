/*
 * Runs the app's home screen: it shows today's prayer times for a stored location with a live
 * countdown, plus a random Quran verse, name of Allah, Nahj ul Balagha passage and Sistani
 * question and answer from local databases, the Hijri and Gregorian dates, and ads unless the
 * adsPurchased flag is set. onViewCreated calls initViews to bind the views before setNamazTime
 * and manageDate write to them, and onResume runs the prayer-time pass again. setNamazTime fills
 * six parallel slot arrays of cards, time views and labels. checkPrayerTime reads those views'
 * text back and leaves the milliseconds to the next target in miliTimes, which startPrayerTimer
 * passes to a single CountDownTimer; when that timer ends, the scan runs again. A location fix in
 * CurrentLocationCoordinates or a manual choice in onLocationSet saves the coordinates to
 * LocationPref; the fix also computes the times, stores them in the database and schedules one
 * alarm per slot from prayerTimes.
 */
package com.synevik.momin360.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.synevik.momin360.R;
import com.synevik.momin360.activities.InAppPurchaseActivity;
import com.synevik.momin360.activities.NahjulBalaghaActivity;
import com.synevik.momin360.activities.NintyNineNameActivity;
import com.synevik.momin360.activities.QuranActivity;
import com.synevik.momin360.activities.SistaniQAActivity;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.models.AllahNameOfTheDayModel;
import com.synevik.momin360.models.AyatOfTheDayModel;
import com.synevik.momin360.models.HadithOfTheDayModel;
import com.synevik.momin360.models.NahajOfTheDayModel;
import com.synevik.momin360.models.PrayerTimingModel;
import com.synevik.momin360.models.SistaniOfTheDayModel;
import com.synevik.momin360.prayercalculations.CalculatePrayerTime;
import com.synevik.momin360.prayercalculations.ManualDialogCustom;
import com.synevik.momin360.prayercalculations.PrayerTimeSettingsPref;
import com.synevik.momin360.prayercalculations.SettingsActivity;
import com.synevik.momin360.prayercalculations.SettingsPrayerListSoundActivity;
import com.synevik.momin360.prayercalculations.TimingsActivity;
import com.synevik.momin360.prayercalculations.location.CurrentLocationCoordinatesListener;
import com.synevik.momin360.prayercalculations.location.GoogleApiClass;
import com.synevik.momin360.prayercalculations.location.LocationPref;
import com.synevik.momin360.prayercalculations.location.OnLocationSetListner;
import com.synevik.momin360.prayercalculations.notification.AlarmHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * As a click listener it handles the lock, sound, share and home icons and the city label in one
 * onClick. As a location listener it receives GPS fixes through CurrentLocationCoordinates and
 * places picked in ManualDialogCustom through onLocationSet.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, CurrentLocationCoordinatesListener, OnLocationSetListner {
    TextView ayatNumber, suratName, ayatArabic, ayatTranslation, nahajUrdu, nahajTitle, nahajDesc, nahajArabic;
    TextView tv_allah_name, tv_eng_name, tv_eng_trans;
    TextView sistaniTitle, sistaniSawal, sistaniJawab;
    TextView tv_todayFajar, tv_todayduhur, tv_todaysunrise, tv_todaymaghrib, tv_todayisha, tv_city, tv_gregorian, tv_hijri, tv_time, tv_time_counter, tv_namaz_name;
    LinearLayout random, adsLayout;
    ImageView navigation_home_icon;
    private ImageView iv_lock, iv_sound;
    private ImageView iv_share;
    /**
     * These lists hold the rows most recently loaded by the matching getXOfTheDay method; each
     * load replaces the list.
     */
    List<HadithOfTheDayModel> hadithOfTheDayModels;
    List<AyatOfTheDayModel> ayatOfTheDayModels;
    List<NahajOfTheDayModel> NahajOfTheDayModels;
    DrawerListenerInterface drawerListenerInterface;
    InterstitialAd interstitial;
    TextView advertisementText, btnRemoveAds, hadithEnglish, hadithRef, hadithBy;
    /**
     * Set in onViewCreated and CurrentLocationCoordinates; the content loaders declare their own
     * local variable of the same name instead of using this field.
     */
    DatabaseAccess databaseAccess;
    List<SistaniOfTheDayModel> SistaniOfTheDayModels;
    List<AllahNameOfTheDayModel> allahNameOfTheDayModelList;
    ImageView btnShareAyat, btnShareAllahName, btnShareNahaj, btnSistani, btnShareAyatNext, btnShareAllahNameNext, btnShareNahajNext, btnSistaniNext, btnHadith, btnHadithNext;
    PrayerTimeSettingsPref salatSharedPref;
    /**
     * getXOfTheDay-style random choice for the header background: randomImages draws an index from
     * 0 to photos.length - 1, so 0 to 2 with these three drawables.
     */
    int[] photos = {R.drawable.home_1, R.drawable.home_2, R.drawable.home_3};
    private List<PrayerTimingModel> timingModels;

    private CardView cv_fajr;
    private CardView cv_dhuhr;
    private CardView cv_sunrise;
    private CardView cv_maghrib;
    private CardView cv_isha;
    /**
     * Kept so that tapping the city label again while the dialog is still showing does not open a
     * second dialog.
     */
    private ManualDialogCustom manualDialog;
    /**
     * The request code passed to requestPermissions in getlocation and matched in
     * onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_REQUEST_COARSE_LOCATION = 120;
    /**
     * Filled by manageDate from the Umm al-Qura calendar.
     */
    private int currentDay;
    private int currentMonth;
    GoogleApiClass googleApiClass;
    /**
     * The last GPS fix, written by CurrentLocationCoordinates and read by getCityName and
     * getCountryName; setNamazTime and onLocationSet use their own local or parameter values with
     * the same names and leave these untouched.
     */
    double lati, longi;
    /**
     * Six time strings from CalculatePrayerTime for the latest fix; setAlarm reads indices 0 to 5,
     * so it depends on CurrentLocationCoordinates having filled this list first.
     */
    ArrayList<String> prayerTimes = new ArrayList<String>();
    AlarmHelper mAlarmHelper;
    /**
     * At most one countdown runs at a time, because startCounter cancels the old timer before it
     * stores the new one.
     */
    CountDownTimer timer;
    String[] prayerAlarmTimes = new String[6];
    /**
     * Milliseconds from now to the next target time, set by checkPrayerTime and read by
     * startPrayerTimer; 0 means no future target was found.
     */
    long miliTimes = 0;
    /**
     * Slot arrays indexed 0 to 5 in the order of CalculatePrayerTime's list; setNamazTime points
     * slots 3 and 4 at the same Maghrib card and text view.
     */
    TextView[] tvPrayeText = new TextView[6];
    CardView[] tvPrayerBg = new CardView[6];
    TextView[] tvPrayerTimes = new TextView[6];
    String[] prayerName = new String[6];

    /**
     * The body is empty, so this callback changes nothing on screen; times are refreshed through
     * CurrentLocationCoordinates and onLocationSet.
     */
    @Override
    public void onNewLocationDetected(String country, String city, double latitude, double longitude) {

    }

    /**
     * The host activity must implement this; onClick calls homeButtonClick when
     * navigation_home_icon is tapped.
     */
    public interface DrawerListenerInterface {
        public void homeButtonClick();
    }

    /**
     * Casting the host here means that attaching to an activity without DrawerListenerInterface
     * fails at once with a ClassCastException carrying the activity's name, rather than failing
     * later on a home tap.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            drawerListenerInterface = (DrawerListenerInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MyInterface ");
        }
    }

    /**
     * Reads the adsPurchased flag from the private "adsData" preferences, which defaults to false.
     * The interstitial is created and starts loading only while that flag is false; otherwise the
     * field stays null, which displayInterstitial checks before showing anything.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        SharedPreferences purchasedstatus = getContext().getSharedPreferences("adsData", Context.MODE_PRIVATE);
        boolean adpurchased = purchasedstatus.getBoolean("adsPurchased", false);
        if (!adpurchased) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(getContext());
            interstitial.setAdUnitId(getString(R.string.show_interstitial));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                }
            });
        }
    }

    /**
     * Inflates the layout and starts a native ad request each time the view is created. The load
     * finishes asynchronously, and the listener then places the ad into the my_template view
     * inside the root inflated here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Instantiate an AdLoader.Builder with the native ad unit ID.
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), getString(R.string.show_native_advanced));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded( UnifiedNativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();

                // root is captured from the enclosing method, so the template is looked up in this
                // fragment's own inflated layout when the ad arrives.
                TemplateView template = (TemplateView) root.findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }

        });


        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
        return root;
    }

    /**
     * initViews must run first, because randomImages, setNamazTime and manageDate all write to the
     * views it binds. When location services are off, the locOff flag is recorded, and the first
     * stored timing row then overwrites any text setNamazTime just computed, so the cached times
     * from the last GPS fix are what the user sees.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        randomImages();
        setNamazTime();
        manageDate();
        // this checks if location is currently off and sets the status in shared pref
        if (!isLocationEnabled(getContext())) {
            SharedPreferences LocationStatus = getContext().getSharedPreferences("LocData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = LocationStatus.edit();
            editor.putBoolean("locOff", true);
            editor.apply();

            databaseAccess = DatabaseAccess.getInstance(getContext());
            databaseAccess.open();
            timingModels = databaseAccess.getPrayerTimingList();
            // An empty table means no fix has ever been saved through CurrentLocationCoordinates,
            // so there is nothing cached to show.
            if (timingModels.size() == 0) {
                Toast.makeText(getContext(), "Please turn on location get city prayer timing!", Toast.LENGTH_SHORT).show();

            } else {
                tv_todayFajar.setText(timingModels.get(0).getFajr());
                tv_todayduhur.setText(timingModels.get(0).getDhuhr());
                tv_todaysunrise.setText(timingModels.get(0).getSunrise());
                tv_todaymaghrib.setText(timingModels.get(0).getMaghrib());
                tv_todayisha.setText(timingModels.get(0).getIsha());
                tv_city.setText(timingModels.get(0).getCity());
                Toast.makeText(getContext(), "Location is OFF, old timing shows", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Permission is requested only when neither fine nor coarse location is granted; with either
     * one granted, a GoogleApiClass is built at once and reports fixes to
     * CurrentLocationCoordinates.
     */
    public void getlocation() {

        if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
        } else {
            googleApiClass = new GoogleApiClass(getActivity(), this::CurrentLocationCoordinates);
        }
    }

    /**
     * Chooses one row with Random.nextInt(size), so for 10 rows the index is 0 to 9; an empty list
     * makes nextInt throw, and the try in initViews catches that and also skips the loaders after
     * it. A row whose ayat number is "0" is replaced by the next row, so the verse shown always
     * has a nonzero number when that next row does. The row's urdu text goes into the ayatArabic
     * view, and the translation view is hidden.
     */
    private void getAyatOfTheDay() {

        DatabaseAccessQuran databaseAccess = DatabaseAccessQuran.getInstance(getContext());
        databaseAccess.open();

        ayatOfTheDayModels = databaseAccess.getListAyatOfTheDay();
        Random random = new Random();
        int randomIndex = random.nextInt(ayatOfTheDayModels.size());
        String ayat_no = "", surat_name = "", urdu = "";
        if (ayatOfTheDayModels.get(randomIndex).getAyat_no().equals("0")) {
            ayat_no = ayatOfTheDayModels.get(randomIndex + 1).getAyat_no();
            surat_name = ayatOfTheDayModels.get(randomIndex + 1).getSurat_name();
            urdu = ayatOfTheDayModels.get(randomIndex + 1).getUrdu();
        } else {
            ayat_no = ayatOfTheDayModels.get(randomIndex).getAyat_no();
            surat_name = ayatOfTheDayModels.get(randomIndex).getSurat_name();
            urdu = ayatOfTheDayModels.get(randomIndex).getUrdu();
        }
        ayatTranslation.setVisibility(View.GONE);
        suratName.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        suratName.setTextSize(25);

        ayatArabic.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        ayatArabic.setTextSize(25);

        ayatNumber.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        ayatNumber.setTextColor(getResources().getColor(R.color.gray_darkest));
        ayatNumber.setTextSize(20);

        suratName.setText(surat_name);
        ayatArabic.setText(urdu);
        // A fixed label is put in front of the ayat number; the share button later copies this
        // text as it is shown.
        ayatNumber.setText("آیت نمبر: " + ayat_no);


    }

    /**
     * One random row from the names table supplies three strings, each shown in its own view with
     * its own font and size; as with the other loaders, an empty table makes nextInt throw into
     * initViews' catch.
     */
    private void getAllahNameOfTheDay() {


        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());

        databaseAccess.open();
        allahNameOfTheDayModelList = databaseAccess.getListAllahNamesOfTheDay();
        Random random = new Random();
        int randomIndex = random.nextInt(allahNameOfTheDayModelList.size());
        String nameArabic = allahNameOfTheDayModelList.get(randomIndex).getNameArabic();
        String nameEng = allahNameOfTheDayModelList.get(randomIndex).getNameEng();
        String nameEngDesc = allahNameOfTheDayModelList.get(randomIndex).getNameEngDesc();

        tv_eng_name.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        tv_eng_name.setTextSize(20);

        tv_allah_name.setTypeface(ResourcesCompat.getFont(getContext(), R.font.noorehuda));
        tv_allah_name.setTextSize(30);

        tv_eng_trans.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        tv_eng_trans.setTextColor(getResources().getColor(R.color.gray_darkest));
        tv_eng_trans.setTextSize(20);

        tv_eng_name.setText(nameEng);
        tv_allah_name.setText(nameArabic);
        tv_eng_trans.setText(nameEngDesc);


    }

    /**
     * Picks one random Nahj ul Balagha row and shows its title behind a fixed prefix, its urdu
     * text and its description.
     */
    private void getNahajOfTheDay() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());

        // Open the database for reading
        databaseAccess.open();

        NahajOfTheDayModels = databaseAccess.getListNahajOfTheDay();
        Random random = new Random();
        int randomIndex = random.nextInt(NahajOfTheDayModels.size());
        String title = NahajOfTheDayModels.get(randomIndex).getTitle();
        String desc = NahajOfTheDayModels.get(randomIndex).getDesc();
        String urdu = NahajOfTheDayModels.get(randomIndex).getUrdu();

        nahajTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        nahajTitle.setTextSize(20);

        // The regex \d removes every digit, so text such as "abc 12 def" becomes "abc  def", with
        // the spaces around the number kept.
        urdu = urdu.replaceAll("\\d", "");
        nahajUrdu.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        nahajUrdu.setTextColor(getResources().getColor(R.color.black));
        nahajUrdu.setTextSize(25);

        nahajDesc.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        nahajDesc.setTextColor(getResources().getColor(R.color.gray_darkest));
        nahajDesc.setTextSize(25);

        nahajTitle.setText("نہج البلاغہ: " + title);
        nahajUrdu.setText(urdu);
        nahajDesc.setText(desc);


    }

    /**
     * Rows are treated as a sequence of separate question and answer entries. A row containing the
     * question marker word is shown with the row after it as the answer; a row containing the
     * answer marker word is shown with the row before it as the question. A row with neither word
     * leaves both views as they were, and an empty row shows a fixed retry message.
     */
    private void getSistaniOfTheDay() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());

        // Open the database for reading
        databaseAccess.open();

        SistaniOfTheDayModels = databaseAccess.getListSistaniOfTheDay();
        Random random = new Random();
        int randomIndex = random.nextInt(SistaniOfTheDayModels.size());
        String sawal = SistaniOfTheDayModels.get(randomIndex).getSawal();

        sistaniTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        sistaniTitle.setText(" آیت اللہ سیستانی سوالات و جوابات");
        sistaniTitle.setTextSize(20);

        sistaniSawal.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        sistaniSawal.setTextSize(25);

        sistaniJawab.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alvi));
        sistaniJawab.setTextColor(getResources().getColor(R.color.gray_darkest));
        sistaniJawab.setTextSize(25);

        // The empty check must come first, since an empty string contains neither marker word and
        // would otherwise fall through without setting any text.
        if (!sawal.isEmpty()) {
            if (sawal.contains("سوال")) {
                sistaniSawal.setText(sawal);
                sistaniJawab.setText(SistaniOfTheDayModels.get(randomIndex + 1).getSawal());
            } else if (sawal.contains("جواب")) {
                sistaniSawal.setText(SistaniOfTheDayModels.get(randomIndex - 1).getSawal());
                sistaniJawab.setText(sawal);
            }
        } else {
            sistaniSawal.setText("سوال لوڈ نہیں ہو پایا، اپپ کو دوبارہ ریسٹارٹ کریں");
            sistaniJawab.setText("");
        }


    }

    /**
     * Loads one random hadith row in the same way as the other loaders; the label text written to
     * hadithBy is replaced by the row's verse_by value a few steps later, so verse_by is what
     * stays on screen.
     */
    private void getHadithOfTheDay() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());

        // Open the database for reading
        databaseAccess.open();

        hadithOfTheDayModels = databaseAccess.getListHadithOfTheDay();
        Random random = new Random();
        int randomIndex = random.nextInt(hadithOfTheDayModels.size());
        String verse_by = hadithOfTheDayModels.get(randomIndex).getVerseBy();
        String verse_ref = hadithOfTheDayModels.get(randomIndex).getVerseRef();
        String english = hadithOfTheDayModels.get(randomIndex).getEnglish();

        hadithBy.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        hadithBy.setText("Daily Hadith");
        hadithBy.setTextSize(15);

        hadithEnglish.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_regular));
        hadithEnglish.setTextSize(25);

        hadithRef.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_regular));
        hadithRef.setTextSize(15);


        hadithBy.setText(verse_by);
        hadithEnglish.setText(english);
        hadithRef.setText(verse_ref);


    }

    /**
     * Recomputes today's times from the location in LocationPref and shows them. The six slot
     * arrays are rebuilt on every call, and this has to happen before startPrayerTimer, because
     * checkPrayerTime reads times back from tvPrayerTimes.
     */
    private void setNamazTime() {
        Date present_time = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(present_time);


        // The stored coordinates are strings, so they are parsed here; this local lati and longi
        // shadow the fields and do not change them.
        double lati = Double.parseDouble(new LocationPref(getActivity()).getLatitude());
        double longi = Double.parseDouble(new LocationPref(getActivity()).getLongitude());

        tv_city.setText(new LocationPref(getActivity()).getCityName());
        tvPrayerBg[0] = cv_fajr;
        tvPrayerBg[1] = cv_sunrise;
        tvPrayerBg[2] = cv_dhuhr;
        tvPrayerBg[3] = cv_maghrib;
        tvPrayerBg[4] = cv_maghrib;
        tvPrayerBg[5] = cv_isha;

        prayerName[0] = "Fajar";
        prayerName[1] = "Sunrise";
        prayerName[2] = "Duhar";
        // Slot 3 shares the Maghrib card, so its label is Maghrib's too.
        prayerName[3] = "Marghrib";
        prayerName[4] = "Marghrib";
        prayerName[5] = "Esha";

        tvPrayeText[0] = tv_todayFajar;
        tvPrayeText[1] = tv_todaysunrise;
        tvPrayeText[2] = tv_todayduhur;
        tvPrayeText[3] = tv_todaymaghrib;
        tvPrayeText[4] = tv_todaymaghrib;
        tvPrayeText[5] = tv_todayisha;
        // After this line tvPrayerTimes and tvPrayeText are the same array, so checkPrayerTime
        // reads exactly the views filled below.
        tvPrayerTimes = tvPrayeText;
        // only calculate timings when a valid location is stored
        if (lati != 0.0 && longi != 0.0 && lati != -2.0 && longi != -2.0) {
            ArrayList<String> times = new CalculatePrayerTime(getActivity()).NamazTimings(cal, lati, longi);
            // Resetting each card to colorPrimary clears the highlight that checkPrayerTime left
            // on a previous run. Slots 3 and 4 both write tv_todaymaghrib, so for times [f, s, d,
            // x, m, i] the Maghrib view ends up showing m. The loop assumes the list has no more
            // than six entries, the length of the slot arrays.
            for (int i = 0; i < times.size(); i++) {
                tvPrayerBg[i].setCardBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
                tvPrayeText[i].setText(times.get(i));
            }
            startPrayerTimer();
        } else {
            tv_city.setText("Please select location");

        }


    }


    /**
     * Each tick turns the remaining milliseconds into hours, minutes and seconds; for example
     * 3,725,000 ms gives 3725 % 60 = 5 s, 62 % 60 = 2 min and 1 h, so the text reads "Time Left:
     * 01:02:05". The hours are taken modulo 24. When the timer ends, startPrayerTimer runs again
     * to find the next target.
     */
    private void startCounter(long millisInFuture) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisInFuture, 1000) {

            public void onTick(long millisUntilFinished) {
                long mills = millisUntilFinished;
                long seconds = (mills / 1000) % 60;
                long minutes = (mills / (1000 * 60)) % 60;
                long hours = (mills / (1000 * 60 * 60)) % 24;
                String timeLeft = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                tv_time_counter.setText("Time Left: " + timeLeft);
            }

            public void onFinish() {
                startPrayerTimer();
            }

        }.start();
    }

    /**
     * Scans slots 0 to 5 and stops at the first one for which checkPrayerTime finds a target still
     * in the future; that call has already set miliTimes and highlighted the card. If no slot
     * succeeds, no new countdown is started.
     */
    private void startPrayerTimer() {
        for (int i = 0; i < 6; i++) {
            if (checkPrayerTime(i)) {
                if (miliTimes > 0)
                    startCounter(miliTimes);
                break;
            }
        }


    }

    /**
     * Tells whether slot i is the current period, meaning the time of the slot after it is still
     * ahead today; for the last slot, or before today's Fajr, the target is the next Fajr instead.
     * Example with times 05:00, 06:30, 12:30, 18:40, 18:40, 20:00 at 13:00: slots 0 and 1 aim at
     * past times and return false, and slot 2 aims at slot 3's 18:40, so the Dhuhr card is
     * highlighted and the label reads "Upcoming: Marghrib".
     */
    private boolean checkPrayerTime(int i) {

        // "-----" is the placeholder text for a slot that has no time yet, so a slot showing it
        // can never be the current one.
        if (tvPrayerTimes[i].getText().toString().equals("-----")) {
            miliTimes = 0;
            return false;
        } else {

            boolean isPreviousNamaz = false;
            Time now = new Time();
            now.setToNow();
            long nowMili = now.toMillis(false);
                long physicalCounterTimer;
                // When Fajr itself is a placeholder, the after-Isha and before-Fajr cases cannot
                // be worked out, so only same-day targets from the next slot are used.
                if (tvPrayerTimes[0].getText().toString().equals("-----")) {
                    // The Isha slot (5) has no next slot.
                    int []    currentPrayerTime = i < 5 ? getCurrentPrayerTime(i + 1) : null;
                    if (currentPrayerTime == null) {
                        miliTimes = 0;
                        return false;
                    }
                    Time endTime = new Time();

                    // Copying now keeps today's date, and only the clock fields are replaced by
                    // the target's hour and minute with seconds set to 0.
                    endTime.set(now);

                    endTime.second = 0;
                    endTime.hour = currentPrayerTime[0];
                    endTime.minute = currentPrayerTime[1];

                    long endTimeMili = endTime.toMillis(false);
                    physicalCounterTimer = endTimeMili - nowMili;
                } else {
                    // After Isha, or while now is still at or before today's Fajr, the target is
                    // the next Fajr: the following day's after Isha, today's before Fajr. i is
                    // forced to 5 so the Isha card is the one highlighted.
                    if (i == 5 || chkFajrTimer(now)) {
                        // isPreviousNamaz makes the label name Fajr (prayerName[0]) rather than
                        // prayerName[i + 1], which would be past the end of the array for i = 5.
                        isPreviousNamaz = true;
                        i = 5;
                        int []    currentPrayerTime = getCurrentPrayerTime(0);
                        if (currentPrayerTime == null) {
                            miliTimes = 0;
                            return false;
                        }

                        Time endTime = new Time();

                        endTime.set(now);

                        //The below line increases the day by 1 after Isha
                        if (!chkFajrTimer(now)) endTime.monthDay = endTime.monthDay+1;

                        endTime.second = 0;
                        endTime.hour = currentPrayerTime[0];
                        endTime.minute = currentPrayerTime[1];

                        long endTimeMili = endTime.toMillis(false);
                        physicalCounterTimer = endTimeMili - nowMili;

                    } else {
                        int []    currentPrayerTime = getCurrentPrayerTime(i + 1);
                        if (currentPrayerTime == null) {
                            miliTimes = 0;
                            return false;
                        }
                        Time endTime = new Time();

                        endTime.set(now);

                        endTime.second = 0;
                        endTime.hour = currentPrayerTime[0];
                        endTime.minute = currentPrayerTime[1];

                        long endTimeMili = endTime.toMillis(false);
                        physicalCounterTimer = endTimeMili - nowMili;
                    }
                }



                // the end time lies after now
                if (physicalCounterTimer > 0) {
                    Log.e("Currnet Pray", tvPrayerTimes[i].getText().toString());
                    tvPrayerBg[i].setCardBackgroundColor(getContext().getResources().getColor(R.color.colorSelectedNamaz));
                    if(isPreviousNamaz) {
                        tv_time.setText("Upcoming: " + prayerName[0]);
                    }else if(i<5) {
                        tv_time.setText("Upcoming: " + prayerName[i + 1]);
                    }
                        miliTimes = physicalCounterTimer;
                    return true;
                }
                     else {
                    miliTimes = 0;
                    return false;
                }


        }
    }

    /**
     * Compares minutes since midnight and returns true while now is at or before today's Fajr: at
     * 04:59 now is 299 and Fajr at 05:00 is 300, so the result is true; at 05:01 it is false. If
     * no Fajr time can be parsed, the result is false.
     */
    private boolean chkFajrTimer(Time now) {
        int currentPrayerTime[] = getCurrentPrayerTime(0);
        if (currentPrayerTime == null)
            return false;
        int currentNamazTime = (now.hour * 60) + now.minute;
        int fajrNamazTime = (currentPrayerTime[0] * 60) + currentPrayerTime[1];
        if (fajrNamazTime >= currentNamazTime) {
            return true;
        }

        return false;
    }

    /**
     * Turns a slot's "h:mm am" or "h:mm pm" text into a 24-hour [hour, minute] pair. "05:30 pm"
     * splits into "05" and "30 pm", then into "30" and "pm", giving [17, 30]; "12:10 pm" stays at
     * hour 12. Text with no colon returns null, and any suffix other than lower-case am or pm
     * leaves both entries at 0.
     */
    private int[] getCurrentPrayerTime(int index) {
        String splitTime[] = tvPrayerTimes[index].getText().toString().split(":");
        int currentPrayerTime[] = new int[2];
        if (splitTime.length < 2)
            return null;
        final String splitTimeAMPM[] = splitTime[1].split(" ");
        if (splitTimeAMPM[1].equals("am")) {
            currentPrayerTime[0] = Integer.parseInt(splitTime[0]);
            currentPrayerTime[1] = Integer.parseInt(splitTimeAMPM[0]);
        } else if (splitTimeAMPM[1].equals("pm")) {
            currentPrayerTime[0] = Integer.parseInt(splitTime[0]);
            if (currentPrayerTime[0] != 12)
                currentPrayerTime[0] = currentPrayerTime[0] + 12;
            currentPrayerTime[1] = Integer.parseInt(splitTimeAMPM[0]);
        }
        return currentPrayerTime;
    }


    /**
     * Reads the first stored timing row and highlights the card whose window contains the current
     * time, checking the windows in order 00:15 to Fajr, Fajr to sunrise, sunrise to Dhuhr, Dhuhr
     * to Maghrib and Maghrib to 00:15. Each match overwrites the name and time labels, so when
     * windows overlap the later check wins. Any exception, including a ParseException or an
     * invalid-format error from isTimeBetweenTwoTime, is printed, and the remaining checks are
     * skipped.
     */
    private void checkCurrentNamaz(){
        try {
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());

            // Open the database for reading
            databaseAccess.open();

            timingModels = databaseAccess.getPrayerTimingList();

            Date now = new Date();
            // The pattern kk gives hours from 1 to 24, so the midnight hour formats as "24", which
            // is the case the first Fajr check looks for.
            SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss");
            String time = sdf.format(now);

            String todayFajr = spliString(timingModels.get(0).getFajr());
            // spliString drops the am/pm suffix, and ":00" is appended so that sunrise and Dhuhr
            // take the HH:mm:ss form that isTimeBetweenTwoTime requires.
            String todaysunrise = spliString(timingModels.get(0).getSunrise())+":00";
            String todayduhur = spliString(timingModels.get(0).getDhuhr())+":00";

            String todaymaghrib = timingModels.get(0).getMaghrib();
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            Date date = formatter.parse(todaymaghrib);
            // The parsed Date is an instant on the epoch day in the default time zone, so the
            // result depends on that zone: in UTC, "01:00:00" is 3,600,000 ms, and adding
            // 61,200,000 gives 64,800,000, formatted as "18:00:00".
            long newtime = date.getTime() + (17 * 60 * 60 * 1000);
            todaymaghrib = (String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(newtime),
                    TimeUnit.MILLISECONDS.toMinutes(newtime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(newtime)),
                    TimeUnit.MILLISECONDS.toSeconds(newtime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(newtime))));
            System.out.println(todaymaghrib);

            // fajr namaz scenario 1
            if (time.startsWith("24")){
                cv_fajr.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorSelectedNamaz));
                tv_namaz_name.setText("Fajr");
                tv_time.setText(timingModels.get(0).getFajr());
            }
            // fajr namaz scenario 2
            String t1, t2;
            t1 = "00:15:00";
            t2 = todayFajr;
            if(isTimeBetweenTwoTime(t1, t2,time)){
                cv_fajr.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorSelectedNamaz));
                tv_namaz_name.setText("Fajr");
                tv_time.setText(timingModels.get(0).getFajr());
            }
            // sunrise check
            t1 = todayFajr;
            t2 = todaysunrise;
            if(isTimeBetweenTwoTime(t1, t2,time)){
                cv_sunrise.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorSelectedNamaz));
                tv_namaz_name.setText("Sunrise");
                tv_time.setText(timingModels.get(0).getSunrise());
            }
            // dhuhr check
            t1 = todaysunrise;
            t2 = todayduhur;
            if(isTimeBetweenTwoTime(t1, t2,time)){
                cv_dhuhr.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorSelectedNamaz));
                tv_namaz_name.setText("Dhuhr");
                tv_time.setText(timingModels.get(0).getDhuhr());
            }

            // maghrib check
            t1 = todayduhur;
            t2 = todaymaghrib;
            if(isTimeBetweenTwoTime(t1, t2,time)){
                cv_maghrib.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorSelectedNamaz));
                tv_namaz_name.setText("Maghrib");
                tv_time.setText(timingModels.get(0).getMaghrib());
            }

            // isha check
            t1 = todaymaghrib;
            t2 = "00:15:00";
            if(isTimeBetweenTwoTime(t1, t2,time)){
                cv_isha.setCardBackgroundColor(getContext().getResources().getColor(R.color.colorSelectedNamaz));
                tv_namaz_name.setText("Midnight");
                tv_time.setText("12:15 am");
            }

        }catch (Exception e){
            e.printStackTrace();
        }





    }




    /**
     * Tells whether currentTime lies in the window from initialTime (included) to finalTime
     * (excluded), where the window may cross midnight. All three strings must match HH:mm:ss with
     * hours 00 to 23, or an IllegalArgumentException is thrown. For 22:00 to 02:00, 23:00 and
     * 01:00 give true and 03:00 gives false; for 10:00 to 12:00, 10:00 gives true and 12:00 gives
     * false.
     */
    public static boolean isTimeBetweenTwoTime(String initialTime, String finalTime,
                                               String currentTime) throws ParseException {
        String reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$";

        if (initialTime.matches(reg) && finalTime.matches(reg) && currentTime.matches(reg)) {
            boolean valid = false;
            //Start Time
            //all times are from java.util.Date
            Date inTime = new SimpleDateFormat("HH:mm:ss").parse(initialTime);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(inTime);

            //Current Time
            Date checkTime = new SimpleDateFormat("HH:mm:ss").parse(currentTime);
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(checkTime);

            //End Time
            Date finTime = new SimpleDateFormat("HH:mm:ss").parse(finalTime);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(finTime);

            //Condition Loop
            if (checkTime.compareTo(finTime) < 0) {
                calendar3.add(Calendar.DATE, 1);
                checkTime = calendar3.getTime();
            }
            if (inTime.compareTo(finTime) < 0) {
                calendar1.add(Calendar.DATE, 1);
                inTime = calendar1.getTime();
            }
            if (checkTime.before(inTime)) {
                System.out.println(" Time is Lesser ");
            } else {
                // Once the current time is known to be at or after the start, an end that lies
                // before it is moved to the following day, so a window such as 22:00 to 02:00
                // still contains 23:00.
                if (checkTime.after(finTime)) {
                    calendar2.add(Calendar.DATE, 1);
                    finTime = calendar2.getTime();
                }
                System.out.println("Comparing , Start Time /n " + inTime);
                System.out.println("Comparing , End Time /n " + finTime);
                System.out.println("Comparing , Current Time /n " + checkTime);

                if (checkTime.before(finTime)) {

                    Log.e("timessssssC",checkTime+"--"+finTime);
                    System.out.println("RESULT, Time lies b/w");
                    valid = true;
                } else {
                    Log.e("timessssssCNOT",checkTime+"--"+finTime);
                    System.out.println("RESULT, Time does not lies b/w");
                    valid = false;
                }
            }
            return valid;
        } else {
            throw new IllegalArgumentException("Not a valid time, expecting HH:MM:SS format");
        }

    }



    /**
     * Adds ten minutes to an "hh:mm am" time and gives it as "HH:mm:ss", wrapping past midnight:
     * "11:55 pm" gives "00:05:00".
     */
    private String Increment(String dateTime) {
        String afterAddingMins="";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            // Parsing with Locale.ENGLISH means that the "am" and "pm" from CalculatePrayerTime
            // are read the same way whatever the device language.
            date = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calender = Calendar.getInstance();
        calender.setTime(date);
        calender.add(Calendar.MINUTE, 10);
        afterAddingMins = sdf.format(calender.getTime());
        return afterAddingMins;
    }


    /**
     * Renders a 24-hour "HH:mm:ss" time on a 12-hour clock, e.g. "17:05:00" becomes "05:05 pm", the
     * form of the other slots. Unparsable input is returned unchanged.
     */
    private String AM_PM(String dateTime) {
        String formattedTime = dateTime;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(dateTime);
            SimpleDateFormat date_format = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            System.out.println("Given time in AM/PM: " + date_format.format(date));
            // Lower-casing matches the "am" and "pm" suffixes that getCurrentPrayerTime compares
            // against.
            formattedTime = date_format.format(date).toLowerCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }
    /**
     * Returns the text before the first space, so "05:10 am" gives "05:10"; text without a space
     * comes back whole, because the limit of 2 never makes more than two pieces.
     */
    private String spliString(String dateTime) {
        String splitTime[] = dateTime.split(" ", 2);
        return splitTime[0];
    }



    /**
     * Binds every view and listener, then loads the daily content. AlarmHelper is created here
     * because setAlarm needs it later, in CurrentLocationCoordinates.
     */
    private void initViews(View view) {

        mAlarmHelper = new AlarmHelper(getActivity());

        cv_fajr = view.findViewById(R.id.cv_fajr);
        cv_dhuhr = view.findViewById(R.id.cv_dhuhr);
        cv_sunrise = view.findViewById(R.id.cv_sunrise);
        cv_maghrib = view.findViewById(R.id.cv_maghrib);
        cv_isha = view.findViewById(R.id.cv_isha);
        tv_time_counter = view.findViewById(R.id.tv_time_count);
        ayatNumber = view.findViewById(R.id.ayat_no);
        suratName = view.findViewById(R.id.tv_from);
        ayatArabic = view.findViewById(R.id.tv_ayat_arabic);
        ayatTranslation = view.findViewById(R.id.tv_ayat_translation);
        advertisementText = view.findViewById(R.id.tv_advertisement);
        advertisementText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_regular));
        advertisementText.setTextSize(20);

        nahajTitle = view.findViewById(R.id.tv_Nahaj_title);
        nahajDesc = view.findViewById(R.id.tv_Nahaj_desc);
        nahajUrdu = view.findViewById(R.id.tv_nahaj_english);
        nahajArabic = view.findViewById(R.id.tv_nahaj_arabic);

        tv_allah_name = view.findViewById(R.id.tv_allah_name);
        tv_eng_name = view.findViewById(R.id.tv_eng_name);
        tv_eng_trans = view.findViewById(R.id.tv_eng_trans);

        sistaniTitle = view.findViewById(R.id.tv_sistani_title);
        sistaniSawal = view.findViewById(R.id.tv_sistani_sawal);
        sistaniJawab = view.findViewById(R.id.tv_sistani_jawab);

        random = view.findViewById(R.id.random);

        tv_city = view.findViewById(R.id.tv_city);
        tv_gregorian = view.findViewById(R.id.tv_gregorian);
        tv_hijri = view.findViewById(R.id.tv_hijri);
        tv_todayFajar = view.findViewById(R.id.tv_todayFajar);
        tv_todayduhur = view.findViewById(R.id.tv_todayduhur);
        tv_todaysunrise = view.findViewById(R.id.tv_todaysunrise);
        tv_todaymaghrib = view.findViewById(R.id.tv_todaymaghrib);
        tv_todayisha = view.findViewById(R.id.tv_todayisha);
        tv_time = view.findViewById(R.id.tv_time);
        iv_lock = view.findViewById(R.id.iv_lock);
        iv_sound = view.findViewById(R.id.iv_sound);
        iv_share = view.findViewById(R.id.iv_share);
        navigation_home_icon = view.findViewById(R.id.navigation_home_icon);
        iv_lock.setOnClickListener(this);
        iv_sound.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        navigation_home_icon.setOnClickListener(this);
        btnShareAyat = view.findViewById(R.id.shareHadith);
        btnShareAllahName = view.findViewById(R.id.shareAllah);
        btnShareNahaj = view.findViewById(R.id.shareNahaj);
        btnSistani = view.findViewById(R.id.shareSistani);
        btnShareAyatNext = view.findViewById(R.id.shareHadithNext);
        btnShareAllahNameNext = view.findViewById(R.id.shareAllahNext);
        btnShareNahajNext = view.findViewById(R.id.shareNahajNext);
        btnSistaniNext = view.findViewById(R.id.shareSistaniNext);


        // Each share button builds a text/plain ACTION_SEND from the text currently in its views
        // and opens a chooser, so the shared text is exactly what is on screen.
        btnShareAyat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Share For Asaal-e-sawab");
                i.putExtra(Intent.EXTRA_TEXT, "Daily Ayat\n\n" + ayatArabic.getText().toString() + " - " + suratName.getText().toString() + "\n\n(" + ayatNumber.getText().toString() + ")\n\n" + getString(R.string.share_msg) + "\n\n" + getString(R.string.app_link));

                startActivity(Intent.createChooser(i, "Share Using"));
            }
        });

        btnShareAllahName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Share For Asaal-e-sawab");
                i.putExtra(Intent.EXTRA_TEXT, tv_allah_name.getText().toString() + " Trans: " + tv_eng_name.getText().toString());
                startActivity(Intent.createChooser(i, "Share Using"));
            }
        });

        btnShareNahaj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Share For Asaal-e-sawab");
                i.putExtra(Intent.EXTRA_TEXT, "Daily Nahj ul Balagha\n\n" + nahajUrdu.getText().toString() + "\n\n" + getString(R.string.share_msg) + "\n\n" + getString(R.string.app_link));

                startActivity(Intent.createChooser(i, "Share Using"));
            }
        });

        btnSistani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Share For Asaal-e-sawab");

                i.putExtra(Intent.EXTRA_TEXT, "Ayatullah Sistani QA \n\n" + sistaniSawal.getText().toString() + "\n\n" + sistaniJawab.getText().toString() + "\n\n" + getString(R.string.share_msg) + "\n\n" + getString(R.string.app_link));

                startActivity(Intent.createChooser(i, "Share Using"));
            }
        });

        btnShareAllahNameNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NintyNineNameActivity.class));

            }
        });

        btnShareAyatNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), QuranActivity.class));

            }
        });

        btnShareNahajNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NahjulBalaghaActivity.class));

            }
        });

        btnSistaniNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SistaniQAActivity.class));

            }
        });


        adsLayout = view.findViewById(R.id.adLayout);
        // Without an active network the ad area is hidden; onResume checks again but never makes
        // the area visible once more.
        if (!isNetworkConnected())
            adsLayout.setVisibility(View.GONE);
        // The loaders run inside one try, so an exception in one of them, such as nextInt on an
        // empty table, also skips every loader after it.
        try {

            getAyatOfTheDay();

            getAllahNameOfTheDay();

            getNahajOfTheDay();

            getSistaniOfTheDay();

        } catch (Exception e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.btn_namaz_timing_screen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), TimingsActivity.class));
            }
        });

    }

    /**
     * Called from onViewCreated and onResume, so the header background can change each time the
     * screen comes back into view.
     */
    private void randomImages() {
        Random random1 = new Random();
        int randomIndex1 = random1.nextInt(photos.length);
        random.setBackgroundResource(photos[randomIndex1]);
    }

    /**
     * Cancelling here stops onTick from writing to tv_time_counter while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The countdown starts again from setNamazTime in onResume.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * On first display setNamazTime runs in onViewCreated and then again here; this is harmless
     * for the countdown, because startCounter cancels any timer that is already running.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        randomImages();
        setNamazTime();
        if (!isNetworkConnected())
            adsLayout.setVisibility(View.GONE);
    }

    private void setNamazTiming() {

    }


    /**
     * Handles clicks by comparing the view with each stored field, so only views registered in
     * initViews trigger any action.
     */
    @Override
    public void onClick(View v) {

        // The interstitial is shown only if it has loaded, and the purchase screen is started
        // right after it in either case; without a network a toast is shown and nothing opens.
        if (v == iv_lock) {
            if (isNetworkConnected()) {
                displayInterstitial();
                getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class));

            } else
                Toast.makeText(getContext(), R.string.check_your_internet, Toast.LENGTH_SHORT).show();

        }


        if (v == iv_sound) {
            getContext().startActivity(new Intent(getContext(), SettingsPrayerListSoundActivity.class));
        }
        if (v == tv_city) {
            // A new dialog is created only when there is none or the previous one has been
            // dismissed, so repeated taps cannot stack dialogs.
            if (manualDialog != null) {
                if (!manualDialog.isShowing()) {
                    manualDialog = new ManualDialogCustom(getActivity(), this);
                    manualDialog.show();
                }
            } else {
                manualDialog = new ManualDialogCustom(getActivity(), this);
                manualDialog.show();
            }

        }
        if (v == iv_share) {
            getContext().startActivity(new Intent(getContext(), SettingsActivity.class));
        }
        if (v == navigation_home_icon) {
            try {
                drawerListenerInterface.homeButtonClick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the interstitial only if it has finished loading; otherwise the call returns at once
     * without waiting.
     */
    public void displayInterstitial() {
        // the interstitial is only created when ads have not been purchased
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Computes today's times for the fix and adds ten minutes to slots 0 and 4. Each shifted value
     * goes through Increment and then AM_PM, so "05:10 am" becomes "05:20:00" and then "05:20 am".
     * The row is stored in the database, the location is saved to LocationPref for setNamazTime,
     * and the views are refreshed; setAlarm then schedules alarms from prayerTimes, which still
     * holds the unshifted times.
     */
    @Override
    public void CurrentLocationCoordinates(Location location) {
        Log.d("lat_long", "user's current lat long are \nlat: " + location.getLatitude() + "\nlong: " + location.getLongitude());
        lati = location.getLatitude();
        longi = location.getLongitude();
        Date present_time = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(present_time);
        prayerTimes = new CalculatePrayerTime(getContext()).NamazTimings(cal, location.getLatitude(), location.getLongitude());
        // Add 10 minutes to Fajar and Maghrib
        String fajrTime = Increment(prayerTimes.get(0));
        String maghribTime = Increment(prayerTimes.get(4));

        // getCityName and getCountryName each run a new Geocoder lookup, so this method performs
        // several lookups for the same coordinates.
        PrayerTimingModel prayerTimingModel = new PrayerTimingModel(getCityName(), getCountryName(), AM_PM(fajrTime), prayerTimes.get(1), prayerTimes.get(2), prayerTimes.get(3), prayerTimes.get(4), AM_PM(maghribTime), prayerTimes.get(5), lati, longi);
        databaseAccess = DatabaseAccess.getInstance(getContext());
        // Open the database for reading
        databaseAccess.open();
        databaseAccess.AddDataintoDB(prayerTimingModel);
        new LocationPref(getActivity()).setLocation(getCityName(), "" + lati, "" + longi);

        tv_todayFajar.setText(AM_PM(fajrTime));
        tv_todaymaghrib.setText(AM_PM(maghribTime));

        tv_todaysunrise.setText(prayerTimes.get(1));
        tv_todayduhur.setText(prayerTimes.get(2));
        tv_todayisha.setText(prayerTimes.get(5));
        tv_city.setText(getCityName() + " - " + getCountryName());

        // set the alarms using the prayerTimes list
        setAlarm();


    }
    /**
     * On a grant, a GoogleApiClass is created and delivers the fix to CurrentLocationCoordinates.
     * On a denial on API 23 or later, a false shouldShowRequestPermissionRationale points the user
     * to the system settings; otherwise a plain denial toast is shown.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_COARSE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("Message", "Got full permission");
                    googleApiClass = new GoogleApiClass(getActivity(), this::CurrentLocationCoordinates);
                    Log.i("loc", googleApiClass.getLatitude() + " " + googleApiClass.getLongitude());
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permissions[0])) {
                        Toast.makeText(getActivity(), "Go to Settings and Grant the permission to use this feature.", Toast.LENGTH_SHORT).show();


                    } else {
                        Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        }
    }

    /**
     * Reverse-geocodes lati and longi for one address and returns its locality. Any failure,
     * including an empty result list where get(0) throws, is caught, and the method then returns
     * an empty string.
     */
    private String getCityName() {
        String myCity = "";
        Geocoder gcd = new Geocoder(getContext(), Locale.getDefault());
        try {
            List<Address> address = gcd.getFromLocation(lati, longi, 1);
            if (address != null) {
                Address returnedAddress = address.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                strReturnedAddress.append(returnedAddress.getLocality());
                myCity = strReturnedAddress.toString();
                Log.w("My Current loction", strReturnedAddress.toString());
            } else {
                Log.w("My Current loction", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("My Current loction", "Canont get Address!");
        }
        return myCity;
    }


    /**
     * Reverse-geocodes one address. The loop appends the country name once for each address-line
     * index from 0 through getMaxAddressLineIndex, so an address whose maximum index is 0 yields
     * the name once. Failures return an empty string, as in getCityName.
     */
    private String getCountryName() {
        String myCountry = "";
        Geocoder gcd = new Geocoder(getContext(), Locale.getDefault());
        try {
            List<Address> address = gcd.getFromLocation(lati, longi, 1);

            if (address != null) {
                Address returnedAddress = address.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getCountryName());
                }
                myCountry = strReturnedAddress.toString();
                Log.w("My Current loction", strReturnedAddress.toString());
            } else {
                Log.w("My Current loction", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("My Current loction", "Canont get Address!");
        }
        return myCountry;
    }


    /**
     * Schedules one alarm per entry, using the slot number 0 to 5 as the index given to
     * AlarmHelper; prayerTimes must already hold at least six entries.
     */
    public void setAlarm() {
        for (int i = 0; i < 6; i++) {
            breakTimeSetAlarm(i, prayerTimes.get(i));
        }
    }

    /**
     * Splits on whitespace or a colon, so "05:10 am" becomes "05", "10" and "am"; the hour and
     * minute are parsed as integers, and the third piece is passed unchanged as sec.
     */
    public void breakTimeSetAlarm(int index, String time) {
        String hour = time.split("\\s|:")[0];
        String minute = time.split("\\s|:")[1];
        String sec = time.split("\\s|:")[2];

        Calendar prayerAlarmCalender = mAlarmHelper.setAlarmTime(Integer.parseInt(hour.trim()), Integer.parseInt(minute.trim()), sec);
        mAlarmHelper.setAlarmEveryDay(prayerAlarmCalender, index, prayerTimes);


    }

    /**
     * On KitKat and later, a missing LOCATION_MODE setting is treated as off; on older versions,
     * location counts as on when the allowed-providers string is not empty.
     */
    public static boolean isLocationEnabled(Context context) {
        //is there at least one location service enabled?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // In KitKat we could use only the Location.MODE for checking
            int mode;
            try {
                mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                mode = Settings.Secure.LOCATION_MODE_OFF;
            }
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // In pre-KitKat check whether any provider is allowed
            String providerString = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(providerString);
        }
    }

    /**
     * Shows the Umm al-Qura day with the English month name, and the current Gregorian date as a
     * two-digit day, short month name and four-digit year in the device locale. That Gregorian
     * text is saved under dateValue with commit, which writes synchronously.
     */
    public void manageDate() {
        UmmalquraCalendar ummalquraCalendar = new UmmalquraCalendar(); // Date&Time using ummalqura CALENDAR.
        int currentYear = ummalquraCalendar.get(ummalquraCalendar.YEAR); // just obtain current Year of HIJRI_CALENDAR
        currentMonth = ummalquraCalendar.get(ummalquraCalendar.MONTH); // just obtain current MONTH of HIJRI_CALENDAR
        currentDay = ummalquraCalendar.get(Calendar.DAY_OF_MONTH); // just obtain current DAY_OF_MONTH of HIJRI_CALENDAR
        int HijriDay = ummalquraCalendar.get(Calendar.DATE);//  current DAY_OF_MONTH of HIJRI_CALENDAR

        String HijriMonth = ummalquraCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH); // current MONTH of HIJRI_CALENDAR as English text

        tv_hijri.setText(HijriDay + ", " + HijriMonth);
        //Date & Time using GREGORIAN_CALENDAR.
        Calendar GregorianCal = new GregorianCalendar();
        GregorianCal.setTime(ummalquraCalendar.getTime()); // align Gregorian_Calendar with the HIJRI_CALENDAR
        Date currentTime = Calendar.getInstance().getTime();
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(currentTime);
        tv_gregorian.setText(date);
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        ed.putString("dateValue", tv_gregorian.getText().toString());
        ed.commit();
    }

    /**
     * The parameters shadow the lati and longi fields, which keep the last GPS fix. Saving to
     * LocationPref first matters, because setNamazTime reads the location back from there.
     */
    @Override
    public void onLocationSet(String locationName, double lati, double longi) {
        new LocationPref(getActivity()).setLocation(locationName, "" + lati, "" + longi);

        setNamazTime();
    }

    /**
     * True only when there is an active network and it reports itself as connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


}
