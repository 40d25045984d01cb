/*
 * Bundles many unrelated callbacks into one class: each listener method switches on the kind fixed
 * at construction and casts target to the object that branch works on. The branches cover note
 * editing panels, printer pairing and connection, paper selection, print progress, sticker and
 * material tabs, album picks and scanned pages, and the class itself holds no state beyond its two
 * final fields. A caller must pair each kind with a target of the type its branch casts to, or the
 * cast throws ClassCastException when the callback fires. Methods with only a default branch run
 * the same body for every kind, so kind only matters where numbered cases exist.
 */
package app.material.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import app.viewer.material.BaseBindingActivity;

import analytics.Analytics;

import callback.ViewCallback;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;
import com.landarix.material.model.entity.MaterialGroup;
import com.landarix.material.model.entity.MaterialSubGroup;
import com.landarix.material.view.activity.TattooMaterialViewingActivity;
import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.databinding.NoteRecordActivityBinding;
import com.landarix.note.databinding.NoteStickerPanelFragmentBinding;
import com.landarix.note.databinding.NoteTextPanelFragmentBinding;
import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.StickerGroup;
import com.landarix.note.model.entity.TextBubble;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.activity.NoteRecordActivity;
import com.landarix.note.view.widget.StickerTabLayout;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printer.connect.model.entity.OnlineState;
import com.landarix.printer.connect.view.activity.ConfigureActivity;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;
import com.landarix.printer.connect.vm.PrinterSearchViewModel;
import com.landarix.printer.databinding.ConfigureActivityBinding;
import com.landarix.printer.databinding.ConnectWayActivityBinding;
import com.landarix.printer.databinding.PagePrintControlDialogBinding;
import com.landarix.printer.databinding.SelectPaperTypeActivityBinding;
import com.landarix.printer.paper.view.activity.SelectPaperTypeActivity;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;
import app.print3.PrintSetting;
import com.landarix.scan.databinding.ScanEditActivityBinding;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import app.connect.ConnectionType;

import app.ui.note.NoteEditController;


import ui.dialog.PrintControlDialog;

import app.note.editor.RecordListFragment;
import app.note.editor.StickerGroupFragment;
import app.note.editor.StickerPanelFragment;
import app.note.editor.TextBubbleFragment;
import app.note.editor.TextPanelFragment;
import app.note.editor.TextTypefaceFragment;

import ui.panel.BaseBindingFragment;

import function.Consumer2;
import support.Pair2;

import group.ItemGroup;

import app.image.ImageLoader;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import loader.ListLoader;

import app.enlightenment.ui.MappingFunction;

import app.material2.MaterialGroupFragment;

import app.material3.MaterialViewModel;
import app.material3.MaterialPredicate;

import app.notes.NoteRecordAdapter;

import editor.listeners.NoteEditPanelRunnable;

import app.element.edit.NoteEditViewModel;
import app.element.edit.TextLetterSpacingViewModel;
import app.callback3.DeferredLayoutRunnable;
import app.note.save.NoteSaveTask;

import permission.PermissionRequest;

import app.prefs.PreferenceLiveData;

import app.preview.PagedPreviewFragment;
import app.preview.PrintPreviewFragment;
import app.preview.TextSizePanelFragment;

import app.scan.BleScanner;

import app.printer.job.PrintJob;
import app.print.viewmodel.PrintSessionViewModel;
import app.paper.PaperTypeManager;
import printStyle.PrintStyle;

import app.note.save.NoteRepository;

import rx.RxAction;
import rx.RxBiConsumer;
import rx.RxFunction;

import rxsource.CallHandle;

import scanner.ScanResult;

import scanresult.ResultForwarder;

import scanGallery.ImageGalleryAdapter;

import schedulers.RxSchedulers;

import recycler.base.SingleSelectAdapter;

import single.RxCallableSingle;
import single.RxChainedSingle;
import single.RxSingle;

import tabs.BaseTabLayout;
import tabs.TabMediator;


import app.view.callback.TemplateBaseActivity;

import update.result.UpdateResult;

import util.ToastUtil;

import app.note.widgets.BitmapPreviewView;

/**
 * Shared callback; {@code kind} selects which body runs for the given target.
 */
public final class DispatchCallback implements PagedPreviewFragment.PageCallback, TabMediator.ActionListener, RxAction, Observer, SingleSelectAdapter.OnSelectionChangedListener, ViewCallback, RxFunction, ActivityResultCallback, RxBiConsumer, PermissionHelper.PermissionCallback, ListLoader.Callback, ThemeSeekBar.OnSeekBarChangeListener, PrintPreviewFragment.ResultCallback {

    /**
     * Chooses the branch inside every callback method; it is final, so one instance keeps the same
     * branch for its whole life.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its runtime type has to match what the branch
     * chosen by kind expects.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Adds the navigation bar height on top of the view's current bottom padding, and only when
     * the controller's activity has a navigation bar; because it adds rather than sets, each call
     * grows the padding again (16 plus a bar of 48 gives 64, and a second call gives 112).
     */
    @Override
    public final void applyBottomPadding(View view) {
        switch (this.kind) {
            default:
                NoteEditController noteEditController = (NoteEditController) this.target;
                if (ScreenUtil.hasNavigationBar(noteEditController.activity)) {
                    ViewUtil.setPaddingBottom(ScreenUtil.getNavigationBarHeight() + view.getPaddingBottom(), view);
                }
        }
    }

    /**
     * Turns an online-state result and its error into a pair of flags for the wrapped BiConsumer:
     * with no error the first flag is true only when state equals 1 and the second is false; with
     * an error the first is false and the second is true only for a SocketTimeoutException.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                BiConsumer biConsumer = (BiConsumer) this.target;
                OnlineState onlineState = (OnlineState) obj;
                Throwable th = (Throwable) obj2;
                if (th == null) {
                    biConsumer.accept(onlineState.state == 1, Boolean.FALSE);
                } else {
                    biConsumer.accept(Boolean.FALSE, Boolean.valueOf(th instanceof SocketTimeoutException));
                }
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            // Builds the work for saving the note as an UNFINISHED record; the input flag decides
            // whether a DeferredLayoutRunnable step on the save repository runs before that save.
            case 13:
                {
                    NoteEditViewModel viewModel = (NoteEditViewModel) this.target;
                    Boolean enabled = (Boolean) o;
                    NoteRecord.Type type = NoteRecord.Type.UNFINISHED;
                    Note note = viewModel.note;
                    NoteRepository repository = viewModel.saveRepository;
                    // The save single is always created, so in both cases it is the part that
                    // writes the note; when the flag is true it becomes the second half of the
                    // chain.
                    RxSingle recordSingle = new RxCallableSingle(new NoteSaveTask(repository, type, new NoteRecord(type), note, null));
                    CallHandle result = recordSingle;
                    if (enabled) {
                        NoteRecord record = new NoteRecord(type);
                        record.id = "0";
                        DeferredLayoutRunnable task = new DeferredLayoutRunnable(repository, record, 11);
                        // Only this first step is put on RxSchedulers.io before being chained
                        // ahead of the save.
                        RxSingle taskSingle = new RxCallableSingle(task).subscribeOn(RxSchedulers.io);
                        result = new RxChainedSingle(taskSingle, recordSingle);
                    }
                    return result;
                }
            // Merges a new group into the list in place and returns that same list: the group's
            // items are inserted at the front of the first group's items and the group itself is
            // appended at the end. With list [A(a1)] and group G(g1, g2), A ends up holding g1,
            // g2, a1 and the list becomes [A, G]. The list must already hold at least one group,
            // since get(0) is read first.
            case 14:
                {
                    List list = (List) this.target;
                    ItemGroup group = (ItemGroup) o;
                    ((ItemGroup) list.get(0)).items.addAll(0, group.items);
                    list.add(group);
                    return list;
                }
            // Ignores the input and pairs null with the target scan item.
            default:
                {
                    ScanImageItem item = (ScanImageItem) this.target;
                    return new Pair2<>(null, item);
                }
        }
    }

    /**
     * Confirming a page closes the viewer through the same path as finishViewing.
     */
    @Override
    public final void onPageConfirm() {
        finishViewing();
    }

    @Override
    public final void finishViewing() {
        // finishAfterTransition lets the activity play its exit transition before it finishes.
        switch (this.kind) {
            default:
                ((TattooMaterialViewingActivity) this.target).finishAfterTransition();
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (this.kind) {
            // Receives the images picked in the album; a null list leaves everything untouched.
            // The view model is updated before the adapter refresh and the badge update, so both
            // read the new selection.
            case 15:
                {
                    AlbumActivity albumActivity = (AlbumActivity) this.target;
                    ArrayList arrayList = (ArrayList) o;
                    if (arrayList != null) {
                        albumActivity.viewModel.addImages(arrayList);
                        albumActivity.photoAdapter.notifyDataSetChanged();
                        albumActivity.updateSelectionBadge();
                    }
                    return;
                }
            // Turns scanned text into a colon-separated address, finds a matching device and
            // either reports the result or starts a connection.
            default:
                {
                    SelectPrinterActivity activity = (SelectPrinterActivity) this.target;
                    ScanResult scanResult = (ScanResult) o;
                    String contents = scanResult.contents;
                    // Empty or null scan contents do nothing.
                    if (!TextUtils.isEmpty(contents)) {
                        PrinterSearchViewModel viewModel = activity.viewModel;
                        String address = contents.trim();
                        Context context = BleScanner.context;
                        // The "mac=" search only runs when the text contains "&"; a single
                        // "mac=..." with no "&" is handled by the fallback below.
                        int ampIndex = address.indexOf("&");
                        int start = 0;
                        String macParam;
                        // take the value of a "mac=" parameter from a query-like string
                        findMac: {
                            if (ampIndex != -1) {
                                // For "id=5&mac=AABBCCDDEEFF" the second part matches and macParam
                                // becomes "AABBCCDDEEFF".
                                for (String part : address.split("&")) {
                                    int macIndex = part.indexOf("mac=");
                                    if (macIndex != -1) {
                                        // Skips past the four characters of "mac=" so only the
                                        // value is kept.
                                        macIndex += 4;
                                        macParam = part.substring(macIndex);
                                        break findMac;
                                    }
                                }
                            }
                            // Reached when there is no "&" or no part holds "mac=", leaving
                            // macParam empty to trigger the fallback.
                            macParam = "";
                        }
                        // Fallback: keep everything after the first "=", so "mac=AABB" becomes
                        // "AABB"; text without any "=" is kept whole.
                        if (TextUtils.isEmpty(macParam)) {
                            int equalsIndex = address.indexOf("=");
                            if (equalsIndex != -1) {
                                equalsIndex++;
                                address = address.substring(equalsIndex);
                            }
                        } else {
                            address = macParam;
                        }
                        // insert colons between each pair of characters of a bare address
                        if (!address.contains(":")) {
                            StringJoiner joiner = new StringJoiner(":");
                            int end;
                            // The cursor advances two characters at a time and stops once fewer
                            // than two remain, so "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF"; an
                            // empty address yields an empty string.
                            for (; start <= address.length() - 2; start = end) {
                                end = start + 2;
                                joiner.add(address.substring(start, end));
                            }
                            address = joiner.toString();
                        }
                        // Candidates are the bound entries mapped through MappingFunction(13)
                        // followed by the printers already found, and the first one the
                        // address-based predicate accepts wins.
                        List list = (List) viewModel.bindings.stream().map(new MappingFunction(13)).collect(Collectors.toList());
                        ArrayList foundPrinters = viewModel.foundPrinters;
                        list.addAll(foundPrinters);
                        PrintJob device = (PrintJob) list.stream().filter(new MaterialPredicate(address, 5)).findFirst().orElse(null);
                        // When no candidate matches, the scanner looks the address up directly; a
                        // device found this way is added to foundPrinters so later scans can match
                        // it from the list, and any exception from the lookup counts as not found.
                        if (device == null) {
                            try {
                                device = BleScanner.findDeviceByAddress(address);
                                if (device != null) {
                                    foundPrinters.add(device);
                                }
                            } catch (Exception e) {}
                        }
                        // Three outcomes: no device shows a connection failure, a connected device
                        // shows success, and otherwise the activity checks the device and connects
                        // to it.
                        if (device == null) {
                            ToastUtil.showRes(R.string.Key_ConnectedFail);
                        } else if (device.isConnected()) {
                            ToastUtil.showRes(R.string.Key_ConnectedOK);
                        } else {
                            activity.checkAndConnect(device);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onValueChanged(int value) {
        switch (this.kind) {
            default:
                // Passes the new size on only when it differs from the current value, so repeated
                // reports of the same value cause no write; a null current value throws from
                // requireNonNull.
                TextSizePanelFragment textSizePanelFragment = (TextSizePanelFragment) this.target;
                PreferenceLiveData<Integer> preferenceLiveData = textSizePanelFragment.printViewModel.textSizeValue;
                Integer current = preferenceLiveData.d();
                Objects.requireNonNull(current);
                if (current.intValue() != value) {
                    preferenceLiveData.j(value);
                }
        }
    }

    @Override
    public final void accept2(Consumer2 consumer2) {
        switch (this.kind) {
            default:
                ((TemplateBaseActivity) this.target).loadPreviewBitmap(consumer2);
        }
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            // Reacts to a newly selected element: the editor selects it, saving and printing
            // become available, and the panel depends on the element type.
            case 3:
                {
                    NoteEditActivity activity = (NoteEditActivity) this.target;
                    NoteElement element = (NoteElement) o;
                    ((NoteEditActivityBinding) activity.binding).editorView.selectElement(element);
                    ((NoteEditActivityBinding) activity.binding).btnSave.setEnabled(true);
                    ((NoteEditActivityBinding) activity.binding).toolbar.setPrintEnabled(true);
                    if (element instanceof ImageElement) {
                        activity.showPanel(activity.imagePanel);
                    } else if (element instanceof TableElement) {
                        activity.showPanel(activity.tablePanel);
                    } else {
                        ((NoteEditActivityBinding) activity.binding).editorView.post(new NoteEditPanelRunnable(activity, 1));
                    }
                    return;
                }
            // Switches the record screen in and out of manage mode: the button label flips between
            // Cancel and Manage and the bottom bar is shown (0, VISIBLE) or removed from layout
            // (8, GONE).
            case 4:
                {
                    NoteRecordActivity activity = (NoteRecordActivity) this.target;
                    Boolean managing = (Boolean) o;
                    activity.manageButton.setText(managing.booleanValue() ? R.string.Key_Cancel
                            : R.string.Key_Manage);
                    ((NoteRecordActivityBinding) activity.binding).bottomBar.rootView.setVisibility(managing.booleanValue() ? 0 : 8);
                    return;
                }
            // Ignores the value and rebinds every row with payload 2, so the adapter can run a
            // partial bind instead of a full one.
            case 5:
                {
                    RecordListFragment fragment = (RecordListFragment) this.target;
                    NoteRecordAdapter adapter = fragment.recordAdapter;
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(2));
                    return;
                }
            // A non-null list only triggers a reload of the stickers; its contents are not read
            // here.
            case 6:
                {
                    StickerGroupFragment fragment = (StickerGroupFragment) this.target;
                    List list = (List) o;
                    if (list != null) {
                        fragment.loadStickers();
                    }
                    return;
                }
            // Resizes the panel container to the reported height; the check avoids a layout pass
            // when the height is unchanged, and setLayoutParams is needed because changing the
            // params object alone does not relayout the view.
            case 9:
                {
                    BaseBindingFragment fragment = (TextPanelFragment) this.target;
                    Integer height = (Integer) o;
                    ViewGroup.LayoutParams layoutParams = ((NoteTextPanelFragmentBinding) fragment.binding).panelContainer.getLayoutParams();
                    if (layoutParams.height != height.intValue()) {
                        layoutParams.height = height;
                        ((NoteTextPanelFragmentBinding) fragment.binding).panelContainer.setLayoutParams(layoutParams);
                    }
                    return;
                }
            // The adapter selection always follows the emitted typeface id, but the text element
            // is changed only when one exists and its id differs, so an unchanged id causes no
            // update.
            case 10:
                {
                    TextTypefaceFragment fragment = (TextTypefaceFragment) this.target;
                    String typefaceId = (String) o;
                    fragment.typefaceAdapter.selectById(typefaceId);
                    if (fragment.textViewModel.getTextElement() != null) {
                        TextLetterSpacingViewModel textViewModel = fragment.textViewModel;
                        TextElement element = textViewModel.getTextElement();
                        if (element != null && !TextUtils.equals(element.typefaceId, typefaceId)) {
                            element.typefaceId = typefaceId;
                            textViewModel.controller.updateElement(element, true);
                        }
                    }
                    return;
                }
            // Shows the configuration step state; a FAILED state also swaps in the failure tip and
            // logs the configure-network result event.
            case 19:
                {
                    ConfigureActivity activity = (ConfigureActivity) this.target;
                    PrinterConnectViewModel.ConnectState state = (PrinterConnectViewModel.ConnectState) o;
                    ConfigureActivityBinding binding = (ConfigureActivityBinding) activity.binding;
                    activity.updateStepView(state, binding.ivState, binding.tvState, binding.pbState);
                    PrinterConnectViewModel.ConnectState failed = PrinterConnectViewModel.ConnectState.FAILED;
                    if (state == failed) {
                        ((ConfigureActivityBinding) activity.binding).tvTip
                                .setText(R.string.Key_ConfigureFailed2);
                    }
                    if (state == failed) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ConfigureNetworkResult", "WiFiMatched");
                        Analytics.onEvent("ac_configureNetwork_Result", map);
                    }
                    return;
                }
            // Marks exactly the row and check mark that match the emitted connection type (WIFI
            // selects only the Wi-Fi pair) and enables Next on any emission.
            case 20:
                {
                    BaseBindingActivity activity = (ConnectWayActivity) this.target;
                    ConnectionType type = (ConnectionType) o;
                    View bluetoothItem = ((ConnectWayActivityBinding) activity.binding).bluetoothItem;
                    ConnectionType bluetooth = ConnectionType.BLUETOOTH;
                    bluetoothItem.setSelected(type == bluetooth);
                    ((ConnectWayActivityBinding) activity.binding).bluetoothCheck.setSelected(type == bluetooth);
                    View wifiItem = ((ConnectWayActivityBinding) activity.binding).wifiItem;
                    ConnectionType wifi = ConnectionType.WIFI;
                    wifiItem.setSelected(type == wifi);
                    ((ConnectWayActivityBinding) activity.binding).wifiCheck.setSelected(type == wifi);
                    View remoteItem = ((ConnectWayActivityBinding) activity.binding).remoteItem;
                    ConnectionType remote = ConnectionType.REMOTE;
                    remoteItem.setSelected(type == remote);
                    ((ConnectWayActivityBinding) activity.binding).remoteCheck.setSelected(type == remote);
                    ((ConnectWayActivityBinding) activity.binding).btnNext.setEnabled(true);
                    return;
                }
            // Renders the print-progress dialog for each print state, using red text for FAILED
            // and the primary text color otherwise.
            case 24:
                {
                    PrintControlDialog dialog = (PrintControlDialog) this.target;
                    PrintSessionViewModel.PrintState state = (PrintSessionViewModel.PrintState) o;
                    int color = dialog.b0().getColor(R.color.textColorPrimary);
                    if (state == PrintSessionViewModel.PrintState.FAILED) {
                        color = dialog.b0().getColor(R.color.colorRed);
                    }
                    ((PagePrintControlDialogBinding) dialog.binding).tvStatus.setTextColor(color);
                    ((PagePrintControlDialogBinding) dialog.binding).tvProgress.setTextColor(color);
                    int page = dialog.viewModel.getCopies();
                    // The status text is chosen by the enum's ordinal: 0 shows the printing-page
                    // text, 1 shows the tattoo tip or the printing-next text depending on the
                    // paper type, 2 shows the failure text with the copy count twice, and any
                    // other ordinal clears the text. Reordering the PrintState constants changes
                    // which text each state gets.
                    int ordinal = state.ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                text = null;
                            } else {
                                Object[] args = {page, page};
                                text = dialog.b0().getResources().getString(R.string.Key_PrintFail2, args);
                            }
                        } else if (PaperTypeManager.paperType == PrintStyle.TATTOO) {
                            Object[] args = {page};
                            text = dialog.b0().getResources().getString(R.string.Key_tattooPrintTip, args);
                        } else {
                            Object[] args = {page};
                            text = dialog.b0().getResources().getString(R.string.Key_PrintingNext, args);
                        }
                    } else {
                        Object[] args = {page};
                        text = dialog.b0().getResources().getString(R.string.Key_PrintingPage, args);
                    }
                    ((PagePrintControlDialogBinding) dialog.binding).tvStatus.setText(text);
                    // On COMPLETE the control row and progress bar are hidden and the completion
                    // layout shown, with a tip that depends on whether the paper type is TATTOO.
                    if (state == PrintSessionViewModel.PrintState.COMPLETE) {
                        ((PagePrintControlDialogBinding) dialog.binding).layoutControl.setVisibility(8);
                        ((PagePrintControlDialogBinding) dialog.binding).progressBar.setVisibility(8);
                        ((PagePrintControlDialogBinding) dialog.binding).layoutComplete.setVisibility(0);
                        dialog.k0(true);
                        if (PaperTypeManager.paperType == PrintStyle.TATTOO) {
                            ((PagePrintControlDialogBinding) dialog.binding).tvTip
                                    .setText(R.string.Key_tattooPrintTip1);
                        } else {
                            ((PagePrintControlDialogBinding) dialog.binding).tvTip
                                    .setText(R.string.Key_TattooAttention);
                        }
                    } else {
                        ((PagePrintControlDialogBinding) dialog.binding).layoutControl.setVisibility(0);
                        // While PRINTING the button text is cleared and the progress bar shown;
                        // every other unfinished state offers Continue to Print without a progress
                        // bar.
                        if (state == PrintSessionViewModel.PrintState.PRINTING) {
                            ((PagePrintControlDialogBinding) dialog.binding).btnContinue.setText(null);
                            ((PagePrintControlDialogBinding) dialog.binding).progressBar.setVisibility(0);
                        } else {
                            ((PagePrintControlDialogBinding) dialog.binding).btnContinue
                                    .setText(R.string.Key_ContinueToPrint);
                            ((PagePrintControlDialogBinding) dialog.binding).progressBar.setVisibility(8);
                        }
                        ((PagePrintControlDialogBinding) dialog.binding).layoutComplete.setVisibility(8);
                    }
                    return;
                }
            // Finishes a page load: the loading flag is cleared, the list scrolls to the newest
            // page and that page is made to show its delete control before the view is rebuilt and
            // the loading indicator dismissed. The adapter must hold at least one image, since the
            // last index is getItemCount() - 1.
            default:
                {
                    ScanEditActivity activity = (ScanEditActivity) this.target;
                    activity.isLoadingPaths = false;
                    activity.refresh();
                    ((ScanEditActivityBinding) activity.binding).pageList.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
                    ImageGalleryAdapter adapter = activity.adapter;
                    if (!adapter.images.get(adapter.getItemCount() - 1).isShowDelete) {
                        ImageGalleryAdapter lastAdapter = activity.adapter;
                        lastAdapter.images.get(lastAdapter.getItemCount() - 1).isShowDelete = true;
                    }
                    activity.update();
                    activity.updateBitmap();
                    activity.adapter.notifyDataSetChanged();
                    activity.dismissLoading();
                    return;
                }
        }
    }

    @Override
    public final void onSelectionChanged(int i) {
        switch (this.kind) {
            // Applies the tapped bubble to the current text element; bubble id 0 clears the
            // drawable to 0, and the element is updated only when the id actually changes.
            case 8:
                {
                    TextBubbleFragment fragment = (TextBubbleFragment) this.target;
                    TextBubble bubble = (TextBubble) fragment.textViewModel.items.get(i);
                    TextLetterSpacingViewModel textViewModel = fragment.textViewModel;
                    TextElement element = textViewModel.getTextElement();
                    if (element != null) {
                        int bubbleId = element.bubbleId;
                        int newBubbleId = bubble.id;
                        if (bubbleId != newBubbleId) {
                            element.bubbleId = newBubbleId;
                            if (newBubbleId != 0) {
                                element.bubbleRid = bubble.drawableRid;
                            } else {
                                element.bubbleRid = 0;
                            }
                            textViewModel.controller.updateElement(element, true);
                        }
                    }
                    return;
                }
            // Stores the chosen index and, when a listener is set, reports it together with the
            // size name of that paper entry.
            case 23:
                {
                    SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) this.target;
                    toolbar.selectedPaper = i;
                    if (toolbar.paperSizeListener != null) {
                        toolbar.paperSizeListener.onSelectPaperSize(i, ((PrintSetting) toolbar.paperSizes.get(i)).size.name);
                    }
                    return;
                }
            default:
                {
                    // Confirm stays disabled while the index is -1, meaning nothing is selected.
                    BaseBindingActivity activity = (SelectPaperTypeActivity) this.target;
                    ((SelectPaperTypeActivityBinding) activity.binding).btnConfirm.setEnabled(i != -1);
                    return;
                }
        }
    }

    @Override
    public final void bindItemView(BaseTabLayout.Tab tab, int i) {
        View customView;
        switch (this.kind) {
            // Labels each tab with the name of the subgroup at the same index in the group
            // matching the fragment's group id.
            case 1:
                MaterialGroupFragment materialGroupFragment = (MaterialGroupFragment) this.target;
                MaterialGroup findGroup = materialGroupFragment.viewModel.findGroup(materialGroupFragment.groupId);
                List<MaterialSubGroup> list = findGroup != null ? findGroup.subGroupList : null;
                tab.setText((list != null ? list.get(i) : null).name);
                return;
            default:
                // Sticker tabs show an icon instead of text; nothing happens when the tab or its
                // custom view is null.
                StickerPanelFragment stickerPanelFragment = (StickerPanelFragment) this.target;
                StickerGroup stickerGroup = stickerPanelFragment.viewModel2.groups.d().get(i);
                StickerTabLayout stickerTabLayout = ((NoteStickerPanelFragmentBinding) stickerPanelFragment.binding).groupTabs;
                String str = stickerGroup.iconUrl;
                stickerTabLayout.getClass();
                if (tab == null || (customView = tab.customView) == null) {
                    return;
                }
                ImageView imageView = (ImageView) customView.findViewById(R.id.iv_group_icon);
                // The "HOT" group uses a bundled icon; any other value is loaded as an image URL
                // with a placeholder.
                if ("HOT".equals(str)) {
                    imageView.setImageResource(R.drawable.note_icon_sticker_group_hot);
                    return;
                }
                ImageLoader.loadImage(str, imageView, R.drawable.theme_icon_placeholder_logo, 0);
                return;
        }
    }

    @Override
    public final void onResult(boolean granted, boolean z) {
        switch (this.kind) {
            default:
                // A grant runs onGranted; a denial runs onDenied only when one was set.
                PermissionRequest request = (PermissionRequest) this.target;
                if (granted) {
                    request.onGranted();
                } else {
                    Runnable runnable = request.onDenied;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
        }
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            // Ignores the input and passes null to the groups holder.
            case 2:
                {
                    MaterialViewModel viewModel = (MaterialViewModel) this.target;
                    viewModel.groups.j(null);
                    return;
                }
            case 12:
                {
                    // Stores the new bitmap and invalidates so the next draw uses it.
                    BitmapPreviewView previewView = (BitmapPreviewView) this.target;
                    previewView.bitmap = (Bitmap) o;
                    previewView.invalidate();
                    return;
                }
            case 16:
                {
                    // Forwards the received text to the host's handleResult.
                    ResultForwarder forwarder = (ResultForwarder) this.target;
                    String text = (String) o;
                    forwarder.host.handleResult(text);
                    return;
                }
            default:
                ((s_2) this.target).j((UpdateResult) o);
                return;
        }
    }
}
