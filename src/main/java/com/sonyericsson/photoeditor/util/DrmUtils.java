package com.sonyericsson.photoeditor.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;

import com.sonyericsson.photoeditor.drm.DrmManager;

/**
 * This is helper class with DRM related operations
 */
public class DrmUtils {

    private static final String LOGTAG = DrmUtils.class.getSimpleName();

    private DrmUtils() {
    }

    /**
     * Checks if the file pointed by the uri is DRM protected
     *
     * @param context Current application context
     * @param uri The file URI
     * @return true if the file has DRM protection
     */
    public static boolean isDrm(Context context, Uri uri) {
        String filePath = getFilePath(context, uri);
        // A URI with no resolvable path counts as not DRM, and DrmManager is never given a null
        // path.
        return filePath != null && DrmManager.isDrm(filePath);

    }

    /**
     * Checks if DRM protected content can be opened or not. This method
     * will log a warning when the content cannot be opened.
     *
     * @param context Current application context
     * @param uri The file URI
     * @return true if the file has a DRM protection and it can be opened.
     */
    public static boolean isSupportedDrm(Context context, Uri uri) {
        // Non-DRM content also returns false, so false here does not mean the content cannot be
        // opened.
        if (isDrm(context, uri)) {
            if (DrmManager.checkSupported()) {
                return true;
            } else {
                Log.w(LOGTAG, "could not open the not supported DRM content");
            }

        }

        return false;
    }

    /**
     * Returns a filepath for Uri.
     *
     * @param context Current application context
     * @param uri Uri to get the file path
     * @return a file path for Uri or null if none was found
     */
    public static String getFilePath(Context context, Uri uri) {
        String filePath = null;
        // Any other scheme, including a null one, leaves the path null.
        if ("content".equals(uri.getScheme())) { // content
            try {
                Cursor cursor = context.getContentResolver().query(uri, new String[] {
                    MediaColumns.DATA
                }, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // Only the first row is read, and its DATA value may itself be null.
                            filePath = cursor.getString(0);
                        }
                    } finally {
                        // Closing in finally releases the cursor even when reading the row throws.
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                // Query failures are logged and swallowed, so callers only see a null path.
                Log.e(LOGTAG, "Exception ", e);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    /**
     * Check if a file can be set as wallpaper.
     *
     * @param context Current application context
     * @param uri URI of the file to check
     * @return true if a file path was found for the URI and the DRM
     *         manager reports rights to set it as wallpaper.
     */
    public static boolean hasWallpaperRights(Context context, Uri uri) {
        String filePath = getFilePath(context, uri);
        // As with isDrm, a missing path means no wallpaper rights.
        return filePath != null && DrmManager.hasWallpaperRights(filePath);
    }
}
