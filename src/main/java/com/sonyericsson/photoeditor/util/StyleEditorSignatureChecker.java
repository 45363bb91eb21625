/*
 * Decides whether another installed package is signed like the running app. isStyleEditorSigValid
 * asks isStyleUsingProductSig, which takes the first signature of the target package and of the
 * app's own package, hashes each with SHA-1 and compares the two digests. Any failure along the
 * way (no context, unknown package, no signatures, no SHA-1 provider) yields a null digest, and a
 * null on either side makes the answer false.
 */
package com.sonyericsson.photoeditor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * check the StyleEditor package signatures.
 */
public final class StyleEditorSignatureChecker {
    private static final String TAG = "StyleEditorSignatureChecker";

    /**
     * Only static methods; no instances are made.
     */
    private StyleEditorSignatureChecker() {
    }

    /**
     * check the specified package is vaild or not.
     *
     * @param context context
     * @param targetPackageName package name
     * @return true : valid, false : invaild
     */
    public static boolean isStyleEditorSigValid(Context context, String targetPackageName) {
        if (isStyleUsingProductSig(context, targetPackageName)) {
            return true;
        }
        return false;
    }

    /**
     * check two packages hold same signature.
     *
     * @param context context
     * @param targetPackageName target package name
     * @return true : same signature, false : whether package name useless or signature different
     */
    private static boolean isStyleUsingProductSig(Context context, String targetPackageName) {
        byte[] targetSig = getSha1OfSignature(context, targetPackageName);
        byte[] currentSig = getSha1OfSignature(context, context.getPackageName());
        return isSignatureEqual(targetSig, currentSig);
    }

    private static boolean isSignatureEqual(byte[] sig1, byte[] sig2) {
        if (sig1 == null || sig2 == null) {
            return false;
        }
        // ByteBuffer.compareTo gives 0 only when both buffers hold the same number of bytes with
        // equal values, so two 20-byte SHA-1 digests match only if identical.
        return (ByteBuffer.wrap(sig1).compareTo(ByteBuffer.wrap(sig2)) == 0);
    }

    private static byte[] getSha1OfSignature(Context context, String packageName) {
        byte[] sha1 = null;
        Signature signature = getSignature(context, packageName);
        if (signature != null) {
            byte[] sig = signature.toByteArray();
            sha1 = getSha1(sig);
        }
        return sha1;
    }

    private static Signature getSignature(Context context, String packageName) {
        if (context == null) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first entry of signatures is used, so packages with several signers are
            // compared by that entry alone.
            if (packageInfo != null && packageInfo.signatures != null
                    && packageInfo.signatures.length > 0) {
                return packageInfo.signatures[0];
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package ends here; the null makes isSignatureEqual return false.
            Log.e(TAG, "cannot get " + packageName + " packagte info while try to get signature");
            return null;
        }
        return null;
    }

    private static byte[] getSha1(byte[] signature) {
        if (signature == null) {
            return null;
        }
        byte[] sha1 = null;
        try {
            // If no SHA-1 provider exists, sha1 stays null and the check fails.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            sha1 = md.digest(signature);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "cannot get sha1 value");
        }
        return sha1;
    }
}
