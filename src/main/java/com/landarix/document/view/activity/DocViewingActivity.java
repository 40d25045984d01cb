/*
 * Shows a document page by page and prints the chosen pages. initViewModel reads the "document"
 * extra and links the two view models to each other. onCreate sets up the pager, the two setting
 * panels that share one container, the printer dialogs and the listeners, then shows a loading
 * state until onPageCountChanged arrives. That callback enables or disables printing and the
 * panels, and updatePageIndicator keeps the page label, arrows and page-selection box in line with
 * the current page. The PrintStateListener callbacks drive the progress dialog and cancel the job
 * on any failure.
 */
package com.landarix.document.view.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.FragmentManager;

import com.landarix.document.databinding.DocLayoutSettingPanelFragmentBinding;
import com.landarix.document.databinding.DocViewingActivityBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.yxslib.util.ScreenUtil;

import app.ui.listener.ActionDispatcher;

import adapter.DocPageAdapter;

import app.viewer.material.BaseBindingActivity;

import app.callback3.CallbackDispatcher;

import app.dialog2.ConnectFailedDialog;
import app.dialog2.MyDeviceBottomDialog;

import host.PanelHost;

import listeners.ActionClickListener;

import app.printer.event.PrintStateListener;

import printing.PrintJobManager;

import ui.dialog.PrintProgressDialog;

import document.fragment.DocLayoutSettingFragment;
import document.fragment.DocPrintSettingFragment;

import toggle.CheckedChangeListener;

import app.ui.listeners.ViewClickDispatcher;

import util.TableCountClickListener;
import util.ToastUtil;

import viewer.DocSettingCheckListener;
import document.viewer.DocViewingBridge;
import viewer.ImageRenderer;
import document.viewer.PageChangeListener;
import document.viewer.PageSelectionListener;
import viewer.PrinterResultCallback;

import app.action2.PdfDocumentViewModel;
import app.action2.PrintDocumentTask;
import app.scan.BleScanner;
import document.viewer.DocumentLoadCallback;

/**
 * 文档预览+打印步骤
 */
public class DocViewingActivity extends BaseBindingActivity<DocViewingActivityBinding> implements PrintStateListener {
    public static final int DEFAULT_FLAGS = 0;
    public static final int REQUEST_CODE = 0;

    public PdfDocumentViewModel parentViewModel;
    public PrintDocumentTask viewModel;
    public DocPageAdapter pageAdapter;
    public e_2 selectPrinterLauncher;
    public DocLayoutSettingFragment settingPanel;
    public DocPrintSettingFragment sizeFragment;

    public PrintProgressDialog printDialog;
    public MyDeviceBottomDialog printerConnector;
    public ConnectFailedDialog printerStatus;

    @Override
    public final void initViewModel() {
        // The extra must be present: onCreate reads the document name and would throw on null.
        Document doc = getIntent().getParcelableExtra("document");
        parentViewModel = getViewModel(PdfDocumentViewModel.class);
        viewModel = getViewModel(PrintDocumentTask.class);
        viewModel.documentModel = parentViewModel;
        parentViewModel.currentDocument = doc;
        parentViewModel.viewerState = viewModel;
    }

    public final void onPageCountChanged(Integer pageCount) {
        // A null count is handled as a failed open: printing, both panels and the page list are
        // reset and a toast is shown.
        if (pageCount != null) {
            int totalPages = pageCount.intValue();
            binding.btnPrint.setEnabled(true);
            binding.viewPager.setCurrentItem(0, false);
            binding.viewPager.post(new TableCountClickListener(this, totalPages, 4));
            binding.cbLayout.setEnabled(true);
            binding.cbSetting.setEnabled(true);
        } else {
            binding.btnPrint.setEnabled(false);
            DocPageAdapter adapter = pageAdapter;
            // Setting the count to zero and notifying empties the pager.
            adapter.pageCount = 0;
            adapter.notifyDataSetChanged();
            binding.cbLayout.setChecked(false);
            binding.cbLayout.setEnabled(false);
            binding.cbSetting.setChecked(false);
            binding.cbSetting.setEnabled(false);
            ToastUtil.show(R.string.Key_CanNotOpen);
        }

        DocLayoutSettingFragment panel = settingPanel;
        // An open layout panel has its confirm button re-enabled in both cases.
        if (panel != null && panel.isOpen) {
            ((DocLayoutSettingPanelFragmentBinding) panel.binding).btnConfirm.setEnabled(true);
        }
        updatePageIndicator(pageCount);
        hideLoading();
    }

    public final void updatePageIndicator(Integer totalPages) {
        // The indicator appears only for two or more pages, and currentPage is 1-based. For
        // example, item 0 of 5 shows "1/5" with only the next arrow, and item 4 shows "5/5" with
        // only the previous arrow.
        if (totalPages != null && totalPages.intValue() > 1) {
            int currentPage = binding.viewPager.getCurrentItem();
            currentPage += 1;
            binding.cbPageNum.setVisibility(View.VISIBLE);
            binding.ivPrevPage.setVisibility(currentPage > 1 ? View.VISIBLE : View.GONE);
            binding.ivNextPage.setVisibility(currentPage < totalPages ? View.VISIBLE : View.GONE);
            binding.cbPageNum.setText(currentPage + "/" + totalPages);
            // selectedPages holds 0-based indexes, hence the minus one.
            binding.cbPageNum.setChecked(parentViewModel.selectedPages.contains(currentPage - 1));
        } else {
            binding.cbPageNum.setVisibility(View.GONE);
            binding.ivPrevPage.setVisibility(View.GONE);
            binding.ivNextPage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the given text in the paper-size label and resizes the pager to the screen width less
     * 10 dp on each side, with a height that keeps the aspect ratio of viewModel.pageSize.
     */
    public final void updateTitle(String title) {
        binding.tvPaperSize.setText(title);
        Size pageSize = viewModel.pageSize;

        int containerWidth = ScreenUtil.getScreenWidth() - ScreenUtil.dp2px(10.0f) * 2;
        float stretched = (float) pageSize.getWidth() / containerWidth;
        // Example: a 1080 px screen with 10 dp = 30 px gives width 1020; a 2040 x 2880 page then
        // gives stretched 2.0 and height 1440.
        int containerHeight = (int) (pageSize.getHeight() / stretched);

        ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
        params.width = containerWidth;
        params.height = containerHeight;
        ((ViewGroup.MarginLayoutParams) binding.viewPager.getLayoutParams()).topMargin = ScreenUtil.dp2px(10.0f);
        ((ViewGroup.MarginLayoutParams) binding.viewPager.getLayoutParams()).bottomMargin = ScreenUtil.dp2px(10.0f);
        binding.viewPager.setLayoutParams(params);
    }

    /**
     * Every failure path in the print callbacks below ends here, which stops the job and tells the
     * user.
     */
    public final void cancelPrinting() {
        PrintJobManager.instance.cancel();
        ToastUtil.show(R.string.Key_PrintCancel);
    }

    @Override
    public final void onPrintStart(boolean isSuccess) {
        // On failure the job is cancelled and the progress dialog is closed if it is showing.
        if (!isSuccess) {
            cancelPrinting();
            if (printDialog != null && printDialog.showing) {
                printDialog.dismissSafely();
            }
        }
    }

    @Override
    public final boolean onPrintFinished(boolean isSuccess) {
        // The dialog is closed whether or not printing succeeded, and finishPrint runs on every
        // outcome.
        if (printDialog != null && printDialog.showing) {
            printDialog.dismissSafely();
        }
        if (!isSuccess) {
            cancelPrinting();
        }
        viewModel.finishPrint();
        return false;
    }

    @Override
    public final boolean onConnected(boolean isSuccess) {
        if (!isSuccess) {
            if (printDialog != null && printDialog.showing) {
                printDialog.dismissSafely();
            }
            cancelPrinting();
        }
        return false;
    }

    @Override
    public final void onPrepare(boolean isReady) {
        if (!isReady) {
            cancelPrinting();
            if (printDialog != null && printDialog.showing) {
                printDialog.dismissSafely();
            }
        } else if (printDialog != null && printDialog.showing) {
            // Progress advances only while the dialog is showing; e.g. with total 3, the first
            // ready step shows 1 of 3.
            int currentStep = ++viewModel.progress;
            printDialog.updateProgress(currentStep, viewModel.total);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // With either panel open, a touch above the top of the panel container closes both. The
        // event is still passed on, so the touched view receives it too.
        if (binding.cbLayout.isChecked() || binding.cbSetting.isChecked()) {
            Rect rect = new Rect();
            binding.fcv.getGlobalVisibleRect(rect);
            if (ev.getY() < rect.top) {
                binding.cbLayout.setChecked(false);
                binding.cbSetting.setChecked(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding.toolbar.setTitle(parentViewModel.currentDocument.name);
        // Print stays disabled until onPageCountChanged reports a page count.
        binding.btnPrint.setEnabled(false);

        pageAdapter = new DocPageAdapter(this);
        binding.viewPager.setAdapter(pageAdapter);
        // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt
        // on every swipe.
        binding.viewPager.setOffscreenPageLimit(2);

        FragmentManager fm = z();
        // Each panel gets its own PanelHost over the same fcv container.
        PanelHost settingHost = new PanelHost(binding.fcv, fm);
        settingPanel = (DocLayoutSettingFragment) o_2.y0(settingHost.find(DocLayoutSettingFragment.class), new DocLayoutSettingFragment());
        settingPanel.panelHost = settingHost;
        PanelHost sizeHost = new PanelHost(binding.fcv, fm);
        sizeFragment = (DocPrintSettingFragment) o_2.y0(sizeHost.find(DocPrintSettingFragment.class), new DocPrintSettingFragment());
        sizeFragment.panelHost = sizeHost;
        selectPrinterLauncher = (e_2) s(new PrinterResultCallback(this), new SelectPrinterContract());
        printDialog = (PrintProgressDialog) o_2.y0(fm.C(PrintProgressDialog.class.getName()), new PrintProgressDialog());
        printDialog.fragmentManager = fm;
        printDialog.tag = PrintProgressDialog.class.getName();
        printerConnector = MyDeviceBottomDialog.findOrCreate(fm);
        printerStatus = ConnectFailedDialog.findOrCreate(fm);

        // Needs viewModel.pageSize to be set already, or updateTitle throws on getWidth.
        updateTitle(parentViewModel.getCurrentFilePath());
        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener(this));
        binding.ivPrevPage.setOnClickListener(new ViewClickDispatcher(this, 8));
        binding.cbPageNum.setOnClickListener(new ImageRenderer(this, 0));
        binding.ivNextPage.setOnClickListener(new ActionClickListener(this, 10));
        binding.cbLayout.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        binding.cbSetting.setOnCheckedChangeListener(new DocSettingCheckListener(this, 0));
        sizeFragment.listener = new PageSelectionListener(this);
        settingPanel.listener = new DocViewingBridge(this);
        binding.btnPrint.setOnClickListener(new ImageRenderer(this, 1));
        printerConnector.dismissListener2 = new ActionDispatcher(this, 8);
        printerConnector.resultCallback = new PrinterResultCallback(this);
        printerStatus.retryListener = new CallbackDispatcher(this, 10);
        // Loading stays visible until onPageCountChanged calls hideLoading.
        showLoading();
        binding.viewPager.post(new g1_2(this, 8));
    }

    /** Adds the page to the pages printed, or takes it out when it is in. */
    public final void togglePageSelected(int page) {
        if (!parentViewModel.selectedPages.remove(page)) {
            parentViewModel.addPage(page);
        }
        // Refreshes the indicator so the page box reflects the new selection.
        updatePageIndicator(pageAdapter.pageCount);
    }

    /**
     * Prints the selected pages: without a printer the device dialog opens first; otherwise the
     * pages are drawn at the paper width in the background and sent.
     */
    public final void print() {
        // Both a known device and a ready scanner state are required.
        if (BleScanner.connectedDevice == null || !BleScanner.isReady()) {
            printerConnector.show();
            return;
        }
        showLoading();
        int width = viewModel.getPaperWidth();
        // The selection is copied on the main thread, so later toggles cannot change the list
        // being rendered.
        java.util.List<Integer> pages = new java.util.ArrayList<>(parentViewModel.selectedPages);
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        DocumentLoadCallback done = new DocumentLoadCallback(this, 0);
        new Thread(() -> {
            java.util.List<android.graphics.Bitmap> bitmaps = new java.util.ArrayList<>();
            for (int page : pages) {
                // Pages render one at a time, in the copy's order, at the paper width.
                bitmaps.add(parentViewModel.renderPage(page, width, Integer.MAX_VALUE));
            }
            // The bitmaps are handed back on the main thread, where the callback can update views.
            main.post(() -> done.accept(bitmaps));
        }).start();
    }
}
