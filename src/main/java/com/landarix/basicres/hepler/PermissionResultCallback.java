/*
 * Turns a ThemePermissionHelper request's outcome into the caller's answer. onResult closes the
 * rationale popup and shows the reject dialog on denial. It then either answers at once or, for a
 * deferred helper, keeps the callback for notifyResult, which d also calls.
 */
package com.landarix.basicres.hepler;

import androidx.activity.result.b_2;

import com.landarix.yxslib.helper.PermissionHelper;

public final class PermissionResultCallback implements b_2<Void>, PermissionHelper.PermissionCallback {

    public final ThemePermissionHelper helper;

    public PermissionResultCallback(ThemePermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void d(Void result) {
        ThemePermissionHelper.notifyResult(helper);
    }

    @Override
    public void onResult(boolean granted, boolean permanently) {
        final ThemePermissionHelper helper = this.helper;
        if (helper.popupWindow != null && helper.popupShowing) {
            helper.popupShowing = false;
            helper.popupWindow.dismiss();
        }

        if (granted) {
            helper.pendingCallback.onResult(true, false);
            helper.pendingCallback = null;
        }
        else {
            if (helper.rejectDialog != null) helper.rejectDialog.show();
            // When deferred, a denial is not reported yet: pendingCallback stays set and
            // permanently is saved in pendingResult for notifyResult to deliver.
            if (!helper.deferred) {
                helper.pendingCallback.onResult(false, permanently);
                helper.pendingCallback = null;
            }
            else helper.pendingResult = permanently;
        }
    }
}
