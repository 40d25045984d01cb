/*
 * Toolbar that adds a print icon to the theme toolbar's action row and exposes methods to set its
 * click listener and enabled state. The icon is created in the initViews override, which the
 * parent constructor calls.
 */
package com.landarix.basicres.view.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

/**
 * 支持打印的toolbar
 */
public class PrintToolbar extends ThemeToolbar {

    /**
     * Assigned during the superclass constructor. It has no initializer, so that assignment is not
     * overwritten when this class's own field initialization runs.
     */
    public ImageView printButton;

    public PrintToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPrintClickListener(OnClickListener l) {
        printButton.setOnClickListener(l);
    }

    public void setPrintEnabled(boolean enabled) {
        // Disabled buttons are dimmed to 60% opacity as well as made unclickable.
        printButton.setAlpha(enabled ? 1f : 0.6f);
        printButton.setEnabled(enabled);
    }

    @Override
    public void initViews(AttributeSet attrs) {
        super.initViews(attrs);
        // Runs after the parent has built contentLayout, which addIconView needs.
        printButton = addIconView(R.drawable.theme_icon_toolbar_print);
    }
}
