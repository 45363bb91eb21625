/*
 * Stand-in for the platform's shared DRM stream library, which is part of the device and can't
 * be had here. It does not decrypt: the bytes of the file at the given path are served as its
 * plaintext, and consumeRights only records the action in the log.
 */
package com.sonymobile.drmstream;

import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DrmStream extends FileInputStream {

    private static final String TAG = "DrmStream";

    private final String mFilepath;

    /**
     * @param file Path of the file to open.
     * @throws FileNotFoundException if the file can't be opened.
     */
    public DrmStream(String file) throws FileNotFoundException {
        super(file);
        mFilepath = file;
    }

    /**
     * @param action The DrmStore.Action flags whose rights are consumed.
     * @throws IOException never here; the device's library throws it when consuming fails.
     */
    public void consumeRights(int action) throws IOException {
        Log.i(TAG, "consumeRights action " + action + " on " + mFilepath);
    }
}
