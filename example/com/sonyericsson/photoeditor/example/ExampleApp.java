/*
 * The README's example: an app's activity calling the library, run under Robolectric with the
 * stand-ins in stubs/. It takes the file path from the system property example.file:
 *
 *   mvn -q test -Dtest=ExampleApp -Dexample.file=/tmp/ring.dcf
 */
package com.sonyericsson.photoeditor.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sonyericsson.photoeditor.R;
import com.sonyericsson.photoeditor.SpinnerProgressDialog;
import com.sonyericsson.photoeditor.drm.DrmStreams;
import com.sonyericsson.photoeditor.util.DrmUtils;
import com.sonyericsson.photoeditor.util.PermissionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Runs as a JUnit test only so that Robolectric provides the activity, package manager and content
 * resolver that the library calls need. It prints what it finds and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws IOException {
        // The path comes from the command line. Without it the test prints usage and returns, so
        // running the whole suite without -Dexample.file still passes.
        String path = System.getProperty("example.file");
        if (path == null) {
            System.out.println("usage: mvn -q test -Dtest=ExampleApp -Dexample.file=PATH");
            return;
        }
        // setup() drives the activity through create, start and resume, so setContentView and
        // dialogs work on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This must come before PermissionChecker is built below, so that the storage permission
        // resolves to a dangerous permission with a group and a label.
        addPlatformStoragePermission(shadowOf(activity.getPackageManager()));
        // A one-button toolbar gives the spinner something to lock. The printed value is true
        // while the dialog shows and false after it is dismissed.
        LinearLayout toolbar = new LinearLayout(activity);
        Button open = new Button(activity);
        open.setText("Open");
        toolbar.addView(open);
        activity.setContentView(toolbar);

        // initialize must come before showDialog, because it tells the dialog whose tools to lock.
        SpinnerProgressDialog.initialize(toolbar);
        SpinnerProgressDialog.showDialog();
        System.out.println("spinner shown, toolbar locked: " + !open.isEnabled());
        // The finally block dismisses the spinner even when reading the file throws, so the
        // toolbar does not stay locked.
        try {
            Uri uri = Uri.fromFile(new File(path));
            System.out.println("isDrm: " + DrmUtils.isDrm(activity, uri));
            System.out.println("isSupportedDrm: " + DrmUtils.isSupportedDrm(activity, uri));
            readAndConsume(path);

            PermissionChecker checker = new PermissionChecker(activity);
            List<String> denied = checker.checkDeniedPermissions();
            System.out.println("denied permissions: " + denied);
            // The continue dialog is shown only when a checked permission is still denied. As
            // PermissionCheckerTest shows, READ_EXTERNAL_STORAGE starts out denied here.
            if (!denied.isEmpty()) {
                checker.showContinueDialog(activity, denied,
                        R.string.permission_dialog_title_continue_txt,
                        "Photos can't be opened without access to storage.");
                System.out.println("showing dialog: "
                        + activity.getString(R.string.permission_dialog_title_continue_txt));
            }
        } finally {
            SpinnerProgressDialog.dismissDialog();
            System.out.println("spinner dismissed, toolbar locked: " + !open.isEnabled());
        }
    }

    /**
     * Reads the whole stream in 4096-byte chunks to count its bytes, then consumes the display
     * rights. The loop stops at the first read that returns 0 or -1. A missing file is reported
     * and returns before any rights are consumed; any other IOException reaches run, whose finally
     * still dismisses the spinner.
     */
    private static void readAndConsume(String path) throws IOException {
        long count = 0;
        try (InputStream stream = DrmStreams.createDrmStream(path)) {
            byte[] buffer = new byte[4096];
            for (int n = stream.read(buffer); n > 0; n = stream.read(buffer)) {
                count += n;
            }
        } catch (FileNotFoundException e) {
            System.out.println("cannot read " + path + ": no such file");
            return;
        }
        System.out.println("read " + count + " bytes through DrmStreams");
        // Rights are consumed only after the content has been read to its end, so a read that
        // throws does not use them up.
        DrmStreams.consumeDisplayRights(path);
        System.out.println("display rights consumed");
    }

    /**
     * The device's part: the platform's storage permission and its group, which Robolectric's
     * package manager lacks.
     */
    private static void addPlatformStoragePermission(ShadowPackageManager packageManager) {
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.STORAGE";
        // getIdentifier returns 0 when the platform has no string by that name, which leaves the
        // group without a label.
        group.labelRes = Resources.getSystem()
                .getIdentifier("permgrouplab_storage", "string", "android");
        packageManager.addPermissionGroupInfo(group);
        PermissionInfo permission = new PermissionInfo();
        permission.name = Manifest.permission.READ_EXTERNAL_STORAGE;
        // Linking the permission to the group by name is what lets the checker find the group and
        // its label.
        permission.group = group.name;
        permission.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        packageManager.addPermissionInfo(permission);
    }
}
