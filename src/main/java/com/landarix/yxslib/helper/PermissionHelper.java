/*
 * Requests a fixed set of runtime permissions through a launcher registered at construction and
 * reports a combined result to a one-shot callback. hasPermissions checks the current grant state
 * of every permission. onActivityResult reduces the per-permission map to two flags, then clears
 * the callback. Each assigned callback therefore receives at most one result.
 */
package com.landarix.yxslib.helper;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import build.LocaleSupport;

import compat.ResourceHolder;

import contract.RequestMultiplePermissions;

import java.util.Map;

import app.callback2.RecreateConstants;

/**
 * 申请多个运行时权限并回调结果
 */
public class PermissionHelper implements ActivityResultCallback<Map<String, Boolean>> {
    public final ComponentActivity activity;
    public final String[] permissions;
    public final ActivityResultLauncher<String[]> launcher;

    public PermissionCallback callback;

    public PermissionHelper(Fragment fragment, String... permissions) {
        this.activity = fragment.k();
        this.permissions = permissions;
        this.launcher = fragment.s(this, new RequestMultiplePermissions());
    }

    public PermissionHelper(ComponentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.launcher = activity.s(this, new RequestMultiplePermissions());
    }

    /**
     * An empty permissions array returns true because the loop never runs; one ungranted
     * permission returns false at once.
     */
    public boolean hasPermissions() {
        for (String permission : permissions) {
            if (ResourceHolder.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (callback != null) {
            // 有权限被拒绝
            boolean invalid = false;
            // 有权限被拒绝且不再询问
            boolean requested = false;

            // Null values count as denied. A denial sets requested and stops the loop in two
            // cases: the notification permission is denied while isAtLeastT is false, or no
            // rationale would be shown. For example, {CAMERA: false with rationale shown, STORAGE:
            // true} gives onResult(false, false).
            for (String key : result.keySet()) {
                Boolean value = result.get(key);
                if (value == null || !value) {
                    invalid = true;
                    // 拒绝且不会再显示权限说明时，视为不再询问
                    if ((!LocaleSupport.isAtLeastT()
                            && TextUtils.equals("android.permission.POST_NOTIFICATIONS", key))
                            || !RecreateConstants.PermissionRationale.shouldShowRequestPermissionRationale(activity, key)) {
                        requested = true;
                        break;
                    }
                }
            }
            // access is true only when no entry was denied, so an empty result map yields (true,
            // false).
            callback.onResult(!invalid, requested);
            // Once cleared, further results are ignored until a new callback is assigned.
            callback = null;
        }
    }

    public interface PermissionCallback {
        void onResult(boolean access, boolean requested);
    }
}
