package com.sonyericsson.photoeditor.drm;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Utility class for working with a stream to read the content from a DRM secured
 * file.
 */
public final class DrmStreams {

    private static final String SHARED_LIBRARY_DRMSTREAM = "com.sonymobile.drmstream.DrmStream";

    private static DrmStreamLibrary sLibrary;

    static {
        // The implementation is chosen once, at class load: the system DrmStream if its class
        // loads, otherwise the application's own copy. Every later call uses that choice.
        boolean systemLib;
        try {
            Class.forName(SHARED_LIBRARY_DRMSTREAM);
            systemLib = true;
        } catch (Exception ex) {
            systemLib = false;
        }
        sLibrary = systemLib ? new SystemLibraryDrmStream() : new ApplicationLibraryDrmStream();
    }

    private DrmStreams() {
        // Disallow instantiation
    }

    /**
     * @param path The file path to the DRM file.
     * @return An input stream to read the file. The stream is initialized
     *             so that it read from the beggining of the file.
     * @throws FileNotFoundException if the file don't exist.
     */
    public static InputStream createDrmStream(String path) throws FileNotFoundException {
        return sLibrary.createDrmStream(path);
    }

    /**
     * Consumes the display rights of the file.
     *
     * @param path The file path to the DRM file.
     */
    public static void consumeDisplayRights(String path) {
        sLibrary.consumeDisplayRights(path);
    }
}
