/*
 * Routes many unrelated screen callbacks through one class: each instance holds a target object
 * and an integer kind, and whichever listener method is called casts the target to the type that
 * kind expects and runs that body. Methods such as i, d and requestImage hold several screens'
 * handlers behind a switch on kind, while methods without a switch, such as onItemClick, run and
 * the two-argument accept, assume one fixed target type. Callers choose the pairing at
 * construction, for example new DocumentRunnable(this, 0) observing material categories. A kind
 * that a method does not list falls to that method's default branch and its cast. Instances keep
 * no state beyond their two final fields.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.g1_2;

import action.ActionDispatcher;
import album.bridge.AlbumStateObserver;
import analytics.Analytics;
import app.album.CaptureLoader;
import app.callback.DeviceManageBooleanCallback;
import app.callback3.DispatchRunnable;
import app.selvolia.text.ResultCallbackAdapter;
import app.selvolia.text.SuccessConsumer;
import app.element.edit.NoteEditViewModel;
import app.element.edit.StickerViewModel;
import app.guide2.ConnectGuideDialog;
import app.home2.HelpClickListener;
import app.image.ImageLoader;
import app.listener.HelpMenuClickListener;
import app.material.callback.DispatchCallback;
import app.material2.TattooMaterialListFragment2;
import app.note.editor.ActionRunnable;
import app.note.editor.RecordListFragment;
import app.note.editor.StickerGroupFragment;
import app.note.editor.TextTypefaceFragment;
import app.preview.PreviewEventHandler;
import app.preview.PrintPreviewFragment;
import app.preview2.PaperWidthPopup;
import app.print.ResultConsumer;
import app.print3.PrintSetting;
import printer.info.PrinterUtils;
import app.printer.job.BasePrinter;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.printer.job.WifiNameTimeoutTask;
import app.scan.BleScanner;
import app.session.Snapshot;
import app.viewer.material.MaterialImageTask;
import app.ui.listeners.ActivityCallbackDispatcher;
import callback.ResultHandle;
import confirm.ConfirmCallback;
import guide.LaunchGuideConnectFragment;
import lifecycle.ActivityLifecycle;
import permission.PermissionUtil;
import picker.ContentPickerFragment;
import platform.PlatformCheck;
import printSelection.PrintSelectionModel;
import recycler.base.LegacyRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import cymeVik.CymeVikActions;
import note.cache.PathUtils;
import ui.album.AlbumPopupWindow;
import ui.dialog.PrintControlDialog;
import ui.dialog2.BaseBindingDialog;
import ui.lackpaper.LackPaperDialog;
import update.progress.UpdateViewModel;
import util.ToastUtil;
import com.landarix.eprinter.R;
import com.landarix.micro.databinding.MicroEditActivityBinding;
import com.landarix.micro.view.activity.MicroEditActivity;
import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.model.entity.Sticker;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.ElementView;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.view.activity.ConfigureActivity;
import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.vm.ConnectViewModel;
import com.landarix.printer.connect.vm.EmitterCallback;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.databinding.ConfigureActivityBinding;
import com.landarix.printer.databinding.ConnectGuideDialogBinding;
import com.landarix.printer.databinding.GuideConnectFailedViewStubBinding;
import com.landarix.printer.databinding.GuideSearchFailedViewStubBinding;
import com.landarix.printer.databinding.LaunchGuideConnectFragmentBinding;
import com.landarix.printer.databinding.PagePrintControlDialogBinding;
import com.landarix.printer.databinding.PaperBrandActivityBinding;
import com.landarix.printer.guide.vm.ConnectGuideViewModel;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.printer.paper.view.activity.PaperBrandActivity;
import com.landarix.scan.view.activity.BatchScanCropActivity;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.NetworkUtil;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * Implements every listener interface at once so a single instance can be handed wherever any of
 * them is expected; which method runs depends on where the instance was registered, and kind then
 * picks the body inside it.
 */
public final class DocumentRunnable implements androidx.lifecycle.t_2, qj.d_2, PrintPreviewFragment.ResultCallback, LegacyRecyclerAdapter.LegacyItemClickListener, qj.e_2, SingleSelectAdapter.OnSelectionChangedListener, androidx.activity.result.b_2, PermissionHelper.PermissionCallback, qj.b_2, qj.a_2, nj.s_2, LackPaperDialog.LackPaperListener, BasePrinter.PrintCallback, ActionDispatcher.ActionListener {
    /** The print preview asks for its content: requestImage makes the image of the screen. */
    @Override
    public final void accept2(function.Consumer2 consumer) {
        // The method reference adapts the Consumer2 into the ResultHandle that requestImage takes,
        // so the preview gets its image through the same kind-selected path as other callers.
        requestImage(consumer::accept);
    }

    // selects which callback body runs for the wrapped target
    public final int kind;
    /**
     * The object each body casts and acts on; its required type depends on both kind and the
     * method invoked, e.g. kind 0 in i needs a TattooMaterialFragment and kind 12 in i a
     * ConfigureActivity.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a target of the wrong type for the kind only surfaces
     * as a ClassCastException when a callback fires.
     */
    public DocumentRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 2 passes the received list on to the target's j; kind 8 ignores the received value;
        // every other kind treats the value as a Bitmap for a ConnectViewModel.
        switch (i) {
            case 2:
                ((androidx.lifecycle.s_2) obj2).j((List) obj);
                return;
            case 8: {
                StickerViewModel stickerViewModel = (StickerViewModel) obj2;
                stickerViewModel.stickers.j(null);
                return;
            }
            default: {
                ConnectViewModel connectViewModel = (ConnectViewModel) obj2;
                Bitmap bitmap = (Bitmap) obj;
                // Once the view model is dismissed, a bitmap that arrives late is dropped, so no
                // submit, preview update or change notification happens.
                if (!connectViewModel.isDismissed) {
                    // The bitmap is wrapped in a one-element list for submitBitmaps, and
                    // updatePreview and notifyChanged run only after that new content is in place.
                    connectViewModel.submitBitmaps(Collections.singletonList(bitmap));
                    connectViewModel.updatePreview();
                    connectViewModel.notifyChanged();
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming list is not read here; it is carried into a DispatchCallback of kind 14,
        // which is paired with a new CaptureLoader wrapped by h_2 and its f call, and that pairing
        // is returned as the result.
        List list = (List) obj;
        CaptureLoader captureLoader = new CaptureLoader();
        yj.m_2 single = new yj.h_2<>(captureLoader).f(gk.a_2.b);
        DispatchCallback dispatchCallback = new DispatchCallback(list, 14);
        return new yj.k_2<>(single, dispatchCallback);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The clicked position indexes the detail view model's current sticker list; a cached file
        // for the sticker's url lets it be added at once, otherwise the panel closes and the file
        // is downloaded first.
        StickerGroupFragment stickerGroupFragment = (StickerGroupFragment) this.target;
        List<Sticker> stickers = stickerGroupFragment.detailViewModel.stickers.d();
        Sticker sticker;
        if (stickers == null) {
            sticker = null;
        } else {
            sticker = stickers.get(i);
        }
        // getCachedPath maps the url to a local file path, and whether that file exists decides
        // between adding now and downloading.
        if (new File(PathUtils.getCachedPath(sticker.url)).exists()) {
            NoteEditViewModel noteEditViewModel = stickerGroupFragment.viewModel;
            final String url = sticker.url;
            NoteElement element = new StickerElement(url);
            // The width of 0.4 is set before addElement so the element is added already sized.
            element.width = 0.4f;
            noteEditViewModel.addElement(element);
        } else {
            // The download runs with the panel already dismissed and uses the fragment's context
            // from b0; the two chained dispatchers then finish the add.
            stickerGroupFragment.dismissSafely();
            Context context = stickerGroupFragment.b0();
            final String url = sticker.url;
            // The inner dispatcher (kind 8) adds the sticker once its file is in place; the outer
            // one (kind 6) copies the downloaded file to the url's local path first.
            ActivityCallbackDispatcher onDownloaded = new ActivityCallbackDispatcher(stickerGroupFragment, sticker, 8);
            ImageLoader.downloadFile(context, url, new ActivityCallbackDispatcher(url, onDownloaded, 6));
        }
    }

    @Override
    public final void d(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 11: {
                ConfirmCallback confirmCallback = (ConfirmCallback) obj2;
                // True runs the confirm path; false runs deniedAction only when one was set, so a
                // null action leaves a refusal with no effect.
                if ((Boolean) obj) {
                    confirmCallback.onConfirm();
                } else {
                    Runnable deniedAction = confirmCallback.deniedAction;
                    if (deniedAction != null) {
                        deniedAction.run();
                    }
                }
                return;
            }
            case 14: {
                DeviceManageActivity deviceManageActivity = (DeviceManageActivity) obj2;
                // Only true acts; false leaves the retry dialog and the observer registrations as
                // they are.
                if ((Boolean) obj) {
                    BaseBindingDialog retryDialog = deviceManageActivity.retryDialog;
                    // The showing check keeps dismissSafely from being called on a dialog that is
                    // not on screen.
                    if (retryDialog.showing) {
                        retryDialog.dismissSafely();
                    }
                    // Each true value registers a DeviceManageBooleanCallback of kind 1 with the
                    // activity as the owner argument.
                    deviceManageActivity.viewModel.observe(deviceManageActivity, new DeviceManageBooleanCallback(deviceManageActivity, 1));
                }
                return;
            }
            default: {
                ContentPickerFragment contentPickerFragment = (ContentPickerFragment) obj2;
                // Any other kind ignores the received value and only reloads the picker's content.
                contentPickerFragment.reloadContent();
                return;
            }
        }
    }

    @Override
    public final void requestImage(ResultHandle handle) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3: {
                MicroEditActivity microEditActivity = (MicroEditActivity) obj;
                // The text is read when the image is requested, so the rendered image reflects
                // what is typed at that moment.
                String text = ((MicroEditActivityBinding) microEditActivity.binding).editText.getText().toString();
                CymeVikActions cymeVikActions = microEditActivity.printViewModel;
                MaterialImageTask materialImageTask = new MaterialImageTask(cymeVikActions, text, 6);
                nj.p_2 single = new yj.h_2<>(materialImageTask).c(ActivityLifecycle.of(microEditActivity));
                // The same handle is wrapped twice, by ResultCallbackAdapter (27) and
                // SuccessConsumer (19); both go into the f_2 passed to a, so whatever the task
                // yields reaches the caller through that one handle.
                ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(27, handle);
                SuccessConsumer successConsumer = new SuccessConsumer(19, handle);
                single.a(new uj.f_2<>(resultCallbackAdapter, successConsumer));
                return;
            }
            default: {
                NoteEditActivity noteEditActivity = (NoteEditActivity) obj;
                // Deselecting, setting pinching and calling onDragStart on the element views all
                // happen before the capture is posted, so the edit area is already in that state
                // when the DispatchRunnable of kind 11 later runs with the handle.
                noteEditActivity.noteEditViewModel.selectElement(null);
                NoteEditView noteEditView = ((NoteEditActivityBinding) noteEditActivity.binding).editArea;
                noteEditView.pinching = true;
                // Only ElementView children get onDragStart; any other child view is skipped.
                for (int i2 = 0; i2 < noteEditView.getChildCount(); i2++) {
                    View childAt = noteEditView.getChildAt(i2);
                    if (childAt instanceof ElementView) {
                        ((ElementView) childAt).onDragStart();
                    }
                }
                ((NoteEditActivityBinding) noteEditActivity.binding).editArea.post(new DispatchRunnable(noteEditActivity, handle, 11));
                return;
            }
        }
    }

    @Override
    public final void i(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                TattooMaterialFragment tattooMaterialFragment = (TattooMaterialFragment) obj2;
                List list3 = (List) obj;
                if (list3 != null) {
                    tattooMaterialFragment.materialAdapter.categories = list3;
                    tattooMaterialFragment.materialAdapter.notifyDataSetChanged();
                }
                // A non-null list shows the pager when it has categories and the empty placeholder
                // when it is empty; null shows the network-loss placeholder instead.
                if (list3 != null) {
                    tattooMaterialFragment.materialAdapter.categories = list3;
                    tattooMaterialFragment.materialAdapter.notifyDataSetChanged();
                    if (!list3.isEmpty()) {
                        tattooMaterialFragment.pagerController.restoreOriginal();
                    } else {
                        tattooMaterialFragment.pagerController.showEmpty();
                    }
                } else {
                    tattooMaterialFragment.pagerController.showNetworkLoss();
                    // With no connection, retryWhenConnected is given a g1_2 of code 24 on the
                    // fragment; with a connection only the network-loss placeholder is shown.
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.retryWhenConnected(tattooMaterialFragment, new g1_2(tattooMaterialFragment, 24));
                    }
                }
                return;
            }
            case 1: {
                TattooMaterialListFragment2 tattooMaterialListFragment2 = (TattooMaterialListFragment2) obj2;
                List list2 = (List) obj;
                if (list2 != null) {
                    // A non-null list only triggers loadMaterials, its contents unused; null is
                    // ignored.
                    tattooMaterialListFragment2.loadMaterials();
                }
                return;
            }
            case 5: {
                RecordListFragment recordListFragment = (RecordListFragment) obj2;
                Boolean bool = (Boolean) obj;
                // The flag is set on the adapter before the range change, so rows rebound with
                // payload 1 read the new value; for 12 items positions 0 through 11 are notified.
                recordListFragment.recordAdapter.selectionMode = bool;
                recordListFragment.recordAdapter.notifyItemRangeChanged(0, recordListFragment.recordAdapter.getItemCount(), Integer.valueOf(1));
                return;
            }
            case 7: {
                TextTypefaceFragment textTypefaceFragment = (TextTypefaceFragment) obj2;
                List list4 = (List) obj;
                // The new list goes to submitItems together with an ActionRunnable of kind 3 on
                // the fragment.
                textTypefaceFragment.typefaceAdapter.submitItems(new ActionRunnable(textTypefaceFragment, 3), list4);
                return;
            }
            case 12: {
                ConfigureActivity configureActivity = (ConfigureActivity) obj2;
                PrinterConnectViewModel.ConnectState connectState = (PrinterConnectViewModel.ConnectState) obj;
                ConfigureActivityBinding binding = configureActivity.binding;
                // updateStepView gets the connect step's icon, text and animation; FAILED
                // additionally sets the failure reminder text and logs one
                // ac_configureNetwork_Result event with ConfigureNetworkResult set to
                // Connectfailed.
                configureActivity.updateStepView(connectState, binding.stepConnectIcon, binding.stepConnectText, binding.stateConnectAnimation);
                PrinterConnectViewModel.ConnectState failed = PrinterConnectViewModel.ConnectState.FAILED;
                if (connectState == failed) {
                    ((ConfigureActivityBinding) configureActivity.binding).reminderText.setText(R.string.Key_ConfigureFailed1);
                }
                if (connectState == failed) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ConfigureNetworkResult", "Connectfailed");
                    Analytics.logEvent("ac_configureNetwork_Result", map);
                }
                return;
            }
            case 21: {
                BaseBindingDialog dialog = (ConnectGuideDialog) obj2;
                ConnectGuideViewModel.GuideState state = (ConnectGuideViewModel.GuideState) obj;
                // A null state leaves the dialog unchanged; otherwise every part is reset first,
                // with subtitle and button shown and both animations, the list, the connected view
                // and the no-result group hidden, and the ordinal branch then re-shows only what
                // that state needs.
                if (state != null) {
                    ((ConnectGuideDialogBinding) dialog.binding).subtitleText.setVisibility(0);
                    ((ConnectGuideDialogBinding) dialog.binding).actionButton.setVisibility(0);
                    ((ConnectGuideDialogBinding) dialog.binding).searchingAnimation.setVisibility(8);
                    ((ConnectGuideDialogBinding) dialog.binding).connectingAnimation.setVisibility(8);
                    ((ConnectGuideDialogBinding) dialog.binding).deviceList.setVisibility(8);
                    ((ConnectGuideDialogBinding) dialog.binding).connectedView.setVisibility(8);
                    ((ConnectGuideDialogBinding) dialog.binding).noResultGroup.setVisibility(8);
                    // Branches follow the enum ordinal, so reordering GuideState constants changes
                    // which layout each state gets; an ordinal above 3 keeps only the reset
                    // layout.
                    int ordinal = state.ordinal();
                    // The Android-specific tip is chosen when PlatformCheck.useAndroidTips() is
                    // true, the general tip otherwise.
                    int androidTips = R.string.Key_StatusTips_Android;
                    switch (ordinal) {
                        case 0:
                            ((ConnectGuideDialogBinding) dialog.binding).titleText.setText(R.string.Key_ConnectToDevice);
                            ((ConnectGuideDialogBinding) dialog.binding).subtitleText.setText(!PlatformCheck.useAndroidTips() ? R.string.Key_StatusTips_General : androidTips);
                            ((ConnectGuideDialogBinding) dialog.binding).actionButton.setText(R.string.Key_Connecting);
                            ((ConnectGuideDialogBinding) dialog.binding).searchingAnimation.setVisibility(0);
                            break;
                        // Ordinal 1 hides the action button and shows the connecting animation
                        // rather than the searching one.
                        case 1:
                            ((ConnectGuideDialogBinding) dialog.binding).titleText.setText(R.string.Key_ConnectToDevice);
                            ((ConnectGuideDialogBinding) dialog.binding).subtitleText.setText(!PlatformCheck.useAndroidTips() ? R.string.Key_StatusTips_General : androidTips);
                            ((ConnectGuideDialogBinding) dialog.binding).actionButton.setVisibility(8);
                            ((ConnectGuideDialogBinding) dialog.binding).connectingAnimation.setVisibility(0);
                            break;
                        case 2:
                            ((ConnectGuideDialogBinding) dialog.binding).titleText.setText(R.string.Key_SelectDevice);
                            ((ConnectGuideDialogBinding) dialog.binding).deviceList.setVisibility(0);
                            ((ConnectGuideDialogBinding) dialog.binding).actionButton.setText(R.string.Key_ConnectNow);
                            break;
                        // Ordinal 3 keeps the button as a search-again action and shows the
                        // no-result group with its subtitle.
                        case 3:
                            ((ConnectGuideDialogBinding) dialog.binding).titleText.setText(R.string.Key_NoPrinter);
                            ((ConnectGuideDialogBinding) dialog.binding).subtitleText.setText(R.string.Key_NoResultSubtitle);
                            ((ConnectGuideDialogBinding) dialog.binding).actionButton.setText(R.string.Key_SearchAgain);
                            ((ConnectGuideDialogBinding) dialog.binding).noResultGroup.setVisibility(0);
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            case 22: {
                // The state is read from the guide view model rather than from the observed value;
                // every group is hidden first and the ordinal branch shows the one that state
                // needs.
                LaunchGuideConnectFragment launchGuideConnectFragment = (LaunchGuideConnectFragment) obj2;
                ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).refreshIcon.setVisibility(8);
                ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).searchingGroup.setVisibility(8);
                ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).printerGroup.setVisibility(8);
                ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).printerList.setVisibility(8);
                // The failure views come from view stubs that are inflated on first use and stored
                // in these fields, so they stay null until then and are only hidden once they
                // exist.
                GuideSearchFailedViewStubBinding searchFailedStub = launchGuideConnectFragment.searchFailedStub;
                if (searchFailedStub != null) {
                    searchFailedStub.rootView.setVisibility(8);
                }
                GuideConnectFailedViewStubBinding connectFailedStub = launchGuideConnectFragment.connectFailedStub;
                if (connectFailedStub != null) {
                    connectFailedStub.rootView.setVisibility(8);
                }
                ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setVisibility(8);
                ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).connectingAnimation.setVisibility(8);
                ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).skipText.setVisibility(8);
                // Ordinal 0 and any ordinal outside 1 to 4 take the default branch, the searching
                // layout with the rotating animation.
                int ordinal = launchGuideConnectFragment.guideViewModel.state.d().ordinal();
                switch (ordinal) {
                    case 1:
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).refreshIcon.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).refreshIcon.setEnabled(false);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).printerList.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setText(R.string.Key_ConnectNow);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setEnabled(true);
                        break;
                    case 2:
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).titleText.setText(R.string.Key_NoResult);
                        // The stub is inflated only once; later updates reuse the stored binding
                        // and change just its visibility. Its root gets 23 dp of padding with
                        // clipToPadding off, so children may draw into the padding.
                        if (launchGuideConnectFragment.searchFailedStub == null) {
                            ViewGroup rootView = (launchGuideConnectFragment.searchFailedStub = GuideSearchFailedViewStubBinding.bind(((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).searchFailedStub.inflate())).rootView;
                            ViewUtil.applyPadding(ScreenUtil.dp2px(23.0f), rootView);
                            rootView.setClipToPadding(false);
                            launchGuideConnectFragment.searchFailedStub.contactUsText.setOnClickListener(new HelpClickListener(4));
                        }
                        launchGuideConnectFragment.searchFailedStub.rootView.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setText(R.string.Key_SearchAgain);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setEnabled(true);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).skipText.setVisibility(0);
                        break;
                    case 3:
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).titleText.setText(R.string.Key_ConfigureStep1);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).printerGroup.setVisibility(0);
                        // The connected device's model string supplies both the preview drawable
                        // from PrinterUtils and the model text, while the bottom button is
                        // disabled and blanked as the connecting animation runs.
                        String model = launchGuideConnectFragment.guideViewModel.connectedDevice.model;
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).printerImage.setImageResource(PrinterUtils.getPreviewDrawable(model));
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).printerModelText.setText(model);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setText(null);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setEnabled(false);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).connectingAnimation.setVisibility(0);
                        break;
                    case 4:
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).titleText.setText(R.string.Key_ConnectedFail);
                        // Same lazy inflation as the search-failed stub, but the contact text gets
                        // a HelpMenuClickListener of code 4.
                        if (launchGuideConnectFragment.connectFailedStub == null) {
                            ViewGroup rootView = (launchGuideConnectFragment.connectFailedStub = GuideConnectFailedViewStubBinding.bind(((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).connectFailedStub.inflate())).rootView;
                            ViewUtil.applyPadding(ScreenUtil.dp2px(23.0f), rootView);
                            rootView.setClipToPadding(false);
                            launchGuideConnectFragment.connectFailedStub.contactUsText.setOnClickListener(new HelpMenuClickListener(4));
                        }
                        launchGuideConnectFragment.connectFailedStub.rootView.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setVisibility(0);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setText(R.string.Key_ConnectedRetry);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).bottomButton.setEnabled(true);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).skipText.setVisibility(0);
                        break;
                    default:
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).titleText.setText(R.string.Key_SearchDevice);
                        ((LaunchGuideConnectFragmentBinding) launchGuideConnectFragment.binding).searchingGroup.setVisibility(0);
                        // The rotate animator is started again on every update that lands in the
                        // default branch.
                        launchGuideConnectFragment.rotateAnimator.start();
                }
                return;
            }
            case 24: {
                // Fills the current and total arguments for the progress string: the observed
                // value first, then the session's page count (pages times copies).
                Object[] args = new Object[2];
                PrintControlDialog printControlDialog = (PrintControlDialog) obj2;
                // The observed Integer fills the first format argument and viewModel.copies the
                // second, so args {3, 5} reach current_total in that order; the preview bitmap is
                // refreshed from getCurrentBitmap first.
                args[0] = (Integer) obj;
                ((PagePrintControlDialogBinding) printControlDialog.binding).ivPreview.setImageBitmap(printControlDialog.viewModel.getCurrentBitmap());
                TextView tvProgress = ((PagePrintControlDialogBinding) printControlDialog.binding).tvProgress;
                args[1] = printControlDialog.viewModel.copies;
                tvProgress.setText(printControlDialog.b0().getResources().getString(R.string.current_total, args));
                return;
            }
            default: {
                BatchScanCropActivity batchScanCropActivity = (BatchScanCropActivity) obj2;
                List list = (List) obj;
                // The indicator updates for every value, null included; the pager adapter is
                // notified only for a non-null list.
                batchScanCropActivity.updateIndicator();
                if (list != null) {
                    batchScanCropActivity.pagerAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    @Override
    public final void onSelectionChanged(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 10: {
                // Without a listener the selection is dropped; with one, it is cast to
                // AlbumStateObserver and the Snapshot at the chosen index of pendingItems goes to
                // resultLiveData.
                AlbumPopupWindow.OnAlbumSelectedListener listener = ((AlbumPopupWindow) obj).listener;
                if (listener != null) {
                    PrintSelectionModel printSelectionModel = ((AlbumStateObserver) listener).activity.selectionModel;
                    Snapshot snapshot = (Snapshot) printSelectionModel.pendingItems.get(i);
                    printSelectionModel.resultLiveData.j(snapshot);
                }
                return;
            }
            case 23: {
                PaperBrandActivity paperBrandActivity = (PaperBrandActivity) obj;
                // Position -1 is ignored and leaves the confirm button unchanged; any other
                // position records that entry's paperName and enables confirm.
                if (i != -1) {
                    paperBrandActivity.paperBrand = ((PaperInfoEntity) paperBrandActivity.paperList.get(i)).paperName;
                    ((PaperBrandActivityBinding) paperBrandActivity.binding).confirmButton.setEnabled(true);
                }
                return;
            }
            default: {
                PaperWidthPopup paperWidthPopup = (PaperWidthPopup) obj;
                // For a real position with a listener, the popup is dismissed, the chosen
                // PrintSetting applied through setPaper, and the preview refreshed last so it is
                // drawn with the new paper.
                if (i != -1) {
                    PaperWidthPopup.OnPaperSelectedListener listener = paperWidthPopup.listener;
                    if (listener != null) {
                        PrintSetting printSetting = paperWidthPopup.papers.get(i);
                        PrintPreviewFragment printPreviewFragment = ((PreviewEventHandler) listener).owner;
                        printPreviewFragment.paperPopup.dismiss();
                        printPreviewFragment.printViewModel.setPaper(printSetting);
                        printPreviewFragment.refreshPreview();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void l(yj.a_2.a_3 emitter) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 19: {
                DualModePrinter dualModePrinter = (DualModePrinter) obj;
                // The callback is installed before the bytes are written so a reply has a
                // receiver; a fresh Timer then runs WifiNameTimeoutTask after 5000 ms, i.e. 5
                // seconds.
                dualModePrinter.wifiNameCallback = new ResultConsumer(1, emitter);
                dualModePrinter.writeBytes(ToastUtil.PING_BYTES);
                new Timer().schedule(new WifiNameTimeoutTask(dualModePrinter), 5000L);
                return;
            }
            default: {
                File apkFile = ((UpdateViewModel) obj).apkFile;
                EmitterCallback emitterCallback = new EmitterCallback(1, emitter);
                // If the scanner is not ready or the printer cannot upgrade, the upgrade is
                // reported as failed.
                if (BleScanner.isReady()) {
                    // On the upgrade path the method returns right after upgradeFirmware, which
                    // gets the emitter callback to report through; a null device or canUpgrade
                    // false falls through to the failure report.
                    PrintJob currentPrinter = BleScanner.connectedDevice;
                    if (currentPrinter != null && currentPrinter.canUpgrade()) {
                        currentPrinter.upgradeFirmware(apkFile, emitterCallback);
                        return;
                    }
                }
                emitterCallback.onUpgradeResult(false);
                return;
            }
        }
    }

    @Override
    public final void onResult(boolean z, boolean z2) {
        // When z is true, setup proceeds only if location is enabled, otherwise
        // wifiPermissionLauncher's a is called with null; when z is false setup proceeds directly,
        // and z2 is never read.
        ConfigureGuideActivity configureGuideActivity = (ConfigureGuideActivity) this.target;
        if (z) {
            if (PermissionUtil.isLocationEnabled(configureGuideActivity)) {
                configureGuideActivity.navigateToWifiSetup();
            } else {
                configureGuideActivity.wifiPermissionLauncher.a(null);
            }
        } else {
            configureGuideActivity.navigateToWifiSetup();
        }
    }

    @Override
    public final void run() {
        // Disconnects only a connected printer, then writes null for lastMac and
        // lastFirmwareVersion, and for a DualModePrinter also clears its ssid and ipAddress.
        PrintJob printer = ((PrinterBinding) this.target).printer;
        if (printer.isConnected()) {
            BleScanner.disconnect();
        }
        ToastUtil.saveValue(null, "lastMac");
        ToastUtil.saveValue(null, "lastFirmwareVersion");
        if (printer instanceof DualModePrinter) {
            DualModePrinter dualModePrinter = (DualModePrinter) printer;
            dualModePrinter.ssid = null;
            dualModePrinter.ipAddress = null;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PrinterConnectViewModel2.ConnectCallback connectCallback = (PrinterConnectViewModel2.ConnectCallback) this.target;
        Boolean result = (Boolean) obj;
        Throwable throwable = (Throwable) obj2;
        // A non-null throwable wins: its trace is printed and the result forced to FALSE; with
        // both arguments null, onResult receives null.
        if (throwable != null) {
            throwable.printStackTrace();
            result = Boolean.FALSE;
        }
        connectCallback.onResult(result);
    }
}
