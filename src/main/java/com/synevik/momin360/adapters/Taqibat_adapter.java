/*
 * Lists taqibat entries with a running number and a title. Tapping an entry opens
 * NAhjulBalaghaDetailActivity with the entry's three texts and three button labels. filterList
 * swaps the list that the count, binds and clicks read, then redraws all rows.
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
import com.synevik.momin360.models.TaqibatModel;

import java.util.ArrayList;
import java.util.List;

public class Taqibat_adapter  extends RecyclerView.Adapter<Taqibat_adapter.ViewHolder>{
    /**
     * Rows and click extras are read from this list; filterList replaces it.
     */
    List<TaqibatModel> taqibatModels;
    Context mContext;
    private List<TaqibatModel> mFilteredList;

    public Taqibat_adapter(List<TaqibatModel> taqibatModels, Context mContext) {
        this.taqibatModels = taqibatModels;
        this.mContext = mContext;
        this.mFilteredList=taqibatModels;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return taqibatModels.size();
    }


    public void filterList(ArrayList<TaqibatModel>  filterdNames) {
        this.taqibatModels = filterdNames;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The number is position plus one, so after filtering it counts visible rows, not original
        // entries.
        Integer counter=position + 1;
        holder.tv_counter.setText(counter+"");
        holder.tv_title.setText(taqibatModels.get(position).getTitle());

        // Both fonts are set on every bind, so a reused row always gets the same styling.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets fixed extra keys: arabic carries the Arabic translation,
                // farsi the English description and urdu the English translation, while btn1 to
                // btn3 carry the labels Arabic, English and Description.
                Intent intent=new Intent(mContext,NAhjulBalaghaDetailActivity.class);
                // The new-task flag lets the start work even when mContext is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("arabic",taqibatModels.get(position).getArabic_translation());
                intent.putExtra("farsi",taqibatModels.get(position).getEng_desc());
                intent.putExtra("urdu",taqibatModels.get(position).getEng_translation());
                intent.putExtra("btn1","Arabic");
                intent.putExtra("btn2","English");
                intent.putExtra("btn3","Description");
                intent.putExtra("title",taqibatModels.get(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Caches the counter, title and clickable root views of one row, found once when the row is
     * inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_counter,tv_title;
        LinearLayout root;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_counter =itemView.findViewById(R.id.tv_counter);
            tv_title =itemView.findViewById(R.id.tv_title);
            root=itemView.findViewById(R.id.root);

        }
    }
}
