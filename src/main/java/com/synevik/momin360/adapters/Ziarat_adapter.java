/*
 * Shows a numbered list of places by name and routes a tap either to a sub-list screen or to a
 * detail screen. onBindViewHolder fills each row from ziaratModels and attaches a click handler.
 * The handler checks the tapped entry's code against a fixed set of codes. Both routes pass the
 * entry's code and name, so the next screen receives the same two values whichever one opens.
 * filterList swaps in a caller-built list and redraws all rows.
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
import com.synevik.momin360.activities.ZiaratActivity_Sub;
import com.synevik.momin360.activities.ZiaratDetailActivity;
import com.synevik.momin360.models.ZiaratModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ziarat_adapter extends RecyclerView.Adapter<Ziarat_adapter.ViewHolder> {

    /**
     * Active list used for the count, the row text and the tap routing; filterList replaces it.
     */
    List<ZiaratModel> ziaratModels;
    Context mContext;
    private List<ZiaratModel> mFilteredList;

    public Ziarat_adapter(List<ZiaratModel> ziaratModels, Context mContext) {
        this.ziaratModels = ziaratModels;
        this.mContext = mContext;
        this.mFilteredList = ziaratModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        return new Ziarat_adapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ziaratModels.size();
    }


    /**
     * Replaces the list wholesale; notifyDataSetChanged rebinds every row since no finer change is
     * reported.
     */
    public void filterList(ArrayList<ZiaratModel> ziaratModels) {
        this.ziaratModels = ziaratModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 1-based counter: position 0 shows "1".
        holder.tv_counter.setText(""+(position+1));
        holder.tv_title.setText(ziaratModels.get(position).getName());
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes that open a sub-list instead of the detail screen
                List<String> subListCodes = Arrays.asList("iran", "iraq", "saudi", "madina", "makkah", "kazmayn", "kufa", "badhdad", "madaeen", "samarrah", "balad", "najaf", "karbala");

                // contains compares with String.equals, so matching is exact and case-sensitive:
                // "najaf" opens ZiaratActivity_Sub, while "Najaf", any unlisted code or a null
                // code falls through to ZiaratDetailActivity.
                if (subListCodes.contains(ziaratModels.get(position).getCode())) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity context.
                    Intent intent = new Intent(mContext, ZiaratActivity_Sub.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("code", ziaratModels.get(position).getCode());
                    intent.putExtra("name", ziaratModels.get(position).getName());
                    mContext.startActivity(intent);

                } else {
                    // Same code and name extras as the sub-list branch; only the target activity
                    // differs.
                    Intent intent = new Intent(mContext, ZiaratDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("code", ziaratModels.get(position).getCode());
                    intent.putExtra("name", ziaratModels.get(position).getName());
                    mContext.startActivity(intent);
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_counter, tv_title;
        LinearLayout root;

        public ViewHolder(View v) {
            super(v);
            // Field lookups run once per holder and serve every later bind.
            tv_counter = (TextView) v.findViewById(R.id.tv_counter);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            root = (LinearLayout) v.findViewById(R.id.root);

        }


    }

}
