/*
 * Shows a numbered list of entries by English name and opens a three-tab detail screen for the
 * tapped entry. RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder to
 * fill it from the ziaraatModel list and attach its click handler. filterList swaps that list for
 * a caller-built subset and redraws every row. The row count, the row text and the data sent on
 * tap all come from whichever list the field holds at that moment.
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
import com.synevik.momin360.models.ZiaraatModel;

import java.util.List;

public class Ziaraat_adapter extends RecyclerView.Adapter<Ziaraat_adapter.ViewHolder> {

    /**
     * Active list: getItemCount and onBindViewHolder read it, and filterList replaces it.
     */
    List<ZiaraatModel> ziaraatModel;
    Context mContext;
    private List<ZiaraatModel> mFilteredList;

    public Ziaraat_adapter(List<ZiaraatModel> ziaraatModel, Context mContext) {
        this.ziaraatModel = ziaraatModel;
        this.mContext = mContext;
        this.mFilteredList = ziaraatModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onelabelswitharrow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ziaraatModel.size();
    }


    /**
     * Takes the already-filtered list from the caller instead of filtering here;
     * notifyDataSetChanged rebinds all rows because no per-item changes are reported.
     */
    public void filterList(List<ZiaraatModel> ziaraatModel) {
        this.ziaraatModel = ziaraatModel;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Counter is 1-based, so position 0 shows "1" and position 4 shows "5".
        Integer counter = position+1;
        holder.tv_counter.setText(""+counter);

        holder.tv_title.setText(ziaraatModel.get(position).getEngName());

        // Fonts are fetched on every bind, so each row gets the same two typefaces however it was
        // styled before.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.noorehuda));
        holder.tv_title.setTextSize(22);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                        // Activity context.
                        Intent intent = new Intent(mContext, NAhjulBalaghaDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The keys "arabic", "urdu" and "farsi" carry the Arabic translation,
                        // English translation and English description, which btn1 to btn3 label
                        // Arabic, English and Description; the ""+ prefix turns a null field into
                        // the text "null" rather than a missing extra.
                        intent.putExtra("arabic", ""+ziaraatModel.get(position).getArabicTranslation());
                        intent.putExtra("urdu", ""+ziaraatModel.get(position).getEngTranslation());
                        intent.putExtra("farsi", ""+ziaraatModel.get(position).getEngDescription());
                        intent.putExtra("btn1", "Arabic");
                        intent.putExtra("btn2", "English");
                        intent.putExtra("btn3", "Description");
                        intent.putExtra("title", ""+ziaraatModel.get(position).getEngName());
                        mContext.startActivity(intent);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_counter, tv_title;
        LinearLayout root;

        public ViewHolder(View v) {
            super(v);
            // Views are looked up once per holder and reused each time the holder is rebound.
            tv_counter = (TextView) v.findViewById(R.id.tv_counter);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            root = (LinearLayout) v.findViewById(R.id.root);

        }


    }



}
