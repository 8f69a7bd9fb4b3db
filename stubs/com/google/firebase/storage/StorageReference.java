// Stand-in for Firebase Storage: a path under the file server's base URL (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StorageReference {

    private final String url;

    StorageReference(String url) {
        this.url = url;
    }

    public StorageReference child(String path) {
        return new StorageReference(url + path);
    }

    /** The object's URL, once the server has answered that it holds the object. */
    public Task<Uri> getDownloadUrl() {
        final Task<Uri> task = new Task<>();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                int status = connection.getResponseCode();
                connection.disconnect();
                if (status == HttpURLConnection.HTTP_OK) {
                    task.setResult(Uri.parse(url));
                } else {
                    task.setException(new FileNotFoundException("Object does not exist at location: " + url));
                }
            } catch (IOException e) {
                task.setException(e);
            }
        }).start();
        return task;
    }
}
