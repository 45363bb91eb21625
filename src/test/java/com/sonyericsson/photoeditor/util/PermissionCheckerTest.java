/*
 * Exercises PermissionChecker against a package manager seeded with the storage group and its read
 * and write permissions as dangerous. The tests cover which requested permissions count as denied,
 * how one permission stands for its group, and the configure and request-result paths. They also
 * cover the rationale and continue dialogs and their effect on the activity. Changes to the
 * requested permissions are made before the checker is built.
 */
package com.sonyericsson.photoeditor.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sonyericsson.photoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String GROUP = "android.permission-group.STORAGE";

    private Activity mActivity;
    private ShadowPackageManager mPackageManager;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mPackageManager = shadowOf(mActivity.getPackageManager());
        // The device's platform permissions, which Robolectric's package manager lacks.
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = GROUP;
        // The group's label is the platform's own string, looked up by name. The rationale dialog
        // test expects this label as its row text.
        group.labelRes = Resources.getSystem()
                .getIdentifier("permgrouplab_storage", "string", "android");
        mPackageManager.addPermissionGroupInfo(group);
        // Both storage permissions are dangerous and belong to the same group, which the
        // one-per-group test relies on.
        for (String name : new String[] {READ, WRITE}) {
            addPermission(name, GROUP, PermissionInfo.PROTECTION_DANGEROUS);
        }
    }

    @Test
    public void checksTheManifestPermissionDeniedThenGranted() {
        PermissionChecker checker = new PermissionChecker(mActivity);
        // With the app's own manifest, READ_EXTERNAL_STORAGE is the only permission found denied,
        // and storage is the only dangerous group.
        assertEquals(Collections.singletonList(READ), checker.checkDeniedPermissions());
        assertFalse(checker.isPermissionsAllowed());
        assertArrayEquals(new String[] {GROUP}, checker.getDangerousPermissionGroups());
        assertEquals(GROUP, checker.getGroupName(READ));
        // A permission the app does not request has no group in the checker.
        assertNull(checker.getGroupName(Manifest.permission.CAMERA));

        // Granting READ through the application shadow flips both checks without rebuilding the
        // checker.
        shadowOf(mActivity.getApplication()).grantPermissions(READ);
        assertTrue(checker.checkDeniedPermissions().isEmpty());
        assertTrue(checker.isPermissionsAllowed());
    }

    @Test
    public void onlyTheFirstRequestedPermissionStandsForItsGroup() {
        // With WRITE requested before READ, both in the storage group, only WRITE is checked and
        // mapped to the group, and READ gets no group.
        mPackageManager.getInternalMutablePackageInfo(mActivity.getPackageName())
                .requestedPermissions = new String[] {WRITE, READ};
        PermissionChecker checker = new PermissionChecker(mActivity);
        assertEquals(Collections.singletonList(WRITE), checker.checkDeniedPermissions());
        assertEquals(GROUP, checker.getGroupName(WRITE));
        assertNull(checker.getGroupName(READ));
    }

    @Test
    public void flaggedDangerousAndUngroupedPermissionsAreChecked() {
        String camera = Manifest.permission.CAMERA;
        String cameraGroup = "android.permission-group.CAMERA";
        // READ is registered again with the instant flag added to its protection level and still
        // counts as dangerous.
        addPermission(READ, GROUP,
                PermissionInfo.PROTECTION_DANGEROUS | PermissionInfo.PROTECTION_FLAG_INSTANT);
        // Its group is unknown to the package manager.
        addPermission(camera, cameraGroup, PermissionInfo.PROTECTION_DANGEROUS);
        mPackageManager.getInternalMutablePackageInfo(mActivity.getPackageName())
                .requestedPermissions = new String[] {READ, camera};
        PermissionChecker checker = new PermissionChecker(mActivity);
        // The lists are compared as sets, so the order of the denied list does not matter here.
        assertEquals(new HashSet<>(Arrays.asList(READ, camera)),
                new HashSet<>(checker.checkDeniedPermissions()));
        // The group name comes from the permission itself, even though no group info exists for
        // it.
        assertEquals(cameraGroup, checker.getGroupName(camera));
    }

    @Test
    public void configuredGroupIsExcludedFromTheCheck() {
        PermissionChecker checker = new PermissionChecker(mActivity);
        // Configuring a group that is not among the dangerous groups returns false and leaves the
        // check unchanged.
        assertFalse(checker.configurePermission("android.permission-group.CAMERA", 0, true, true));
        assertFalse(checker.isPermissionsAllowed());
        // Configuring the storage group succeeds and removes its permission from the denied list,
        // so every permission counts as allowed.
        assertTrue(checker.configurePermission(GROUP, 0, true, false));
        assertTrue(checker.checkDeniedPermissions().isEmpty());
        assertTrue(checker.isPermissionsAllowed());
    }

    @Test
    public void requestResultListsTheDeniedAndRejectsMissingArguments() {
        PermissionChecker checker = new PermissionChecker(mActivity);
        // Results pair with permissions by index: READ granted and WRITE denied yields [WRITE].
        assertEquals(Collections.singletonList(WRITE), checker.checkRequestResult(
                new String[] {READ, WRITE},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        try {
            // An empty permission array and a null result array are each refused with
            // IllegalArgumentException and a fixed message.
            checker.checkRequestResult(new String[0], new int[] {0});
            fail("no permissions");
        } catch (IllegalArgumentException expected) {
            assertEquals("permissions are not set.", expected.getMessage());
        }
        try {
            checker.checkRequestResult(new String[] {READ}, null);
            fail("no results");
        } catch (IllegalArgumentException expected) {
            assertEquals("grantResults are not set.", expected.getMessage());
        }
    }

    @Test
    public void rationaleDialogShowsOnlyForPermissionsThatNeedOne() {
        PermissionChecker checker = new PermissionChecker(mActivity);
        List<String> denied = checker.checkDeniedPermissions();
        // No permission in the denied list is flagged for a rationale, so no dialog is made and
        // the call returns false.
        assertFalse(checker.showRationalDialog(mActivity, denied,
                R.string.permission_dialog_title_permission_txt, "Needed", null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Flagging READ for a rationale makes the same call show a dialog and return true.
        mPackageManager.setShouldShowRequestPermissionRationale(READ, true);
        assertTrue(checker.showRationalDialog(mActivity, Arrays.asList(READ, WRITE),
                R.string.permission_dialog_title_permission_txt, "Needed", null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Photo Editor needs these permissions",
                shadowOf(dialog).getTitle().toString());
        assertEquals("Needed", text(dialog, R.id.message_text));
        ListView list = dialog.findViewById(R.id.permission_list);
        // Though two permissions are passed, the list holds one row, labelled with the storage
        // group's platform label.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(mActivity.getString(Resources.getSystem()
                .getIdentifier("permgrouplab_storage", "string", "android")),
                ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The rationale dialog hides the go-to-settings text that the continue dialog shows.
        assertEquals(View.GONE, dialog.findViewById(R.id.continue_text).getVisibility());

        dialog.cancel();
        // Runs the work queued on the main looper, so the cancel handler has finished the activity
        // before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void continueDialogOpensAppInfoAndFinishes() {
        PermissionChecker checker = new PermissionChecker(mActivity);
        // showContinueDialog returns the dialog it shows, so the test can inspect it and press its
        // buttons.
        AlertDialog dialog = checker.showContinueDialog(mActivity,
                checker.checkDeniedPermissions(), R.string.permission_dialog_title_continue_txt,
                "Denied");
        assertTrue(dialog.isShowing());
        assertEquals("Cannot continue", shadowOf(dialog).getTitle().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.continue_text).getVisibility());
        assertEquals(mActivity.getString(R.string.permission_dialog_message_go_to_settings_txt),
                text(dialog, R.id.continue_text));
        assertEquals("App info",
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // Pressing App info should open this package's application details settings, finish the
        // activity and close the dialog.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.sonyericsson.photoeditor", started.getDataString());
        assertTrue(mActivity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingTheContinueDialogFinishes() {
        PermissionChecker checker = new PermissionChecker(mActivity);
        // Cancelling instead of pressing the button finishes the activity without starting another
        // one.
        checker.showContinueDialog(mActivity, checker.checkDeniedPermissions(),
                R.string.permission_dialog_title_continue_txt, "Denied").cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(mActivity.isFinishing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    /**
     * Registers a permission with the given group and protection level in the shadow package
     * manager.
     */
    private void addPermission(String name, String group, int protectionLevel) {
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.group = group;
        info.protectionLevel = protectionLevel;
        mPackageManager.addPermissionInfo(info);
    }

    /**
     * Reads the text of the TextView with this id in the dialog's content.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
