/*
 * Feeds a grid where cell i shows title[i] and the image resource Imageid[i]; getCount uses only
 * title's length, so Imageid must be at least as long.
 */
package com.synevik.momin360.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synevik.momin360.R;

public class CustomGrid extends BaseAdapter{
    private Context mContext;
    private final String[] title;
    private final int[] Imageid;

    public CustomGrid(Context c,String[] title,int[] Imageid ) {
        mContext = c;
        this.Imageid = Imageid;
        this.title = title;
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        // A recycled cell passed in as convertView is reused instead of inflating a new one; both
        // views are still reset below, since a reused cell holds the previous item's text and
        // image.
        if (convertView == null) {

            grid = inflater.inflate(R.layout.grid_list_item, null);

        } else {
            grid = convertView;
        }

        TextView textView = (TextView) grid.findViewById(R.id.grid_text);
        ImageView imageView = (ImageView)grid.findViewById(R.id.grid_image);

        textView.setText(title[position]);
        imageView.setImageResource(Imageid[position]);

        return grid;
    }
}
