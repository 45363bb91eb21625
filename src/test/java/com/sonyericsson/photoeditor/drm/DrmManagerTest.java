/*
 * Checks DrmManager's static calls against the DRM engines the shadow client reports. Support
 * needs an OMA v1 engine name among them. isDrm accepts the .DCF and .dm paths and refuses the
 * .jpg one, and wallpaper rights are refused for a .dm file.
 */
package com.sonyericsson.photoeditor.drm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sonyericsson.drm.shadows.ShadowDrmManagerClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmManagerTest {

    @After
    public void tearDown() {
        // The engine list is static, so each test restores the default OMA v1 engine to keep later
        // tests independent of run order.
        ShadowDrmManagerClient.setAvailableDrmEngines(ShadowDrmManagerClient.OMA_V1_ENGINE);
    }

    @Test
    public void supportedOnlyWithAnOmaV1Engine() {
        assertTrue(DrmManager.checkSupported());
        // A lowercase engine name with extra words still counts. Other engines alone, an empty
        // list and null do not.
        ShadowDrmManagerClient.setAvailableDrmEngines("PlayReady", "oma v1 separate delivery");
        assertTrue(DrmManager.checkSupported());
        ShadowDrmManagerClient.setAvailableDrmEngines("PlayReady", "Widevine");
        assertFalse(DrmManager.checkSupported());
        ShadowDrmManagerClient.setAvailableDrmEngines();
        assertFalse(DrmManager.checkSupported());
        ShadowDrmManagerClient.setAvailableDrmEngines((String[]) null);
        assertFalse(DrmManager.checkSupported());
    }

    @Test
    public void drmByTheEngineAndNoWallpaperRightsOnThisPlatform() {
        assertTrue(DrmManager.isDrm("/sdcard/Ringtones/ring.DCF"));
        assertTrue(DrmManager.isDrm("/sdcard/Pictures/sky.dm"));
        assertFalse(DrmManager.isDrm("/sdcard/Pictures/sky.jpg"));
        assertFalse(DrmManager.hasWallpaperRights("/sdcard/Pictures/sky.dm"));
    }
}
