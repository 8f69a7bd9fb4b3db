/*
 * Shows a numbered list of hadith collection names taken from a plain String array. Tapping a row
 * opens HadithBooksActivity and passes the tapped name as its title. The array is fixed at
 * construction and there is no filter method, so the row count is always names.length.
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
import com.synevik.momin360.activities.HadithBooksActivity;

public class New_Hadith_Names extends RecyclerView.Adapter<New_Hadith_Names.ViewHolder> {

    String[] names;
    Context mContext;

    public New_Hadith_Names(String[] names, Context mContext) {
        this.mContext = mContext;
        this.names = names;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View linearLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        ViewHolder vh = new ViewHolder(linearLayout);
        return vh;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The counter is one-based, so the first name shows 1.
        Integer counter = position + 1;
        holder.tv_counter.setText("" + counter);
        holder.tv_title.setText(names[position]);

        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HadithBooksActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the name is passed, under the key title. No index or id is sent to
                // HadithBooksActivity.
                intent.putExtra("title", names[position]);
                mContext.startActivity(intent);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter;
        public TextView tv_title;
        /**
         * root must be a LinearLayout in list_onelabelswitharrow, or the cast in the constructor
         * throws.
         */
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_counter = (TextView) itemView.findViewById(R.id.tv_counter);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            root = (LinearLayout) itemView.findViewById(R.id.root);
        }
    }
}
