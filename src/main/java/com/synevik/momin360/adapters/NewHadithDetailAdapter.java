/*
 * Lists the hadiths of one book, with each row showing the hadith number, its status and its text
 * in a single language. The constructor stores the language string in lang, and each bind reads it
 * to choose whether the English, Urdu or Arabic field of the NewHadithDetailModel fills the detail
 * view.
 */
package com.synevik.momin360.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.models.NewHadithDetailModel;

import java.util.List;

public class NewHadithDetailAdapter extends RecyclerView.Adapter<NewHadithDetailAdapter.ViewHolder> {

    List<NewHadithDetailModel> hadithTopicModels;
    Context mContext;
    String lang;

    public NewHadithDetailAdapter(List<NewHadithDetailModel> hadithTopicModels, String lang, Context mContext) {
        this.hadithTopicModels = hadithTopicModels;
        this.lang = lang;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View MyholderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hadith_detail_list_item2, parent, false);
        ViewHolder vh = new ViewHolder(MyholderView);
        return vh;
    }

    @Override
    public int getItemCount() {
        return hadithTopicModels.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The labels are built by string concatenation, hence the SetTextI18n suppression. For
        // example, an hNum of 12 shows "Hadees No # 12".
        holder.tv_hadith_num.setText("Hadees No # " + hadithTopicModels.get(position).gethNum());
        holder.tv_hadith_status.setText("Status: " + hadithTopicModels.get(position).gethStatus());

        // lang is compared without regard to case against english, urdu and arabic, and any other
        // value sets no detail text in this bind.
        if (lang.equalsIgnoreCase("english")) {
            // Only the English branch checks for empty text and shows a placeholder message
            // instead. Urdu and Arabic text is shown as it comes, even when empty.
            if (hadithTopicModels.get(position).getEnglish().isEmpty()) {
                holder.tv_hadith_detail.setText("English Translation Not Available");
            } else {
                holder.tv_hadith_detail.setText(hadithTopicModels.get(position).getEnglish());
            }
        } else if (lang.equalsIgnoreCase("urdu")) {
            holder.tv_hadith_detail.setText(hadithTopicModels.get(position).getUrdu());
        } else if (lang.equalsIgnoreCase("arabic")) {
            holder.tv_hadith_detail.setText(hadithTopicModels.get(position).getArabic());
        }

    }


    /**
     * Holds the views that onBindViewHolder fills, looked up by id in hadith_detail_list_item2
     * when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_book_name;
        public TextView tv_hadith_num;
        public TextView tv_hadith_status;
        public TextView tv_hadith_detail;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_hadith_detail = (TextView) itemView.findViewById(R.id.tv_hadith_detail);
            tv_hadith_num = (TextView) itemView.findViewById(R.id.tv_hadith_num);
            tv_hadith_status = (TextView) itemView.findViewById(R.id.tv_hadith_status);


        }
    }
}
