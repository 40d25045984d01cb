/*
 * Requests one permission group per request and surrounds it with a rationale popup, a reject
 * dialog and a route to a settings screen. request stores the caller's callback in pendingCallback
 * and marks the popup as showing. It then either answers at once through a
 * PermissionResultCallback when hasPermissions() is true, or stores that object in the inherited
 * callback and calls the inherited launcher. Both constructors run registerSettingsLauncher,
 * setupRationale and setupRejectDialog only after type and activity2 are assigned, since all three
 * read them. pendingCallback, pendingResult and popupShowing are shared with
 * PermissionResultCallback, and a deferred helper finishes a denial only when notifyResult runs.
 */
package com.landarix.basicres.hepler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.activity.j_2;
import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.activity.result.c_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;

import com.landarix.basicres.databinding.RationalePopupWindowBinding;
import com.landarix.basicres.view.activity.BluetoothGuideActivity;
import com.landarix.eprinter.R;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.ScreenUtil;

import app.callback3.CallbackDispatcher;
import app.callback3.DispatchRunnable;
import ui.dialog2.ThemeDialog;

public final class ThemePermissionHelper extends PermissionHelper {

    public static final int popupMarginDp = ScreenUtil.dpToPx(19.0F);
    public final PermissionType type;
    /**
     * When true, a denial is held for notifyResult instead of going straight to the callback; the
     * n_2 constructor always sets it.
     */
    public final boolean deferred;
    public PopupWindow popupWindow;
    /**
     * Raised by request; PermissionResultCallback dismisses the popup only when this flag and
     * popupWindow are both set, then lowers it.
     */
    public boolean popupShowing;
    /**
     * The app-settings launcher, replaced by the guide launcher for BLUETOOTH helpers outside
     * BluetoothGuideActivity.
     */
    public androidx.activity.result.d_2<Void> settingsLauncher;
    /**
     * Non-null while a request is unanswered; request will not start another until it is cleared.
     */
    public PermissionCallback pendingCallback;
    /**
     * The permanently flag of the last denial, kept so notifyResult can pass it on.
     */
    public boolean pendingResult;
    public ThemeDialog rejectDialog;
    public final t_2 activity2;


    public enum PermissionType {BLUETOOTH, LOCATION, STORAGE, CAMERA}

    /**
     * Always BLUETOOTH with deferred set, so a denied request is answered later by notifyResult.
     */
    public ThemePermissionHelper(@NonNull n_2 host) {   //蓝牙相关操作可以使用；
        super(host, permissionsFor(PermissionType.BLUETOOTH));
        type = PermissionType.BLUETOOTH;
        activity2 = host.k();
        deferred = true;
        registerSettingsLauncher(host);
        setupRationale(host.G0);
        setupRejectDialog();
    }

    /**
     * Lets the caller choose both type and deferral; BluetoothGuideActivity uses it with deferred
     * false.
     */
    public ThemePermissionHelper(@NonNull t_2 activity2, boolean deferred, PermissionType type) {
        super(activity2, permissionsFor(type));
        this.type = type;
        this.activity2 = activity2;
        this.deferred = deferred;
        registerSettingsLauncher(activity2);
        setupRationale(activity2.d);
        setupRejectDialog();
    }

    /**
     * Finishes a deferred request: with permissions the callback gets (true, false), without them
     * (false, pendingResult). For example, after a permanent denial pendingResult is true, so a
     * still-missing permission yields (false, true). Non-deferred helpers were answered in
     * onResult and are skipped.
     */
    public static void notifyResult(ThemePermissionHelper helper) {
        if (helper.deferred) {
            if (helper.hasPermissions()) {
                // With permissions but no waiting callback the method returns without changing any
                // state.
                if (helper.pendingCallback != null) helper.pendingCallback.onResult(true, false);
                else return;
            } else if (helper.pendingCallback != null) helper.pendingCallback.onResult(false, helper.pendingResult);
            // Cleared after delivery so a repeated notifyResult calls nothing.
            helper.pendingCallback = null;
        }
    }

    /**
     * Chooses names by SDK level: BLUETOOTH asks for scan and connect on 31+, fine location on
     * 29–30 and coarse location below 29; STORAGE asks only READ_MEDIA_IMAGES on 33+. The default
     * empty array is not reached by any of the four constants.
     */
    public static String[] permissionsFor(@NonNull PermissionType type) {
        switch (type) {
            case BLUETOOTH:   //获取 Ble 信息需要定位权限
                if (Build.VERSION.SDK_INT >= 31)
                    return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                else if (Build.VERSION.SDK_INT >= 29)
                    return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                else return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};

            case STORAGE:
                if (Build.VERSION.SDK_INT >= 33)   //Android 13 之后分得更细了；
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                else return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};

            default:
                return new String[]{};
        }
    }


    /**
     * a builds an intent for this app's details screen in system settings; c discards the result
     * code and intent and returns null.
     */
    public static final class AppSettingsContract extends c.a_2<Void, Object> {
        @NonNull
        @Override
        public Intent a(@NonNull ComponentActivity context, Void input) {
            @SuppressLint("IntentReset") Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            return intent;
        }

        @Override
        public Object c(int resultCode, @Nullable Intent intent) {
            return null;
        }
    }


    /**
     * Both launchers are registered on every construction, even when the guide launcher goes
     * unused. The instanceof check keeps BluetoothGuideActivity on the app-settings launcher, so
     * the guide never opens itself.
     */
    public void registerSettingsLauncher(@NonNull c_2 caller) {
        BluetoothGuideActivity.BluetoothGuideContract bluetoothGuideContract =
                new BluetoothGuideActivity.BluetoothGuideContract();
        // Its handler is a PermissionResultCallback, whose d calls notifyResult.
        androidx.activity.result.d_2<Void> guideLauncher = caller.s(new PermissionResultCallback(this), bluetoothGuideContract);
        AppSettingsContract appSettingsContract = new AppSettingsContract();
        settingsLauncher = caller.s(new CallbackDispatcher(this, 2), appSettingsContract);
        // A refused Bluetooth permission leads to its guide, which opens the settings itself.
        if (type == PermissionType.BLUETOOTH && !(caller instanceof BluetoothGuideActivity)) {
            settingsLauncher = guideLauncher;
        }
    }


    /**
     * Picks a title and message by type and builds a PopupWindow that is full width (-1,
     * MATCH_PARENT) and as tall as its content (-2, WRAP_CONTENT). The popup is only built here;
     * request decides when it counts as showing.
     */
    public void setupRationale(androidx.lifecycle.n_2 lifecycleOwner) {
        int titleRes, messageRes;
        switch (type) {
            case BLUETOOTH:
                titleRes = R.string.Key_Authority_BT2;
                messageRes = R.string.Key_Authority_BT3;
                break;
            case LOCATION:
                titleRes = R.string.Key_Authority_location2;
                messageRes = R.string.Key_Authority_location3;
                break;
            case CAMERA:
                titleRes = R.string.Key_Authority_camera2;
                messageRes = R.string.Key_Authority_camera1;
                break;
            case STORAGE:
                titleRes = R.string.Key_Authority_save1;
                messageRes = R.string.Key_Authority_save2;
                break;
            default:
                return;
        }

        Activity activity = activity2;
        ViewGroup rootContainer = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is passed only as the parent for layout params; attachToRoot false keeps
        // the view out of the window itself.
        RationalePopupWindowBinding binding = RationalePopupWindowBinding.inflate(activity.getLayoutInflater(), rootContainer, false);
        binding.titleText.setText(titleRes);
        binding.messageText.setText(messageRes);
        popupWindow = new PopupWindow(binding.rootView, -1, -2);
        // The observer's onDestroy dismisses the popup so it does not outlive its owner.
        lifecycleOwner.a(new androidx.lifecycle.c_2() {
            @Override
            public void onDestroy(@NonNull androidx.lifecycle.m_2 owner) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Builds the reject dialog for the current type from the fragment lookup under the tag
     * PermissionRejected, storing that same manager and tag on the dialog.
     */
    public void setupRejectDialog() {
        int titleRes, messageRes;
        switch (type) {
            case BLUETOOTH:
                titleRes = R.string.Key_DenyAuthority_BT2;
                messageRes = R.string.Key_DenyAuthority_BT3;
                break;
            case LOCATION:
                titleRes = R.string.Key_DenyAuthority_location1;
                messageRes = R.string.Key_DenyAuthority_location2;
                break;
            case CAMERA:
                titleRes = R.string.Key_DenyAuthority_camera1;
                messageRes = R.string.Key_DenyAuthority_camera2;
                break;
            case STORAGE:
                titleRes = R.string.Key_DenyAuthority_save1;
                messageRes = R.string.Key_DenyAuthority_save2;
                break;
            default:
                return;
        }

        b0_2 fragmentManager = activity2.z();
        ThemeDialog themeDialog = (ThemeDialog) l_2.g(fragmentManager.C("PermissionRejected"));
        themeDialog.fragmentManager = fragmentManager;
        themeDialog.tag = "PermissionRejected";
        themeDialog.title = o_2.a.getString(titleRes);
        // ThemeDialog shows negativeText as its message and neutralText, in buttonColor, on its
        // confirm button.
        themeDialog.negativeText = o_2.a.getString(messageRes);
        themeDialog.neutralText = o_2.a.getString(R.string.Key_Authority_set);
        themeDialog.buttonColor = o_2.a.getColor(R.color.colorAccent);
        rejectDialog = themeDialog;
        themeDialog.resultListener = new j_2(this, 1);
    }


    /**
     * requestPermission and check both just delegate to request.
     */
    public void requestPermission(@NonNull PermissionCallback callback) {
        request(callback);
    }

    public void check(@NonNull PermissionCallback callback) {
        request(callback);
    }

    /**
     * A live inherited callback or an unanswered pendingCallback makes a new call return silently,
     * and the new callback is never answered.
     */
    public void request(@NonNull PermissionCallback callback) {
        if ((this.callback != null) || (pendingCallback != null)) return;

        // popupShowing is raised before any answer, so even an immediate grant below dismisses the
        // popup; the posted runnable fires 200 ms later.
        if (popupWindow != null) {
            popupShowing = true;
            View root = activity2.getWindow().getDecorView();
            root.postDelayed(new DispatchRunnable(this, root, 1), 200L);
        }

        // Must be set before the PermissionResultCallback runs, since onResult calls it without a
        // null check.
        pendingCallback = callback;
        PermissionCallback c = new PermissionResultCallback(this);
        // If permissions are already held, the answer is immediate: the popup is dismissed and the
        // callback gets (true, false) with nothing launched.
        if (this.callback != null) this.callback = c;
        else if (hasPermissions()) c.onResult(true, false);
        else {
            // Otherwise c goes into the inherited callback field before launcher.a(permissions) is
            // called.
            this.callback = c;
            launcher.a(permissions);
        }
    }
}
