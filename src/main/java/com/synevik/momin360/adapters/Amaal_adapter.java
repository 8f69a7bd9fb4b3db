/*
 * Shows a numbered list of AmaalModel titles in the list_onelabelswitharrow layout and opens
 * AmaalDetailsActivity for the tapped item. A search screen can swap in a narrower list through
 * filterList. Counting, binding and clicks all read the current list, so numbering restarts at 1
 * within a filtered result.
 */
package com.synevik.momin360.adapters;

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
import com.synevik.momin360.activities.AmaalDetailsActivity;
import com.synevik.momin360.models.AmaalModel;

import java.util.ArrayList;

public class Amaal_adapter extends RecyclerView.Adapter<Amaal_adapter.ViewHolder> {


    /**
     * The list currently shown; filterList replaces it rather than merging into it.
     */
    ArrayList<AmaalModel> amaalModels;
    private ArrayList<AmaalModel> mFilteredList;
    Context mContext;

    public Amaal_adapter(ArrayList<AmaalModel> amaalModels, Context mContext) {
        this.amaalModels = amaalModels;
        this.mContext = mContext;
        this.mFilteredList = amaalModels;


    }

    @Override
    public Amaal_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_onelabelswitharrow, parent, false);
        Amaal_adapter.ViewHolder viewHolder = new Amaal_adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return amaalModels.size();
    }

    /**
     * Replaces the shown list with filteredList and redraws every row. An empty list leaves no
     * rows, and passing the first list again restores the full view.
     */
    public void filterList(ArrayList<AmaalModel> filteredList) {
        this.amaalModels = filteredList;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(Amaal_adapter.ViewHolder holder, final int position) {

        // Row numbers are one-based, so position 0 shows "1" and position 9 shows "10".
        Integer count = position + 1;
        holder.tv_counter.setText(count + "");
        holder.tv_title.setText(amaalModels.get(position).getTitle());
        // Fonts are looked up through ResourcesCompat on every bind: cocon_regular for the counter
        // and lato_regular for the title.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext,R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext,R.font.lato_regular));




        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five extras are read from amaalModels at tap time, so they come from
                // whichever list is current when the row is clicked. The detail screen gets plain
                // strings, not the model. FLAG_ACTIVITY_NEW_TASK lets this start from a
                // non-Activity context.
                Intent intent = new Intent(mContext, AmaalDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("arabic", amaalModels.get(position).getArabic_translation());
                intent.putExtra("eng", amaalModels.get(position).getEng_translation());
                intent.putExtra("urdu", amaalModels.get(position).getUrdu_translation());
                intent.putExtra("desc", amaalModels.get(position).getDescription());
                intent.putExtra("title", amaalModels.get(position).getTitle());

                mContext.startActivity(intent);

            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_counter, tv_title;
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tv_counter = (TextView) itemView.findViewById(R.id.tv_counter);
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.root = (LinearLayout) itemView.findViewById(R.id.root);

        }
    }
}
