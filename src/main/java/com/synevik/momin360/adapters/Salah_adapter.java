/*
 * Shows a numbered list of Salah entries by title. A tap opens SalahDetailActivity with the
 * entry's file name and title. filterList replaces the backing list and redraws every row, so the
 * row count and the data each row shows come from the list set most recently.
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
import com.synevik.momin360.activities.SalahDetailActivity;
import com.synevik.momin360.models.SalahModel;

import java.util.ArrayList;
import java.util.List;

public class Salah_adapter extends RecyclerView.Adapter<Salah_adapter.ViewHolder> {

    List<SalahModel> salahModels;
    private List<SalahModel> mFilteredList;
    Context mContext;

    public Salah_adapter(List<SalahModel> salahModels, Context mContext) {
        this.salahModels = salahModels;
        this.mContext = mContext;
        mFilteredList = salahModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View linearLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        ViewHolder vh = new ViewHolder(linearLayout);
        return vh;
    }

    @Override
    public int getItemCount() {
        return salahModels.size();
    }

    /**
     * Swaps in the caller's list, which is not copied, and calls notifyDataSetChanged so every
     * visible row rebinds from it.
     */
    public void filterList(ArrayList<SalahModel> filteredList) {
        this.salahModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The counter is one-based: position 0 shows 1.
        Integer counter = position + 1;
        holder.tv_counter.setText("" + counter);
        holder.tv_title.setText(salahModels.get(position).getTitle());


        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SalahDetailActivity.class);
                // NEW_TASK is needed if mContext is an application or other non-Activity context,
                // because Android throws when such a context starts an activity without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only a file name and a title are handed over, and loading the content is left to
                // SalahDetailActivity.
                intent.putExtra("file_name", salahModels.get(position).getFile_name());
                intent.putExtra("title", salahModels.get(position).getTitle());
                mContext.startActivity(intent);

            }
        });


    }


    /**
     * Caches the counter, the title and the clickable LinearLayout root from
     * list_onelabelswitharrow.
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
