/*
 * Stand-in for the device's DRM engine behind android.drm.DrmManagerClient, as a Robolectric
 * shadow named in robolectric.properties. It has one rule: a file is DRM content (OMA DRM v1) when
 * its name ends in ".dcf" or ".dm", in any case. It does not encrypt: the plaintext of a DRM file
 * is its bytes.
 */
package com.sonyericsson.drm.shadows;

import android.drm.DrmManagerClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Locale;

@Implements(DrmManagerClient.class)
public class ShadowDrmManagerClient {

    /** The engine the stand-in device has unless a caller sets others. */
    public static final String OMA_V1_ENGINE = "OMA V1 Forward Lock & Combined Delivery";

    private static String[] sEngines = {OMA_V1_ENGINE};

    /**
     * Stands in for a device with other DRM engines, or none when null.
     */
    public static void setAvailableDrmEngines(String... engines) {
        sEngines = engines;
    }

    /**
     * The stand-in engine's rule for DRM content.
     */
    public static boolean isDrmContent(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        return name.endsWith(".dcf") || name.endsWith(".dm");
    }

    @Implementation
    protected String[] getAvailableDrmEngines() {
        return sEngines;
    }

    @Implementation
    protected boolean canHandle(String path, String mimeType) {
        return isDrmContent(path);
    }
}
