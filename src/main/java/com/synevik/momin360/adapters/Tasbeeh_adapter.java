/*
 * Shows a vertical list of titled groups, each row holding its own nested vertical RecyclerView of
 * sub-items. On each bind the row's title is set, and a fresh LinearLayoutManager and
 * SubItemAdapter are built for that group's sub-item list. Every nested list is given the
 * adapter's single RecycledViewPool.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.models.Tasbeeh_Item;

import java.util.List;

public class Tasbeeh_adapter extends RecyclerView.Adapter<Tasbeeh_adapter.ViewHolder> {
    Context mContext;
    private List<Tasbeeh_Item> itemList;
    /**
     * Created once per adapter and given to every nested list, so sub-item views dropped by one
     * row can be reused by another row instead of being inflated again.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();


    public Tasbeeh_adapter(List<Tasbeeh_Item> itemList, Context mContext) {
        this.itemList = itemList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tasbeeh_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into itemList, so the list must not change size without
        // the adapter being notified.
        Tasbeeh_Item item = itemList.get(position);
        holder.tvItemTitle.setText(item.getItemTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                holder.rvSubItem.getContext(), RecyclerView.VERTICAL, false);
        // Prefetching as many items as the group holds lets the nested list lay out all of them at
        // once when the row is prefetched; a group of 5 sub-items prefetches 5.
        layoutManager.setInitialPrefetchItemCount(item.getSubItemList().size());
        // A new sub-adapter is made on every bind because holders are recycled, and a holder that
        // showed one group may now be showing another.
        SubItemAdapter subItemAdapter = new SubItemAdapter(item.getSubItemList(), mContext);
        holder.rvSubItem.setLayoutManager(layoutManager);
        holder.rvSubItem.setAdapter(subItemAdapter);
        holder.rvSubItem.setRecycledViewPool(viewPool);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemTitle;
        private RecyclerView rvSubItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemTitle = itemView.findViewById(R.id.tv_header);
            rvSubItem = itemView.findViewById(R.id.recyclerView);
        }
    }
}
