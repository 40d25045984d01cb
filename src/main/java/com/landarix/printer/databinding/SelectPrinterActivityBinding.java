package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Select printer activity binding.
 */
public final class SelectPrinterActivityBinding implements ViewBinding {

    @NonNull 
    public final ConstraintLayout rootView;

    /**
     * The Scan button.
     */
    @NonNull
    public final MaterialButton scanButton;

    /**
     * The Printer list.
     */
    @NonNull
    public final RecyclerView printerList;

    /**
     * The Toolbar.
     */
    @NonNull
    public final ThemeToolbar toolbar;

    /**
     * The Help text.
     */
    @NonNull
    public final MaterialTextView helpText;

    public SelectPrinterActivityBinding(@NonNull ConstraintLayout rootView,

        @NonNull MaterialButton scanButton,

        @NonNull RecyclerView printerList,

        @NonNull ThemeToolbar toolbar,

        @NonNull MaterialTextView helpText) {
        this.rootView = rootView;
        this.scanButton = scanButton;
        this.printerList = printerList;
        this.toolbar = toolbar;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflate select printer activity binding.
     *
     * @param inflater the inflater
     *
     * @return the select printer activity binding
     */
    @NonNull
    public static SelectPrinterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    /**
     * Inflate select printer activity binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the select printer activity binding
     */
    @NonNull
    public static SelectPrinterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; if attachToParent is true, parent must be non-null or addView
        // throws.
        final var root = inflater.inflate(R.layout.select_printer_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SelectPrinterActivityBinding.bind(root);
    }

    /**
     * Bind select printer activity binding.
     *
     * @param bindingRootView the binding root view
     *
     * @return the select printer activity binding
     */
    @NonNull
    public static SelectPrinterActivityBinding bind(@NonNull View bindingRootView) {
        // All four children are required and are stored in the fields under different names than
        // their ids: btn_scan is scanButton, rv_printer_list is printerList, tv_help is helpText.
        int id;
        missingId: {
            id = R.id.btn_scan;
            MaterialButton scanButton = o_2.P(id, bindingRootView);
            if (scanButton == null) {
                break missingId;
            }

            id = R.id.rv_printer_list;
            RecyclerView printerList = o_2.P(id, bindingRootView);
            if (printerList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar must be a ThemeToolbar in the layout; the typed lookup assumes that
            // class.
            ThemeToolbar toolbar = o_2.P(id, bindingRootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_help;
            MaterialTextView helpText = o_2.P(id, bindingRootView);
            if (helpText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new SelectPrinterActivityBinding((ConstraintLayout) bindingRootView, scanButton,
                    printerList, toolbar, helpText);
        }
        // Reached only by a break, after id has been set to the view that could not be found.
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
