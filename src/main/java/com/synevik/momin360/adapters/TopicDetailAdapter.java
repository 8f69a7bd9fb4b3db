/*
 * Lists topic results, one numbered row per verse reference. Each bind opens the Quran database
 * through DatabaseAccessQuran.getInstance and looks up the surah name for the row's surah id,
 * shown as the title, with the Juzz and verse as the subtitle. Tapping a row starts
 * ReadingTopicActivity with that surah id, verse id and name. filterList swaps in a new list and
 * redraws every row, which repeats the lookup for each visible row.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.ReadingTopicActivity;
import com.synevik.momin360.database.DatabaseAccessQuran;
import com.synevik.momin360.models.SurahNameModel;
import com.synevik.momin360.models.TopicDetailModel;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailAdapter extends RecyclerView.Adapter<TopicDetailAdapter.ViewHolder> {
    Context mContext;
    List<SurahNameModel> surahNameModelList;
    List<TopicDetailModel> topicDetailModels;
    int count=0;

    public TopicDetailAdapter(List<TopicDetailModel> topicDetailModels, Context mContext) {
        this.topicDetailModels = topicDetailModels;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return topicDetailModels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_twolabelswitharrow, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference rather than copying into it, so the caller's list becomes the
     * adapter's; notifyDataSetChanged rebinds every visible row.
     */
    public void filterList(ArrayList<TopicDetailModel> filteredList){
        topicDetailModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Rows are numbered from 1: position 0 shows "1", position 9 shows "10".
        Integer counter = position+1;
        holder.tv_counter.setText(counter+"");
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        String surahNum=topicDetailModels.get(position).getSurahId();
        DatabaseAccessQuran databaseAccessQuran= DatabaseAccessQuran.getInstance(mContext);
        databaseAccessQuran.open();
        Log.e("position",position+"");

            // Only the first entry of the result is used, so the lookup must return at least one
            // entry for this surah id, or get(0) throws.
            surahNameModelList=databaseAccessQuran.getSurahName(surahNum,"4");

            // For a model with para id 3 and verse id 7 the subtitle becomes "Juzz: 3, Verse: 7".
            String Juz="Juzz: "+topicDetailModels.get(position).getParaId();
            String Verse_="Verse: "+topicDetailModels.get(position).getVerseId();

        holder.tv_title.setText(surahNameModelList.get(0).getSurahName());
        holder.tv_subtitle.setText(Juz+", "+Verse_);
        holder.btnRight.setImageResource(R.drawable.ic_baseline_arrow_forward);
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_bold));
        holder.tv_subtitle.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        // Keep this row's surah name; the shared list is replaced by later binds
        final String surahName = surahNameModelList.get(0).getSurahName();
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(mContext, ReadingTopicActivity.class);
                // The adapter's context need not be an Activity, and starting an activity from a
                // non-Activity context requires the new-task flag.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The ids are sent as strings; prefixing "" turns any value, even null, into text,
                // so a null id arrives as "null".
                i.putExtra("surat_id", "" + topicDetailModels.get(position).getSurahId());
                i.putExtra("ayat_id", "" + topicDetailModels.get(position).getVerseId());
                i.putExtra("title", surahName);
                mContext.startActivity(i);

            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter,tv_title, tv_subtitle;
        LinearLayout root;
        ImageView btnRight;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_counter = itemView.findViewById(R.id.tv_counter);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            btnRight= itemView.findViewById(R.id.btnRight);
            root=itemView.findViewById(R.id.root);
        }
    }
}
