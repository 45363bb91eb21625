package com.sonyericsson.photoeditor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sonyericsson.photoeditor.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for permissions.
 */
public class PermissionChecker {
    private static final String TAG = PermissionChecker.class.getSimpleName();
    /**
     * The key of showing continue dialog flag.
     */
    public static final String KEY_SHOWING_CONTINUE_DIALOG = "showing_continue_dialog";

    /**
     * Holds one representative dangerous permission per permission group, keyed by permission
     * name. Other requested permissions of the same group are never stored here, so they are never
     * checked or shown.
     */
    private final Map<String, PermissionDataInternal> mAllPermissions;
    private final ApplicationInfo mAppInfo;
    private final Context mContext;
    /**
     * Maps each dangerous group name to its representative permission name. It is filled as a side
     * effect of buildDangerousPermissions, so this initializer must run before the constructor
     * body calls that method.
     */
    private Map<String, String> mGroupNameTraversalMap = new HashMap<String, String>();
    private static final String EXTRA_PREFIX_PACKAGE_URI = "package:";

    /**
     * Construct method for PermissionChecker.
     * @param context user context
     */
    public PermissionChecker(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        mContext = context;
        // Must run before anything reads mGroupNameTraversalMap, because this call is what fills
        // it.
        mAllPermissions = buildDangerousPermissions(context);
        mAppInfo = getApplicationInfo(context);
    }

    /**
     * Check that the dangerous permissions which declared in manifest are granted or not.
     * @return the permission name list which are denied. If all permissions are granted, no item
     * will be included.
     */
    public List<String> checkDeniedPermissions() {
        List<String> result = new ArrayList<String>();
        // The map is empty when the package has no dangerous permissions or its package info could
        // not be read. In that case nothing is reported as denied.
        if (mAllPermissions == null || mAllPermissions.isEmpty()) {
            // mAllPermissions list is built in constructor.
            // ignore here. for analyzer.
        } else {
            Set<String> permissions = mAllPermissions.keySet();
            for (String permission : permissions) {
                // The flag is set through configurePermission; by default every representative is
                // checked.
                if (mAllPermissions.get(permission).excludeFromCheck()) {
                    // exclude from check.
                    continue;
                }
                // Only the group representative is checked, so a group counts as denied exactly
                // when its first requested permission is denied.
                int grant = mContext.checkSelfPermission(permission);
                if (grant == PackageManager.PERMISSION_GRANTED) {
                    // has permission already.
                } else {
                    result.add(permission);
                }
            }
        }
        return result;
    }

    /**
     * Get all dangerous permission group names which are declared in manifest.
     * @return dangerous permission group names.
     * @throws IllegalArgumentException when the context is invalid.
     */
    public final String[] getDangerousPermissionGroups() throws IllegalArgumentException {
        // Order follows HashMap iteration, not manifest order. The array is empty when no
        // dangerous group was found.
        return mGroupNameTraversalMap.keySet().toArray(new String[0]);
    }

    /**
     * Show the permission rationale if the permission is denied before.
     * @param activity the activity
     * @param permissions request permissions
     * @param titleResId title string res id of the dialog
     * @param messageString the message of the dialog
     * @param listener the listener for DialogInterface.OnClickListener
     * @return if rational dialog is shown.
     */
    public boolean showRationalDialog(final Activity activity,
            final List<String> permissions, final int titleResId,
            final String messageString, final DialogInterface.OnClickListener listener) {
        if (permissions == null) {
            throw new IllegalArgumentException("targets is null");
        }
        // An empty list shows nothing and returns false, just like a list where no permission
        // needs a rationale.
        if (permissions.isEmpty()) {
            return false;
        } else {
            // Keeps only permissions the system says need a rationale, that are group
            // representatives, and that were not excluded through configurePermission.
            List<String> permissionsToShowRationale = correctShowRationales(activity, permissions);
            // No dialog is shown when every candidate was filtered out.
            if (permissionsToShowRationale.isEmpty()) {
                return false;
            }
            Context ctx = new ContextThemeWrapper(activity, R.style.Theme_Gallery_Dialog);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setCancelable(true);
            // the title is formatted with the application label
            String outlineString = activity
                    .getString(titleResId, activity.getString(mAppInfo.labelRes));
            builder.setTitle(outlineString);
            builder.setPositiveButton(android.R.string.ok, listener);

            // Cancelling with back or an outside touch finishes the activity. Only the OK button
            // reaches the caller's listener.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    activity.finish();
                }
            });

            // Entries keep the order of the filtered input list.
            List<PermissionDataInternal> permissionDataList = new ArrayList<PermissionDataInternal>(
                    permissionsToShowRationale.size());
            for (String key : permissionsToShowRationale) {
                PermissionDataInternal data = mAllPermissions.get(key);
                permissionDataList.add(data);
            }
            // must theme wrapped
            LayoutInflater inflater = (LayoutInflater) ctx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customDialogView = inflater.inflate(R.layout.permission_rationale_dialog, null);

            TextView messageTextView = customDialogView.findViewById(R.id.message_text);
            if (messageTextView != null) {
                messageTextView.setText(messageString);
            }

            ListView listView = customDialogView.findViewById(R.id.permission_list);
            if (listView != null) {
                listView.setAdapter(new PermissionAdapter(ctx, permissionDataList));
            }
            builder.setView(customDialogView);
            builder.show();
            return true;
        }
    }

    /**
     * Show the dialog if continue is not allowed.
     * @param activity the activity
     * @param targets request permissions
     * @param titleResId title string res id of the dialog
     * @param messageString the message of the dialog
     * @return return the alert dialog
     */
    public AlertDialog showContinueDialog(final Activity activity,
            final List<String> targets, final int titleResId, final String messageString) {
        final DialogInterface.OnClickListener defaultListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button opens this package's system app-details page and
                        // then finishes the activity, even when no settings screen could be
                        // started.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse(EXTRA_PREFIX_PACKAGE_URI
                                    + activity.getPackageName()));
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Log.e(TAG, "Application settings is not found.");
                            }
                            activity.finish();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            activity.finish();
                        }
                        // Dismissed after finish so that the window is not leaked.
                        dialog.dismiss();
                    }
                };
        return showContinueDialog(activity, targets, titleResId, messageString, defaultListener);
    }

    /**
     * Shows the dialog which continue is not allowed.
     * @param activity the activity
     * @param targets request permissions
     * @param titleResId title string res id of the dialog
     * @param messageString the message of the dialog
     * @param listener the DialogInterface.OnClickListener
     * @return return the alert dialog
     */
    public AlertDialog showContinueDialog(final Activity activity,
            final List<String> targets, final int titleResId, final String messageString,
            final DialogInterface.OnClickListener listener) {

        Context ctx = new ContextThemeWrapper(activity, R.style.Theme_Gallery_Dialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(true);
        builder.setTitle(titleResId);

        // Each target must be a group representative, for example one returned by
        // checkDeniedPermissions. Any other name adds a null row, and the adapter reads groupInfo
        // from every row.
        List<PermissionDataInternal> permissionDataList =
                new ArrayList<PermissionDataInternal>(targets.size());
        for (String key : targets) {
            PermissionDataInternal data = mAllPermissions.get(key);
            permissionDataList.add(data);
        }

        // must theme wrapped
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customDialogView = inflater.inflate(R.layout.permission_rationale_dialog, null);

        TextView messageTextView = customDialogView.findViewById(R.id.message_text);
        if (messageTextView != null) {
            messageTextView.setText(messageString);
        }

        ListView listView = customDialogView.findViewById(R.id.permission_list);
        if (listView != null) {
            listView.setAdapter(new PermissionAdapter(ctx, permissionDataList));
        }

        TextView continueTextView = customDialogView.findViewById(R.id.continue_text);
        if (continueTextView != null) {
            continueTextView.setVisibility(View.VISIBLE);
            continueTextView.setText(R.string.permission_dialog_message_go_to_settings_txt);
        }

        builder.setView(customDialogView);

        // Cancel is routed to the listener as BUTTON_NEGATIVE, so the default listener finishes
        // the activity exactly as the Cancel button does.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });

        builder.setPositiveButton(R.string.permission_dialog_button_go_to_app_info_txt, listener);
        builder.setNegativeButton(android.R.string.cancel, listener);

        // The dialog is created explicitly so it can be returned and dismissed by the caller.
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Check the permission request result.
     * @param permissions the permissions which requested.
     * @param grantResults the result of permission request.
     * @return return the list that contain the permissions which were denied.
     */
    public List<String> checkRequestResult(final String[] permissions, final int[] grantResults) {
        // Both arrays must be non-empty and must be paired by index, as in the permission-request
        // result callback.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("permissions are not set.");
        }
        if (grantResults == null || grantResults.length == 0) {
            throw new IllegalArgumentException("grantResults are not set.");
        }
        List<String> denied = new ArrayList<String>();
        for (int i = 0; i < permissions.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // granted, nothing to collect.
            } else {
                denied.add(permissions[i]);
            }
        }
        return denied;
    }

    /**
     * Allows Permission configuration.
     * @param groupName target dangerous permission group
     *        (matched from the result of getDangerousPermissionGroups() method)
     * @param description A description for this permission, or 0 if none
     * @param excludeFromCheck if true, it will exclude from checking permissions.
     * @param excludeFromRational True if the permission does not display in the rationale dialog.
     * @return true if name is valid group name.
     */
    public boolean configurePermission(final String groupName, final int description,
            final boolean excludeFromCheck, final boolean excludeFromRational) {
        boolean retval = false;
        // Only a declared group name has an entry. Configuration applies to that group's
        // representative permission only.
        if (mGroupNameTraversalMap.containsKey(groupName)) {
            String permissionName = mGroupNameTraversalMap.get(groupName);
            if (mAllPermissions.containsKey(permissionName)) {
                PermissionDataInternal permissionData = mAllPermissions.get(permissionName);
                if (permissionData != null) {
                    permissionData.configure(description, excludeFromCheck, excludeFromRational);
                    retval = true;
                }
            }
        } else {
            // ignore the group which is not declared in manifest.
            // just ignore configuration item.
        }
        return retval;
    }

    /**
     * to get group name by Permission
     * Note: this method didn't check the permission belong to target permissions
     * @param permission target permission
     * @return the group name (defined in manifest) of the permission
     */
    public String getGroupName(final String permission) {
        // Returns null for any permission that is not a group representative.
        String retStr = null;
        PermissionDataInternal pdi = mAllPermissions.get(permission);
        if (pdi != null) {
            retStr = pdi.groupInfo.name;
        }
        return retStr;
    }

    /**
     * Check whether all permissions are allowed.
     *
     * @return return the permissions are allow or not.
     */
    public boolean isPermissionsAllowed() {
        List<String> target = this.checkDeniedPermissions();
        // Also true when no dangerous permission is declared, because the denied list is then
        // empty.
        return (target == null) || target.isEmpty();
    }

    /**
     * Build the Dangerous PermissionInfo list applied for current OS version.
     * @param context the context to read groupInfo
     * @return Dangerous PermissionInfo list
     * @throws IllegalArgumentException when the context is invalid.
     */
    private Map<String, PermissionDataInternal> buildDangerousPermissions(final Context context)
            throws IllegalArgumentException {
        Map<String, PermissionDataInternal> permissions =
                new HashMap<String, PermissionDataInternal>();
        PackageManager pm = context.getPackageManager();

        try {
            PackageInfo pi =
                    pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (pi.requestedPermissions != null) {
                for (String permissionName : pi.requestedPermissions) {
                    try {
                        PermissionInfo p = pm.getPermissionInfo(permissionName, 0);
                        // Only the base level counts, so extra flag bits besides dangerous still
                        // match here.
                        if (((p.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)
                                == PermissionInfo.PROTECTION_DANGEROUS)) {
                            // NOTE: it is correct behavior.
                            // each different group has one permission is enough to request
                            // the permission to OS.
                            if (!mGroupNameTraversalMap.containsKey(p.group)) {
                                // The first requested permission of each group wins. Later
                                // permissions of the same group are skipped below.
                                mGroupNameTraversalMap.put(p.group, permissionName);

                                // If this lookup throws, the group keeps its name and takes the
                                // permission's label.
                                PermissionGroupInfo pgi;
                                try {
                                    pgi = pm.getPermissionGroupInfo(p.group, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    pgi = new PermissionGroupInfo();
                                    pgi.name = p.group;
                                    pgi.labelRes = p.labelRes;
                                }
                                PermissionDataInternal dpData =
                                        new PermissionDataInternal(context, p, pgi);
                                permissions.put(permissionName, dpData);
                            } else {
                                // already has this group is enough.
                            }
                        } else {
                            // ignore if this permission is the normal.
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A failure here skips only this permission; the remaining ones are still
                        // processed.
                        Log.w(TAG, "Permission: " + permissionName
                                + " is not found in component, ignore.");
                    }
                }
            } else {
                // for sonarlint. do nothing if empty.
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The whole map stays empty, so every later check treats nothing as denied.
            Log.e(TAG, "name not found: " + context.getPackageName(), e);
        }
        return permissions;
    }

    /**
     * Returns application information by using PackageManager.
     *
     * @param context context.
     * @return Application information.
     */
    private ApplicationInfo getApplicationInfo(final Context context) {
        // Stays null when the package cannot be found; the rationale title reads its label
        // resource.
        ApplicationInfo retval = null;
        PackageManager pm = context.getPackageManager();
        try {
            retval = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * show the rational which the user can not expect easily.
     * so exclude them from "permission list" in "should show rationale"
     * @param activity target activity
     * @param permissions target permissions to check
     * @return the permission list the user can not excepts easily.
     */
    private List<String> correctShowRationales(final Activity activity,
            final List<String> permissions) {
        // For null or empty input, an immutable empty list is returned.
        List<String> result = Collections.<String>emptyList();
        if (permissions != null && !permissions.isEmpty()) {
            List<String> filtered = new ArrayList<String>();
            for (String permission : permissions) {
                // This is true only for a permission the user denied before without choosing not
                // to be asked again.
                if (activity.shouldShowRequestPermissionRationale(permission)
                        && mAllPermissions.containsKey(permission)) {
                    PermissionDataInternal data = mAllPermissions.get(permission);
                    if (data != null && !data.excludeFromRational()) {
                        filtered.add(permission);
                    } else if (data != null) {
                        // Logged only for representatives excluded through configurePermission;
                        // other permissions are dropped silently.
                        Log.w(TAG, "should show but user can expect easily, exclude : "
                                + permission);
                    }
                } else {
                    // exclude, since we do not need to show rational for those.
                }
            }
            result = filtered;
        }
        return result;
    }

    /**
     * Construct the class PermissionDataInternal.
     */
    private class PermissionDataInternal {
        /** name and group info. */
        public final PermissionInfo info;
        /**
         * The group label and the group name are read from this for display.
         */
        public final PermissionGroupInfo groupInfo;

        /**
         * Zero means no rationale was configured, and getRationale then returns null.
         */
        private int mRationale = 0;
        private boolean mIsExcludeFromCheck = false;
        private boolean mIsExcludeFromRationale = false;

        /**
         * Held weakly so this data does not keep the activity alive. Text lookups fall back or
         * return null once the context is collected.
         */
        private WeakReference<Context> mContextRef;

        /**
         * Construct method for PermissionDataInternal.
         * @param ctx user context
         * @param pi PermissionInfo
         * @param pgi PermissionGroupInfo
         */
        public PermissionDataInternal(final Context ctx,
                final PermissionInfo pi, final PermissionGroupInfo pgi) {
            info = pi;
            groupInfo = pgi;
            mContextRef = new WeakReference<>(ctx);
        }

        /**
         * Configure the rationale and the action statement.
         * @param rationale rationale string id
         * @param excludeFromCheck The excludeFromCheck.
         * @param excludeFromRational True if the permission is excluded from the rationale dialog.
         */
        public void configure(final int rationale, final boolean excludeFromCheck,
                final boolean excludeFromRational) {
            mRationale = rationale;
            mIsExcludeFromCheck = excludeFromCheck;
            mIsExcludeFromRationale = excludeFromRational;
        }

        /**
         * check it should be checking or not.
         * @return the result of checking.
         */
        public boolean excludeFromCheck() {
            return mIsExcludeFromCheck;
        }

        /**
         * Check the permission should exclude from the list in "should show" dialog.
         * @return boolean
         */
        public boolean excludeFromRational() {
            return mIsExcludeFromRationale;
        }

        /**
         * Returns rationale.
         *
         * @return rationale string.
         */
        public String getRationale() {
            String retval = null;
            final Context context = mContextRef.get();
            if (context == null) {
                Log.w(TAG, "context is already removed by GC.");
            } else {
                if (mRationale != 0) {
                    retval = context.getString(mRationale);
                } else {
                    // do nothing for analyze.
                }
            }
            return retval;
        }

        @Override
        public String toString() {
            String result = null;
            final Context context = mContextRef.get();
            if (context != null) {
                // Uses the localized group label while the context is alive, and falls back to the
                // raw group name otherwise.
                result = context.getString(groupInfo.labelRes);
            } else {
                result = groupInfo.name;
            }
            return result;
        }
    }

    /**
     * The adapter for permission group infos.
     */
    private class PermissionAdapter extends BaseAdapter {

        private List<PermissionDataInternal> mPermissions;
        private final Context mContext;

        /**
         * Construct method for PermissionAdapter.
         * @param context user context
         * @param permissions permission info list.
         */
        public PermissionAdapter(final Context context,
                final List<PermissionDataInternal> permissions) {
            mContext = context;
            mPermissions = permissions;
        }

        public int getCount() {
            return mPermissions.size();
        }

        public PermissionDataInternal getItem(final int position) {
            return mPermissions.get(position);
        }

        public long getItemId(final int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(final int position) {
            // Rows are informational only and cannot be selected or clicked.
            return false;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View v = convertView;
            // A recycled row view is reused as is; only its texts are replaced below.
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.list_item_permission_rationale, null);
            } else {
                // for analyzer
            }
            PermissionDataInternal info = getItem(position);
            TextView textView = v.findViewById(R.id.name);
            if (textView instanceof TextView) {
                textView.setText(mContext.getString(info.groupInfo.labelRes));
            } else {
                // for analyzer
            }
            textView = v.findViewById(R.id.description);
            if (textView instanceof TextView) {
                // Set to null when no rationale was configured or the context was collected.
                textView.setText(info.getRationale());
            } else {
                // for analyzer
            }
            return v;
        }
    }
}
