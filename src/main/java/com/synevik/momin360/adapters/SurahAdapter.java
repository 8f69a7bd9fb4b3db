/*
 * Shows the list of surahs. Each row has a running number, English and Arabic names, verse count,
 * juz and a Medina or Mecca label. filterList swaps the list that the count, binds and clicks
 * read, then redraws all rows. Tapping a row opens ReadingActivity with the surah's id and an
 * Arabic title as extras. It then shows the static progress bar of QuranActivity, so a tap relies
 * on that field being set.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.QuranActivity;
import com.synevik.momin360.activities.ReadingActivity;
import com.synevik.momin360.models.SurahModel;

import java.util.ArrayList;
import java.util.List;

public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.ViewHolder> {
    /**
     * Rows are read from this list; filterList replaces it.
     */
    List<SurahModel> surahModels;
    Context mContext;
    private List<SurahModel> surahModelList;

    public SurahAdapter(List<SurahModel> surahModels, Context mContext) {
        this.surahModels = surahModels;
        this.mContext = mContext;
        this.surahModelList = surahModels;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return surahModels.size();
    }


    public void filterList(ArrayList<SurahModel> filterdNames) {
        this.surahModels = filterdNames;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The shown number is the row position plus one, so in a filtered list it counts visible
        // rows: the third row shows 3 whatever its surah id.
        Integer counter = position + 1;
        holder.tv_counter.setText(counter + "");
        holder.tv_engName.setText(surahModels.get(position).getEngName());
        holder.tv_verses.setText("Verses: " + surahModels.get(position).getVerses());
        holder.tv_arabicName.setText("سورة  " + surahModels.get(position).getArabicName());
        holder.tv_juz.setText("Juz: " + surahModels.get(position).getJuz());

        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_engName.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_bold));
        holder.tv_verses.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));
        holder.tv_arabicName.setTypeface(ResourcesCompat.getFont(mContext, R.font.noorehuda));
        holder.tv_juz.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));
        holder.tv_MeccaOrMedina.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        // The revelation place comes as a string code: 4 shows Medina and 5 shows Mecca; any other
        // code leaves the text the view already had, which for a reused row is the previous
        // surah's label.
        switch (surahModels.get(position).getMeccaOrMedina()) {
            case "4":
                holder.tv_MeccaOrMedina.setText("Medina");
                break;
            case "5":
                holder.tv_MeccaOrMedina.setText("Mecca");
                break;
        }


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextActivity = new Intent(mContext, ReadingActivity.class);
                // The new-task flag lets the start work even when mContext is not an activity.
                nextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Sends the model's id rather than the shown counter, so a filtered list still
                // opens the tapped surah; the id travels as a string.
                nextActivity.putExtra("surahNumber", surahModels.get(position).getId() + "");
                nextActivity.putExtra("title","سورة "+ surahModels.get(position).getArabicName());
                mContext.startActivity(nextActivity);
                // Made visible right after the reader is started, so the list screen shows
                // progress while the next activity comes up.
                QuranActivity.progressBar.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Caches the six text views and the clickable root of one row, found once when the row is
     * inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter, tv_engName, tv_verses, tv_arabicName, tv_MeccaOrMedina, tv_juz;
        RelativeLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_counter = itemView.findViewById(R.id.tv_counter);
            tv_engName = itemView.findViewById(R.id.tv_engName);
            tv_MeccaOrMedina = itemView.findViewById(R.id.tv_MeccaOrMedina);
            tv_verses = itemView.findViewById(R.id.tv_verses);
            tv_arabicName = itemView.findViewById(R.id.tv_arabicName);
            tv_juz = itemView.findViewById(R.id.tv_juz);
            root = itemView.findViewById(R.id.root);

        }
    }
}
