// Part of the XXPermissions stand-in (com.hjq.permissions) for this build: an invisible fragment that asks the system and opens settings pages.
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionRequestFragment extends Fragment {
    private final ActivityResultLauncher<String[]> runtimeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> nextSettingsPage());
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> nextSettingsPage());

    private List<String> requested;
    private OnPermissionCallback callback;
    private OnPermissionPageCallback pageCallback;
    private final ArrayDeque<String> settingsPages = new ArrayDeque<>();
    private final Set<String> askedAtRuntime = new LinkedHashSet<>();
    private boolean started;

    static void start(FragmentActivity activity, List<String> requested,
                      OnPermissionCallback callback, OnPermissionPageCallback pageCallback) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.requested = requested;
        fragment.callback = callback;
        fragment.pageCallback = pageCallback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (requested == null) {            // re-created by the system: nobody waits for this one any more
            remove();
            return;
        }
        if (started) return;
        started = true;
        Context context = requireContext();
        if (pageCallback != null) {         // settings page only
            settingsPages.addAll(requested);
            nextSettingsPage();
            return;
        }
        for (String p : requested) {
            if (XXPermissions.isGranted(context, p)) continue;
            if (XXPermissions.isSpecial(p)) {
                settingsPages.add(p);
            } else {
                String system = XXPermissions.systemPermission(p);
                if (system != null) askedAtRuntime.add(system);
            }
        }
        if (askedAtRuntime.isEmpty()) {
            nextSettingsPage();
        } else {
            runtimeLauncher.launch(askedAtRuntime.toArray(new String[0]));
        }
    }

    private void nextSettingsPage() {
        Context context = getContext();
        if (context == null) return;
        while (!settingsPages.isEmpty()) {
            String p = settingsPages.poll();
            if (pageCallback == null && XXPermissions.isGranted(context, p)) continue;
            try {
                settingsLauncher.launch(XXPermissions.settingsIntent(context, p));
                return;
            } catch (ActivityNotFoundException e) {
                try {
                    settingsLauncher.launch(XXPermissions.appDetailsIntent(context));
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // no settings page at all: go on with the state as it is
                }
            }
        }
        finishRequest(context);
    }

    private void finishRequest(Context context) {
        if (pageCallback != null) {
            if (XXPermissions.isGranted(context, requested)) pageCallback.onGranted();
            else pageCallback.onDenied();
        } else if (callback != null) {
            boolean doNotAskAgain = false;
            for (String p : XXPermissions.getDenied(context, requested)) {
                String system = XXPermissions.systemPermission(p);
                if (!XXPermissions.isSpecial(p) && system != null && askedAtRuntime.contains(system)
                        && !shouldShowRequestPermissionRationale(system)) {
                    doNotAskAgain = true;
                }
            }
            XXPermissions.deliver(context, requested, callback, doNotAskAgain);
        }
        remove();
    }

    private void remove() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
