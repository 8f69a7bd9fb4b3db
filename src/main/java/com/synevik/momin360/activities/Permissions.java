/*
 * Checks and requests the storage permission for one activity, which receives the answer in its
 * own onRequestPermissionsResult under request code 2.
 */
package com.synevik.momin360.activities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests the external-storage permission that downloads are saved with.
 */
public class Permissions {

    /**
     * The requestCode that comes back with the answer in the activity's
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    private Activity activity;

    public Permissions(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermissionForExternalStorage() {
        // True only for PERMISSION_GRANTED; a permission that was denied or never asked for both
        // give false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks only while the permission is not granted.
     */
    public void requestPermissionForExternalStorage() {
        // Once granted, a call does nothing, so no dialog is shown twice for a permission the app
        // already has.
        if (!checkPermissionForExternalStorage()) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }
}
