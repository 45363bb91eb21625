/*
 * Callback with no arguments, called when an operation is done.
 */
package com.sonyericsson.photoeditor;

public interface OnDoneCallback {
    public abstract void onDone();
}
