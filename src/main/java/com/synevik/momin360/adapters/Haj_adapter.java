/*
 * Lists Haj entries as numbered rows titled by their English name and opens
 * NAhjulBalaghaDetailActivity for the tapped one. The extras reuse the keys arabic, farsi and urdu
 * but fill them with the entry's Arabic text, English description and English translation. Button
 * labels Arabic, English and Description are passed under btn1 to btn3.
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
import com.synevik.momin360.activities.NAhjulBalaghaDetailActivity;
import com.synevik.momin360.models.HajModel;

import java.util.ArrayList;
import java.util.List;

public class Haj_adapter extends RecyclerView.Adapter<Haj_adapter.ViewHolder> {
    List<HajModel> hajModels;
    Context mContext;
    int count=0;
    private List<HajModel> mFilteredList;


    public Haj_adapter(List<HajModel> hajModels, Context mContext) {
        this.hajModels = hajModels;
        this.mContext = mContext;
        this.mFilteredList = hajModels;

    }

    @NonNull
    @Override
    public Haj_adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        return new Haj_adapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return hajModels.size();
    }

    /**
     * Swaps in the given list by reference and rebinds all rows; count, titles and clicks all read
     * hajModels afterwards.
     */
    public void filterList(ArrayList<HajModel> filterdNames) {
        this.hajModels = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Haj_adapter.ViewHolder holder, int position) {
        // The counter is one-based: position 0 shows "1".
        Integer p=position;
        p=p+1;
        holder.tv_counter.setText(String.valueOf(p));

        holder.tv_title.setText(hajModels.get(position).getEng_name());
        // Fonts are set per bind since a recycled holder may come from any row.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same detail activity serves the Nahjul Balagha list, which sends different
                // texts and labels under these keys.
                Intent intent = new Intent(mContext, NAhjulBalaghaDetailActivity.class);
                // Needed so startActivity works when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Every value is read from hajModels at the position captured when the row was
                // bound.
                intent.putExtra("arabic",hajModels.get(position).getArabic());
                intent.putExtra("farsi",hajModels.get(position).getEng_desc());
                intent.putExtra("urdu",hajModels.get(position).getEng_translation());
                intent.putExtra("btn1","Arabic");
                intent.putExtra("btn2","English");
                intent.putExtra("btn3","Description");
                intent.putExtra("title",hajModels.get(position).getEng_name());
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root;
        public TextView tv_counter, tv_title;

        /**
         * Finds the counter, title and root views once per inflated row.
         */
        public ViewHolder(View view){
            super(view);

            tv_counter = (TextView) view.findViewById(R.id.tv_counter);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            root = (LinearLayout) view.findViewById(R.id.root);
        }

    }


}
