/*
 * Checks DrmUtils for file, content and other URIs. File URIs are judged by their path, and
 * content URIs are resolved through a registered media provider whose rows name .dcf files. The
 * http URI tried is refused by all three checks. The engine list that one test changes is restored
 * afterwards, so other tests see the default OMA v1 engine.
 */
package com.sonyericsson.photoeditor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.sonyericsson.drm.shadows.ShadowDrmManagerClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrmUtilsTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ShadowDrmManagerClient.setAvailableDrmEngines(ShadowDrmManagerClient.OMA_V1_ENGINE);
    }

    @Test
    public void fileUriOfADrmFile() {
        Uri drm = Uri.parse("file:///sdcard/Pictures/sky.dcf");
        assertTrue(DrmUtils.isDrm(mContext, drm));
        assertTrue(DrmUtils.isSupportedDrm(mContext, drm));
        assertFalse(DrmUtils.hasWallpaperRights(mContext, drm));
        // With only a Widevine engine, the same file is still DRM but no longer supported.
        ShadowDrmManagerClient.setAvailableDrmEngines("Widevine");
        assertFalse(DrmUtils.isSupportedDrm(mContext, drm));

        Uri plain = Uri.parse("file:///sdcard/Pictures/sky.jpg");
        assertFalse(DrmUtils.isDrm(mContext, plain));
        assertFalse(DrmUtils.isSupportedDrm(mContext, plain));
    }

    @Test
    public void contentUriOfADrmFileAndUriWithNoPath() {
        Robolectric.setupContentProvider(DrmMediaProvider.class, MediaStore.AUTHORITY);
        Uri drm = Uri.parse("content://media/external/images/media/5");
        assertTrue(DrmUtils.isDrm(mContext, drm));
        assertTrue(DrmUtils.isSupportedDrm(mContext, drm));
        assertFalse(DrmUtils.hasWallpaperRights(mContext, drm));

        // Despite its .dcf ending, an http URI gives false for every check.
        Uri noPath = Uri.parse("http://example.com/sky.dcf");
        assertFalse(DrmUtils.isDrm(mContext, noPath));
        assertFalse(DrmUtils.isSupportedDrm(mContext, noPath));
        assertFalse(DrmUtils.hasWallpaperRights(mContext, noPath));
    }

    /**
     * A media store as a device serves it, whose rows are DRM files.
     */
    public static class DrmMediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sortOrder) {
            // Answers every query with one row whose value is /sdcard/Pictures/ plus the last path
            // segment plus .dcf, so id 5 maps to /sdcard/Pictures/5.dcf. MatrixCursor.addRow
            // throws unless the projection has exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"/sdcard/Pictures/" + uri.getLastPathSegment() + ".dcf"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations do nothing, because the tests only query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
