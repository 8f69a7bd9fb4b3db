/*
 * Lists Nahjul Balagha items as cards with a title and a second title, and opens
 * NAhjulBalaghaDetailActivity for the tapped card. That activity receives three texts under
 * arabic, farsi and urdu plus button labels Arabic, Urdu and Farsi. The Haj list fills these same
 * keys with other content. filterList swaps the list that count, binding and clicks read.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.NAhjulBalaghaDetailActivity;
import com.synevik.momin360.models.NahjulBalaghaModel;

import java.util.ArrayList;
import java.util.List;

public class NahjulBalagha_adapter extends RecyclerView.Adapter<NahjulBalagha_adapter.ViewHolder> {
    List<NahjulBalaghaModel> nahjulBalaghaModels;
    Context mContext;

    private List<NahjulBalaghaModel> mFilteredList;



    public NahjulBalagha_adapter(List<NahjulBalaghaModel> nahjulBalaghaModels, Context mContext) {
        this.nahjulBalaghaModels = nahjulBalaghaModels;
        this.mContext = mContext;
        this.mFilteredList = nahjulBalaghaModels;

    }

    @NonNull
    @Override
    public NahjulBalagha_adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nahjulbalgha_list_item, parent, false);
        return new NahjulBalagha_adapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return nahjulBalaghaModels.size();
    }

    /**
     * Takes the given list by reference and rebinds every card.
     */
    public void filterList(ArrayList<NahjulBalaghaModel> filterdNames) {
        this.nahjulBalaghaModels = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull NahjulBalagha_adapter.ViewHolder holder, int position) {
        holder.tv_title.setText(nahjulBalaghaModels.get(position).getTitle());
        holder.tv_atitle.setText(nahjulBalaghaModels.get(position).getAtitle());

        // Both titles use the alvi font and VIEW_END alignment, which puts text at the right edge
        // in a left-to-right layout and the left edge in a right-to-left one; sizes 25 and 20 are
        // in scaled pixels.
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.alvi));
        holder.tv_title.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        holder.tv_title.setTextSize(25);

        holder.tv_atitle.setTypeface(ResourcesCompat.getFont(mContext, R.font.alvi));
        holder.tv_atitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        holder.tv_atitle.setTextSize(20);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NAhjulBalaghaDetailActivity.class);
                // Lets the activity start from a non-Activity Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Note the key pairing: farsi carries getTextfakhotbe and urdu carries getTextfa.
                intent.putExtra("arabic",nahjulBalaghaModels.get(position).getTextar());
                intent.putExtra("farsi",nahjulBalaghaModels.get(position).getTextfakhotbe());
                intent.putExtra("urdu",nahjulBalaghaModels.get(position).getTextfa());
                intent.putExtra("btn1","Arabic");
                intent.putExtra("btn2","Urdu");
                intent.putExtra("btn3","Farsi");
                intent.putExtra("title",nahjulBalaghaModels.get(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView root;
        public TextView tv_atitle, tv_title;

        public ViewHolder(View view){
            super(view);

            tv_atitle = (TextView) view.findViewById(R.id.tv_atitle);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            // The root must be a CardView in nahjulbalgha_list_item, or this cast throws
            // ClassCastException.
            root = (CardView) view.findViewById(R.id.root);
        }

    }


}
