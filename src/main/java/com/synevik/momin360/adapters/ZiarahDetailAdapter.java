/*
 * Lists English and Arabic text pairs, one pair per row, with the English size taken from the
 * user's reading preference. onBindViewHolder sets both texts, then reads "reading_fonts_size"
 * from the default shared preferences on every bind and maps it to a text size in sp. That way a
 * changed preference shows up on rows bound after the change without rebuilding the adapter.
 * filterList swaps the displayed list and redraws all rows.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.models.ZiaratDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ZiarahDetailAdapter extends RecyclerView.Adapter<ZiarahDetailAdapter.ViewHolder> {

    /**
     * Active list read by getItemCount and onBindViewHolder; filterList replaces it.
     */
    List<ZiaratDetailModel> ziaratDetailModels;
    Context mContext;
    private List<ZiaratDetailModel> mFilteredList;

    public ZiarahDetailAdapter(List<ZiaratDetailModel> ziaratDetailModels, Context mContext) {
        this.ziaratDetailModels = ziaratDetailModels;
        this.mContext = mContext;
        this.mFilteredList = ziaratDetailModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ziaratDetailModels.size();
    }


    /**
     * Accepts only an ArrayList here, unlike the constructor, which takes any List.
     */
    public void filterList(ArrayList<ZiaratDetailModel> ziaratDetailModels) {
        this.ziaratDetailModels = ziaratDetailModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the English view's size is set below; the Arabic view keeps the size its layout
        // gives it.
        holder.tv_english.setText(ziaratDetailModels.get(position).getEnglish());
        holder.tv_arabic.setText(ziaratDetailModels.get(position).getArabic());


            // The preference is stored as a string; when it is absent the default "1" selects
            // 28sp.
            String selectedFontSize = PreferenceManager.getDefaultSharedPreferences(mContext).getString("reading_fonts_size", "1");
            final int selectedFontSizeID;
            // Turns the stored string into a numeric level; any value other than "0" to "3"
            // becomes -1.
            switch (selectedFontSize) {
                case "0":
                    selectedFontSizeID = 0;
                    break;
                case "1":
                    selectedFontSizeID = 1;
                    break;
                case "2":
                    selectedFontSizeID = 2;
                    break;
                case "3":
                    selectedFontSizeID = 3;
                    break;
                default:
                    selectedFontSizeID = -1;
            }

            // Levels map to 14, 28, 40 and 48 sp; -1 matches no case, so setTextSize is not called
            // and the English view keeps its current size.
            switch (selectedFontSizeID) {
                case 0:     // smallest
                    holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    break;
                case 1:
                    holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                    break;
                case 2:
                    holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                    break;
                case 3:     // Large
                    holder.tv_english.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
            }


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_english, tv_arabic;
        LinearLayout root;

        public ViewHolder(View v) {
            super(v);
            // Views are looked up once here; bindings reuse them.
            tv_english = (TextView) v.findViewById(R.id.tv_english);
            tv_arabic = (TextView) v.findViewById(R.id.tv_arabic);
            root = (LinearLayout) v.findViewById(R.id.root);

        }


    }

}
