package com.sonyericsson.photoeditor.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

/**
 * The StyledPhotoUtils class contains utility method to check styled photo,
 * and checkStyleEditorPackage().
 *
 */
public class StyledPhotoUtils {
    public static final String STYLE_EDITOR_PKG_NAME = "com.sonymobile.android.addoncamera.styleportrait";
    private static final String TAG = "StyledPhotoUtils";

    private StyledPhotoUtils() {
    }

    /**
     * Returns whether the media URI indicates a styled photo or not.
     *
     * @param context Context
     * @param uri the uri of the source photo
     * @return <code>true</code> if it is a styled photo, else <code>false</code>.
     */
    public static boolean isStyledPhotoUri(Context context, Uri uri) {
        PhotoInfo info = null;
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DESCRIPTION
        };

        // Only the first row matters. The photo counts as styled when its DESCRIPTION text parses
        // into a non-null PhotoInfo.
        Cursor c = context.getContentResolver().query(uri,
                projection, null,
                null, null);
        try {
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                int descriptionColumnIndex = c
                        .getColumnIndex(MediaStore.Images.ImageColumns.DESCRIPTION);
                if (descriptionColumnIndex != -1) {
                    info = PhotoInfo.fromJson(c.getString(descriptionColumnIndex));
                }
            }
        } catch (Exception e) {
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return info != null;
    }

    /**
     * Checks if style editor package is existed or not.
     * If it is existed, this method checks that the signature of style editor package is same
     * with photo editor signature, and checks a flag of its application info.
     */
    public static boolean checkStyleEditorPackage(Context context) {
        boolean sigCheckResult = false;
        boolean isSystemApp = false;
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(STYLE_EDITOR_PKG_NAME, 0);
            // Both conditions are required: a matching signature and FLAG_INSTALLED set in
            // ApplicationInfo.flags. A missing package yields false.
            if (ai != null) {
                // do signature check
                sigCheckResult = StyleEditorSignatureChecker
                        .isStyleEditorSigValid(context, STYLE_EDITOR_PKG_NAME);
                isSystemApp = ((ai.flags & ApplicationInfo.FLAG_INSTALLED) != 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot find the style editor package");
        }
        return sigCheckResult && isSystemApp;
    }
}
