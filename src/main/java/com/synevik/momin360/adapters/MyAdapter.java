/*
 * Lists downloadable items, each row showing a DownModel's name and link, and turns a tap on the
 * row's button into a DownloadManager request. downloadFile saves the link's content as the name
 * plus ".pdf" under the Downloads subdirectory of the app's external files. The system shows a
 * notification while downloading and after completion.
 */
package com.synevik.momin360.adapters;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.models.DownModel;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

    Context mainActivity;
    ArrayList<DownModel> downModels;

    public MyAdapter(Context mainActivity ,ArrayList<DownModel> downModels){
        this.mainActivity = mainActivity;
        this.downModels = downModels;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.elements , null ,false  );
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        myViewHolder.mName.setText(downModels.get(position).getName());
        myViewHolder.mLink.setText(downModels.get(position).getLink());

        myViewHolder.mDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item name, not the link, becomes the file name, and ".pdf" is always
                // appended, e.g. name "guide" saves as "guide.pdf".
                downloadFile(myViewHolder.mName.getContext(),
                        downModels.get(position).getName(),
                        ".pdf",
                        Environment.DIRECTORY_DOWNLOADS,
                        downModels.get(position).getLink());
            }
        });

    }

    public void downloadFile(Context context, String fileName, String fileExtension, String destinationDirectory, String url) {

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager.Request only accepts http and https URIs and throws
        // IllegalArgumentException for others.
        Uri uri = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, destinationDirectory, fileName + fileExtension);

        // The returned download id is not kept, so this adapter does not follow progress after
        // queuing.
        downloadManager.enqueue(request);
    }

    @Override
    public int getItemCount() {
        return downModels.size();
    }
}
