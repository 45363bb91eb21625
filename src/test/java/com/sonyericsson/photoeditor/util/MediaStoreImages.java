/*
 * Adds JPEG rows with a given display name and description to the MediaStore images table, and
 * reads back a row's DATA path, for tests that need real content URIs.
 */
package com.sonyericsson.photoeditor.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Puts images into Robolectric's MediaStore as a camera app would.
 */
final class MediaStoreImages {

    private MediaStoreImages() {
    }

    static Uri insert(ContentResolver cr, String name, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);
        // Returns the new row's content URI, which the caller passes on to the code under test.
        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    static String dataOf(ContentResolver cr, Uri uri) {
        try (Cursor cursor = cr.query(uri, new String[] {MediaStore.MediaColumns.DATA},
                null, null, null)) {
            // Takes the first row of the one-column projection, which the caller expects to exist.
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
