/*
 * Lists tasbeeh sub-items as cards, each showing its title. Tapping a card opens
 * TasbeehCounterActivity with the item's counter and title as string extras. The list and context
 * come through the package-private constructor, and the adapter offers no method to replace them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.TasbeehCounterActivity;
import com.synevik.momin360.models.Tasbeeh_SubItem;

import java.util.List;

public class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.SubItemViewHolder> {


    private List<Tasbeeh_SubItem> subItemList;
    Context mContext;

    @NonNull
    @Override
    public SubItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tasbeeh_list_subitem, parent, false);
        return new SubItemViewHolder(view);
    }

    SubItemAdapter(List<Tasbeeh_SubItem> subItemList, Context mContext) {
        this.subItemList = subItemList;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull SubItemViewHolder holder, int position) {
        // Held as final so the click listener set below reads the item bound at this position.
        final Tasbeeh_SubItem subItem = subItemList.get(position);

        holder.tvSubItemTitle.setText(subItem.getSubItemTitle());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are made by concatenating with an empty string, so a number becomes
                // its decimal text and a null becomes the text null; the receiver gets strings,
                // not numbers.
                Intent i=new Intent(mContext,TasbeehCounterActivity.class);
                i.putExtra("counter",subItem.getSubItemCounter()+"");
                i.putExtra("title",subItem.getSubItemTitle()+"");
                // No FLAG_ACTIVITY_NEW_TASK is set here, so Android needs mContext to be an
                // activity for this start to succeed.
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    /**
     * Keeps the title text and the card that receives the clicks.
     */
    class SubItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubItemTitle;
        CardView cardView;
        SubItemViewHolder(View itemView) {
            super(itemView);
            tvSubItemTitle = itemView.findViewById(R.id.tv_title);
            cardView=itemView.findViewById(R.id.root);
        }
    }
}
