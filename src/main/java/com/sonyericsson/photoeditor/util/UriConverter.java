package com.sonyericsson.photoeditor.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Tool methods for Uri converting operations.
 *
 */
public class UriConverter {

    private static final String LOGTAG = UriConverter.class.getSimpleName();

    /**
     * Item id 0 under external images. It is returned for null input or an unreadable file Uri, so
     * callers always get a non-null Uri.
     */
    private static final Uri DummyUri;
    static {
        DummyUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
    }

    /**
     * Convert file Uri to media store content Uri.
     *
     * @param cr the content resolver used for the MediaStore query
     * @param data the Uri to convert
     * @return Content Uri of the file if the MediaStore request return with the valid content in
     *         cursor, or the input if can not get content Uri from MediaStore.
     */
    public static Uri convertFileToContent(ContentResolver cr, final Uri data) {
        // request the valid content Uri from MediaStore
        Uri dataUri = data;
        String scheme = data == null ? null : data.getScheme();
        if (data == null) {
            // input is null, use dummy Uri
            dataUri = DummyUri;
        } else if ("file".equals(scheme)) {
            // Only file Uris are converted. Content and other schemes are returned unchanged.
            try {
                // The path is canonicalized before being compared with the path stored in the DATA
                // column; for example, a path containing "/./" or ".." is first resolved to a
                // plain absolute path.
                String filePathString = new File(data.getPath()).getCanonicalPath();
                long resultUriId = -1;
                Cursor cursor = null;
                String[] contentProjection = { MediaStore.Images.Media._ID };
                String resultFilePathQuery = MediaStore.Images.Media.DATA + " = ?";
                // check if there is a content with the same data path
                // if the path is available convert it to an item URI
                String[] filePathQueryParams = { filePathString };
                try {
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentProjection,
                            resultFilePathQuery,
                            filePathQueryParams,
                            null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(BaseColumns._ID);
                        resultUriId = cursor.getLong(columnIndex);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // build the Uri
                if (resultUriId > 0) {
                    dataUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resultUriId);
                }
            } catch (IOException | IllegalArgumentException e) {
                // invalid URI
                Log.e(LOGTAG, "Receive invalid Uri data in Intent: " + data);
                // The resolver query may throw IllegalArgumentException as well; both cases return
                // the dummy Uri.
                dataUri = DummyUri;
            }
        }
        return dataUri;
    }
}
