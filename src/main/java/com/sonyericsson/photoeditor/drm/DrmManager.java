package com.sonyericsson.photoeditor.drm;

import android.drm.DrmManagerClient;
import android.drm.DrmStore;

import java.lang.reflect.Field;

/**
 * Handles all the DRM-related stuff in this application.
 */
public final class DrmManager {

    private static final int ACTION_NOT_SUPPORTED = -1;

    /**
     * One client, created with a null context at class load, serves every static method.
     */
    private static final DrmManagerClient sClient = new DrmManagerClient(null);

    private static int sWallpaperAction = ACTION_NOT_SUPPORTED;

    private static final String SIGNATURE_OMA_OLD_FORWARD_LOCK = "OMA V1 Forward Lock & Combined Delivery";
    private static final String SIGNATURE_OMA_SEPARATE_DELIVERY = "OMA v1 Separate Delivery";

    static {
        // WALLPAPER is read by reflection because not every platform version declares it. If it is
        // missing or unreadable, the action stays ACTION_NOT_SUPPORTED and hasWallpaperRights
        // always returns false.
        try {
            Field actionWallpaper = DrmStore.Action.class.getDeclaredField("WALLPAPER");
            actionWallpaper.setAccessible(true);
            sWallpaperAction = actionWallpaper.getInt(null);
        } catch (Exception e) {
            //ignore
        }
    }

    private DrmManager() {
    }

    /**
     * Method to check the support in device for DRM.
     * @return boolean true if DRM is supported else false
     */
    public static boolean checkSupported() {
        // DRM counts as supported only when an OMA v1 engine is listed; names match
        // case-insensitively. A null or empty list means not supported.
        String[] engines = sClient.getAvailableDrmEngines();
        if (engines != null && engines.length > 0) {
            for (String engine : engines) {
                if (SIGNATURE_OMA_OLD_FORWARD_LOCK.equalsIgnoreCase(engine)
                        || SIGNATURE_OMA_SEPARATE_DELIVERY.equalsIgnoreCase(engine)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Method to check the content as DRM protected or not.
     * @param path file path location
     * @return boolean
     */
    public static boolean isDrm(String path) {
        return sClient.canHandle(path, null);
    }

    /**
     * Method to check the wallpaper right associated with the DRM
     * content.
     * @param path
     *            - file path of the DRM protected content
     * @return boolean - true if has rights, false if has no rights or not
     *         API supported
     */
    public static boolean hasWallpaperRights(String path) {
        if (sWallpaperAction == ACTION_NOT_SUPPORTED) { //Check for new API support
            return false;
        }
        // Only RIGHTS_VALID counts; every other status gives false.
        return sClient.checkRightsStatus(path, sWallpaperAction)
                == DrmStore.RightsStatus.RIGHTS_VALID;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
