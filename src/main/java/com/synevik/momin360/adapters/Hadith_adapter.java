/*
 * Lists hadith topics as numbered rows and opens HadithDetailActivity for the tapped topic,
 * passing its title and the adapter's type string as extras. The type comes from the constructor
 * and is the same for every row. filterList can replace the list that count, binding and clicks
 * all read.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.HadithDetailActivity;
import com.synevik.momin360.models.HadithTopicModel;

import java.util.ArrayList;
import java.util.List;

public class Hadith_adapter extends RecyclerView.Adapter<Hadith_adapter.ViewHolder> {
    List<HadithTopicModel> hadithTopicModels;
    Context mContext;
   String type;
    private List<HadithTopicModel> mFilteredList;


    public Hadith_adapter(List<HadithTopicModel> hadithTopicModels,String type, Context mContext) {
        this.hadithTopicModels = hadithTopicModels;
        this.mContext = mContext;
        this.type=type;
        this.mFilteredList = hadithTopicModels;

    }

    @NonNull
    @Override
    public Hadith_adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        return new Hadith_adapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return hadithTopicModels.size();
    }

    /**
     * The new list is used by reference and every row is rebound, so numbering restarts at 1.
     */
    public void filterList(ArrayList<HadithTopicModel> filterdNames) {
        this.hadithTopicModels = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Hadith_adapter.ViewHolder holder, int position) {
        // One-based counter, e.g. position 2 shows "3".
        Integer p=position;
        p=p+1;
        holder.tv_counter.setText(String.valueOf(p));
        holder.tv_title.setText(hadithTopicModels.get(position).getTitle());

        // Fonts are reapplied on every bind because holders are recycled across rows.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HadithDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title",hadithTopicModels.get(position).getTitle());
                intent.putExtra("type",type);
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root;
        public TextView tv_counter, tv_title;

        /**
         * Caches the counter, title and root views found in list_onelabelswitharrow, the same
         * layout the Dua and Haj lists inflate.
         */
        public ViewHolder(View view){
            super(view);

            tv_counter = (TextView) view.findViewById(R.id.tv_counter);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            root = (LinearLayout) view.findViewById(R.id.root);
        }

    }


}
