/*
 * Shows a read-only list of hadith entries, one hadith_detail_list_item row per HadithModel, with
 * its title, verse detail and reference in three text views; rows have no click handling.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.models.HadithModel;

import java.util.List;

public class Hadith_Details_adapter extends RecyclerView.Adapter<Hadith_Details_adapter.ViewHolder> {
    List<HadithModel> hadithTopicModels;
    Context mContext;

    /**
     * The list is kept by reference and the row count follows its size, so an empty list shows no
     * rows.
     */
    public Hadith_Details_adapter(List<HadithModel> hadithTopicModels, Context mContext) {
        this.hadithTopicModels = hadithTopicModels;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Hadith_Details_adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hadith_detail_list_item, parent, false);
        return new Hadith_Details_adapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return hadithTopicModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Hadith_Details_adapter.ViewHolder holder, int position) {
        // Every bind sets all three texts, since a recycled holder still shows the previous row's
        // values.
        holder.tv_verse_by.setText(hadithTopicModels.get(position).getTitle());
        holder.tv_verse_detail.setText(hadithTopicModels.get(position).getVerse_detail());
        holder.tv_verse_ref.setText(hadithTopicModels.get(position).getVerse_ref());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_verse_by, tv_verse_detail, tv_verse_ref;

        /**
         * Finds the three text views once per inflated row so binding only has to set text.
         */
        public ViewHolder(View view){
            super(view);
            tv_verse_by = (TextView) view.findViewById(R.id.tv_verse_by);
            tv_verse_detail = (TextView) view.findViewById(R.id.tv_verse_detail);
            tv_verse_ref = (TextView) view.findViewById(R.id.tv_verse_ref);
        }

    }
}
