/*
 * Serves many click handlers from one View.OnClickListener class: clickType, fixed at
 * construction, selects a switch branch, and target is cast to the screen, dialog, fragment or
 * widget that branch needs. A target whose type does not match the branch's cast throws
 * ClassCastException at click time, so the int and the target must be chosen together. Most
 * branches first pass the clicked view to ViewUtil.handleClick and then act on fields of the
 * target. Any clickType outside 0 to 24 falls through to the website-list branch.
 */
package app.guide2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.NotFoundPrinterActivity;
import com.landarix.printer.paper.view.activity.PaperBrandActivity;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;
import com.landarix.scan.view.activity.ScanCropActivity;
import com.landarix.scan.view.activity.ScanHomeActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.setting.view.activity.PrivacyPolicyActivity;
import com.landarix.template.databinding.StickyNoteActivityBinding;
import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.template.view.activity.BusinessCardCropActivity;
import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.template.view.activity.TodoListActivity;
import com.landarix.template.view.widget.BrushDrawingView;
import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.web.databinding.WebsiteListFragmentBinding;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;
import dialog.PhotoPickerDialog;

import app.click.LaunchGuideEventCallback;
import app.click.LaunchGuideItemCallback;
import app.firmware.FirmwareManager;
import app.group.GroupSelectDialog;
import app.print3.PrintSetting;
import popup.PaperSizePopup;
import app.preview.PrintSettingFragment;
import app.privacy.PrivacyDialog;
import update.result.UpdateResult;
import app.util.ToastUtil;
import app.view.callback.BusinessCardCallback;
import app.view.callback.StickyNoteBrushListener;
import app.viewer.material.BaseBindingActivity;
import app.web.WebsiteSelectListener;
import guide.LaunchGuideConnectFragment;
import guide.PrintGuideFragment;
import guide.WelcomeGuideFragment;
import paper.toolbar.PaperPreview;
import textstyle.TextStylePanelFragment;
import ui.dialog.PrintCompleteDialog;
import ui.dialog.PrintControlDialog;
import ui.dialog.PrintProgressDialog;
import ui.dialog2.BaseBindingDialog;
import ui.handlers.FirmwareUpdateDialog;
import update.progress.UpdateViewModel;
import web.browse.WebsiteListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 24 each pick their own branch. Every other value, negative ones included, picks
     * the default branch.
     */
    public final int clickType;
    /**
     * Held as Object and cast inside the chosen branch. It must be non-null and of the type that
     * branch casts to.
     */
    public final Object target;

    public ViewClickHandler(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                {
                    // Opens the not-found-printer screen, with the intent built from one context
                    // of the dialog and started from another. This is the only branch that does
                    // not call ViewUtil.handleClick.
                    ConnectGuideDialog dialog = (ConnectGuideDialog) this.target;
                    Context context = dialog.b0();
                    Context context1 = dialog.p();
                    context.startActivity(new Intent(context1, NotFoundPrinterActivity.class));
                    return;
                }
            case 1:
                {
                    LaunchGuideConnectFragment fragment = (LaunchGuideConnectFragment) this.target;
                    ViewUtil.handleClick(view);
                    fragment.startSearch();
                    return;
                }
            case 2:
                {
                    PrintGuideFragment fragment = (PrintGuideFragment) this.target;
                    ViewUtil.handleClick(view);
                    // A disconnected printer is connected first and the screen stays put. Only
                    // when already connected does the click move on to the main screen, and only
                    // if a callback is set, which must be a LaunchGuideEventCallback.
                    if (!fragment.printerState.isConnected()) {
                        fragment.connectPrinter();
                    } else {
                        PrintGuideFragment.Callback callback = fragment.callback;
                        if (callback != null) {
                            LaunchGuideEventCallback eventCallback = (LaunchGuideEventCallback) callback;
                            eventCallback.launchGuideActivity.navigateToMain();
                        }
                    }
                    return;
                }
            case 3:
                {
                    WelcomeGuideFragment fragment = (WelcomeGuideFragment) this.target;
                    ViewUtil.handleClick(view);
                    WelcomeGuideFragment.Callback callback = fragment.callback;
                    if (callback != null) {
                        LaunchGuideItemCallback itemCallback = (LaunchGuideItemCallback) callback;
                        // Both the step change and storing false under neverLaunchGuide happen
                        // only when a callback is set. With no callback, the click does nothing
                        // beyond handleClick.
                        itemCallback.launchGuideActivity.proceedToNextStep();
                        ToastUtil.putPreference(Boolean.FALSE, "neverLaunchGuide");
                    }
                    return;
                }
            case 4:
                {
                    PaperBrandActivity activity = (PaperBrandActivity) this.target;
                    ViewUtil.handleClick(view);
                    BaseBindingDialog dialog = activity.brandFragment;
                    // The showing check keeps a second tap from showing the brand dialog again
                    // while it is already open.
                    if (!dialog.showing) {
                        dialog.showDialog();
                    }
                    return;
                }
            case 5:
                {
                    SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) this.target;
                    ViewUtil.handleClick(view);
                    List<PrintSetting> list = toolbar.paperSizes;
                    // The size popup is only worth opening when there is more than one paper to pick
                    if (list != null && list.size() > 1) {
                        // The title arrow is rotated to 180 degrees as the popup opens, and
                        // skipped if there is no title view.
                        PaperPreview preview = toolbar.paperSizeTitle;
                        if (preview != null) {
                            preview.arrowView.setRotation(180.0F);
                        }
                        PaperSizePopup popup = toolbar.sizePopup;
                        // The popup's selectedIndex is copied from the toolbar before it is shown,
                        // and its adapter is refreshed so the list reflects that index.
                        popup.selectedIndex = toolbar.selectedPaper;
                        RecyclerView.Adapter adapter = popup.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        PaperSizePopup sizePopup = toolbar.sizePopup;
                        // The x offset is half the screen width minus half the popup width minus 9
                        // dp. For example, a 1080 px screen and a 600 px popup give 540 - 300 -
                        // dp2px(9). The negative y offset raises the popup by 8 dp.
                        sizePopup.showAsDropDown(toolbar,
                                ScreenUtil.getScreenWidth() / 2 - sizePopup.width / 2 - ScreenUtil.dp2px(9.0F),
                                -ScreenUtil.dp2px(8.0F), 1);
                    }
                    return;
                }
            case 6:
                {
                    PrintControlDialog dialog = (PrintControlDialog) this.target;
                    ViewUtil.handleClick(view);
                    // The cancel toast is shown before the dialog's n0 call runs.
                    ToastUtil.showToast(R.string.Key_PrintCancel);
                    dialog.n0();
                    return;
                }
            case 7:
                {
                    PrintProgressDialog dialog = (PrintProgressDialog) this.target;
                    ViewUtil.handleClick(view);
                    dialog.n0();
                    return;
                }
            case 8:
                {
                    PrintCompleteDialog dialog = (PrintCompleteDialog) this.target;
                    ViewUtil.handleClick(view);
                    // The dialog's n0 call runs before the confirm callback, and the callback is
                    // skipped when none is set.
                    dialog.n0();
                    PrintCompleteDialog.PrintCompleteCallback listener = dialog.callback;
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    return;
                }
            case 9:
                {
                    PrintSettingFragment fragment = (PrintSettingFragment) this.target;
                    ViewUtil.handleClick(view);
                    BaseBindingDialog dialog = fragment.pickerDialog;
                    if (!dialog.showing) {
                        dialog.showDialog();
                    }
                    return;
                }
            case 10:
                {
                    FirmwareUpdateDialog dialog = (FirmwareUpdateDialog) this.target;
                    ViewUtil.handleClick(view);
                    // Which cancel happens depends on the state read from the view model.
                    // Downloading cancels every task in the downloader's map, updating cancels the
                    // FirmwareManager session, and any other state cancels nothing. In every case
                    // the dialog's n0 call still runs.
                    UpdateResult state = dialog.viewModel.state.d();
                    UpdateResult downloading = UpdateResult.DOWNLOADING;
                    if (state == downloading || state == UpdateResult.UPDATING) {
                        UpdateViewModel viewModel = dialog.viewModel;
                        UpdateResult current = viewModel.state.d();
                        if (current == downloading) {
                            // Cancel every pending download task on the shared dispatcher
                            for (Object item : viewModel.downloader.taskMap.entrySet()) {
                                // Tasks are handed over one at a time. The dispatcher's counter h
                                // is raised before the locked section and lowered after it, and
                                // g() is called only after the decrement.
                                Map.Entry entry = (Map.Entry) item;
                                h7.b_2 task = (h7.b_2) entry.getValue();
                                m7.c_2 dispatcher = h7.d_2.a().a;
                                dispatcher.h.incrementAndGet();
                                synchronized (dispatcher) {
                                    ArrayList list = new ArrayList<>();
                                    ArrayList list1 = new ArrayList<>();
                                    try {
                                        // Because of the finally block, c still runs with both
                                        // lists even if a throws.
                                        dispatcher.a(task, list, list1);
                                    } finally {
                                        dispatcher.c(list, list1);
                                    }
                                    if (list.size() <= 0) {
                                        list1.size();
                                    }
                                }
                                dispatcher.h.decrementAndGet();
                                dispatcher.g();
                            }
                        } else if (current == UpdateResult.UPDATING) {
                            FirmwareManager.session.cancel();
                        }
                    }
                    dialog.n0();
                    return;
                }
            case 11:
                {
                    ScanCropActivity activity = (ScanCropActivity) this.target;
                    ViewUtil.handleClick(view);
                    activity.loadImage("addPic");
                    return;
                }
            case 12:
                {
                    ScanHomeActivity activity = (ScanHomeActivity) this.target;
                    ViewUtil.handleClick(view);
                    activity.startActivity(new Intent(activity, ScanRecordActivity.class));
                    return;
                }
            case 13:
                {
                    GroupSelectDialog dialog = (GroupSelectDialog) this.target;
                    ViewUtil.handleClick(view);
                    dialog.n0();
                    return;
                }
            case 14:
                {
                    PrivacyDialog dialog = (PrivacyDialog) this.target;
                    ViewUtil.handleClick(view);
                    Context context = dialog.b0();
                    // The privacy policy screen is started with the extra type set to 0 and no
                    // options bundle.
                    dialog.g0(new Intent(context, PrivacyPolicyActivity.class).putExtra("type", 0), null);
                    return;
                }
            case 15:
                {
                    BusinessCardActivity activity = (BusinessCardActivity) this.target;
                    ViewUtil.handleClick(view);
                    // While the keyboard is up, the click only hides it and sets isPendingAction.
                    // notifyUpdated runs directly only when the keyboard is already hidden.
                    if (activity.keyboardHelper.keyboardVisible) {
                        KeyboardUtil.hideSoftInput(activity);
                        activity.isPendingAction = true;
                    } else {
                        activity.notifyUpdated();
                    }
                    return;
                }
            case 16:
                {
                    BusinessCardCropActivity activity = (BusinessCardCropActivity) this.target;
                    ViewUtil.handleClick(view);
                    activity.setResult(0);
                    activity.finish();
                    return;
                }
            case 17:
                {
                    DecorativeFrameActivity activity = (DecorativeFrameActivity) this.target;
                    ViewUtil.handleClick(view);
                    // The text style panel is closed before the preview opens.
                    activity.textStylePanel.collapse();
                    activity.notifyUpdated();
                    return;
                }
            case 18:
                {
                    GreetingCardActivity activity = (GreetingCardActivity) this.target;
                    ViewUtil.handleClick(view);
                    // Same order as the decorative frame branch: collapse the text style panel
                    // first, then notify.
                    activity.textStylePanel.collapse();
                    activity.notifyUpdated();
                    return;
                }
            case 19:
                {
                    ScheduleActivity activity = (ScheduleActivity) this.target;
                    ViewUtil.handleClick(view);
                    // The position passed is -1, which lies outside any valid row index.
                    activity.scheduleAdapter.selectPosition(-1);
                    return;
                }
            case 20:
                {
                    StickyNoteActivity activity = (StickyNoteActivity) this.target;
                    ViewUtil.handleClick(view);
                    StickyNoteActivityBinding binding = (StickyNoteActivityBinding) activity.binding;
                    View undoButton = binding.ivUndo;
                    BrushDrawingView brushView = binding.brushDrawingView;
                    Stack<BrushDrawingView.LinePath> paths = brushView.paths;
                    // Undo: move the last drawn path onto the redo stack
                    if (!paths.empty()) {
                        // A path is moved only when one exists. An empty stack leaves both stacks
                        // untouched and skips the redraw.
                        brushView.redoPaths.push(paths.pop());
                        brushView.invalidate();
                    }
                    // The listener runs even when nothing was undone, enabling redo and disabling
                    // undo through its host activity's binding.
                    BrushDrawingView.OnChangeListener listener = brushView.changeListener;
                    if (listener != null) {
                        BaseBindingActivity host = ((StickyNoteBrushListener) listener).activity;
                        ((StickyNoteActivityBinding) host.binding).ivRedo.setEnabled(true);
                        ((StickyNoteActivityBinding) host.binding).ivUndo.setEnabled(false);
                    }
                    // This last step overrides the listener's disable. Undo stays enabled while
                    // any path is left: two paths before the click leave one, and undo stays on.
                    undoButton.setEnabled(!paths.empty());
                    return;
                }
            case 21:
                {
                    TodoListActivity activity = (TodoListActivity) this.target;
                    ViewUtil.handleClick(view);
                    activity.addItem();
                    return;
                }
            case 22:
                {
                    PhotoPickerDialog dialog = (PhotoPickerDialog) this.target;
                    ViewUtil.handleClick(view);
                    PhotoPickerDialog.Callback listener = dialog.callback;
                    if (listener != null) {
                        ((BusinessCardCallback) listener).activity.pictureSelector.launch();
                    }
                    dialog.n0();
                    return;
                }
            case 23:
                {
                    TextStylePanelFragment fragment = (TextStylePanelFragment) this.target;
                    ViewUtil.handleClick(view);
                    // When the keyboard is visible, the toggle is checked before the keyboard is
                    // hidden. Otherwise the keyboard is opened and the toggle is left as it is.
                    if (fragment.keyboardHelper.keyboardVisible) {
                        ((TextStylePanelFragmentBinding) fragment.binding).keyboardToggle.setChecked(true);
                        KeyboardUtil.hideSoftInput(fragment.Z());
                    } else {
                        KeyboardUtil.openKeyboard(fragment.Z());
                    }
                    return;
                }
            case 24:
                {
                    VideoPlayActivity activity = (VideoPlayActivity) this.target;
                    ViewUtil.handleClick(view);
                    activity.finish();
                    return;
                }
            default:
                {
                    WebsiteListFragment fragment = (WebsiteListFragment) this.target;
                    ViewUtil.handleClick(view);
                    // The keyboard is hidden from the URL field whether or not a listener is set.
                    KeyboardUtil.hideKeyboardFrom(((WebsiteListFragmentBinding) fragment.binding).etUrl);
                    if (fragment.listener != null) {
                        // The text is trimmed before loading, so "  abc " loads as "abc". An empty
                        // field loads an empty string.
                        String url = ((WebsiteListFragmentBinding) fragment.binding).etUrl.getText().toString().trim();
                        WebsiteSelectListener listener = (WebsiteSelectListener) fragment.listener;
                        listener.activity.loadUrl(url);
                    }
                    return;
                }
        }
    }
}
