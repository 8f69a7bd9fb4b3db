/*
 * Lists the available Quran translations and lets the user download one as an SQLite file into the
 * app's databases folder, then select it. Each row's name, with ".db" removed and ".sqlite" added,
 * is both the Firebase Storage object to fetch and the local file name, and a row whose file
 * already exists hides its download button. A download tap asks Firebase Storage for the file's
 * URL, then a DatabaseDownloadTask fetches it over HTTP while showing a progress dialog. Selecting
 * a downloaded row, or finishing a download, writes the file path to "trans_key" and the id to
 * "trans_selected" in the default SharedPreferences and asks the user to restart.
 */
package com.synevik.momin360.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.synevik.momin360.R;
import com.synevik.momin360.activities.ReloadActivity;
import com.synevik.momin360.activities.TranslationActivity;
import com.synevik.momin360.database.DatabaseTranslation;
import com.synevik.momin360.models.TranslationsModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class TranslationsAdapter extends RecyclerView.Adapter<TranslationsAdapter.ViewHolder> {
    Context mContext;
    List<TranslationsModel> translationsModels;
    private List<TranslationsModel> mFilteredList;
    /**
     * Static and reset by each download task before use; it holds the databases folder path ending
     * in "/", and the file name is appended to it directly.
     */
    private static String DB_DOWNLOAD_PATH= "";
    private DatabaseDownloadTask mDatabaseDownloadTask = null;
    /**
     * Set by the latest download tap. Each download carries its own file name and id, which
     * onPostExecute saves.
     */
    String dName;
    public TranslationsAdapter(List<TranslationsModel> translationsModels, Context mContext) {
        this.translationsModels = translationsModels;
        this.mContext = mContext;
        this.mFilteredList = translationsModels;

    }

    @Override
    public int getItemCount() {
        return translationsModels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_twolabelswitharrow, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference, so the caller's list becomes the adapter's, and rebinds every
     * visible row, which rechecks each row's file on disk.
     */
    public void filterList(ArrayList<TranslationsModel> filteredList){
        translationsModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder ,  int position) {

        // Rows are numbered from 1: position 0 shows "1".
        Integer counter = position+1;
        holder.tv_counter.setText(counter+"");
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));

        String key="trans_selected";
        SharedPreferences preferences= PreferenceManager .getDefaultSharedPreferences(mContext);
        // The saved value is the chosen translation's id as a string, and the empty default means
        // nothing has been chosen yet.
        String selected_key =preferences.getString(key,"");

        if(translationsModels.size()!=0)
        {
            if(!selected_key.equals(""))
            {
                // Ids are compared as integers, so "07" and "7" match; both strings must parse, or
                // parseInt throws NumberFormatException. With no saved selection the icon is left
                // as it was.
                if(Integer.parseInt(translationsModels.get(position).getId())==Integer.parseInt(selected_key))
                    holder.btnRight.setImageResource(R.mipmap.tick);
                else
                    holder.btnRight.setImageResource(R.mipmap.ic_down);

            }
        }


        holder.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is derived from the row's model when tapped, e.g. "urdu.db" gives
                // "urdu.sqlite", and is passed to the lookup along with the row's id.
                dName =removeDotDb(translationsModels.get(position).getName(),".db")+".sqlite";
                Toast.makeText(mContext,"Kindly check your internet connection before tapping Download",Toast.LENGTH_SHORT).show();
                dataFromFirebase(dName, translationsModels.get(position).getId());
                // Shared progress bar, hidden again in onPreExecute once the file download starts, or
                // when the URL lookup fails.
                TranslationActivity.progressBar.setVisibility(View.VISIBLE);

            }
        });
        holder.tv_title.setText(translationsModels.get(position).getCode());
        holder.tv_subtitle.setText(translationsModels.get(position).getLang());
        holder.tv_counter.setTypeface(ResourcesCompat.getFont(mContext, R.font.cocon_regular));
        holder.tv_title.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));
        holder.tv_subtitle.setTypeface(ResourcesCompat.getFont(mContext, R.font.lato_regular));

        // This uses the same name rule as a download tap, so the existence check looks for exactly
        // the file a download writes.
        final String dataBaseName =removeDotDb(translationsModels.get(position).getName(),".db")+".sqlite";
        final String dbPath=databaseDirectory();
        // The path is captured here and checked again on each tap, so a file that finished
        // downloading after this bind can be selected without a rebind.
        final File dbDownloadPath=new File( dbPath,dataBaseName);
        // A file already in the databases folder needs no download, so the button and its word are hidden.
        if(dbDownloadPath.exists())
        {
        holder.btnRight.setVisibility(View.GONE);
            holder.tv_download.setVisibility(View.GONE);
        }
        else
        {
            holder.btnRight.setVisibility(View.VISIBLE);
            holder.tv_download.setVisibility(View.VISIBLE);
        }

        // Selection needs the file on disk. It saves the full path and the id, and commit writes
        // them synchronously, so both values are stored before the restart dialog can end the
        // process.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(dbDownloadPath.exists())
                {
                    SharedPreferences preferences= PreferenceManager .getDefaultSharedPreferences(mContext);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("trans_key", dbPath+dataBaseName);
                    editor.putString("trans_selected",translationsModels.get(position).getId());
                    editor.commit();

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Require Restart");
                    builder.setCancelable(false);
                    builder.setMessage("Please restart the application to apply selected translation");

                    builder.setPositiveButton("Restart Now", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // The app's launch intent is started with its task cleared, and
                            // System.exit(0) then ends the current process.
                            Intent i = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(i);
                            System.exit(0);

                            DatabaseTranslation.getInstance(mContext,null).close();

                        }
                    });

                    builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

                else
                {
                    Toast.makeText(mContext,"Download First!",Toast.LENGTH_SHORT).show();

                }


            }
        });

    }


    public  class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_counter,tv_title, tv_subtitle, tv_download;
        LinearLayout root;
        ImageView btnRight;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_counter = itemView.findViewById(R.id.tv_counter);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            btnRight= itemView.findViewById(R.id.btnRight);
            tv_download= itemView.findViewById(R.id.tv_download);
            root=itemView.findViewById(R.id.root);
        }
    }
    /**
     * Looks up the file's download URL under "QuranTranslationsSqlite/", then downloads it under
     * the same name, to be selected as the translation with this id.
     */
    private void dataFromFirebase(String dbName, String id) {
        StorageReference storageReference = FirebaseStorage.getInstance().getReference();
        // The remote object path is the "QuranTranslationsSqlite/" folder plus the local file
        // name, so the stored file must carry the same ".sqlite" name the row produces.
        StorageReference pathReference = storageReference.child("QuranTranslationsSqlite/" + dbName);

        // getDownloadUrl answers asynchronously; only on success does a download task start, so a
        // failed lookup never touches the disk.
        pathReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri downloadUrl) {
                String url = downloadUrl.toString();


                    // Arguments are positional, and doInBackground reads them that way: args[0] is
                    // the URL, args[1] the file name, args[2] the translation id.
                    new DatabaseDownloadTask().execute(url,dbName,id);



            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                TranslationActivity.progressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, "Download Failed", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Removes every occurrence of removeStr, not just a trailing one: "quran.db" becomes "quran",
     * and a name with ".db" in the middle loses that part too.
     */
    public static String removeDotDb(String name,String removeStr)
    {
        return name.replace(removeStr,"");
    }
    /**
     * Builds the databases folder under the app's dataDir, ending in "/" so a file name can be
     * appended directly, e.g. "<dataDir>/databases/urdu.sqlite".
     */
    private String databaseDirectory()
    {
        return new File(mContext.getApplicationInfo().dataDir, "databases").getAbsolutePath() + "/";
    }
    private class DatabaseDownloadTask extends AsyncTask<String, Integer, Boolean> {
        // Each download has its own dialog, file name and translation id, so a second tap's
        // download never takes the first's.
        private ProgressDialog mProgressDialog;
        /**
         * Both are set in doInBackground and read in onPostExecute, which AsyncTask runs only
         * after doInBackground returns, so they are set by the time they are saved.
         */
        private String name, id;

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setTitle("Please Wait...");
            mProgressDialog.setMessage("Downloading...");
            mProgressDialog.setIndeterminate(false);
            // The 0–100 range matches the percentage sent from doInBackground, and the empty
            // number format hides the raw count beside the bar.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setProgressNumberFormat("");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

            TranslationActivity.progressBar.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(String... args) {



            name = args[1];
            id = args[2];
            DB_DOWNLOAD_PATH=databaseDirectory();
            File f = new File(DB_DOWNLOAD_PATH);
            // The folder is created when it is missing, because FileOutputStream does not create
            // parent folders.
            if (!f.exists()) {
                f.mkdirs();
                Log.e("Exists","not exists");
            }
            else
            {
                Log.e("Exists","exists");
            }
            Log.e("DataPath",args[0]);
            Log.e("DataName",args[1]);
            HttpParams httpParameters = new BasicHttpParams();
            // Connect and read timeouts are both 5000 ms; a read that stalls longer throws a
            // socket timeout, which is an IOException and is handled below.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
            HttpConnectionParams.setSoTimeout(httpParameters, 5000);
            HttpClient client = new DefaultHttpClient(httpParameters);
            HttpGet get = new HttpGet(args[0]);

            try {
                HttpResponse response = client.execute(get);
                int statusCode = response.getStatusLine().getStatusCode();
                // Any status other than 200 returns null without writing a file.
                if (statusCode == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();

                    // The declared content length is the base of the percentage: 512 bytes read of
                    // 2048 gives 25.
                    long flen = entity.getContentLength();
                    // try-with-resources closes both the network stream and the file even when a
                    // read or write throws.
                    try (InputStream is = entity.getContent();
                         FileOutputStream fos = new FileOutputStream(DB_DOWNLOAD_PATH + args[1])) {
                        int len;
                        // Data is copied 256 bytes at a time, with a progress update after every
                        // chunk.
                        byte[] buff = new byte[256];
                        long total = 0;
                        while ((len = is.read(buff)) != -1) {
                            fos.write(buff, 0, len);
                            total += len;
                            // publishProgress hands the percentage to onProgressUpdate, which runs
                            // on the main thread where the dialog can be changed.
                            publishProgress((int) ((total * 100) / flen));
                        }
                        fos.flush();
                    }
                } else {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A download cut off partway leaves no file, so the row still offers download.
                new File(DB_DOWNLOAD_PATH + args[1]).delete();
                return false;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.setProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The dialog is dismissed first, whatever the result.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            // Only Boolean.TRUE counts as success. Boolean.TRUE.equals also handles the null
            // returned for a non-200 status without unboxing it, so a bad status, an I/O error and
            // an IllegalStateException all show the same failure Toast.
            if (Boolean.TRUE.equals(result))
            {
                Toast.makeText(mContext, "Download Completed", Toast.LENGTH_LONG).show();
                SharedPreferences preferences= PreferenceManager .getDefaultSharedPreferences(mContext);
                SharedPreferences.Editor editor=preferences.edit();
                // The downloaded file becomes the selected translation at once, using the name and
                // id this task was given rather than the adapter's dName.
                editor.putString("trans_key", databaseDirectory()+name);
                editor.putString("trans_selected" ,id);
                editor.commit();

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Require Restart");
                builder.setCancelable(false);
                builder.setMessage("Please restart the application to apply selected translation");

                builder.setPositiveButton("Restart Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent i = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(i);
                        System.exit(0);

                        DatabaseTranslation.getInstance(mContext,null).close();

                    }
                });

                builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Choosing Later here also opens ReloadActivity; the same button on an
                        // already downloaded row only closes the dialog.
                        mContext.startActivity(new Intent(mContext, ReloadActivity.class));
                    }
                });
                builder.show();
            }


            else
                Toast.makeText(mContext, "Failed. Please Allow Storage Permission", Toast.LENGTH_LONG).show();

        }
    }
}
