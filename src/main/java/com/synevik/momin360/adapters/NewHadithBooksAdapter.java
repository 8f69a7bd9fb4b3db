/*
 * Shows a numbered list of hadith books, each row giving an English title and a second title from
 * a NewHadithBooksModel, and opens NewHadithDetailActivity for the tapped book. Rows are read from
 * newHadithBooksModels, which filterList can replace with another list before redrawing.
 * getItemCount and onBindViewHolder always read whichever list was set last. ViewHolder looks up
 * each row's views once so that rebinding a recycled row only sets text, fonts and the click
 * listener.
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
import com.synevik.momin360.activities.NewHadithDetailActivity;
import com.synevik.momin360.models.NewHadithBooksModel;

import java.util.ArrayList;
import java.util.List;

public class NewHadithBooksAdapter extends RecyclerView.Adapter<NewHadithBooksAdapter.ViewHolder> {

    List<NewHadithBooksModel> newHadithBooksModels;
    private List<NewHadithBooksModel> mFilteredList;
    String type;
    Context mContext;

    public NewHadithBooksAdapter(List<NewHadithBooksModel> newHadithBooksModels, Context mContext) {
        this.newHadithBooksModels = newHadithBooksModels;
        this.mContext = mContext;
        mFilteredList = newHadithBooksModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View linearLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.hadith_book_list_item, parent, false);
        ViewHolder vh = new ViewHolder(linearLayout);
        return vh;
    }

    @Override
    public int getItemCount() {
        return newHadithBooksModels.size();
    }

    /**
     * Swaps the backing list for the one passed in rather than filtering in place, so the caller
     * builds the subset. notifyDataSetChanged then rebinds every visible row, and an empty list
     * leaves no rows.
     */
    public void filterList(ArrayList<NewHadithBooksModel> newHadithBooksModels) {
        this.newHadithBooksModels = newHadithBooksModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The counter is one-based: the row at position 0 shows 1, and position 4 shows 5.
        Integer counter = position + 1;
        holder.tv_counter.setText("" + counter);
        holder.tv_title_english.setText(newHadithBooksModels.get(position).getTitleEng());
        holder.tv_title_urdu.setText(newHadithBooksModels.get(position).getTitle());


        // Typefaces are set on every bind, so a recycled row always gets these fonts. The Urdu
        // title keeps whatever font the layout gives it.
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title_english.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewHadithDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an Activity,
                // which Android otherwise rejects with an exception.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The keys title, titleUrdu and id must match the keys NewHadithDetailActivity
                // reads, or it will find no value.
                intent.putExtra("title", newHadithBooksModels.get(position).getTitleEng());
                intent.putExtra("titleUrdu", newHadithBooksModels.get(position).getTitle());
                intent.putExtra("id", newHadithBooksModels.get(position).getId());
                mContext.startActivity(intent);

            }
        });


    }


    /**
     * Holds the counter, both title views and the clickable root. root is cast to LinearLayout, so
     * the R.id.root view in hadith_book_list_item must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter;
        public TextView tv_title_urdu;
        public TextView tv_title_english;
        LinearLayout root;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_counter = (TextView) itemView.findViewById(R.id.counter);
            tv_title_urdu = (TextView) itemView.findViewById(R.id.tv_urdu_title);
            tv_title_english = (TextView) itemView.findViewById(R.id.tv_english_title);

            root = (LinearLayout) itemView.findViewById(R.id.root);
        }
    }
}
