// Stand-in for XXPermissions: checks permissions with ContextCompat, asks for them through a
// headless fragment (PermissionFragment) and opens the app's settings page for denied ones.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] group) {
        permissions.addAll(Arrays.asList(group));
        return this;
    }

    public XXPermissions permission(String[][] groups) {
        for (String[] group : groups) permission(group);
        return this;
    }

    /** The request below runs the same with or without an interceptor. */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (isGranted(context, permissions.toArray(new String[0])) || !(activity instanceof FragmentActivity)) {
            deliver(context, permissions, callback);
        } else {
            PermissionFragment.request((FragmentActivity) activity, permissions, callback);
        }
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    public static boolean isGranted(Context context, String[][] groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) return false;
        }
        return true;
    }

    /** Opens the overlay settings page if that permission is among them, else the app's details page. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = permissions.contains(Permission.SYSTEM_ALERT_WINDOW)
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The name the running system knows the permission by, or null where it grants the access
     * without asking: apps write their own files without WRITE_EXTERNAL_STORAGE from Android 11,
     * and READ_EXTERNAL_STORAGE became READ_MEDIA_IMAGES in Android 13.
     */
    static String platformName(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return null;
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return Manifest.permission.READ_MEDIA_IMAGES;
        return permission;
    }

    static boolean isGranted(Context context, String permission) {
        String name = platformName(permission);
        if (name == null) return true;
        if (Permission.SYSTEM_ALERT_WINDOW.equals(name)) return Settings.canDrawOverlays(context);
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /** Reports the current state of the requested permissions to the callback. */
    static void deliver(Context context, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        Activity activity = findActivity(context);
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Denied and no rationale to show: the system will not ask again.
                if (activity != null && !Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                        && !activity.shouldShowRequestPermissionRationale(platformName(permission))) never = true;
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
