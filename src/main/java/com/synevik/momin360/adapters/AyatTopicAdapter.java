/*
 * Renders the verses of a topic in the list_surah layout, each row holding the verse number, the
 * Arabic text and one translation. Every bind reads display settings from the default
 * SharedPreferences: whether to show a translation and in which language, the Arabic and
 * translation text sizes, and the Arabic typeface asset. The row whose zero-based position equals
 * ayatNumber is shaded grey and announced in a toast, and other rows are white. filterList can
 * swap the list, and a tap on any row opens CustomDialogClass.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.dialogs.CustomDialogClass;
import com.synevik.momin360.models.AyatTopicModel;

import java.util.ArrayList;
import java.util.List;

public class AyatTopicAdapter extends RecyclerView.Adapter<AyatTopicAdapter.ViewHolder> {


    List<AyatTopicModel> ayatTopicModels;
    Context mContext;
    /**
     * Zero-based index of the row to highlight. It is compared with the adapter position, not with
     * the verse number shown in tv_aya, so 3 marks the fourth row of the current list.
     */
    int ayatNumber;

    public AyatTopicAdapter(List<AyatTopicModel> ayatTopicModels, int ayatNumber, Context mContext) {
        this.ayatTopicModels = ayatTopicModels;
        this.mContext = mContext;
        this.ayatNumber = ayatNumber;

    }

    @Override
    public AyatTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_surah, parent, false);
        AyatTopicAdapter.ViewHolder viewHolder = new AyatTopicAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return ayatTopicModels.size();
    }

    /**
     * Swaps in a new list and rebinds all rows. ayatNumber is unchanged, so after filtering the
     * highlight falls on whatever row now sits at that index.
     */
    public void filterList(ArrayList<AyatTopicModel> filteredList) {
        this.ayatTopicModels = filteredList;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(AyatTopicAdapter.ViewHolder holder, final int position) {
        // Settings are read on each bind, so a preference change shows on rows as they are next
        // bound. The defaults are translation on, Arabic size "1", translation size "0" and Arabic
        // font "1".
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        Typeface myCustomFont;
        boolean isTranslation = sharedPreferences.getBoolean("isTranslation", true);
        String quranFontSize = sharedPreferences.getString("q_font_size", "1");
        String translationFontSize = sharedPreferences.getString("t_font_size", "0");
        String quranFont = sharedPreferences.getString("q_font", "1");

        holder.tv_aya.setText(ayatTopicModels.get(position).getAyaTNumber());
        holder.tv_arabic.setText(ayatTopicModels.get(position).getArabicText());


        // The boolean is turned into "true" or "false" so it can be switched on as a string.
        switch ("" + isTranslation) {
            case "true":
                // The language value picks which translation fills tv_english. A value other than
                // the four listed leaves the text unchanged.
                String trans = sharedPreferences.getString("language", "English");
                switch (trans) {
                    case "English":
                        holder.tv_english.setText(ayatTopicModels.get(position).getEnglishText());

                        break;
                    case "Malay":
                        holder.tv_english.setText(ayatTopicModels.get(position).getMalayText());
                        break;
                    case "Indonesian":
                        holder.tv_english.setText(ayatTopicModels.get(position).getIndonesianText());
                        break;
                    case "Urdu":
                        holder.tv_english.setText(ayatTopicModels.get(position).getUrduText());
                        break;
                }
                break;
            case "false":
                // With translations off, the translation view is removed from the layout rather
                // than just emptied.
                holder.tv_english.setVisibility(View.GONE);
                break;
        }

        // Size codes map to sp: "0" is 14, "1" is 28, "2" is 40 and "3" is 48, and any other code
        // keeps the size from the layout. With the defaults the Arabic text is 28sp and the
        // translation 14sp.
        switch (quranFontSize) {
            case "0":
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
                break;
            case "1":
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP,28);
                break;
            case "2":
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP,40f);
                break;
            case "3":
                holder.tv_arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP,48f);
                break;
        }
        switch (translationFontSize) {
            case "0":
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
                break;
            case "1":
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP,28f);
                break;
            case "2":
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP,40f);
                break;
            case "3":
                holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP,48f);
                break;
        }

        // Font codes "0" to "6" each select a typeface file from assets/fonts. The default "1"
        // gives noorehira.ttf, and an unknown code keeps the layout's typeface. createFromAsset
        // loads the file again on every bind.
        switch (quranFont){
            case "0":
                myCustomFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/nassim.ttf");
                holder.tv_arabic.setTypeface(myCustomFont);
                break;
            case "1":
                myCustomFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/noorehira.ttf");
                holder.tv_arabic.setTypeface(myCustomFont);
                break;
            case "2":
                myCustomFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/btehran.ttf");
                holder.tv_arabic.setTypeface(myCustomFont);
                break;
            case "3":
                myCustomFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/al_qalam_quran.ttf");
                holder.tv_arabic.setTypeface(myCustomFont);
                break;
            case "4":
                myCustomFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/al_qalam.ttf");
                holder.tv_arabic.setTypeface(myCustomFont);
                break;
            case "5":
                myCustomFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/saleem.ttf");
                holder.tv_arabic.setTypeface(myCustomFont);
                break;
            case "6":
                myCustomFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/ScheherazadeRegOT.ttf");
                holder.tv_arabic.setTypeface(myCustomFont);
                break;
        }


        // The toast fires each time the highlighted row is bound, so scrolling it away and back
        // shows it again.
        if (ayatNumber==position){
            holder.root.setBackgroundColor(Color.parseColor("#eeeeee"));
            Toast.makeText(mContext,"Ayah Number: "+ayatNumber,Toast.LENGTH_SHORT).show();
        }
        else {
            holder.root.setBackgroundColor(Color.WHITE);
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds and shows a new CustomDialogClass, and nothing about the tapped
                // verse is passed to it.
                CustomDialogClass cdd=new CustomDialogClass(mContext);
                cdd.show();
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_aya, tv_arabic, tv_english;
        LinearLayout root;


        public ViewHolder(View itemView) {
            super(itemView);

            this.tv_aya = (TextView) itemView.findViewById(R.id.tv_aya);
            this.tv_arabic = (TextView) itemView.findViewById(R.id.tv_arabic);
            this.tv_english = (TextView) itemView.findViewById(R.id.tv_english);
            this.root = (LinearLayout) itemView.findViewById(R.id.root);

        }
    }
}
