/*
 * Checks SpinnerProgressDialog's static show and dismiss cycle against a toolbar of three buttons.
 * Showing a non-cancelable dialog disables the enabled buttons, and a repeat show reuses the
 * visible dialog. Touches on the dialog reach the toolbar, and dismissal re-enables only the
 * buttons that were enabled before.
 */
package com.sonyericsson.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpinnerProgressDialogTest {

    @Test
    public void showingLocksTheEnabledToolsAndDismissingUnlocksThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout toolbar = new LinearLayout(activity);
        Button crop = new Button(activity);
        Button save = new Button(activity);
        Button undo = new Button(activity);
        // undo starts disabled so the test can see that dismissal restores earlier states rather
        // than enabling every child.
        undo.setEnabled(false);
        toolbar.addView(crop);
        toolbar.addView(save);
        toolbar.addView(undo);
        activity.setContentView(toolbar);
        final List<MotionEvent> touches = new ArrayList<MotionEvent>();
        // The listener records every event and returns true, so the count shows whether the dialog
        // passes touches on to the toolbar.
        toolbar.setOnTouchListener((view, event) -> touches.add(event));

        SpinnerProgressDialog.initialize(toolbar);
        SpinnerProgressDialog.showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(crop.isEnabled());
        assertFalse(save.isEnabled());

        // A second show while one is visible does nothing.
        SpinnerProgressDialog.showDialog();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        // The dialog reports the touch as handled, and the toolbar's listener received it exactly
        // once.
        assertTrue(dialog.onTouchEvent(touch));
        assertEquals(1, touches.size());

        SpinnerProgressDialog.dismissDialog();
        assertFalse(dialog.isShowing());
        assertTrue(crop.isEnabled());
        assertTrue(save.isEnabled());
        // undo is still disabled, because dismissal enables only the buttons the dialog had
        // disabled.
        assertFalse(undo.isEnabled());
    }
}
