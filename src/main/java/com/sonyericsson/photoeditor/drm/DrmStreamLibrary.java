package com.sonyericsson.photoeditor.drm;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Common contract for the system and application stream implementations, so DrmStreams can pick
 * one at class load.
 */
interface DrmStreamLibrary {

    /**
     * @param path The file path to the DRM file.
     * @return An input stream to read the file. The stream is initialized
     *             so that it read from the beginning of the file.
     * @throws FileNotFoundException if the file don't exist.
     */
    InputStream createDrmStream(String path) throws FileNotFoundException;

    /**
     * Consumes the display rights of the file.
     *
     * @param path The file path to the DRM file.
     */
    void consumeDisplayRights(String path);

}
