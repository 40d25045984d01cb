package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Scan qr code activity binding.
 */
public final class ScanQrCodeActivityBinding implements ViewBinding {

    @NonNull 
    public final RelativeLayout rootView;

    /**
     * The Close icon.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * The Close guide icon.
     */
    @NonNull
    public final ImageView closeGuideIcon;

    /**
     * The Tip connect.
     */
    @NonNull
    public final ScannerDialogTipConnectBinding tipConnect;

    /**
     * The Connect tip text.
     */
    @NonNull
    public final TextView connectTipText;

    /**
     * The Barcode scanner.
     */
    @NonNull
    public final DecoratedBarcodeView barcodeScanner;

    /**
     * tipConnect is a nested binding built from the included layout, not a raw View.
     */
    public ScanQrCodeActivityBinding(@NonNull RelativeLayout rootView,

        @NonNull ImageView closeIcon,

        @NonNull ImageView closeGuideIcon,

        @NonNull ScannerDialogTipConnectBinding tipConnect,

        @NonNull TextView connectTipText,

        @NonNull DecoratedBarcodeView barcodeScanner) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.closeGuideIcon = closeGuideIcon;
        this.tipConnect = tipConnect;
        this.connectTipText = connectTipText;
        this.barcodeScanner = barcodeScanner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflate scan qr code activity binding.
     *
     * @param inflater the inflater
     *
     * @return the scan qr code activity binding
     */
    @NonNull
    public static ScanQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    /**
     * Inflate scan qr code activity binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the scan qr code activity binding
     */
    @NonNull
    public static ScanQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true, parent must not be null or addView
        // throws.
        final var root = inflater.inflate(R.layout.scan_qr_code_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ScanQrCodeActivityBinding.bind(root);
    }

    /**
     * Bind scan qr code activity binding.
     *
     * @param bindingRootView the binding root view
     *
     * @return the scan qr code activity binding
     */
    @NonNull
    public static ScanQrCodeActivityBinding bind(@NonNull View bindingRootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = o_2.P(id, bindingRootView);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_close_guide;
            ImageView closeGuideIcon = o_2.P(id, bindingRootView);
            if (closeGuideIcon == null) {
                break missingId;
            }

            id = R.id.layout_tip_connect;
            // The include is looked up as a plain View and then bound as
            // ScannerDialogTipConnectBinding, so its root must be a LinearLayout with an
            // iv_animation child.
            View layoutTipConnect = o_2.P(id, bindingRootView);
            if (layoutTipConnect == null) {
                break missingId;
            }
            // This call throws its own NullPointerException if the included layout lacks
            // iv_animation, before the remaining ids here are checked.
            var __binding = ScannerDialogTipConnectBinding.bind(layoutTipConnect);

            id = R.id.tv_connect_tip;
            TextView connectTipText = o_2.P(id, bindingRootView);
            if (connectTipText == null) {
                break missingId;
            }

            id = R.id.zxing_barcode_scanner;
            DecoratedBarcodeView barcodeScanner = o_2.P(id, bindingRootView);
            if (barcodeScanner == null) {
                break missingId;
            }

            return new ScanQrCodeActivityBinding((RelativeLayout) bindingRootView,
                    closeIcon,
                    closeGuideIcon,
                    __binding,
                    connectTipText,
                    barcodeScanner);
        }
        // Only reached by a break, so id is the lookup that returned null.
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
