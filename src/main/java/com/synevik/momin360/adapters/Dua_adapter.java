/*
 * Lists duas as numbered rows and opens AmaalDetailsActivity for the tapped one. It passes the
 * dua's Arabic, English and Urdu translations, description and title as extras under the keys
 * arabic, eng, urdu, desc and title. The row count, titles and extras all read duaModels, which
 * filterList can swap for another list.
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
import com.synevik.momin360.activities.AmaalDetailsActivity;
import com.synevik.momin360.models.DuaModel;

import java.util.ArrayList;
import java.util.List;

public class Dua_adapter extends RecyclerView.Adapter<Dua_adapter.ViewHolder> {
    List<DuaModel> duaModels;
    Context mContext;

    private List<DuaModel> mFilteredList;


    public Dua_adapter(List<DuaModel> duaModels, Context mContext) {
        this.duaModels = duaModels;
        this.mContext = mContext;
        this.mFilteredList = duaModels;

    }

    @NonNull
    @Override
    public Dua_adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        return new Dua_adapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return duaModels.size();
    }

    /**
     * Replaces the shown list by reference and rebinds every row; numbering restarts at 1 over the
     * new list.
     */
    public void filterList(ArrayList<DuaModel> filterdNames) {
        this.duaModels = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Dua_adapter.ViewHolder holder, int position) {
        // The counter is one-based: position 0 shows "1", position 4 shows "5".
        Integer p=position;
        p=p+1;
        holder.tv_counter.setText(String.valueOf(p));

        holder.tv_title.setText(duaModels.get(position).getTitle());

        // Fonts are set on each bind because a recycled holder is reused for any row;
        // setTextSize(22) is in scaled pixels.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.noorehira));
        holder.tv_title.setTextSize(22);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AmaalDetailsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when mContext is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("arabic",duaModels.get(position).getArabic_translation());
                intent.putExtra("eng",duaModels.get(position).getEng_translation());
                intent.putExtra("urdu",duaModels.get(position).getUrdu_translation());
                intent.putExtra("desc",duaModels.get(position).getDEscription());
                intent.putExtra("title",duaModels.get(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root;
        public TextView tv_counter, tv_title;

        public ViewHolder(View view){
            super(view);



            tv_counter = (TextView) view.findViewById(R.id.tv_counter);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            root = (LinearLayout) view.findViewById(R.id.root);
        }

    }


}
