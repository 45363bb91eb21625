/*
 * Stand-in for the native half of com.sonyericsson.drm.drmstream.DrmStream (its library is part
 * of the device), as a Robolectric shadow of its private native methods, named in
 * robolectric.properties. It opens the file itself and serves its bytes as the plaintext. DRM
 * content, by ShadowDrmManagerClient's rule, gets the container-based decrypt API (2), any other
 * file API 0.
 */
package com.sonyericsson.drm.shadows;

import android.util.Log;

import com.sonyericsson.drm.drmstream.DecryptHandle;
import com.sonyericsson.drm.drmstream.DrmStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Each shadow serves reads, seeks and skips from its own RandomAccessFile, so the nativeDrmClient
 * and fd arguments are ignored. The client id and fd written into DrmStream are one shared counter
 * starting at 3, not a real descriptor. nativeConsume only logs the action and changes no rights.
 */
@Implements(value = DrmStream.class, isInAndroidSdk = false)
public class ShadowDrmStream {

    private static final String TAG = "DrmStream";
    private static final int SEEK_SET = 0;
    private static final int SEEK_CUR = 1;
    private static final int SEEK_END = 2;
    private static int sNextHandle = 3;

    @RealObject
    private DrmStream mRealStream;
    private RandomAccessFile mFile;
    private String mPath;

    @Implementation
    protected void nativeOpen(String filepath) {
        File file = new File(filepath);
        if (!file.isFile()) {
            return; // The handles stay unset, so DrmStream throws FileNotFoundException.
        }
        try {
            mFile = new RandomAccessFile(file, "r");
        } catch (IOException e) {
            return;
        }
        mPath = filepath;
        DecryptHandle handle = new DecryptHandle();
        ReflectionHelpers.setField(handle, "mDecryptApiType",
                ShadowDrmManagerClient.isDrmContent(filepath) ? 2 : 0);
        int id = sNextHandle++;
        ReflectionHelpers.setField(mRealStream, "mNativeDrmClient", (long) id);
        ReflectionHelpers.setField(mRealStream, "mDecryptHandle", handle);
        ReflectionHelpers.setField(mRealStream, "mFd", id);
    }

    @Implementation
    protected int nativeRead(byte[] buffer, int length, long nativeDrmClient) {
        try {
            return mFile.read(buffer, 0, length);
        } catch (IOException e) {
            return -1;
        }
    }

    @Implementation
    protected int nativeAvailible(long nativeDrmClient) {
        try {
            return (int) (mFile.length() - mFile.getFilePointer());
        } catch (IOException e) {
            return 0;
        }
    }

    @Implementation
    protected int nativeSkip(long n, long nativeDrmClient) {
        int skipped = (int) Math.min(n, nativeAvailible(nativeDrmClient));
        nativeSeek(skipped, SEEK_CUR, nativeDrmClient);
        return skipped;
    }

    @Implementation
    protected int nativeSeek(long offset, int whence, long nativeDrmClient) {
        try {
            long base = whence == SEEK_SET ? 0
                    : whence == SEEK_END ? mFile.length() : mFile.getFilePointer();
            mFile.seek(base + offset);
            return (int) mFile.getFilePointer();
        } catch (IOException e) {
            return -1;
        }
    }

    @Implementation
    protected void nativeClose(int fd, long nativeDrmClient) {
        try {
            mFile.close();
        } catch (IOException e) {
            Log.e(TAG, "close failed: " + mPath, e);
        }
    }

    @Implementation
    protected void nativeConsume(long nativeDrmClient, int action) {
        Log.i(TAG, "consumeRights action " + action + " on " + mPath);
    }
}
