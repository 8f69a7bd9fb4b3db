/*
 * Binds a list of Allah_namesModel entries into rows of the name_list_item layout, showing each
 * entry's Arabic name, English name and translation. Tapping a row opens NamesDetailActivity and
 * passes it both the tapped index and the whole list, so the detail screen picks the entry itself.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.activities.NamesDetailActivity;
import com.synevik.momin360.models.Allah_namesModel;

import java.util.ArrayList;

public class AllahNames_adapter extends RecyclerView.Adapter<AllahNames_adapter.ViewHolder> {

      /**
       * The list is held by reference. getItemCount and every click read it directly, so changes
       * the caller makes show up on the next bind or tap.
       */
      ArrayList<Allah_namesModel> allah_namesModels;
      Context mContext;

    public AllahNames_adapter(ArrayList<Allah_namesModel> allah_namesModels, Context mContext) {
        this.allah_namesModels = allah_namesModels;
        this.mContext=mContext;
    }

    @Override
    public AllahNames_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.name_list_item, parent, false);
        AllahNames_adapter.ViewHolder viewHolder = new AllahNames_adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return allah_namesModels.size();
    }

    @Override
    public void onBindViewHolder(AllahNames_adapter.ViewHolder holder, final int position) {
        holder.tv_arabic.setText(allah_namesModels.get(position).getArabic_name());
        holder.tv_engName.setText(allah_namesModels.get(position).getEnglish_name());
        holder.tv_translation.setText((allah_namesModels.get(position).getTranslation()));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, NamesDetailActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity, such as an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The index travels as a String, so position 4 becomes "4". The receiver must
                    // parse it rather than read an int extra.
                    intent.putExtra("position", "" + position);
                    Bundle args = new Bundle();
                    // The full list goes into a Bundle as a Serializable under ARRAYLIST, nested
                    // in the BUNDLE extra. This serializes only if every Allah_namesModel in it is
                    // Serializable.
                    args.putSerializable("ARRAYLIST",allah_namesModels);
                    intent.putExtra("BUNDLE",args);
                    mContext.startActivity(intent);
                }
                catch (Exception e)
                {
                    // Any failure while building or launching the intent is printed and shown as a
                    // short toast with the exception text, instead of escaping the click handler.
                    e.printStackTrace();
                    Toast.makeText(mContext,""+e,Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_arabic, tv_engName,tv_translation;
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tv_arabic = (TextView) itemView.findViewById(R.id.tv_arabic);
            this.tv_engName = (TextView) itemView.findViewById(R.id.tv_engName);
            this.tv_translation = (TextView) itemView.findViewById(R.id.tv_translation);
            this.root = (LinearLayout) itemView.findViewById(R.id.root);

        }
    }
}
