/*
 * Receives scan events for the printer selection screen and drives both the view model's lists and
 * the activity's UI. Search start spins and disables the refresh button. Each found printer either
 * refreshes a matching connected binding or is appended to newPrinters, triggers a connection when
 * it matches filterName, and the first find is timed. Search end stops the spinner, picks the
 * empty or content state, handles an unmatched filter and logs the count.
 */
package com.landarix.printer.connect.vm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import app.ui.printer.PrinterListAdapter;
import analytics.Analytics;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

import listener.ScanListener;
import app.printer.job.PrintJob;
import ui.ToastUtil;

import java.util.HashMap;

public final class SearchCallback extends ScanListener.ScanStateListener {
    public final PrinterSearchViewModel.SearchListener activityRef;
    public final PrinterSearchViewModel outer;
    public final long startTime;

    public SearchCallback(PrinterSearchViewModel printerSearchViewModel, SelectPrinterActivity.SearchHandler searchHandler, long startTime) {
        this.outer = printerSearchViewModel;
        this.activityRef = searchHandler;
        this.startTime = startTime;
    }

    @Override
    public final void onPrinterFound(PrintJob printJob) {
        PrinterSearchViewModel printerSearchViewModel = this.outer;
        int index = 0;
        // Linear search over bindings for one whose printer has the same version and is connected;
        // index ends at that position, or at -1 when none matches.
        while (true) {
            if (index >= printerSearchViewModel.bindings.size()) {
                index = -1;
                break;
            }
            PrinterBinding printerBinding = (PrinterBinding) printerSearchViewModel.bindings.get(index);
            // A match replaces the binding's printer with the new scan result and removes it from
            // newPrinters, so the printer appears once, under its binding.
            if (printJob.version.equals(printerBinding.printer.version) && printerBinding.printer.isConnected()) {
                printerBinding.printer = printJob;
                printerBinding.setConnectable(true);
                printerSearchViewModel.newPrinters.remove(printJob);
                break;
            }
            index++;
        }
        if (index == -1) {
            printerSearchViewModel.newPrinters.add(printJob);
        }
        SelectPrinterActivity selectPrinterActivity = ((SelectPrinterActivity.SearchHandler) this.activityRef).activity;
        // Only a new entry is announced to the adapter, as inserted at its last position; the
        // content view and refresh button are then shown in case the empty state was up.
        if (index == -1) {
            PrinterListAdapter printerListAdapter = selectPrinterActivity.printerAdapter;
            printerListAdapter.notifyItemInserted(printerListAdapter.getItemCount() - 1);
            selectPrinterActivity.statusLayoutManager.showContent();
            selectPrinterActivity.refreshButton.setVisibility(0);
        }
        // A filtered search is satisfied by the first printer whose version equals filterName;
        // clearing filterName stops later finds from connecting again.
        if (printJob.version.equals(selectPrinterActivity.viewModel.filterName)) {
            selectPrinterActivity.dismissLoading();
            PrinterSearchViewModel printerSearchViewModel2 = selectPrinterActivity.viewModel;
            printerSearchViewModel2.firstSearch = true;
            printerSearchViewModel2.filterName = null;
            selectPrinterActivity.checkAndConnect(printJob);
        }
        // Every report is added, repeats included; the size-1 check makes the SearchTime duration
        // and ac_search_first events fire once per search, with the first printer's model.
        printerSearchViewModel.foundPrinters.add(printJob);
        if (printerSearchViewModel.foundPrinters.size() == 1) {
            String model = ((PrintJob) printerSearchViewModel.foundPrinters.get(0)).model;
            long startTime = this.startTime;
            long currentTimeMillis = System.currentTimeMillis();
            HashMap hashMap = new HashMap();
            hashMap.put("FirstSearchMachine", model);
            Analytics.logDuration(startTime, currentTimeMillis, "SearchTime", hashMap);
            Analytics.logEventWithParams("ac_search_first", hashMap);
        }
    }

    @Override
    public final void onSearchEnd() {
        int size = this.outer.foundPrinters.size();
        SelectPrinterActivity selectPrinterActivity = ((SelectPrinterActivity.SearchHandler) this.activityRef).activity;
        selectPrinterActivity.refreshButton.setEnabled(true);
        Animator animator = selectPrinterActivity.refreshAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // printerNotFind is shown only when no binding is connected and the scan found nothing
        // new, and the refresh button is then hidden (View.GONE).
        if (selectPrinterActivity.viewModel.findConnectedBinding() == null && selectPrinterActivity.viewModel.newPrinters.isEmpty()) {
            selectPrinterActivity.statusLayoutManager.showState("printerNotFind");
            selectPrinterActivity.refreshButton.setVisibility(8);
        } else {
            selectPrinterActivity.statusLayoutManager.showContent();
        }
        PrinterSearchViewModel printerSearchViewModel2 = selectPrinterActivity.viewModel;
        // onPrinterFound sets firstSearch to true on a filterName match, so reaching here with
        // false means no match reset it; the filter is dropped and Key_NFCfailed is shown.
        if (!printerSearchViewModel2.firstSearch) {
            printerSearchViewModel2.filterName = null;
            printerSearchViewModel2.firstSearch = true;
            ToastUtil.showToast(R.string.Key_NFCfailed);
        }
        // A connection in progress keeps the loading view up; otherwise it is dismissed here.
        if (!selectPrinterActivity.connectViewModel.connecting) {
            selectPrinterActivity.dismissLoading();
        }
        // Analytics are skipped once the activity is finishing; the UI updates above still run.
        if (selectPrinterActivity.isFinishing()) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("SearchResult", String.valueOf(size));
        Analytics.logEventWithParams("ac_search", hashMap);
        if (!TextUtils.isEmpty(null)) {
            Analytics.logEventWithParams(null, hashMap);
        }
        if (size == 0) {
            Analytics.logEvent("ac_NoResultTips");
            if (TextUtils.isEmpty(null)) {
                return;
            }
            Analytics.logEvent(null);
        }
    }

    @Override
    public final void onSearchStart() {
        SelectPrinterActivity selectPrinterActivity = ((SelectPrinterActivity.SearchHandler) this.activityRef).activity;
        Animator animator = selectPrinterActivity.refreshAnimator;
        // The animator is built once, as a 2-second linear full turn that restarts (mode 1) and
        // repeats forever (-1); later searches restart the same animator.
        if (animator == null) {
            selectPrinterActivity.refreshAnimator = ObjectAnimator.ofFloat(selectPrinterActivity.refreshButton, "rotation", 0.0f, 360.0f);
            selectPrinterActivity.refreshAnimator.setDuration(2000L);
            selectPrinterActivity.refreshAnimator.setInterpolator(new LinearInterpolator());
            selectPrinterActivity.refreshAnimator.setRepeatMode(1);
            selectPrinterActivity.refreshAnimator.setRepeatCount(-1);
            selectPrinterActivity.refreshAnimator.start();
        } else {
            selectPrinterActivity.refreshButton.clearAnimation();
            selectPrinterActivity.refreshAnimator.start();
        }
        // The button stays disabled until onSearchEnd enables it, and the full refresh redraws the
        // list that startSearch emptied.
        selectPrinterActivity.refreshButton.setEnabled(false);
        selectPrinterActivity.printerAdapter.notifyDataSetChanged();
    }
}
