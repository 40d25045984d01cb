/*
 * Shows one printer-status warning dialog at a time for the connected printer, plus a separate
 * low-battery dialog, and publishes through warningVisible whether either is on screen.
 * showPrinterStatusWarning reads the device's flags in a fixed priority order and routes each case
 * to showWarning or to the lack-paper dialog; when no flag is set it dismisses the current
 * warning. warningType and currentDialog record which status dialog is active, and every new
 * status dialog first dismisses the previous one. When the activity's fragment state is already
 * saved, the call is put off to a lifecycle observer that runs it once and removes itself.
 */
package com.landarix.printer.event.manage;

import app.dispatch2.MultiCallbackListener;
import android.content.Intent;

import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.c_2;

import app.printer.job.BasePrinter;
import app.printer.job.FixedWidthImageTask;
import app.printer.job.PrintJob;

import com.landarix.eprinter.R;
import com.landarix.printer.event.view.activity.LackPaperSolutionActivity;

import ui.lackpaper.LackPaperDialog;

import app.scan.BleScanner;

import ui.dialog2.BaseBindingDialog;
import ui.dialog2.ThemeDialog;

public final class PrinterWarningManager {

    /**
     * Starts false; refreshVisibility rewrites it whenever either dialog is shown or dismissed, so
     * observers see true while at least one of the two is showing.
     */
    public static final MutableLiveData<Boolean> warningVisible = new MutableLiveData<>(false);

    /**
     * The active status dialog; it is not nulled on dismiss, so later getActivity checks run on
     * the last dialog shown.
     */
    public static BaseBindingDialog<?> currentDialog;
    /**
     * Status code of currentDialog, 0 when none: 1 heated, 2 cover open, 3 lack paper, 4 ribbon
     * abnormal, 5 operation error, as passed by showPrinterStatusWarning.
     */
    public static int warningType;
    /**
     * Low-battery dialog, kept apart from currentDialog so status warnings never dismiss it; its
     * dismiss listener sets it back to null.
     */
    public static ThemeDialog warningDialog;

    public static void refreshVisibility() {
        boolean visible = (warningDialog != null && warningDialog.showing)
                || (currentDialog != null && currentDialog.showing);
        warningVisible.j(visible);
    }

    /**
     * Type 0 dismisses whatever status dialog is showing; any other type dismisses only a matching
     * one, so dismissWarning(4) while warningType is 2 does nothing.
     */
    public static void dismissWarning(int type) {
        if (currentDialog != null && (type == 0 || warningType == type)) {
            currentDialog.dismissSafely();
            warningType = 0;
            refreshVisibility();
        }
    }

    /**
     * Here type is a battery level, not a warningType code: 3 means no power, 5 and 10 are
     * percentages, and any other value returns without showing anything.
     */
    public static void showLowPowerWarning(FragmentActivity activity, int type) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isStateSaved()) {
            /*
             * 已经调用onSaveInstanceState, 防止IllegalStateException
             * 延时执行, 有不显示的可能
             */
            LifecycleRegistry lifecycle = activity.d;
            // Removing itself right after the retry keeps the observer from showing the dialog
            // again on later callbacks.
            lifecycle.addObserver(new c_2() {
                @Override
                public void c() {
                    showLowPowerWarning(activity, type);
                    lifecycle.removeObserver(this);
                }
            });
        } else {
            int resBattery, resBatteryWarning;
            switch (type) {
                case 3: //No Power
                    resBattery = R.string.Key_BatteryLowOff;
                    resBatteryWarning = R.string.Key_BatteryLowOffWarning;
                    break;
                case 5: //5%
                    resBattery = R.string.Key_BatteryLowFive;
                    resBatteryWarning = R.string.Key_BatteryLowFiveWarning;
                    break;
                case 10: //10%
                    resBattery = R.string.Key_BatteryLowTen;
                    resBatteryWarning = R.string.Key_BatteryLowTenWarning;
                    break;
                default:
                    return;
            }
            // Looking up by the fixed LOW_POWER tag lets repeated calls reach the dialog already
            // in this fragment manager.
            warningDialog = (ThemeDialog) l_2.g(fm.findFragmentByTag("LOW_POWER"));
            warningDialog.fragmentManager = fm;
            warningDialog.tag = "LOW_POWER";
            warningDialog.title = o_2.a.getString(resBattery);
            warningDialog.negativeText = o_2.a.getString(resBatteryWarning);
            warningDialog.k0(false);
            warningDialog.positiveText = o_2.a.getString(R.string.Key_OK);
            warningDialog.buttonColor = activity.getColor(R.color.colorAccent);
            // If the dialog is already up, only its texts are refreshed, so a drop from 10% to 5%
            // changes the message in place.
            if (warningDialog.showing) {
                warningDialog.updateViews();
            } else {
                warningDialog.show();
                refreshVisibility();
            }
            // Clearing the field on dismiss makes refreshVisibility report false unless a status
            // dialog is still showing.
            warningDialog.dismissListener = dialog -> {
                warningDialog = null;
                refreshVisibility();
            };
        }
    }

    public static void showPrinterStatusWarning(FragmentActivity activity) {
        // With no connected printer nothing is shown or dismissed.
        if (!BleScanner.isConnected()) {
            return;
        }
        PrintJob printer = BleScanner.connectedDevice;
        // A disabled FixedWidthImageTask takes precedence over every state flag and shows the
        // operation-error warning as type 5.
        if (printer instanceof FixedWidthImageTask && ((FixedWidthImageTask) printer).disabled) {
            showWarning(5, activity, R.string.Key_OperationError, R.string.Key_OperationErrorWarning);
            return;
        }
        PrintJob.JobState state = printer.state;
        // The branch order sets priority: with both the finished and failed flags set, only the
        // cover-open warning (type 2) appears.
        if (state.finished) {
            //Cover opens
            showWarning(2, activity, R.string.Key_CoverOpens, R.string.Key_CoverOpensWarning);
        } else if (printer instanceof BasePrinter && ((BasePrinter) printer).abnormalPrint) {
            // Ribbon trouble is checked only on BasePrinter devices and only when the cover flag
            // is clear.
            showWarning(4, activity, R.string.Key_RibbonAbnormal, R.string.Key_RibbonAbnormalTips);
        } else if (state.failed) {
            //Lack Paper
            if (warningType != 3 || currentDialog.getActivity() != activity) {
                // Reached unless the lack-paper dialog is already current for this same activity,
                // which keeps a repeated status update from reopening it.
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm.isStateSaved()) {
                    /*
                     * 已经调用onSaveInstanceState, 防止IllegalStateException
                     * 延时执行, 有不显示的可能
                     */
                    LifecycleRegistry lifecycle = activity.d;
                    lifecycle.addObserver(new c_2() {
                        @Override
                        public void c() {
                            showPrinterStatusWarning(activity);
                            lifecycle.removeObserver(this);
                        }
                    });
                } else {
                    // Closing the previous status dialog first keeps at most one on screen before
                    // warningType and currentDialog are overwritten.
                    dismissWarning(0);
                    warningType = 3;
                    String tag = LackPaperDialog.class.getName();
                    LackPaperDialog dialog = (LackPaperDialog) o_2.y0(fm.findFragmentByTag(tag), new LackPaperDialog());
                    dialog.fragmentManager = fm;
                    dialog.tag = tag;
                    // The dialog's "viewing solution" button opens LackPaperSolutionActivity from
                    // this listener's activity.
                    dialog.listener = new MultiCallbackListener(activity, 0);
                    currentDialog = dialog;
                    // A dialog found again by tag keeps the dismiss listener it already has
                    // instead of getting a second one.
                    if (dialog.dismissListener == null) {
                        dialog.dismissListener = dismissed -> refreshVisibility();
                    }
                    dialog.show();
                    refreshVisibility();
                }
            }
        } else if (state.paused) {
            // Overheating is reported last, only when no higher-priority flag is set.
            showWarning(1, activity, R.string.Key_PrinterHeated, R.string.Key_PrinterHeatedWarning);
        } else {
            // No flag set means the printer is fine, so any status warning closes; the low-battery
            // dialog stays.
            dismissWarning(0);
        }
    }

    public static void showWarning(int type, FragmentActivity activity, int resTitle, int resContent) {
        // The same type on the same activity is a no-op, so repeated status polls do not rebuild
        // the dialog.
        if (warningType != type || currentDialog.getActivity() != activity) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm.isStateSaved()) {
                /*
                 * 已经调用onSaveInstanceState, 防止IllegalStateException
                 * 延时执行, 有不显示的可能
                 */
                LifecycleRegistry lifecycle = activity.d;
                lifecycle.addObserver(new c_2() {
                    @Override
                    public void c() {
                        // The deferred path re-runs showPrinterStatusWarning rather than repeating
                        // these arguments, so it shows whatever the printer state is by then.
                        showPrinterStatusWarning(activity);
                        lifecycle.removeObserver(this);
                    }
                });
            } else {
                dismissWarning(0);
                warningType = type;
                // Each type gets its own fragment tag, so a dialog of one type is never reused for
                // another.
                String tag = l_2.z(type);
                ThemeDialog dialog = (ThemeDialog) l_2.g(fm.findFragmentByTag(tag));
                dialog.fragmentManager = fm;
                dialog.tag = tag;
                dialog.title = o_2.a.getString(resTitle);
                dialog.negativeText = o_2.a.getString(resContent);
                dialog.k0(false);
                dialog.positiveText = o_2.a.getString(R.string.Key_OK);
                dialog.buttonColor = activity.getColor(R.color.colorAccent);
                currentDialog = dialog;
                dialog.dismissListener = dismissed -> refreshVisibility();
                dialog.show();
                refreshVisibility();
            }
        }
    }

}
