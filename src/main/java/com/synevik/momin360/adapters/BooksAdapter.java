/*
 * Lists books from three parallel arrays (titles, authors, file names) and lets the user read or
 * fetch each one. If a row's file already exists in the app's folder on external storage, a tap
 * opens BookReaderActivity. Otherwise the tap resolves the file's Firebase Storage URL, and
 * DatabaseDownloadTask streams it over HTTP into that same folder behind a progress dialog. A
 * finished download starts ReloadActivity, and the static BooksActivity.progressBar covers the gap
 * between the tap and the dialog.
 */
package com.synevik.momin360.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.synevik.momin360.R;
import com.synevik.momin360.activities.BookReaderActivity;
import com.synevik.momin360.activities.BooksActivity;
import com.synevik.momin360.activities.ReloadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.ViewHolder> {

    private DatabaseDownloadTask mDatabaseDownloadTask = null;
    private static String DB_DOWNLOAD_PATH = "";
    /**
     * File names, each used both as the local file name and as the last segment of the OnlineBooks
     * storage path. names, author and address share an index, and getItemCount uses names.length,
     * so the other two need at least that many entries.
     */
    String[] address;
    String[] names;
    String[] author;
    Context mContext;

    public BooksAdapter(String[] names, String[] author, String[] address, Context mContext) {
        this.names = names;
        this.author = author;
        this.address = address;
        this.mContext = mContext;
    }

    @Override
    public BooksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.books_list, parent, false);
        BooksAdapter.ViewHolder viewHolder = new BooksAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public void onBindViewHolder(BooksAdapter.ViewHolder holder, final int position) {
        // The counter is one-based, so position 0 shows "1".
        holder.bookCounter.setText((position+1)+"");
        holder.bookTitle.setText(names[position]);
        holder.bookAuthor.setText(author[position]);

        final String pdfName=address[position];
        // This folder must match destination in doInBackground, because the file a download writes
        // there is what marks a book as present.
        final String pdfPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.synevik.momin360/databases/";
        final File dbDownloadPath = new File(pdfPath, pdfName);

       // Existence is tested when the row is bound, not continuously, so the label only changes on
       // a later bind.
       if (dbDownloadPath.exists()){
            holder.downloadTxt.setVisibility(View.GONE);
        }
        else {
            holder.downloadTxt.setText("Download");
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Tested again at tap time, so a file that appeared after the row was bound opens
               // in the reader instead of downloading again.
               if (dbDownloadPath.exists()){
                    Intent intent = new Intent(mContext, BookReaderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The reader gets the folder and the file name as separate extras, plus the
                    // display title.
                    intent.putExtra("path",pdfPath);
                    intent.putExtra("pdf",pdfName);
                    intent.putExtra("name",names[position]);

                    mContext.startActivity(intent);
                }
                else {
                    dataFromFirebase(address[position]);
                    // BooksActivity.progressBar is static. It is hidden again in onPreExecute,
                    // once a download URL has been obtained, or when the URL lookup fails.
                    BooksActivity.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public View upparView, lowerView;
        public TextView bookCounter, bookTitle, bookAuthor,downloadTxt;
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            this.upparView = itemView.findViewById(R.id.calender_item_uppar_view);
            this.lowerView = itemView.findViewById(R.id.calender_item_lower_view);
            this.bookCounter = (TextView) itemView.findViewById(R.id.books_counter);
            this.bookTitle = (TextView) itemView.findViewById(R.id.books_title);
            this.bookAuthor = (TextView) itemView.findViewById(R.id.books_author);
            this.downloadTxt = (TextView) itemView.findViewById(R.id.downloadTxt);
            this.root = (LinearLayout) itemView.findViewById(R.id.root);

        }
    }

    /**
     * Resolves "OnlineBooks/<fileName>" in the default bucket to a download URL, then saves the file
     * locally under the same name, fileName.
     */
    private void dataFromFirebase(final String fileName) {
        FirebaseStorage storage;
        StorageReference storageRef;

        storage = FirebaseStorage.getInstance();
// Create a storage reference from our app
        storageRef = storage.getReference();

        StorageReference pathReference = storageRef.child("OnlineBooks/"+fileName);
        pathReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                String url = uri.toString();
                new DatabaseDownloadTask().execute(url, fileName);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                BooksActivity.progressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, "Download Failed", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the position it was made for. onCreateViewHolder ignores viewType and inflates
     * the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Arguments are the download URL, then the file name. The result is true for a saved file,
     * false for an I/O or state error, and null when the server answers with anything but 200.
     */
    private class DatabaseDownloadTask extends AsyncTask<String, Integer, Boolean> {

        // Each download has its own dialog, so a second tap's download never takes the first's.
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {

            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setTitle("Please Wait...");
            mProgressDialog.setMessage("Downloading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressNumberFormat("");
            mProgressDialog.show();
            // The indeterminate bar shown on tap is hidden here, since the dialog now shows
            // progress.
            BooksActivity.progressBar.setVisibility(View.GONE);

        }

        @Override
        protected Boolean doInBackground(String... dataUrl) {
            String destination = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.synevik.momin360/databases/";
            File f = new File(destination);
            // mkdirs creates the whole folder chain on first use. destination already ends in a
            // slash, so destination + name forms the file path.
            if (!f.exists()) {
                f.mkdirs();
                Log.e("Exists", "not exists");
            } else {
                Log.e("Exists", "exists");
            }
            Log.e("DataPath", dataUrl[0]);
            Log.e("DataName",dataUrl[1]);
            int count;
            HttpParams httpParameters = new BasicHttpParams();
            // Connecting and each wait for data are capped at 5000 ms. A stall past that throws an
            // IOException, which deletes the partial file and returns false.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
            HttpConnectionParams.setSoTimeout(httpParameters, 5000);
            DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
            HttpGet httpGet = new HttpGet(dataUrl[0]);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);

                if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    long lenghtOfFile = httpResponse.getEntity().getContentLength();
                    // try-with-resources closes both streams whether the copy finishes or throws,
                    // before the catch below deletes the file.
                    try (InputStream is = httpResponse.getEntity().getContent();
                         FileOutputStream fos = new FileOutputStream(destination + dataUrl[1])) {
                        // Copies 256 bytes at a time, so a 1 MB book takes about 4096 reads and as
                        // many progress updates.
                        byte buffer[] = new byte[256];
                        long total = 0;
                        while ((count = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                            total += count;
                            // The percentage is bytes so far times 100, divided by the declared
                            // length, so 768 of 1024 bytes gives 75. Multiplying first keeps
                            // integer division from rounding every early step to 0.
                            publishProgress((int) ((total * 100) / lenghtOfFile));
                        }

                        fos.flush();
                    }

                } else {
                    // No file is opened for a non-200 reply, so there is nothing to delete.
                    return null;
                }

            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
                // A download cut off partway leaves no file, so the book still offers download.
                new File(destination + dataUrl[1]).delete();
                return false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.setProgress((values[0]));
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The dialog is dismissed whatever the outcome, and the field is cleared so later
            // progress calls skip it.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

            // a non-200 response yields null, treated as failure
            if (Boolean.TRUE.equals(result)) {
                Toast.makeText(mContext, "Download Completed", Toast.LENGTH_LONG).show();
                mContext.startActivity(new Intent(mContext, ReloadActivity.class));
            } else {
                Toast.makeText(mContext, "Failed. Please Allow Storage Permission", Toast.LENGTH_LONG).show();
            }
        }
    }

}
