/*
 * Checks two decisions of StyledPhotoUtils. The first is whether a media store image counts as
 * styled, which follows whether its description parses as a JSON object. The second is whether the
 * style editor package is installed with the same signature as this app. setUp gives the app the
 * product signature, and the signature test installs the editor first with a matching signature
 * and then with a different one.
 */
package com.sonyericsson.photoeditor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class StyledPhotoUtilsTest {

    /**
     * The app's own signature. In these tests the editor is valid only when it carries this same
     * value.
     */
    private static final Signature PRODUCT_SIGNATURE = new Signature("308201a2");

    private final Context mContext = RuntimeEnvironment.getApplication();
    private ShadowPackageManager mPackageManager;

    @Before
    public void setUp() {
        mPackageManager = shadowOf(mContext.getPackageManager());
        mPackageManager.getInternalMutablePackageInfo(mContext.getPackageName()).signatures =
                new Signature[] {PRODUCT_SIGNATURE};
    }

    @Test
    public void photoIsStyledWhenItsDescriptionIsJson() {
        ContentResolver cr = mContext.getContentResolver();
        // A JSON object description marks the photo as styled; free text and a missing description
        // do not.
        assertTrue(StyledPhotoUtils.isStyledPhotoUri(mContext,
                MediaStoreImages.insert(cr, "styled.jpg", "{\"style\":\"sketch\"}")));
        assertFalse(StyledPhotoUtils.isStyledPhotoUri(mContext,
                MediaStoreImages.insert(cr, "plain.jpg", "Taken on holiday")));
        assertFalse(StyledPhotoUtils.isStyledPhotoUri(mContext,
                MediaStoreImages.insert(cr, "none.jpg", null)));
    }

    @Test
    public void styleEditorIsGenuineWhenInstalledWithTheProductSignature() {
        // Before any install, the editor is not found and the check fails.
        assertFalse(StyledPhotoUtils.checkStyleEditorPackage(mContext));

        installStyleEditor(PRODUCT_SIGNATURE);
        assertTrue(StyledPhotoUtils.checkStyleEditorPackage(mContext));
        assertTrue(StyleEditorSignatureChecker.isStyleEditorSigValid(mContext,
                StyledPhotoUtils.STYLE_EDITOR_PKG_NAME));

        // Installing again under the same package name replaces the earlier entry, so the editor
        // now has a signature that differs from the app's and both checks fail.
        installStyleEditor(new Signature("308201a3"));
        assertFalse(StyledPhotoUtils.checkStyleEditorPackage(mContext));
        assertFalse(StyleEditorSignatureChecker.isStyleEditorSigValid(mContext,
                StyledPhotoUtils.STYLE_EDITOR_PKG_NAME));
    }

    private void installStyleEditor(Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = StyledPhotoUtils.STYLE_EDITOR_PKG_NAME;
        info.signatures = new Signature[] {signature};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The package manager marks it installed: ApplicationInfo.FLAG_INSTALLED.
        mPackageManager.installPackage(info);
    }
}
