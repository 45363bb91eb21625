/*
 * Runs Robolectric tests of UriConverter.convertFileToContent and DrmUtils.getFilePath against
 * image rows inserted through MediaStoreImages into the test MediaStore. Each test inserts its
 * rows through the shared resolver, then checks that known files map to their content URIs and
 * back to paths, while other inputs pass through or give null.
 */
package com.sonyericsson.photoeditor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UriConverterTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    private final ContentResolver mResolver = mContext.getContentResolver();

    @Test
    public void fileUriOfAMediaStoreImageGivesItsContentUri() {
        Uri image = MediaStoreImages.insert(mResolver, "beach.jpg", null);
        // The file URI is built from the row's stored path, so the test holds wherever
        // MediaStoreImages places the file.
        File file = new File(MediaStoreImages.dataOf(mResolver, image));
        assertEquals(image, UriConverter.convertFileToContent(mResolver, Uri.fromFile(file)));
        // The path is compared once made canonical.
        Uri dotted = Uri.parse("file://" + file.getParent() + "/./" + file.getName());
        // A path such as dir/./beach.jpg names the same file but differs as a string, so only a
        // canonical comparison finds the row.
        assertEquals(image, UriConverter.convertFileToContent(mResolver, dotted));
        // An escaped path is compared decoded.
        Uri spaced = MediaStoreImages.insert(mResolver, "beach day.jpg", null);
        // Uri.fromFile encodes the space as %20, so the lookup must decode the path before
        // comparing.
        assertEquals(spaced, UriConverter.convertFileToContent(mResolver,
                Uri.fromFile(new File(MediaStoreImages.dataOf(mResolver, spaced)))));
    }

    @Test
    public void otherUrisComeBackUnchangedAndNullGivesTheDummy() {
        // A row exists, so the misses below are not caused by an empty store.
        MediaStoreImages.insert(mResolver, "beach.jpg", null);
        Uri unknown = Uri.fromFile(new File("/sdcard/DCIM/unknown.jpg"));
        // assertSame requires the very object passed in to be returned, not an equal copy.
        assertSame(unknown, UriConverter.convertFileToContent(mResolver, unknown));
        Uri content = Uri.parse("content://media/external/images/media/7");
        assertSame(content, UriConverter.convertFileToContent(mResolver, content));
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "0"),
                UriConverter.convertFileToContent(mResolver, null));
    }

    @Test
    public void filePathOfContentFileAndOtherUris() {
        Uri image = MediaStoreImages.insert(mResolver, "beach.jpg", null);
        // A content URI of an inserted row resolves to that row's stored data path.
        assertEquals(MediaStoreImages.dataOf(mResolver, image),
                DrmUtils.getFilePath(mContext, image));
        // The upper-case "FILE" scheme still counts as a file URI, and %20 comes back decoded as a
        // space.
        assertEquals("/sdcard/a b.jpg",
                DrmUtils.getFilePath(mContext, Uri.parse("FILE:///sdcard/a%20b.jpg")));
        assertNull(DrmUtils.getFilePath(mContext, Uri.parse("http://host/a.jpg")));
        // A content URI with no row behind it also gives null.
        assertNull(DrmUtils.getFilePath(mContext,
                Uri.parse("content://media/external/images/media/99")));
    }
}
