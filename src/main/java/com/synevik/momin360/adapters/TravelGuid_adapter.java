/*
 * Lists travel guide entries by number and title, and on tap opens NAhjulBalaghaDetailActivity
 * with three texts plus a label for each of three buttons. The values go under keys that differ
 * from their content: "arabic" carries the Arabic translation, "farsi" the English description and
 * "urdu" the English translation. filterList swaps in a new list and redraws all rows.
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
import com.synevik.momin360.activities.NAhjulBalaghaDetailActivity;
import com.synevik.momin360.models.TravelGuidModel;

import java.util.ArrayList;
import java.util.List;

public class TravelGuid_adapter extends RecyclerView.Adapter<TravelGuid_adapter.ViewHolder> {
    Context mContext;
    List<TravelGuidModel> travelGuidModels;
    private List<TravelGuidModel> mFilteredList;

    public TravelGuid_adapter(List<TravelGuidModel> travelGuidModels, Context mContext) {
        this.travelGuidModels = travelGuidModels;
        this.mContext = mContext;
        this.mFilteredList = travelGuidModels;
    }

    @Override
    public int getItemCount() {
        return travelGuidModels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference rather than copying into it, so the caller's list becomes the
     * adapter's; notifyDataSetChanged rebinds every visible row.
     */
    public void filterList(ArrayList<TravelGuidModel> filteredList){
        travelGuidModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are numbered from 1: position 0 shows "1", position 4 shows "5".
        Integer counter = position+1;
        holder.tv_counter.setText(counter+"");
        holder.tv_title.setText(travelGuidModels.get(position).getTitle());
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(mContext, NAhjulBalaghaDetailActivity.class);
                // The adapter's context need not be an Activity, and starting an activity from a
                // non-Activity context requires the new-task flag.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Each value is prefixed with "" so a string is always sent; a null field arrives
                // as the text "null".
                i.putExtra("arabic", "" + travelGuidModels.get(position).getArabic_translation());
                i.putExtra("farsi", "" + travelGuidModels.get(position).getEng_desc());
                i.putExtra("urdu", "" + travelGuidModels.get(position).getEng_translation());
                // The button labels are fixed text sent with every entry; they are not read from
                // the model.
                i.putExtra("btn1", "Arabic");
                i.putExtra("btn2", "English");
                i.putExtra("btn3", "Description");
                i.putExtra("title", ""+travelGuidModels.get(position).getTitle());

                mContext.startActivity(i);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter,tv_title;
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_counter = itemView.findViewById(R.id.tv_counter);
            tv_title = itemView.findViewById(R.id.tv_title);
            root=itemView.findViewById(R.id.root);
        }
    }
}
