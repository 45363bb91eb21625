package com.sonyericsson.photoeditor;

import android.graphics.Bitmap;

/**
 * Specifies callback function that shall be called after asynchronous
 * operation is done.
 */
public interface OnDoneBitmapCallback {
    /**
     * The callback function.
     * @param bitmap Bitmap that has been created by last operation.
     */
    public abstract void onDone(Bitmap bitmap);
}
