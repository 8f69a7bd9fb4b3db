/*
 * Shows Quran search results as a numbered list of topic names, and a tap opens
 * TopicDetailActivity for that topic. filterList swaps the list that getItemCount and
 * onBindViewHolder read. Each row's click listener sends the topic's id and name as string extras.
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
import com.synevik.momin360.activities.TopicDetailActivity;
import com.synevik.momin360.models.SearchQuranModel;

import java.util.ArrayList;
import java.util.List;

public class SearchQuranAdapter extends RecyclerView.Adapter<SearchQuranAdapter.ViewHolder> {

    List<SearchQuranModel> searchQuranModels;
    private List<SearchQuranModel> searchQuranModelList;
    Context mContext;

    public SearchQuranAdapter(List<SearchQuranModel> searchQuranModels, Context mContext) {
        this.searchQuranModels = searchQuranModels;
        this.mContext = mContext;
        searchQuranModelList = searchQuranModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View linearLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        ViewHolder vh = new ViewHolder(linearLayout);
        return vh;
    }

    @Override
    public int getItemCount() {
        return searchQuranModels.size();
    }

    /**
     * Replaces the backing list with the filtered one and rebinds all rows. With an empty list,
     * the count is 0 and no rows show.
     */
    public void filterList(ArrayList<SearchQuranModel> filteredList) {
        this.searchQuranModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The counter is one-based, so the third result shows 3.
        Integer counter = position + 1;
        holder.tv_counter.setText("" + counter);
        holder.tv_topicName.setText(searchQuranModels.get(position).getTopicName());


        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_topicName.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Appending an empty string turns each value into text: an id of 7 is sent as "7",
                // and a null topic name is sent as "null". This means the receiving activity must
                // read these extras as Strings.
                intent.putExtra("name_id", searchQuranModels.get(position).getId() + "");
                intent.putExtra("title", searchQuranModels.get(position).getTopicName() + "");
                mContext.startActivity(intent);
            }
        });


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter;
        public TextView tv_topicName;
        LinearLayout root;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_counter = (TextView) itemView.findViewById(R.id.tv_counter);
            // The topic name goes into R.id.tv_title, since this adapter shares the
            // list_onelabelswitharrow layout with other adapters.
            tv_topicName = (TextView) itemView.findViewById(R.id.tv_title);

            root = (LinearLayout) itemView.findViewById(R.id.root);
        }
    }
}
