package com.landarix.printer.databinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Scanner dialog tip connect binding.
 */
public final class ScannerDialogTipConnectBinding implements ViewBinding {

    @NonNull 
    public final LinearLayout rootView;

    /**
     * The Animation view.
     */
    @NonNull
    public final LottieAnimationView animationView;

    // Aliases for the names some callers use for these views.
    public final LottieAnimationView animation;
    public final LinearLayout root;
    public final MaterialTextView hintView;

    public ScannerDialogTipConnectBinding(@NonNull LinearLayout rootView,

        @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.animation = this.animationView;
        this.root = this.rootView;
        this.hintView = rootView.findViewById(R.id.tv_hint);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflate scanner dialog tip connect binding.
     *
     * @param inflater the inflater
     *
     * @return the scanner dialog tip connect binding
     */
    @NonNull
    public static ScannerDialogTipConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    /**
     * Inflate scanner dialog tip connect binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the scanner dialog tip connect binding
     */
    @NonNull
    public static ScannerDialogTipConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; with attachToParent true it must be non-null.
        final var root = inflater.inflate(R.layout.scanner_dialog_tip_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ScannerDialogTipConnectBinding.bind(root);
    }

    /**
     * Bind scanner dialog tip connect binding.
     *
     * @param rootView the root view
     *
     * @return the scanner dialog tip connect binding
     */
    @NonNull
    public static ScannerDialogTipConnectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; when this binding is built for an included layout, a miss
            // here aborts the outer bind too.
            id = R.id.iv_animation;
            LottieAnimationView animationView = o_2.P(id, rootView);
            if (animationView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type gives a
            // ClassCastException, not the missing-view error.
            return new ScannerDialogTipConnectBinding((LinearLayout) rootView,
                    animationView);
        }
        // Reached only when the iv_animation lookup returned null.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
