// Stand-in of XXPermissions (com.hjq.permissions.XXPermissions) for this build: hands on to Android's permission and settings APIs.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    /**
     * Asks the system for the runtime permissions not yet granted, then opens the settings page of each
     * special one not yet granted, and calls back with the state found afterwards. Without a
     * FragmentActivity to ask from, it calls back with the current state.
     */
    public void request(OnPermissionCallback callback) {
        // Unlike XXPermissions, which in debug builds throws when a requested permission is not
        // declared in the manifest, this stub checks nothing before asking.
        List<String> requested = new ArrayList<>(permissions);
        FragmentActivity activity = findActivity(context);
        if (activity == null || getDenied(context, requested).isEmpty()) {
            deliver(context, requested, callback, false);
            return;
        }
        PermissionRequestFragment.start(activity, requested, callback, null);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    /** Opens the settings page of the first permission not granted (or of the first one), without a result. */
    public static void startPermissionActivity(Context context, String... permissions) {
        String target = permissions.length > 0 ? permissions[0] : null;
        for (String p : permissions) {
            if (!isGranted(context, p)) { target = p; break; }
        }
        Intent intent = settingsIntent(context, target);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = appDetailsIntent(context);
            if (!(context instanceof Activity)) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    /** Opens the permission's settings page; on return, callback.onGranted() if granted, else onDenied(). */
    public static void startPermissionActivity(Activity activity, String permission, OnPermissionPageCallback callback) {
        FragmentActivity fragmentActivity = findActivity(activity);
        if (fragmentActivity == null) {
            startPermissionActivity(activity, permission);
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(permission);
        PermissionRequestFragment.start(fragmentActivity, list, null, callback);
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) denied.add(p);
        }
        return denied;
    }

    /** Calls back with the state of the requested permissions as it is now. */
    static void deliver(Context context, List<String> requested, OnPermissionCallback callback, boolean doNotAskAgain) {
        List<String> denied = getDenied(context, requested);
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, doNotAskAgain);
    }

    /** Special permissions are granted on a settings page, not through the system's runtime dialog. */
    static boolean isSpecial(String permission) {
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
            case "android.permission.SYSTEM_ALERT_WINDOW":
            case Permission.PACKAGE_USAGE_STATS:
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
            case Permission.NOTIFICATION_SERVICE:
                return true;
            case Permission.POST_NOTIFICATIONS:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
            default:
                return false;
        }
    }

    /**
     * The runtime permission the system knows for this one on this Android version, or null where it
     * grants nothing here and counts as granted (write storage from Android 13 on).
     */
    static String systemPermission(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case Permission.READ_MEDIA_IMAGES:
            case Permission.READ_MEDIA_AUDIO:
            case Permission.READ_MEDIA_VIDEO:
                return sdk >= Build.VERSION_CODES.TIRAMISU ? permission : "android.permission.READ_EXTERNAL_STORAGE";
            case Permission.WRITE_EXTERNAL_STORAGE:
                if (sdk >= Build.VERSION_CODES.TIRAMISU) return null;
                return sdk >= Build.VERSION_CODES.R ? "android.permission.READ_EXTERNAL_STORAGE" : permission;
            default:
                return permission;
        }
    }

    static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                if (sdk >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
                return checkSelf(context, "android.permission.READ_EXTERNAL_STORAGE")
                        && checkSelf(context, Permission.WRITE_EXTERNAL_STORAGE);
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return Settings.canDrawOverlays(context);
            case Permission.PACKAGE_USAGE_STATS:
                return hasUsageAccess(context);
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case Permission.NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case Permission.POST_NOTIFICATIONS:
                if (sdk < Build.VERSION_CODES.TIRAMISU) return NotificationManagerCompat.from(context).areNotificationsEnabled();
                return checkSelf(context, permission);
            default:
                String system = systemPermission(permission);
                return system == null || checkSelf(context, system);
        }
    }

    private static boolean checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) return false;
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) return checkSelf(context, Permission.PACKAGE_USAGE_STATS);
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** The settings page where the user grants this permission (the app's details page for runtime ones). */
    static Intent settingsIntent(Context context, String permission) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        int sdk = Build.VERSION.SDK_INT;
        if (permission != null) {
            switch (permission) {
                case Permission.MANAGE_EXTERNAL_STORAGE:
                    if (sdk >= Build.VERSION_CODES.R) return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
                case Permission.PACKAGE_USAGE_STATS:
                    return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                    return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                case Permission.NOTIFICATION_SERVICE:
                case Permission.POST_NOTIFICATIONS:
                    return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                default:
                    break;
            }
        }
        return appDetailsIntent(context);
    }

    static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
