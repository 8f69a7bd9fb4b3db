/*
 * Shows a list of titled entries in a RecyclerView, one text row per SistaniModel. The font
 * follows each entry's language code and the text size follows the reading_fonts_size preference.
 * The constructor stores the list and onCreateViewHolder inflates list_item6. onBindViewHolder
 * restyles the row on every bind, so a reused row is fully reset. filterList swaps the list that
 * the count and binds read, then redraws every row. Rows whose title holds a question marker get a
 * grey background and black text, and all other rows get white with dark grey text.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.models.SistaniModel;

import java.util.ArrayList;
import java.util.List;

public class SistaniDetailsAdapter extends RecyclerView.Adapter<SistaniDetailsAdapter.ViewHolder>{

    /**
     * The list that getItemCount and onBindViewHolder read; filterList replaces it with another
     * list.
     */
    List<SistaniModel> sistaniDetailModels;
    Context mContext;
    private List<SistaniModel> mFilteredList;

    public SistaniDetailsAdapter(List<SistaniModel> sistaniDetailModels, Context mContext) {
        this.sistaniDetailModels = sistaniDetailModels;
        this.mContext = mContext;
        this.mFilteredList=sistaniDetailModels;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item6, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sistaniDetailModels.size();
    }


    /**
     * Replaces the shown list with the list the caller built and asks for a full redraw, since no
     * finer change notices are sent.
     */
    public void filterList(ArrayList<SistaniModel>  filterdNames) {
        this.sistaniDetailModels = filterdNames;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A language of en uses Lato and ar uses Noorehuda; any other value, null included, falls
        // to Alvi, because equals is called on the constant.
        String lang=sistaniDetailModels.get(position).getLang();

        // Fallback size of 20 scaled units; it stays only when the saved size preference is not
        // one of 0 to 3, since the switch at the end overrides it.
        holder.tv_questioAnswers.setTextSize(20);
        if("en".equals(lang)){
            holder.tv_questioAnswers.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));
        }else if("ar".equals(lang)){
            holder.tv_questioAnswers.setTypeface(ResourcesCompat.getFont(mContext, R.font.noorehuda));
        }else{

            holder.tv_questioAnswers.setTypeface(ResourcesCompat.getFont(mContext, R.font.alvi));
        }

        if (position%2 == 0)
        {
            holder.root.setBackgroundColor(Color.parseColor("#eeeeee"));

        }

        // A title containing Question, سوال or السؤال followed by a space counts as a question
        // row; both branches set background and text colour, so a reused row never keeps the
        // previous entry's colours.
        if ((sistaniDetailModels.get(position).getTitle().contains("Question "))||(sistaniDetailModels.get(position).getTitle().contains("سوال "))
        ||(sistaniDetailModels.get(position).getTitle().contains("السؤال ")))
        {          holder.root.setBackgroundColor(Color.parseColor("#eeeeee"));
            holder.tv_questioAnswers.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        else
        {
            holder.root.setBackgroundColor(Color.WHITE);
            holder.tv_questioAnswers.setTextColor(ContextCompat.getColor(mContext, R.color.gray_darkest));
        }

        holder.tv_questioAnswers.setText(sistaniDetailModels.get(position).getTitle());

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The size is saved as a string; with nothing saved it reads as 1, which maps to 28 sp
        // below.
        String textSize=PreferenceManager.getDefaultSharedPreferences(mContext).getString("reading_fonts_size","1");
        Integer sizeNumber=-1;
        switch (textSize){

            case "0":
                sizeNumber=0;
                break;
            case "1":
                sizeNumber=1;
                break;
            case "2":
                sizeNumber=2;
                break;
            case "3":
                sizeNumber=3;
                break;

        }

        // Worked case: a saved 2 gives sizeNumber 2 and 40 sp; an unknown string leaves -1, no
        // case matches and the earlier 20 stays.
        switch (sizeNumber){

            case 0:
                holder.tv_questioAnswers.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case 1:
                holder.tv_questioAnswers.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;

            case 2:
                holder.tv_questioAnswers.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                break;

            case 3:
                holder.tv_questioAnswers.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
                break;
        }

    }



    /**
     * Holds the row's text view and root layout, looked up once per inflated row so binds do not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_questioAnswers;
        RelativeLayout root;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_questioAnswers =itemView.findViewById(R.id.questioAnswers);
            root=itemView.findViewById(R.id.root);

        }
    }
}
