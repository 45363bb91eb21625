/*
 * Backs DrmStreamLibrary with the bundled DrmStream, which DrmStreams chooses when
 * com.sonymobile.drmstream.DrmStream cannot be loaded. createDrmStream returns an open stream that
 * the caller must close. consumeDisplayRights opens, consumes and closes its own stream.
 */
package com.sonyericsson.photoeditor.drm;

import android.drm.DrmStore;

import com.sonyericsson.drm.drmstream.DrmStream;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ApplicationLibraryDrmStream implements DrmStreamLibrary {

    @Override
    public InputStream createDrmStream(String path)
            throws FileNotFoundException {
        // An unsupported decrypt type raises IllegalArgumentException, which is unchecked and
        // reaches the caller.
        return new DrmStream(path);
    }

    @Override
    public void consumeDisplayRights(String path) {
        // ds stays null if the constructor throws, so the finally closes only a stream that really
        // opened.
        DrmStream ds = null;
        try {
            ds = new DrmStream(path);
            // DISPLAY, PLAY and TRANSFER are consumed in one native call, and any failure is
            // ignored.
            ds.consumeRights(DrmStore.Action.DISPLAY
                    | DrmStore.Action.PLAY
                    | DrmStore.Action.TRANSFER);
        } catch (FileNotFoundException e) {
            // Ignore
        } catch (IOException e) {
            // Ignore
        } finally {
            if (ds != null) {
                try {
                    ds.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }

}
