package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.BarcodeView;
import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.widget.ScanViewfinderView;

import androidx.viewbinding.ViewBinding;

/**
 * The type Scan recognition scanner layout binding.
 */
public final class ScanRecognitionScannerLayoutBinding implements ViewBinding {

    @NonNull 
    public final View rootView;

    public ScanRecognitionScannerLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflate scan recognition scanner layout binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     *
     * @return the scan recognition scanner layout binding
     */
    @NonNull
    public static ScanRecognitionScannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check because the @NonNull annotation is not enforced at runtime, and inflating
        // into a null parent would leave no root to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This layout is inflated straight into parent, so bind runs on parent itself and the
        // returned root is the parent, not a new view.
        inflater.inflate(R.layout.scan_recognition_scanner_layout, parent);
        return ScanRecognitionScannerLayoutBinding.bind(parent);
    }

    /**
     * Bind scan recognition scanner layout binding.
     *
     * @param rootView the root view
     *
     * @return the scan recognition scanner layout binding
     */
    @NonNull
    public static ScanRecognitionScannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zxing_barcode_surface;
            // Both views are required; they are looked up under the parent, so other children of
            // the parent are not checked.
            BarcodeView barcodeSurface = o_2.P(id, rootView);
            if (barcodeSurface == null) {
                break missingId;
            }

            id = R.id.zxing_viewfinder_view;
            ScanViewfinderView viewfinderView = o_2.P(id, rootView);
            if (viewfinderView == null) {
                break missingId;
            }

            return new ScanRecognitionScannerLayoutBinding(rootView);
        }
        // id holds the view that was not found, since each break comes straight after its lookup.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
