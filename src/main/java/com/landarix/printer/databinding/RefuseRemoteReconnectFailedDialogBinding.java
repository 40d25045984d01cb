/*
 * Binds the refuse_remote_reconnect_failed_dialog layout, a ConstraintLayout root holding two
 * buttons, an image and three text views, all looked up by id. inflate builds the tree without
 * attaching it, adds it to a parent when asked, and then calls bind. bind checks six ids in a
 * fixed order. It either returns a binding that keeps only the root or throws a
 * NullPointerException naming the first id whose o_2.P result is null.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class RefuseRemoteReconnectFailedDialogBinding implements ViewBinding {

    @NonNull 
    public final ConstraintLayout rootView;

    public RefuseRemoteReconnectFailedDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefuseRemoteReconnectFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is returned on its own for the
        // caller to place.
        return inflate( inflater, null, false);
    }

    @NonNull
    public static RefuseRemoteReconnectFailedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs inflation here. It is added explicitly on the following lines
        // when attachToParent is true.
        final var root = inflater.inflate(R.layout.refuse_remote_reconnect_failed_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RefuseRemoteReconnectFailedDialogBinding.bind(root);
    }

    @NonNull
    public static RefuseRemoteReconnectFailedDialogBinding bind(@NonNull View bindingRootView) {
        int id;
        // Checks run in the order btn_reconfigure, btn_retry, iv_wifi, tv_message, tv_title,
        // tv_wifi_name. When several ids are absent, only the first in this order is reported.
        missingId: {
            id = R.id.btn_reconfigure;
            MaterialButton btnReconfigure = o_2.P(id, bindingRootView);
            if (btnReconfigure == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            MaterialButton btnRetry = o_2.P(id, bindingRootView);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = o_2.P(id, bindingRootView);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.tv_message;
            MaterialTextView tvMessage = o_2.P(id, bindingRootView);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = o_2.P(id, bindingRootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            MaterialTextView tvWifiName = o_2.P(id, bindingRootView);
            if (tvWifiName == null) {
                break missingId;
            }

            return new RefuseRemoteReconnectFailedDialogBinding((ConstraintLayout) bindingRootView);
        }
        // id holds the failing id at this point, because every check assigns it just before
        // testing and the block is left at the first null.
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
