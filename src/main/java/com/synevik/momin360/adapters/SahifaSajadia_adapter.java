/*
 * Lists Sahifa Sajadia entries by title with a one-based counter. Tapping an entry opens
 * NAhjulBalaghaDetailActivity with three text versions of it and three button captions, all sent
 * as Intent extras. filterList replaces the list that rows are read from and redraws every row.
 * The click handler looks up its item with the position captured at bind time.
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
import com.synevik.momin360.models.SahifaSajadiaModel;

import java.util.ArrayList;
import java.util.List;

public class SahifaSajadia_adapter extends RecyclerView.Adapter<SahifaSajadia_adapter.ViewHolder> {

    List<SahifaSajadiaModel> sahifaSajadiaModels;
    private List<SahifaSajadiaModel> mFilteredList;
    Context mContext;

    public SahifaSajadia_adapter(List<SahifaSajadiaModel> sahifaSajadiaModels, Context mContext) {
        this.sahifaSajadiaModels = sahifaSajadiaModels;
        this.mContext = mContext;
        mFilteredList = sahifaSajadiaModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View linearLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        ViewHolder vh = new ViewHolder(linearLayout);
        return vh;
    }

    @Override
    public int getItemCount() {
        return sahifaSajadiaModels.size();
    }

    /**
     * Points the adapter at the caller's filtered list and rebinds all rows. An empty list shows
     * nothing, and getItemCount follows the new list's size.
     */
    public void filterList(ArrayList<SahifaSajadiaModel> filteredList) {
        this.sahifaSajadiaModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Integer counter = position + 1;
        holder.tv_counter.setText("" + counter);
        holder.tv_title.setText(sahifaSajadiaModels.get(position).getTitle());


        // Both fonts are reapplied on every bind so that recycled rows never keep a different
        // typeface.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NAhjulBalaghaDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Keys and getters pair as written: arabic takes getText, farsi takes getText_sh,
                // and urdu takes getText_f. The keys must match those the detail activity reads.
                intent.putExtra("arabic", sahifaSajadiaModels.get(position).getText());
                intent.putExtra("farsi", sahifaSajadiaModels.get(position).getText_sh());
                intent.putExtra("urdu", sahifaSajadiaModels.get(position).getText_f());
                // The captions btn1 to btn3 are fixed strings, the same for every entry, unlike
                // the per-entry text extras above.
                intent.putExtra("btn1", "Arabic");
                intent.putExtra("btn2", "Urdu");
                intent.putExtra("btn3", "Description");
                intent.putExtra("title", sahifaSajadiaModels.get(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }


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
