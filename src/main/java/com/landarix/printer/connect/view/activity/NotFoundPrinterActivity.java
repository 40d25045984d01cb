/*
 * Binding-based screen with no behavior beyond its layout binding; its default result is
 * RESULT_CANCELED.
 */
package com.landarix.printer.connect.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.printer.databinding.NotFoundPrinterActivityBinding;

public class NotFoundPrinterActivity extends BaseBindingActivity<NotFoundPrinterActivityBinding> {
    public static final int DEFAULT_RESULT = RESULT_CANCELED;
}
