/*
 * Holds a download row's name text, link text and download button, found once per inflated view;
 * the fields are package-private so MyAdapter in this package binds them directly.
 */
package com.synevik.momin360.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;

public class MyViewHolder extends RecyclerView.ViewHolder {

    TextView mName;
    TextView mLink;
    Button mDownload;
    public MyViewHolder(@NonNull View itemView) {
        super(itemView);

        mName = itemView.findViewById(R.id.name);
        mLink = itemView.findViewById(R.id.link);
        mDownload = itemView.findViewById(R.id.down);
    }
}
