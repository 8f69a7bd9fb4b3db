/*
 * Shows the verses of a surah, each row with the verse number, the Arabic text and an optional
 * translation. Each row is styled from saved preferences read on every bind. Verse rows and
 * translation rows arrive as two lists and are matched by the same position, so the two lists are
 * read in step. Size and font preferences are mapped from strings to small codes and then to text
 * sizes or asset fonts. The chosen typeface also goes to the static bmArabic view of
 * ReadingActivity, so that view must exist whenever a row binds. filterList replaces only the
 * verse list.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.ReadingActivity;
import com.synevik.momin360.models.SurahDetailModel;
import com.synevik.momin360.models.TranslationDetailModel;

import java.util.ArrayList;
import java.util.List;

public class SurahDetailAdapter extends RecyclerView.Adapter<SurahDetailAdapter.ViewHolder> {

    /**
     * Verse rows; getItemCount uses only this list, so the translation list is indexed by the same
     * positions and must be long enough for them.
     */
    List<SurahDetailModel> surahModels;
    List<TranslationDetailModel> translationDetailModels;
    Context mContext;

    public SurahDetailAdapter(List<SurahDetailModel> surahModels, List<TranslationDetailModel> translationDetailModels, Context mContext) {
        this.surahModels = surahModels;
        this.translationDetailModels = translationDetailModels;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_surah, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return surahModels.size();
    }


    public void filterList(ArrayList<SurahDetailModel> filterdNames) {
        this.surahModels = filterdNames;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Preferences are read on each bind, so a changed setting shows on the next redraw.
        // Defaults: translation on, Arabic size 1 (28 sp), translation size 0 (14 sp), Arabic font
        // 1 (noorehira), empty translation key.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        boolean isTranslation = preferences.getBoolean("isTranslation", true);
        String arabicSize = preferences.getString("q_font_size", "1");
        String englishSize = preferences.getString("t_font_size", "0");
        String arabicFont = preferences.getString("q_font", "1");
        String translationKey = preferences.getString("trans_key", "");

        // For surah 1 the shown number is one less than the stored aya, so stored aya 2 shows as
        // 1; other surahs show the stored value. A non-numeric aya or surah string throws
        // NumberFormatException.
        int ayatSurah1 = Integer.parseInt(surahModels.get(position).getAya());
        ayatSurah1 = ayatSurah1 - 1;

        int ayatSurah2 = Integer.parseInt(surahModels.get(position).getAya());

        if (Integer.parseInt(surahModels.get(position).getSurah()) == 1) {
            holder.tv_aya.setText(ayatSurah1 + "");
        } else {
            holder.tv_aya.setText(ayatSurah2 + "");
        }

        holder.tv_arabic.setText(surahModels.get(position).getArabic());


        if (isTranslation) {
            // Shown again here, since a reused row may have been hidden by an earlier bind.
            holder.tv_english.setVisibility(View.VISIBLE);

            // An empty key means the verse model's own English text is used; any other key
            // switches to the separate translation list.
            if (translationKey.equals("")) {

                holder.tv_english.setText(surahModels.get(position).getEnglish());

            } else {

                if (translationDetailModels.size() != 0) {
                    // When the translation entry at this position belongs to surah 1, the text
                    // comes from one entry ahead: position 0 shows entry 1, position 5 shows entry
                    // 6.
                    if (Integer.parseInt(translationDetailModels.get(position).getSura()) == 1) {
                        holder.tv_english.setText(translationDetailModels.get(position + 1).getText());
                    } else {
                        holder.tv_english.setText(translationDetailModels.get(position).getText());
                    }
                } else {
                    // With a key set but an empty translation list, the translation line is hidden
                    // rather than left showing old text.
                    holder.tv_english.setVisibility(View.GONE);
                }
            }

        } else {

            holder.tv_english.setVisibility(View.GONE);

        }


        // -1 marks an unknown saved value: no size case below matches, so the view keeps whatever
        // size it had.
        Integer arabicFont_size = -1;
        switch (arabicSize) {

            case "0":
                arabicFont_size = 0;
                break;
            case "1":
                arabicFont_size = 1;
                break;
            case "2":
                arabicFont_size = 2;
                break;
            case "3":
                arabicFont_size = 3;
                break;

        }


        // Codes map to 14, 28, 40 and 48 sp, the same scale the translation line uses below.
        switch (arabicFont_size) {

            case 0:
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case 1:
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;

            case 2:
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                break;

            case 3:
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
                break;
        }


        // The same string-to-code step for the translation text; for example, a saved 3 gives 48
        // sp.
        Integer english_font_size = -1;
        switch (englishSize) {
            case "0":
                english_font_size = 0;
                break;
            case "1":
                english_font_size = 1;
                break;
            case "2":
                english_font_size = 2;
                break;
            case "3":
                english_font_size = 3;
                break;

        }

        switch (english_font_size) {

            case 0:
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case 1:
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;

            case 2:
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                break;

            case 3:
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
                break;
        }


        // Seven font codes, 0 to 6, each name one asset file below; any other value keeps the
        // current typeface.
        Integer arabicFonts = -1;
        switch (arabicFont) {
            case "0":
                arabicFonts = 0;
                break;
            case "1":
                arabicFonts = 1;
                break;
            case "2":
                arabicFonts = 2;
                break;
            case "3":
                arabicFonts = 3;
                break;
            case "4":
                arabicFonts = 4;
                break;

            case "5":
                arabicFonts = 5;
                break;
            case "6":
                arabicFonts = 6;
                break;
        }


        switch (arabicFonts) {

            case 0:
                // A new Typeface is created from assets on every bind and is set both on this row
                // and on ReadingActivity.bmArabic, so that shared view follows the font of the
                // latest bound row.
                Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/nassim.ttf");
                holder.tv_arabic.setTypeface(tf);
                ReadingActivity.bmArabic.setTypeface(tf);
                break;

            case 1:
                tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/noorehira.ttf");

                holder.tv_arabic.setTypeface(tf);
                ReadingActivity.bmArabic.setTypeface(tf);

                break;

            case 2:
                tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/btehran.ttf");

                holder.tv_arabic.setTypeface(tf);
                ReadingActivity.bmArabic.setTypeface(tf);

                break;

            case 3:
                tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/al_qalam_quran.ttf");

                holder.tv_arabic.setTypeface(tf);

                ReadingActivity.bmArabic.setTypeface(tf);
                break;

            case 4:
                tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/al_qalam.ttf");
                holder.tv_arabic.setTypeface(tf);

                ReadingActivity.bmArabic.setTypeface(tf);

                break;
            case 5:
                tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/saleem.ttf");
                holder.tv_arabic.setTypeface(tf);

                ReadingActivity.bmArabic.setTypeface(tf);

                break;

            case 6:
                tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/ScheherazadeRegOT.ttf");

                holder.tv_arabic.setTypeface(tf);

                ReadingActivity.bmArabic.setTypeface(tf);
                break;

        }


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    /**
     * Caches the verse number, Arabic and translation views plus the root layout of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_aya, tv_arabic, tv_english;
        LinearLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_aya = itemView.findViewById(R.id.tv_aya);
            tv_arabic = itemView.findViewById(R.id.tv_arabic);
            tv_english = itemView.findViewById(R.id.tv_english);
            root = itemView.findViewById(R.id.root);

        }
    }
}
