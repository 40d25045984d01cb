/*
 * Base fragment that overlays an activity with a print preview of content type P; subclasses
 * supply the preview view, the data display and the single or dual layouts. R wires the select
 * printer launcher, then initViews builds the views and dialogs that bindListeners relies on, then
 * listener objects are attached to the print view model's live fields. enterPreview resets the job
 * and shows the fragment through a PanelTransition, and exitPreview hides it and undoes the window
 * changes. showControls and hideControls open and collapse the settings panel; small listener
 * classes keyed by kind numbers call back into the public fields.
 */
package app.preview;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.o_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.s_2;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ScreenUtil;

import app.action2.ItemProcessor;
import print.ui.PrintContentAdapter;
import app.callback.UiUpdateTask;
import common.ToastUtil;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.MyDeviceBottomDialog;
import app.dispatch.ActivityResultConsumer;
import app.printer.event.PrintStateListener;
import function.Consumer2;
import guide.GuideClickListener;
import ui.panel.BaseBindingFragment;
import app.preview2.PaperWidthPopup;
import printer.info.PrinterUtils;
import app.scan.BleScanner;
import transition.PanelTransition;
import ui.dialog2.LoadingDialog;
import app.print.viewmodel.BasePrintViewModel;

public abstract class PrintPreviewFragment<P> extends BaseBindingFragment<PrintPreviewFragmentBinding>
        implements PrintStateListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * When true and a saved state bundle exists, S posts a ShowFragmentRunnable with kind 0.
     */
    public boolean pendingRestore = true;
    /**
     * When false, enterPreview adds FLAG_SECURE to the activity window and cleanupWindow clears it
     * again.
     */
    public boolean allowScreenshots;
    /**
     * Set false by the screens whose whole content is the preview.
     */
    public boolean cancelable = true;

    public ConnectFailedDialog deviceVm;
    public PaperViewModel connectVm;
    public MyDeviceBottomDialog printerConnectionVm;
    public BasePrintViewModel<P> printViewModel;
    public PrintSettingFragment previewControlsViewModel;
    public LoadingDialog printingDialog;
    /**
     * Created on the first enterPreview and only re-enabled by later calls; exitPreview disables
     * it.
     */
    public OnBackPressedCallback backCallback;

    /**
     * Content host that requestPreview asks for a result; while null, no preview is requested.
     */
    public ResultCallback<P> resultHost;
    public ImageView ratioIcon;
    public PaperWidthPopup paperPopup;
    public PreviewActionListener previewActionListener;
    public PrintContentAdapter paperAdapter;
    /**
     * Created lazily in enterPreview and used by exitPreview, so exitPreview must follow an
     * enterPreview.
     */
    public PanelTransition transitionHelper;
    public q_2 selectPrinterLauncher;

    public interface ResultCallback<P> {
        void accept2(Consumer2<P> consumer);
    }

    /**
     * Optional hooks, each a no-op by default: release on cleanup, a busy check in resumeLoading,
     * print start, and a settings change after a print finishes.
     */
    public interface PreviewActionListener {
        default void onRelease() {
        }

        default boolean isBusy() {
            return false;
        }

        default void onPrintStart() {
        }

        default void onSettingsChanged() {
        }
    }

    @Override
    public final Animation H(boolean z) {
        int n;
        if (z) {
            n = R.anim.activity_open_enter;
        } else {
            n = R.anim.activity_close_exit;
        }
        return AnimationUtils.loadAnimation(p(), n);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        this.selectPrinterLauncher = (q_2) s(new PreviewEventHandler(this, 0),
                new SelectPrinterActivity.ConnectResultContract());

        // initViews must run first, because bindListeners sets listeners on the icon, adapter,
        // panel and dialogs that initViews creates.
        initViews();
        bindListeners();

        BasePrintViewModel<P> viewModel = this.printViewModel;
        // Each live field of the view model gets B() and a listener object whose kind number
        // selects its reaction in that class.
        viewModel.selectedPaperLive.e(B(), new PreviewObserver(this, 1));
        viewModel.paperListLive.e(B(), new PreviewStateObserver(this, 1));
        viewModel.copyCountLive.e(B(), new PreviewEventHandler(this, 3));
        viewModel.concentrationLive.e(B(), new PreviewObserver(this, 2));
        viewModel.brandConcentrationLive.e(B(), new PreviewActionHandler(this, 3));
        viewModel.paperNameLive.e(B(), new PreviewStateObserver(this, 2));
        viewModel.contentLive.e(B(), new PreviewEventHandler(this, 4));
        viewModel.printModelLive.e(B(), new PreviewObserver(this, 3));
        viewModel.resultLive.e(B(), new PreviewActionHandler(this, 4));
        viewModel.flowLive.e(B(), new PreviewStateObserver(this, 3));

        viewModel.getClass();
        // The concentration hint appears once: the preference defaults to true and is set to false
        // at once, and the UI task is posted to the root view so it runs after this setup returns.
        boolean shouldShowHint = (Boolean) ToastUtil.getPreferenceValue(Boolean.TRUE, "hintConcentration");
        if (shouldShowHint) {
            ToastUtil.putPreferenceValue(Boolean.FALSE, "hintConcentration");
            binding.rootView.post(new UiUpdateTask(this, 5));
        }
    }

    public void initViews() {
        ratioIcon = binding.toolbar.addMenuIcon(R.drawable.preview_icon_ratio_selector);

        binding.previewContainer.addView(createPreviewView(), new ViewGroup.LayoutParams(-1, -2));
        paperAdapter = new PrintContentAdapter();
        binding.printContentList.setAdapter(paperAdapter);

        this.printViewModel.getClass();

        b0_2 fm = o();
        PanelTransition transition = new PanelTransition(binding.fragmentContainer, fm);
        // An existing PrintSettingFragment found by the transition is passed with a fresh instance
        // to o_2.y0, and the result becomes the controls panel, tracking this transition.
        PrintSettingFragment printSetting = (PrintSettingFragment) transition.findFragment(PrintSettingFragment.class);
        previewControlsViewModel = (PrintSettingFragment) o_2.y0(printSetting, new PrintSettingFragment());
        previewControlsViewModel.stateTracker = transition;

        printingDialog = LoadingDialog.newInstance(fm);
        printerConnectionVm = MyDeviceBottomDialog.show(fm);
        deviceVm = ConnectFailedDialog.findOrCreate(fm);

        this.printViewModel.getClass();
        binding.infoText.setVisibility(View.VISIBLE);
    }

    public void bindListeners() {
        // Kinds map to views: ClickHandler 0 is the back button and 1 the parameter text;
        // PreviewClickListener 0 the ratio icon and 1 the dim background; PrintActionClickListener
        // 0 the paper box and 1 the print button.
        binding.toolbar.setOnBackClickListener(new ClickHandler(this, 0));
        ratioIcon.setOnClickListener(new PreviewClickListener(this, 0));
        binding.paperCheckBox.setOnClickListener(new PrintActionClickListener(this, 0));
        binding.bottomBarView.setOnClickListener(new GuideClickListener(this, 5));
        binding.paramText.setOnClickListener(new ClickHandler(this, 1));
        binding.backgroundView.setOnClickListener(new PreviewClickListener(this, 1));
        binding.printButton.setOnClickListener(new PrintActionClickListener(this, 1));
        paperAdapter.clickListener = new PreviewActionHandler(this, 1);

        printViewModel.getClass();
        printingDialog.callback = new PreviewEventHandler(this, 2);

        previewControlsViewModel.getClass();
        printerConnectionVm.dismissListener2 = new PreviewObserver(this, 0);
        printerConnectionVm.resultCallback = new PreviewActionHandler(this, 0);
        deviceVm.retryListener = new PreviewStateObserver(this, 0);
    }

    public abstract View createPreviewView();

    public abstract void showPreviewData(P data);

    @Override
    public final void S(Bundle bundle) {
        O = true;
        // The restore is deferred by a post so it runs after this lifecycle call; without a bundle
        // nothing is restored here.
        if (bundle != null && pendingRestore) {
            new Handler().post(new ShowFragmentRunnable(this, 0));
        }
    }

    @Override
    public boolean onConnected(boolean connected) {
        // Only a lost connection dismisses the printing dialog; the result is always false.
        if (!connected) {
            printingDialog.dismissSafely();
        }
        return false;
    }

    @Override
    public void onPreInflate() {
        this.connectVm = getFragmentViewModel(PaperViewModel.class);
    }

    @Override
    public boolean onPrintFinished(boolean isSuccess) {
        // Success and failure alike close the dialog opened by startPrint, record mileage with the
        // outcome and report a settings change to the action listener.
        printingDialog.dismissSafely();
        printViewModel.recordMileage(isSuccess);
        if (previewActionListener != null) {
            previewActionListener.onSettingsChanged();
        }
        return false;
    }

    public abstract void onSwitchToSingle();
    public abstract void onSwitchToDual();

    public final void showControls() {
        PrintSettingFragment controlPanel = this.previewControlsViewModel;
        // Does nothing when the panel is already open. Otherwise the layout goes full screen with
        // a transparent status bar (colour 0), so the toolbar is pushed down by the status bar
        // height to keep it from sitting under the bar, and the arrow turns 180 degrees.
        if (!controlPanel.isOpen) {
            controlPanel.expand();
            binding.backgroundView.setVisibility(View.VISIBLE);
            ScreenUtil.enableLayoutFullscreen(Z());
            Z().getWindow().setStatusBarColor(0);
            int statusBarHeight = ScreenUtil.getStatusBarHeight(Z());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.binding.toolbar.getLayoutParams();
            lp.topMargin = statusBarHeight;
            binding.toolbar.setLayoutParams(lp);
            binding.settingArrowView.setRotation(180.0F);
        }
    }

    public final void hideControls() {
        PrintSettingFragment contentsPanel = this.previewControlsViewModel;
        // Returns at once when the panel is missing or closed. Otherwise it undoes showControls:
        // immersive mode ends, the status bar turns opaque white (-1), and the toolbar margin and
        // arrow rotation go back to 0.
        if (contentsPanel == null) return;
        if (!contentsPanel.isOpen) return;
        contentsPanel.collapse();
        binding.backgroundView.setVisibility(View.GONE);
        ScreenUtil.exitImmersiveMode(Z());
        Z().getWindow().setStatusBarColor(-1);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.binding.toolbar.getLayoutParams();
        lp.topMargin = 0;
        binding.toolbar.setLayoutParams(lp);
        binding.settingArrowView.setRotation(0.0F);
    }

    /**
     * For copies 2 the text is a middle dot, "2", a space and the copies label; only when
     * concentration can be adjusted does it add an ideographic comma, the density label, a space
     * and the quality name for density.
     */
    public final void updateCopiesText(int copies, int density) {
        String quality = PrinterUtils.getPrintQualityName(density);
        StringBuilder sb = new StringBuilder();
        sb.append('\u00B7');
        sb.append(copies);
        sb.append(' ');
        sb.append(A(R.string.Key_Copies));
        this.printViewModel.getClass();
        if (BasePrintViewModel.canAdjustConcentration()) {
            sb.append('\u3001');
            sb.append(A(R.string.Key_Density));
            sb.append(' ');
            sb.append(quality);
        }
        binding.paramText.setText(sb);
    }

    public final void requestPreview(boolean shouldAdjust) {
        // Returns without effect when the view model has no result or no host is set. With
        // shouldAdjust the host is notified first, then asked through accept2 for a result handled
        // by an ActivityResultConsumer of kind 22.
        if (printViewModel.getResult() == null) return;
        if (resultHost == null) return;

        if (shouldAdjust) {
            notifyHostSecondary();
        }
        resultHost.accept2(new ActivityResultConsumer(this, 22));
    }

    public final void resumeLoading() {
        // A true refreshPaperSize triggers a preview request unless the action listener reports
        // busy; true with a busy listener does nothing.
        boolean isPaperPrompting = this.printViewModel.refreshPaperSize();
        if (previewActionListener != null && previewActionListener.isBusy())
            isPaperPrompting = false;
        if (isPaperPrompting) requestPreview(true);
    }

    public void startPrint() {
        String mark = printViewModel.supportsDirectPrint() ? A(R.string.Key_Tansfer) :
                A(R.string.Key_Printing);
        LoadingDialog dialog = this.printingDialog;
        // The dialog opens before pages are sent so it stays up while printing; onPrintFinished,
        // or a lost connection, dismisses it.
        dialog.show();
        // Message and cancel flag are set after show; the views are updated only when the
        // binding already exists.
        dialog.message = mark;
        dialog.cancelable = true;
        if (dialog.binding != null) {
            dialog.updateViews();
        }
        printViewModel.onPrintStart();
        printViewModel.printPages();
        if (previewActionListener != null) {
            previewActionListener.onPrintStart();
        }
    }

    public final void enterPreview(t_2 act) {
        notifyHostSecondary();

        if (KeyboardUtil.isKeyboardVisible(act)) {
            KeyboardUtil.hideSoftInput(act);
        }
        // Block screenshots while the preview is shown
        if (!allowScreenshots)
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ScreenUtil.exitImmersiveMode(act);
        int sdkVersion = Build.VERSION.SDK_INT;
        // The light status bar flag is always OR'd in, the light navigation bar flag only on API
        // 26 (O) and above, where it exists; both bars are then painted opaque white (-1).
        int systemUiVisibility = act.getWindow().getDecorView().getSystemUiVisibility();
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (sdkVersion >= Build.VERSION_CODES.O) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        act.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        act.getWindow().setStatusBarColor(-1);
        act.getWindow().setNavigationBarColor(-1);
        ViewGroup contentRoot = act.findViewById(android.R.id.content);
        // The activity's own content view, the first child of the content root, plays the
        // open-exit animation while this fragment is shown over it.
        contentRoot.getChildAt(0).startAnimation(AnimationUtils.loadAnimation(act, R.anim.activity_open_exit));
        if (transitionHelper == null) {
            c0_2 sm = act.z();
            transitionHelper = new PanelTransition(contentRoot, sm);
        }
        transitionHelper.show(this);

        // Each entry resets the job: no result; mode 1, sent to flowLive only when it changed;
        // items each run through ItemProcessor 2 and passed on to contentLive; and copies back to
        // 1, with the scanner speed set to 1.
        printViewModel.updateResult(null);
        if (printViewModel.mode != 1) {
            printViewModel.mode = 1;
            printViewModel.flowLive.l(printViewModel.mode);
        }
        Iterable items = printViewModel.getContents();
        if (items != null) {
            items.forEach(new ItemProcessor(2));
            ((s_2) printViewModel.contentLive).j(items);
        }
        if (printViewModel.getCopyCount() != 1) {
            printViewModel.copyCountLive.j(1);
            BleScanner.state.speed = 1;
        }
        if (binding != null) {
            printViewModel.getClass();
        }

        // The runnable with kind 1 runs in a later message on this thread's looper, after the job
        // reset above.
        new Handler().post(new ShowFragmentRunnable(this, 1));

        // Later calls reuse this callback and only re-enable it, so it is never added twice.
        if (backCallback == null) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    // Back first collapses an open settings panel; only a back press with the
                    // panel closed leaves the preview.
                    if (PrintPreviewFragment.this.previewControlsViewModel.isOpen) {
                        hideControls();
                    } else {
                        exitPreview();
                    }
                }
            };
            act.h.b(backCallback);
        } else backCallback.setEnabled(true);
    }

    /** The screens' names for opening the preview over the activity (enterPreview). */
    public final void print(t_2 act) {
        enterPreview(act);
    }

    public final void show(t_2 act) {
        enterPreview(act);
    }

    public final void showPreview(t_2 act) {
        enterPreview(act);
    }

    /** Takes a result of the content host: it becomes the preview's content. */
    public interface ResultSink {
        void deliver(Object value);
    }

    public final ResultSink resultCallback = value -> printViewModel.setValue(value);

    /** The host's wait for a result is over: what it showed meanwhile closes. */
    public final void close() {
        notifyHostPrimary();
    }

    /** A preview result arrived: the host hides what it showed while it was made. */
    public final void h0() {
        notifyHostPrimary();
    }

    /** Redraws the preview for the current paper. */
    public final void refreshPreview() {
        requestPreview(true);
    }

    /** The preview panel for a single-page job (an ImagePreviewFragment). */
    public static PrintPreviewFragment newInstance(t_2 activity, app.print.viewmodel.SinglePagePrinter viewModel,
                                                   ResultCallback callback) {
        return ImagePreviewFragment.newInstance(activity, viewModel, callback);
    }

    public final void exitPreview() {
        // Needs a prior enterPreview, which creates backCallback and transitionHelper. Disabling
        // the callback lets later back presses pass it by.
        this.backCallback.setEnabled(false);
        transitionHelper.hide(this);
        ViewGroup contentRoot = Z().findViewById(android.R.id.content);
        contentRoot.getChildAt(0).startAnimation(AnimationUtils.loadAnimation(b0(), R.anim.activity_close_enter));
        cleanupWindow();
    }

    public void cleanupWindow() {
        // FLAG_SECURE is cleared under the same allowScreenshots check that added it; then any
        // paper popup is dismissed and the action listener is released.
        if (!allowScreenshots) {
            Z().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (paperPopup != null) paperPopup.dismiss();
        if (previewActionListener != null) previewActionListener.onRelease();
    }
}
