/*
 * Lists Sistani entries with a one-based counter and a title whose font is chosen from the entry's
 * language code. A tap opens SistaniDetailsActivity with the title and a key built from the
 * language code and the row position. filterList replaces the backing list and redraws all rows,
 * which also changes the positions those keys are built from.
 */
package com.synevik.momin360.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.SistaniDetailsActivity;
import com.synevik.momin360.models.SistaniModel;

import java.util.ArrayList;
import java.util.List;

public class SistaniAdapter extends RecyclerView.Adapter<SistaniAdapter.ViewHolder> {

    List<SistaniModel> sistaniModels;
    private List<SistaniModel> mFilteredList;
    Context mContext;

    public SistaniAdapter(List<SistaniModel> sistaniModels, Context mContext) {
        this.sistaniModels = sistaniModels;
        this.mContext = mContext;
        mFilteredList = sistaniModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View linearLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        ViewHolder vh = new ViewHolder(linearLayout);
        return vh;
    }

    @Override
    public int getItemCount() {
        return sistaniModels.size();
    }

    /**
     * Swaps in the caller's list and rebinds all rows, and getItemCount then reports the new
     * list's size.
     */
    public void filterList(ArrayList<SistaniModel> filteredList) {
        this.sistaniModels = filteredList;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The expression is evaluated left to right, so the integer sum happens before the string
        // is made: position 2 shows "3", not "21".
        holder.tv_counter.setText(position + 1 + "");
        holder.tv_title.setText(sistaniModels.get(position).getTitle());


        // Calling equals on the string literal keeps a null lang from throwing. A null lang, or
        // any code other than en or ar, falls through to the alvi font.
        String lang = sistaniModels.get(position).getLang();
        // setTextSize with a plain number is in scaled pixels, so titles show at 20sp. It is set
        // on every bind, so every row ends up at that size.
        holder.tv_title.setTextSize(20);
        if ("en".equals(lang)) {
            holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));
        } else if ("ar".equals(lang)) {
            holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.noorehuda));
        } else {
            holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.alvi));
        }
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SistaniDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The lang extra joins the language code and the current position. For example,
                // code "ur" at position 4 sends "ur_4". Because position indexes the list
                // currently bound, the same entry can send a different suffix after filterList.
                intent.putExtra("lang", sistaniModels.get(position).getLang() + "_" + position);
                intent.putExtra("title", sistaniModels.get(position).getTitle());
                mContext.startActivity(intent);

            }
        });


    }


    /**
     * Holds the counter, the title and the clickable LinearLayout root. root must be a
     * LinearLayout in list_onelabelswitharrow, or the cast in the constructor throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter;
        public TextView tv_title;
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_counter = (TextView) itemView.findViewById(R.id.tv_counter);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);

            root = (LinearLayout) itemView.findViewById(R.id.root);

        }
    }
}
