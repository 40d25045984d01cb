/*
 * Bundles a target, an argument and an integer kind into one Runnable, so one class can be posted
 * for many deferred UI and data actions. run casts target and argument to the types that kind
 * selects, then performs that single action: showing a popup, closing a panel page, loading an
 * image, starting a printer connection, laying out stickers, deleting a binding or capturing a
 * print area. The kind must match the pair passed in, because each branch casts without checking
 * and a mismatch throws ClassCastException. Kinds 0 to 16 have their own branches, and any other
 * value runs the schedule-capture branch.
 */
package app.callback3;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;

import app.selvolia.text.ResultCallbackAdapter;
import app.selvolia.text.SuccessConsumer;
import app.dialog2.MyDeviceBottomDialog;
import app.element.edit.PrintAnalyticsEvents;
import app.feed.CheckClickAction;
import app.function.Consumer2;
import app.guide2.ConnectGuideDialog;
import app.image.ImageLoader;
import app.lifecycle.ActivityLifecycle;
import app.loader.DataLoader;
import app.preview.PrintPreviewFragment;
import app.print.viewmodel.BasePrintViewModel;
import app.printer.PrinterRepository;
import app.printer.job.PrintJob;
import app.printer.snapshot.PrinterBindingSnapshot;
import app.reactive.NoteEditObservable;
import app.reactive.internal.Schedulers;
import app.reactive.observer.ConsumerObserver2;
import app.reactive.source.ObservableCreator;
import app.util.ToastUtil;
import app.viewer.material.MaterialImageTask;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.document.view.activity.WordOrPptResolveActivity;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.image.wide.view.widget.StickerView;
import com.landarix.imgpanel.databinding.ImagePanelFragmentBinding;
import com.landarix.imgpanel.databinding.TattooImagePanelFragmentBinding;
import com.landarix.imgpanel.databinding.TattooPreviewImagePanelFragmentBinding;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.template.databinding.ScheduleActivityBinding;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.yxslib.util.ViewUtil;
import document.viewer.OnlineResolveBaseActivity;
import template.ui.ScheduleAdapter;
import ui.panel.SlidingPanelFragment;
import view.widget.AnchorLayout;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run. Any value outside 0 to 16 reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its expected type depends on kind; kind 5, for example, needs a
     * MainActivity.
     */
    public final Object target;
    /**
     * Second value of the action: a PrintJob, a view, a file, a list, or a Runnable or Consumer2
     * to call afterwards. Only kinds 2, 7, 8 and 10 check it for null.
     */
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CheckClickAction clickAction = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((reactive.EmptyListHolder) target).getClass();
                    Collections.emptyList();
                    throw null;
                }
            case 1:
                {
                    ThemePermissionHelper helper = (ThemePermissionHelper) target;
                    ViewGroup group = (ViewGroup) argument;
                    // The popup is shown only while the helper's flag is set, so a run that
                    // arrives after the flag is cleared does nothing.
                    if (helper.popupShowing) {
                        PopupWindow popupWindow = helper.popupWindow;
                        int margin = ThemePermissionHelper.popupMarginDp;
                        // Gravity 48 is Gravity.TOP. The same margin value is used for both the x
                        // and the y offset.
                        popupWindow.showAtLocation(group, 48, margin, margin);
                    }
                    return;
                }
            case 2:
                {
                    SlidingPanelFragment fragment = (SlidingPanelFragment) target;
                    Runnable runnable = (Runnable) argument;
                    // The state tracker is updated before the optional follow-up runs, so the
                    // follow-up sees the updated state.
                    fragment.stateTracker.update(fragment);
                    if (runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            case 3:
                {
                    ContentMaterial material = (ContentMaterial) target;
                    ImageView view = (ImageView) argument;
                    ImageLoader.showImage(material.url, view, 0, 0);
                    return;
                }
            case 4:
                {
                    OnlineResolveBaseActivity activity = (WordOrPptResolveActivity) target;
                    File file = (File) argument;
                    int state = WordOrPptResolveActivity.INITIAL_STATE2;
                    // Passes the resolved file to the activity's handler.
                    activity.onFileResolved(file);
                    return;
                }
            case 5:
                {
                    MainActivity activity = (MainActivity) target;
                    PrintJob printJob = (PrintJob) argument;
                    // The connection goes through the dialog held by the activity rather than
                    // through the activity itself.
                    activity.homeDialog.connectDevice(printJob);
                    return;
                }
            case 6:
                {
                    FreeEditWideView view = (FreeEditWideView) target;
                    List list = (List) argument;
                    int unset = FreeEditWideView.UNSET;
                    int width = view.getWidth();
                    float ratio;
                    // Two listed printer models get a larger width ratio (0.36) than all others
                    // (0.13). getPrinterModel is called a second time only when the first
                    // comparison fails.
                    if (!ToastUtil.getPrinterModel().equals("M03") && !ToastUtil.getPrinterModel().equals("TP31")) {
                        ratio = 0.13F;
                    } else {
                        ratio = 0.36F;
                    }
                    // The minimum scale is 70% of the ratio: 0.7 × 0.13 ≈ 0.091 for most models
                    // and 0.7 × 0.36 = 0.252 for the two listed ones.
                    view.minScale = 0.7F * ratio;
                    view.maxScale = 2.4F;
                    // Entries in list and view.items are paired by index, so view.items must hold
                    // at least as many stickers as list has items.
                    for (int i = 0; i < list.size(); i++) {
                        FreeItem item = (FreeItem) list.get(i);
                        StickerView sticker = (StickerView) view.items.get(i);
                        float minScale = view.minScale;
                        float maxScale = view.maxScale;
                        // Every sticker gets the same width and scale bounds taken from the values
                        // just set on the view.
                        sticker.minWidth = ratio;
                        sticker.maxWidth = 2.0F;
                        sticker.minScale = minScale;
                        sticker.maxScale = maxScale;
                        if (ratio > 0.0F && (ratio < ratio || ratio > 2.0F)) {
                            sticker.animateScale();
                        }
                        AnchorLayout.AnchorLayoutParams layoutParams = (AnchorLayout.AnchorLayoutParams) sticker.getLayoutParams();
                        float floatWidth = width;
                        // Horizontal anchors are fractions of the view width: a width of 1000 and
                        // a centerX of 0.5 give an anchor x of 500.
                        layoutParams.anchorX = (int) (item.centerX * floatWidth);
                        float centerY = item.centerY;
                        // A non-positive centerY falls back to half the sticker's image height
                        // plus 5.6% of the width: an image height of 200 and a width of 1000 give
                        // 100 + 56 = 156.
                        if (centerY <= 0.0F) {
                            layoutParams.anchorY = (int) (sticker.getImageRect().height() / 2.0F + floatWidth * 0.056F);
                        } else {
                            // Vertical anchors are also scaled by the width, not the height, so a
                            // centerY of 0.3 on a width of 1000 gives 300.
                            layoutParams.anchorY = (int) (floatWidth * centerY);
                        }
                        sticker.setLayoutParams(layoutParams);
                        // A sticker becomes visible (0 is VISIBLE) only after its anchor has been
                        // applied.
                        sticker.setVisibility(0);
                    }
                    view.post(new m_2(view, 25));
                    return;
                }
            case 7:
                {
                    ImagePanelFragment fragment = (ImagePanelFragment) target;
                    Runnable runnable = (Runnable) argument;
                    ValueAnimator animator = fragment.animator;
                    // Any running animator is cancelled first, so it stops before the page is
                    // taken down.
                    if (animator != null) {
                        animator.cancel();
                    }
                    // Only when a page is open: the container and line view are hidden (8 is
                    // GONE), the page is passed to e of a new a_2 built on o() and c is called,
                    // then the field is cleared.
                    if (fragment.currentPage != null) {
                        ((ImagePanelFragmentBinding) fragment.binding).fragmentContainer.setVisibility(8);
                        ((ImagePanelFragmentBinding) fragment.binding).lineView.setVisibility(8);
                        b0_2 manager = fragment.o();
                        manager.getClass();
                        a_2 transaction = new a_2(manager);
                        transaction.e(fragment.currentPage);
                        transaction.c();
                        fragment.currentPage = null;
                        ((ImagePanelFragmentBinding) fragment.binding).tabGroup.clearCheck();
                    }
                    // The follow-up runs whether or not a page was open, always after the teardown
                    // steps.
                    if (runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            case 8:
                {
                    // Performs the same steps as kind 7 but on the tattoo panel's binding views,
                    // rgTabBar included.
                    TattooImagePanelFragment fragment = (TattooImagePanelFragment) target;
                    Runnable runnable = (Runnable) argument;
                    ValueAnimator animator = fragment.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    if (fragment.currentPage != null) {
                        ((TattooImagePanelFragmentBinding) fragment.binding).fcvContainer.setVisibility(8);
                        ((TattooImagePanelFragmentBinding) fragment.binding).vLine.setVisibility(8);
                        b0_2 manager = fragment.o();
                        manager.getClass();
                        a_2 transaction = new a_2(manager);
                        transaction.e(fragment.currentPage);
                        transaction.c();
                        fragment.currentPage = null;
                        ((TattooImagePanelFragmentBinding) fragment.binding).rgTabBar.clearCheck();
                    }
                    if (runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            case 9:
                {
                    TattooImagePanelFragment fragment = (TattooImagePanelFragment) target;
                    CompoundButton button = (CompoundButton) argument;
                    int defaultValue = TattooImagePanelFragment.DEFAULT_VALUE;
                    fragment.getClass();
                    // A checked button gets a new CheckClickAction bound to this fragment and
                    // button. An unchecked one gets the null listener, which removes any earlier
                    // listener.
                    button.setOnClickListener(button.isChecked() ? new CheckClickAction(fragment, button, 6) : clickAction);
                    return;
                }
            case 10:
                {
                    // Performs the same steps as kind 7 for the preview fragment, using
                    // slideAnimator2 and currentPanel.
                    TattooPreviewFragment fragment = (TattooPreviewFragment) target;
                    Runnable runnable = (Runnable) argument;
                    ValueAnimator animator = fragment.slideAnimator2;
                    if (animator != null) {
                        animator.cancel();
                    }
                    if (fragment.currentPanel != null) {
                        ((TattooPreviewImagePanelFragmentBinding) fragment.binding).fcvContainer.setVisibility(8);
                        ((TattooPreviewImagePanelFragmentBinding) fragment.binding).vLine.setVisibility(8);
                        b0_2 manager = fragment.o();
                        manager.getClass();
                        a_2 transaction = new a_2(manager);
                        transaction.e(fragment.currentPanel);
                        transaction.c();
                        fragment.currentPanel = null;
                        ((TattooPreviewImagePanelFragmentBinding) fragment.binding).rgTabBar.clearCheck();
                    }
                    if (runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            case 11:
                {
                    NoteEditActivity activity = (NoteEditActivity) target;
                    Consumer2 consumer = (Consumer2) argument;
                    PrintAnalyticsEvents analytics = activity.printerSettingsViewModel;
                    NoteEditView editArea = ((NoteEditActivityBinding) activity.binding).editArea;
                    analytics.getClass();
                    // Builds a task over the printer settings view model and the edit area. The
                    // observable below is tied to the activity's lifecycle through
                    // ActivityLifecycle.bind.
                    MaterialImageTask task = new MaterialImageTask(analytics, editArea, 8);
                    NoteEditObservable observable = new ObservableCreator<>(task).compose(ActivityLifecycle.bind(activity));
                    // A null consumer fails here, before anything is subscribed, rather than later
                    // inside a callback.
                    Objects.requireNonNull(consumer);
                    ResultCallbackAdapter adapter = new ResultCallbackAdapter(28, consumer);
                    SuccessConsumer successConsumer = new SuccessConsumer(22, consumer);
                    Schedulers.MainThreadScheduler scheduler = Schedulers.MAIN_THREAD;
                    // Both wrappers forward to the same consumer, and the observer is given the
                    // main-thread scheduler.
                    observable.subscribe(new ConsumerObserver2<>(adapter, successConsumer, scheduler));
                    return;
                }
            case 12:
                {
                    DataLoader loader = (DataLoader) target;
                    PrinterBinding binding = (PrinterBinding) argument;
                    // The deletion goes through the repository held by the loader.
                    PrinterRepository repository = loader.service;
                    repository.getClass();
                    // The printer is unbound (from its device screen, or when its serial number
                    // is not sold here): its row goes, found by the snapshot's MAC address.
                    PrinterBindingSnapshot snapshot = new PrinterBindingSnapshot(binding);
                    repository.printerDao.delete(snapshot);
                    return;
                }
            case 13:
                {
                    SelectPrinterActivity activity = (SelectPrinterActivity) target;
                    PrintJob printJob = (PrintJob) argument;
                    int defaultResult = SelectPrinterActivity.DEFAULT_RESULT;
                    // Connection is handled by the activity's own doConnect.
                    activity.doConnect(printJob);
                    return;
                }
            case 14:
                {
                    MyDeviceBottomDialog dialog = (MyDeviceBottomDialog) target;
                    PrintJob printJob = (PrintJob) argument;
                    int defaultCode = MyDeviceBottomDialog.DEFAULT_CODE;
                    // The job is passed straight to the dialog's connectDevice.
                    dialog.connectDevice(printJob);
                    return;
                }
            case 15:
                {
                    ConnectGuideDialog dialog = (ConnectGuideDialog) target;
                    ComponentActivity activity = (ComponentActivity) argument;
                    int defaultMode = ConnectGuideDialog.DEFAULT_MODE;
                    // The dialog connects using the activity passed as the argument.
                    dialog.connectPrinter(activity);
                    return;
                }
            case 16:
                {
                    PrintPreviewFragment fragment = (PrintPreviewFragment) target;
                    PrintJob printJob = (PrintJob) argument;
                    // The fragment delegates the connection to its printer connection view model.
                    fragment.printerConnectionVm.connectDevice(printJob);
                    return;
                }
            default:
                {
                    // Reached for every kind other than 0 to 16.
                    ScheduleActivity activity = (ScheduleActivity) target;
                    Consumer2 consumer = (Consumer2) argument;
                    BasePrintViewModel viewModel = activity.scheduleView;
                    FrameLayout printArea = ((ScheduleActivityBinding) activity.binding).printArea;
                    // Captures the print area scaled to the view model's paper width and hands the
                    // bitmap to the consumer before the adapter refresh below, so the capture is
                    // taken with the flag still in its current state.
                    consumer.accept(ViewUtil.captureViewScaled(viewModel.getPaperWidth(), printArea));
                    ScheduleAdapter scheduleAdapter = activity.scheduleAdapter;
                    // When the flag is set, it is cleared and every item is rebound with payload
                    // 1, which lets the adapter update items partially. With no items,
                    // getItemCount is 0 and the range notified is empty.
                    if (scheduleAdapter.antiAliasDisabled) {
                        scheduleAdapter.antiAliasDisabled = false;
                        scheduleAdapter.notifyItemRangeChanged(0, scheduleAdapter.getItemCount(), Integer.valueOf(1));
                    }
                    return;
                }
        }
    }
}
