/*
 * Plain data holder; DrmStream reads its mDecryptApiType after opening a file.
 */
package com.sonyericsson.drm.drmstream;

public final class DecryptHandle {

    int mDecryptApiType;
    int mDecryptId;
    String mMimeType;
    int mStatus;
}
