/*
 * Shows one non-cancelable spinner dialog at a time and disables the toolbar's enabled buttons
 * while it is visible. initialize must run first, because the private constructor takes its
 * context from the stored toolbar. showDialog and dismissDialog share the static dialog reference
 * under sLock. That reference also serves as the visible flag, and each dialog keeps the tools it
 * disabled so that dismissing it enables only those again. Touches on the dialog are passed on to
 * the toolbar.
 */
package com.sonyericsson.photoeditor;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * Progress dialog with spinner. Shows a circular spinner.
 */
public class SpinnerProgressDialog extends Dialog {
    // Lock static methods.
    private static final Object sLock = new Object();

    // Remember the toolbar from which we can create new instances.
    private static ViewGroup toolbar = null;

    // Keep track of what has been disabled and must be restored.
    private final ArrayList<View> enabledTools = new ArrayList<View>();

    /**
     * Non-null only while a dialog is showing; showDialog sets it and dismissDialog clears it.
     */
    private static SpinnerProgressDialog dialog = null;

    /**
     * Ctr from showDialog, private to hide it from the rest of the world.
     */
    private SpinnerProgressDialog() {
        // The toolbar is null here unless initialize was called first.
        super(toolbar.getContext(), R.style.SpinnerProgressDialog);
        this.addContentView(new ProgressBar(toolbar.getContext()), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Save away the toolbar required to create new instances.
     * @param toolbar The toolbar used.
     */
    public static void initialize(ViewGroup toolbar) {
        // A dialog already showing keeps the tools it took from the earlier toolbar, and
        // dismissing it enables those tools again.
        SpinnerProgressDialog.toolbar = toolbar;
    }

    /**
     * Display a SpinnerProgressDialog.
     */
    public static void showDialog() {
        synchronized (sLock) {
            // From the existence of 'dialog' we know if it is already visible.
            // Do not support multiple instances.
            if (dialog == null) {
                // A repeated call while a dialog is showing does nothing, so calls to show and
                // dismiss do not nest.
                dialog = new SpinnerProgressDialog();
                dialog.setCancelable(false);
                dialog.show();

                // Disable the toolbar buttons until operations has finished.
                for (int index = 0; index < toolbar.getChildCount(); index++) {
                    View tool = toolbar.getChildAt(index);
                    // Don't register disabled tools as they must not be enabled back.
                    if (tool.isEnabled()) {
                        // For example, with four children of which one is already disabled, three
                        // are recorded and later enabled again, and the disabled one stays
                        // disabled.
                        dialog.enabledTools.add(tool);
                        tool.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Remove a visible SpinnerProgressDialog.
     */
    public static void dismissDialog() {
        synchronized (sLock) {
            // Be sure the dialog in fact exists.
            if (dialog != null) {
                // Remove the dialog from the screen.
                dialog.dismiss();

                // Enable the toolbar buttons again as the operation has finished.
                for (View tool : dialog.enabledTools) {
                    tool.setEnabled(true);
                }

                // By clearing the reference we also clear the flag, so do it last.
                dialog = null;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The toolbar's result is returned, so the dialog's own handling is carried out but its
        // result is ignored.
        return toolbar.dispatchTouchEvent(event);
    }
}
