// Part of the XXPermissions stand-in: a headless fragment that asks the system for the permissions
// (or opens the overlay settings page), then reports the outcome and removes itself.
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * When the overlay permission is requested and missing, only its settings page opens. The other
 * permissions in that request are never shown to the user, and the callback reports them as they
 * already stand. A fragment that the system recreates drops its request without answering.
 */
public final class PermissionFragment extends Fragment {
    private List<String> permissions;
    private OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finish());

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system after the request was made: no caller waits for this answer.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW)
                && !XXPermissions.isGranted(requireContext(), Permission.SYSTEM_ALERT_WINDOW)) {
            settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName())));
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            String name = XXPermissions.platformName(permission);
            if (name != null && !Permission.SYSTEM_ALERT_WINDOW.equals(name) && !ask.contains(name)) ask.add(name);
        }
        permissionLauncher.launch(ask.toArray(new String[0]));
    }

    private void finish() {
        if (callback == null || !isAdded()) return;
        XXPermissions.deliver(requireActivity(), permissions, callback);
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
