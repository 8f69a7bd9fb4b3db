/*
 * Shows a list of Hijri calendar events under a header that shows today's Hijri date and a stored
 * Gregorian date text, with a banner ad below. onCreate applies the shared theme and binds the two
 * date views, which manageDate then fills. It then hands four fixed field tables, plus the
 * formatted dates built by getEvents, to Calender_Event_adapter for the RecyclerView. getEvents
 * moves one HGDate through every listed day of months 1 to 12. Its result therefore lines up,
 * index by index, with EventDates and EventMonthsPosition.
 */
package com.synevik.momin360.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.synevik.momin360.R;
import com.synevik.momin360.adapters.Calender_Event_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.database.HGDate;
import com.synevik.momin360.models.Allah_namesModel;
import com.synevik.momin360.models.Event;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

/**
 * The screen's data comes from the field arrays and getEvents. The shared-preferences and database
 * fields are declared, but only the preferences pair is assigned here.
 */
public class CalenderEventActivity extends AppCompatActivity  {

    /**
     * Today's Hijri day of month, set by manageDate from the DATE field of UmmalquraCalendar.
     */
    private int currentDay;
    /**
     * Today's Hijri month, set by manageDate from Calendar's zero-based MONTH field. It does not
     * use the one-based month numbers found in EventMonthsPosition and getEvents.
     */
    private int currentMonth;

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private Calender_Event_adapter calender_event_adapter;
    private ArrayList<Allah_namesModel> allah_namesModels;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private DatabaseAccess databaseAccess;

    /**
     * Header views. They are bound in onCreate before manageDate writes to them, so they must not
     * be used earlier.
     */
    private TextView islamicDate , english_date;

    /**
     * Hijri day of month for each event, as text. It is ordered month by month, and entry i
     * matches the i-th setHigri call in getEvents. For example, entry 0 ("1") matches
     * setHigri(year, 1, 1) and entry 11 ("1") matches setHigri(year, 2, 1).
     */
    String[] EventDates ={ "1","2","5","6","7","8","9","10","12","25","27","1","7","9","13","17","20","24","28","4","8","9","17","18","10","13","15","3","10","20","1","3","5","9","10","13","15","22","24","25","26","27","28","1","2","3","4","5","7","11","14","15","6","10","12","15","17","18","19","21","22","26","1","8","10","15","17","11","25","29","1","3","5","7","8","9","10","15","18","19","22","24"};
    /**
     * Month label for each event, in the same month-by-month order as EventDates. The adapter
     * receives it as one of the parallel tables.
     */
    String[] EventMonths={"Muharram","Muharram","Muharram","Muharram" ,"Muharram" ,"Muharram" ,"Muharram" ,"Muharram","Muharram", "Muharram", "Muharram" ,"Safar", "Safar", "Safar", "Safar", "Safar", "Safar","Safar", "Safar", "Rabi-ul-Awwal","Rabi-ul-Awwal","Rabi-ul-Awwal","Rabi-ulAwwal","Rabi-ul-Awwal", "Rabi-us-Saani", "Jamadi-ul-Awwal","Jamadi-ul-Awwal", "Jamadi-usSaani", "Jamadi-us-Saani","Jamadi-usSaani","Rajab", "Rajab", "Rajab", "Rajab","Rajab", "Rajab", "Rajab", "Rajab", "Rajab", "Rajab", "Rajab" ,"Rajab", "Rajab","Shaabaan", "Shaabaan", "Shaabaan", "Shaabaan", "Shaabaan", "Shaabaan" ,"Shaabaan", "Shaabaan","Shaabaan", "Ramzan", "Ramzan", "Ramzan", "Ramzan", "Ramzan", "Ramzan" ,"Ramzan","Ramzan","Ramzan","Ramzan","Shawwal","Shawwal","Shawwal","Shawwal","Shawwal", "Zeeqaad", "Zeeqaad", "Zeeqaad","Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj", "Zilhajj" };
    /**
     * One-based Hijri month number for each event, kept parallel to EventDates. For example, the
     * first eleven entries are 1 because getEvents adds eleven Muharram days before it switches to
     * month 2.
     */
    int[] EventMonthsPosition = {1,1,1,1,1,1,1,1,1,1,1,2,2,2,2,2,2,2,2,3,3,3,3,3,4,5,5,6,6,6,7,7,7,7,7,7,7,7,7,7,7,7,7,8,8,8,8,8,8,8,8,8,9,9,9,9,9,9,9,9,9,9,10,10,10,10,10,11,11,11,12,12,12,12,12,12,12,12,12,12,12,12 };
    /**
     * Display text for each event, passed to the adapter with the other tables. Inserting or
     * removing an event means editing EventDates, EventMonths, EventMonthsPosition, this array and
     * getEvents at the same position.
     */
    String[] EventsName={"Event: Begining of new islamic calendar","Event: Imam Hussain (AS)reached Karbala","Ziarat: Taaboot-e-Hazrat Aun-w-Mohammad (as)","Ziarat: Taaboot-eHazrat Ali Akbar (as)","Mehndi: Hazrat Qasim (as)","Ziarat: Alam-e-Hazrat Abbas Alamdar (as)" ,"Shab-e-Ashoor/Ziarat:Gehwaara-e-Hazrat Ali Asghar (as)","Ashoora-e-Muharram Martyrdom: Imam Hussain (AS)","Soyem / Ziyarat-e-Shuhada-e-Karbala","Martyrdom: Imam Zain-ul-Abideen (AS)","Martyrdom: Hazrat Mesam-e-Tammar (RA)","Event: Ahle-Haram (AS) entered Yazid's (LA) darbar","Wiladat: Imam Moosa Kazim (AS)","Event: Battle of Naharwan was won ","Martyrdom: Bibi Sakina binte Hussain (AS)","Martyrdom: Imam Ali Raza (AS)","Event: Arbaeen-e-Shuhada-e-Karbala","Martyrdom: BiBi Zainab (SA) (ref)","Wafat: Hazrat Mohammad Mustafa (SAWW) Martyrdom: Imam Hasan (AS)","Wafat: Masooma-eQum (SA)","Martyrdom: Imam Hasan Askari (AS)","Event: Eid-e-Zehra (SA)","Wiladat: Hazrat Mohammad Mustafa (SAWW) Wiladat: Imam Ja'far-us-Sadiq (AS)","Wiladat: Bibi Umme Kulsoom binte Ali (SA)","Wiladat: Imam Hasan Askari (AS)","Martyrdom: Bibi Sayedda Fatima Zehra S.A.","Wiladat: Imam Zain-ul-Abideen (AS)","Martyrdom: Shehzadi Fatima Zehra (SA)","Event: Battle of Jamal was won","Wiladat: Shehzadi Fatima Zehra (SA)","Wiladat: Imam Mohammad Baqir (AS)","Martyrdom: Imam Ali Naqi (AS)","Wiladat: Imam Ali Naqi (AS)","Wiladat: Hazrat Ali Asghar Ibne Hussain (AS)","Wiladat: Imam Mohammad Taqi (AS)","Wiladat: Imam Ali Ibne Abu Talib (AS)","Martyrdom: Saani-e-Zahra, Bibi Zainab (SA)","Event: Nazr-e-Imam Jafar-us-Sadiq (AS)","Event: Fathe-Khyber badasteMaula Ali Ibne Abi Talib (AS)","Martyrdom: Imam Moosa Kazim (AS)","Wafat: Hazrat Abu Talib (SA)","Event: Yaum-e-Be'sat / Mairaj-un-Nabi","Event: Safar-e-Imam Hussain (AS) Madina to Karbala (60 Hijri)","Wiladat: BiBi Zainab S.A.","Event: Fasting in Ramzan was made compulsory","Wiladat: Imam Hussain (AS)","Wiladat: Hazrat Abbas Alamdar (AS)","Wafat: Bibi Fizza (SA)","Wiladat: Hazrat Qasim Ibne Hasan (AS)","Wiladat: Hazrat Ali Akbar Ibne Hussain (AS)","Event: Shab-e-Bara'at","Wiladat: Imam Mehdi Aakhir-uz-Zaman (AS)","Event: Torah was revealed","Wafat: Hazrat Khadija (SA)","Event: Bible was revealed","Wiladat: Imam Hasan (AS)","Event: Battle of Badr was fought","Event: Zabur was revealed","Subhe Zarbat: Imam Ali Ibne Abi Talib (AS)","Martyrdom: Imam Ali Ibne Abi Talib (AS)","Shab-e-Qadr: Quran was revealed","Event: Juma'tul Wida / Yaum-e-Quds" ,"Event:Eid-Ul-Fitr","Mourning: Jannat-ul-Baqee demolished by Aal-e-Saud","Event: Ghaibat Kubra (Imam Aakhir-uz-Zaman AS) began","Martyrdom: Imam Jafar-us-Sadiq (AS)","Event: Battle of Uhud was fought","Wiladat: Imam Ali Raza (AS)","Wiladat: Hazrat Ibrahim (AS) and Hazrat Eesaa (AS)","Martyrdom: Imam Mohammad Taqi (AS)","Wedding: Imam Ali (AS) and Bibi Fatima Zehra (SA)","Event: Allah accepted Hazrat Adam's (AS) dua","Wafat: Hazrat Abu Zur Ghaffari (RA)","Martyrdom: Imam Mohammad Baqir (AS)","Event: Imam Hussain left Makkah towards Karbala" ,"Event: Yaum-e-Arafat Martyrdom: Hazrat Muslim Ibne Aqeel (AS)", "Event: Eid-ul-Azha","Wiladat: Imam Ali-an-Naqi (AS)","Event: Eid Al-Ghadir","Shab-eRukhsati: Bibi Fatima Zehra (SA)","Martyrdom: Tiflaan-e-Muslim Ibne Aqeel (AS)", "Event:Eid-e-Mubahila"};





    /**
     * Builds one Event per table row by setting a single HGDate to each listed Hijri month and day
     * in table order. Each Event is created from that date's toString. The result is a list of
     * formatted date strings whose order must match EventDates and EventMonthsPosition.
     */
    private ArrayList<Event> getEvents() {
        HGDate hgcurrentdate = new HGDate();
        // Converts the new date to Hijri before any setHigri call, so that getYear supplies the
        // year used for every entry below.
        hgcurrentdate.toHigri();

        ArrayList<Event> eventDates = new ArrayList<>();

        //FIRST MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 1);
        // Each Event gets the toString snapshot taken right away. Because the same HGDate is
        // changed again by the next setHigri, the string must be captured before that call.
        Event event1 = new Event(hgcurrentdate.toString());
        eventDates.add(event1);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 2);
        Event event2 = new Event(hgcurrentdate.toString());
        eventDates.add(event2);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 5);
        Event event3 = new Event(hgcurrentdate.toString());
        eventDates.add(event3);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 6);
        Event event4 = new Event(hgcurrentdate.toString());
        eventDates.add(event4);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 7);
        Event event5 = new Event(hgcurrentdate.toString());
        eventDates.add(event5);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 8);
        Event event6 = new Event(hgcurrentdate.toString());
        eventDates.add(event6);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 9);
        Event event7 = new Event(hgcurrentdate.toString());
        eventDates.add(event7);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 10);
        Event event8 = new Event(hgcurrentdate.toString());
        eventDates.add(event8);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 12);
        Event event9 = new Event(hgcurrentdate.toString());
        eventDates.add(event9);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 25);
        Event event10 = new Event(hgcurrentdate.toString());
        eventDates.add(event10);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 1, 27);
        Event event11 = new Event(hgcurrentdate.toString());
        eventDates.add(event11);


        //SECOND MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 1);
        Event event12 = new Event(hgcurrentdate.toString());
        eventDates.add(event12);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 7);
        Event event13 = new Event(hgcurrentdate.toString());
        eventDates.add(event13);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 9);
        Event event14 = new Event(hgcurrentdate.toString());
        eventDates.add(event14);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 13);
        Event event15 = new Event(hgcurrentdate.toString());
        eventDates.add(event15);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 17);
        Event event16 = new Event(hgcurrentdate.toString());
        eventDates.add(event16);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 20);
        Event event17 = new Event(hgcurrentdate.toString());
        eventDates.add(event17);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 24);
        Event event18 = new Event(hgcurrentdate.toString());
        eventDates.add(event18);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 2, 28);
        Event event19 = new Event(hgcurrentdate.toString());
        eventDates.add(event19);

        //THIRD MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 3, 4);
        Event event20 = new Event(hgcurrentdate.toString());
        eventDates.add(event20);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 3, 8);
        Event event21 = new Event(hgcurrentdate.toString());
        eventDates.add(event21);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 3, 9);
        Event event22 = new Event(hgcurrentdate.toString());
        eventDates.add(event22);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 3, 17);
        Event event23 = new Event(hgcurrentdate.toString());
        eventDates.add(event23);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 3, 18);
        Event event24 = new Event(hgcurrentdate.toString());
        eventDates.add(event24);

        // This month-4 entry sits in the third-month block. It is still the 25th entry, matching
        // EventDates "10" and EventMonthsPosition 4 at index 24.
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 4, 10);
        Event event25 = new Event(hgcurrentdate.toString());
        eventDates.add(event25);

        //Fifth MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 5, 13);
        Event event26 = new Event(hgcurrentdate.toString());
        eventDates.add(event26);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 5, 15);
        Event event27 = new Event(hgcurrentdate.toString());
        eventDates.add(event27);

        //Sixth MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 6, 3);
        Event event28 = new Event(hgcurrentdate.toString());
        eventDates.add(event28);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 6, 10);
        Event event29 = new Event(hgcurrentdate.toString());
        eventDates.add(event29);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 6, 20);
        Event event30 = new Event(hgcurrentdate.toString());
        eventDates.add(event30);

        //Seventh MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 1);
        Event event31 = new Event(hgcurrentdate.toString());
        eventDates.add(event31);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 3);
        Event event33 = new Event(hgcurrentdate.toString());
        eventDates.add(event33);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 5);
        Event event34 = new Event(hgcurrentdate.toString());
        eventDates.add(event34);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 9);
        Event event35 = new Event(hgcurrentdate.toString());
        eventDates.add(event35);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 10);
        Event event36 = new Event(hgcurrentdate.toString());
        eventDates.add(event36);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 13);
        Event event37 = new Event(hgcurrentdate.toString());
        eventDates.add(event37);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 15);
        Event event38 = new Event(hgcurrentdate.toString());
        eventDates.add(event38);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 22);
        Event event39 = new Event(hgcurrentdate.toString());
        eventDates.add(event39);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 24);
        Event event40 = new Event(hgcurrentdate.toString());
        eventDates.add(event40);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 25);
        Event event41 = new Event(hgcurrentdate.toString());
        eventDates.add(event41);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 26);
        Event event42 = new Event(hgcurrentdate.toString());
        eventDates.add(event42);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 27);
        Event event43 = new Event(hgcurrentdate.toString());
        eventDates.add(event43);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 7, 28);
        Event event44 = new Event(hgcurrentdate.toString());
        eventDates.add(event44);

        //EIGHTH MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 1);
        Event event45 = new Event(hgcurrentdate.toString());
        eventDates.add(event45);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 2);
        Event event46 = new Event(hgcurrentdate.toString());
        eventDates.add(event46);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 3);
        Event event47 = new Event(hgcurrentdate.toString());
        eventDates.add(event47);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 4);
        Event event48 = new Event(hgcurrentdate.toString());
        eventDates.add(event48);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 5);
        Event event49 = new Event(hgcurrentdate.toString());
        eventDates.add(event49);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 7);
        Event event50 = new Event(hgcurrentdate.toString());
        eventDates.add(event50);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 11);
        Event event51 = new Event(hgcurrentdate.toString());
        eventDates.add(event51);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 14);
        Event event52 = new Event(hgcurrentdate.toString());
        eventDates.add(event52);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 8, 15);
        Event event53 = new Event(hgcurrentdate.toString());
        eventDates.add(event53);

        //Nineth MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 6);
        Event event54 = new Event(hgcurrentdate.toString());
        eventDates.add(event54);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 10);
        Event event55 = new Event(hgcurrentdate.toString());
        eventDates.add(event55);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 12);
        Event event56 = new Event(hgcurrentdate.toString());
        eventDates.add(event56);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 15);
        Event event57 = new Event(hgcurrentdate.toString());
        eventDates.add(event57);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 17);
        Event event58 = new Event(hgcurrentdate.toString());
        eventDates.add(event58);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 18);
        Event event59 = new Event(hgcurrentdate.toString());
        eventDates.add(event59);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 19);
        Event event60 = new Event(hgcurrentdate.toString());
        eventDates.add(event60);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 21);
        Event event61 = new Event(hgcurrentdate.toString());
        eventDates.add(event61);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 22);
        Event event62 = new Event(hgcurrentdate.toString());
        eventDates.add(event62);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 9, 26);
        Event event63 = new Event(hgcurrentdate.toString());
        eventDates.add(event63);

        //Tenth MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 10, 1);
        Event event64 = new Event(hgcurrentdate.toString());
        eventDates.add(event64);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 10, 8);
        Event event65 = new Event(hgcurrentdate.toString());
        eventDates.add(event65);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 10, 10);
        Event event66 = new Event(hgcurrentdate.toString());
        eventDates.add(event66);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 10, 15);
        Event event67 = new Event(hgcurrentdate.toString());
        eventDates.add(event67);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 10, 17);
        Event event68 = new Event(hgcurrentdate.toString());
        eventDates.add(event68);

        //Eleventh MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 11, 11);
        Event event69 = new Event(hgcurrentdate.toString());
        eventDates.add(event69);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 11, 25);
        Event event70 = new Event(hgcurrentdate.toString());
        eventDates.add(event70);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 11, 29);
        Event event71 = new Event(hgcurrentdate.toString());
        eventDates.add(event71);

//Twelfth MONTH
        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 1);
        Event event72 = new Event(hgcurrentdate.toString());
        eventDates.add(event72);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 3);
        Event event73 = new Event(hgcurrentdate.toString());
        eventDates.add(event73);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 5);
        Event event74 = new Event(hgcurrentdate.toString());
        eventDates.add(event74);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 7);
        Event event75 = new Event(hgcurrentdate.toString());
        eventDates.add(event75);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 8);
        Event event76 = new Event(hgcurrentdate.toString());
        eventDates.add(event76);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 9);
        Event event77 = new Event(hgcurrentdate.toString());
        eventDates.add(event77);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 10);
        Event event78 = new Event(hgcurrentdate.toString());
        eventDates.add(event78);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 15);
        Event event79 = new Event(hgcurrentdate.toString());
        eventDates.add(event79);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 18);
        Event event80 = new Event(hgcurrentdate.toString());
        eventDates.add(event80);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 19);
        Event event81 = new Event(hgcurrentdate.toString());
        eventDates.add(event81);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 22);
        Event event82 = new Event(hgcurrentdate.toString());
        eventDates.add(event82);

        hgcurrentdate.setHigri(hgcurrentdate.getYear(), 12, 24);
        Event event83 = new Event(hgcurrentdate.toString());
        eventDates.add(event83);


        // Returns the entries in the order they were added: month 1 day 1 first and month 12 day
        // 24 last.
        return eventDates;
    }



    /**
     * Up navigation is handled as a back press, which closes this screen. The superclass result is
     * then returned.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, so that the inflated
        // views use the chosen font theme.
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender_event);
        // Enables the action-bar up arrow, which onSupportNavigateUp handles. requireNonNull
        // throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);


        // Opens the private "preferences" file and an editor on it. The date text shown by
        // manageDate comes from the default shared preferences instead, not from this file.
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        editor = preferences.edit();


        islamicDate = (TextView)findViewById(R.id.islamic_date);
        english_date = (TextView) findViewById(R.id.english_date);
        // Called only after both TextViews are found, because manageDate writes to them directly.
        manageDate();

        // Starts the ads SDK with a listener that does nothing, so the banner request below does
        // not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {



            }
        });
        AdView mAdView;
// Load the banner ad.
        mAdView = findViewById(R.id.adview);
        // A default request with no targeting options, loaded into the banner from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // ----------------------- Calender_Event_adapter

        recyclerView = findViewById(R.id.recyclerView);
        // Tells the RecyclerView that its size does not depend on the adapter contents, so content
        // changes do not trigger a new layout pass for the list container.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Passes the four parallel tables and the getEvents list together. The adapter relies on
        // index i meaning the same event in each, so all five must keep the same length and order.
        calender_event_adapter = new Calender_Event_adapter(EventDates,EventMonths,EventsName,EventMonthsPosition,getEvents(),getApplicationContext());

        recyclerView.setAdapter(calender_event_adapter);



    }
    /**
     * Reads today's date from UmmalquraCalendar and stores the month and day in the fields. It
     * writes "day , MonthName" to the Hijri view and copies the stored "dateValue" text into the
     * Gregorian view.
     */
    public void manageDate() {
        // A new UmmalquraCalendar holds the current moment, expressed in the Umm al-Qura Hijri
        // calendar.
        UmmalquraCalendar ummalquraCalendar = new UmmalquraCalendar();
        int currentYear = ummalquraCalendar.get(UmmalquraCalendar.YEAR);
        // MONTH is zero-based, as in java.util.Calendar, so Muharram gives 0 here, not 1.
        currentMonth = ummalquraCalendar.get(UmmalquraCalendar.MONTH);
        currentDay = ummalquraCalendar.get(UmmalquraCalendar.DATE);


        // DAY_OF_MONTH is the same Calendar field as DATE, so day always equals currentDay.
        int day = ummalquraCalendar.get(UmmalquraCalendar.DAY_OF_MONTH);

        // The month's full English name from the calendar, used only for the header text.
        String currentMonthName = ummalquraCalendar. getDisplayName(UmmalquraCalendar.MONTH, UmmalquraCalendar.LONG, Locale.ENGLISH);


         // Produces text such as "12 , " followed by the month name. The comma is padded with
         // spaces on both sides exactly as written here.
         islamicDate.setText(day + " , " + currentMonthName);

        // Reads the "dateValue" text from the default shared preferences. When the key is missing,
        // the literal "YourName" is shown instead.
        String storedDate = PreferenceManager.getDefaultSharedPreferences(this).getString("dateValue", "YourName");
        english_date.setText(storedDate);

        // Copies the same instant into a GregorianCalendar. Nothing further is read from it within
        // this method.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(ummalquraCalendar.getTime());
    }
}
