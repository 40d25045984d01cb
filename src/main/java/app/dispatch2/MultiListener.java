/*
 * Routes callbacks from many UI interfaces (activity results, LiveData observers, adapter clicks,
 * seek bars, permission prompts) into one class, pairing a target component with an integer
 * typeId. Each callback that switches on typeId casts target to the class that branch expects and
 * drives that component's views and view models; unmatched ids fall into the default branch, which
 * assumes yet another class. Methods without a switch (getBitmap2, onValueChanged, apply,
 * onManualAdd, onResult) always cast target to one fixed class. The two final fields are the only
 * state held here; everything else is read from and written to the target, so whoever constructs
 * an instance must pair each typeId with a target of the matching class.
 */
package app.dispatch2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.databinding.TattooImagePanelFragmentBinding;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.material.model.entity.MaterialSubGroup;
import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.material.view.activity.MaterialViewingActivity;
import com.landarix.material.view.activity.TattooMaterialActivity;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.note.view.activity.NoteRecordActivity;
import com.landarix.printer.connect.view.activity.AutoOffTimeActivity;
import com.landarix.printer.connect.view.activity.ConfigureActivity;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.WifiNameActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;
import com.landarix.scan.databinding.ScanRecordActivityBinding;
import com.landarix.scan.model.entity.Record;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.scan.view.activity.ScanHomeActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.setting.model.entity.Language;
import com.landarix.setting.view.activity.MoreLanguageActivity;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import analytics.Analytics;
import app.callback2.TransitionOptions;
import app.camera2.CameraCallback;
import app.connect.ConnectionType;
import app.dialog2.ReconfigureDialog;
import app.element.edit.TableEditViewModel;
import app.element.edit.TextLetterSpacingViewModel;
import app.feed.LineDraftItemCallback;
import app.material2.MaterialGroupFragment;
import app.material2.MaterialListFragment;
import app.material2.TattooMaterialListFragment;
import app.material2.TattooMaterialListFragment2;
import app.material3.MaterialListViewModel;
import app.note.editor.ActionRunnable;
import app.note.editor.ImageEditPanelFragment;
import app.note.editor.RecordListFragment;
import app.note.editor.StickerGroupFragment;
import app.note.editor.StickerPanelFragment;
import app.note.editor.TablePanelFragment;
import app.note.editor.TextStyleFragment;
import app.note.widgets.BitmapPreviewView;
import app.note.widgets.QRCodeElementView;
import app.preview.TextSizePanelFragment;
import app.session.Snapshot;
import app.tattoo2.BitmapCallback;
import app.tattoo2.ImageReplaceListener;
import app.tattoo2.TattooImagePanelListener;
import app.ui.action.LanguageChangeNavigator;
import app.ui.printer.PowerOffTimeAdapter;
import app.ui.printer.WifiListAdapter;
import bitmaps.BitmapEffects;
import bitmaps.LineDraftHelper;
import update.result.UpdateResult;
import imagedata.ScanImageData;
import material.adapter.MaterialAdapter;
import material.adapter.MaterialPagerAdapter;
import material.adapter.SubGroupPagerAdapter;
import material.adapter.TattooMaterialPanelAdapter;
import permission.PermissionFragment;
import preferences.PreferenceUtil;
import printSelection.PrintSelectionModel;
import recycler.base.ClickableRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import scan.batchprint.RecordGroupModel;
import toast.ToastUtil;
import typeface.TypefaceCache;
import ui.dialog.PrintControlDialog;
import ui.handlers.FirmwareUpdateDialog;

/**
 * Shared listener whose behaviour is chosen by {@code typeId}; {@code target} is the component it acts on.
 */
public final class MultiListener implements ActivityResultCallback, Observer, MaterialAdapter.MaterialItemListener, TattooMaterialPanelAdapter.TattooMaterialPanelListener, ImagePanelFragment.BitmapSource, SingleSelectAdapter.OnSelectionChangedListener, ThemeSeekBar.OnSeekBarChangeListener, qj.d_2, ReconfigureDialog.ReconfigureListener, WifiListAdapter.WifiListListener, PermissionHelper.PermissionCallback, ClickableRecyclerAdapter.OnItemClickListener, qj.e_2 {
    /**
     * Picks the branch in every method that switches. Each such method has a default branch with
     * its own assumed target class: PermissionFragment, GreetingCardActivity,
     * MoreLanguageActivity, CameraCallback or ScanRecordActivity. An id meant for one method
     * therefore lands in that default cast if another method is called with it.
     */
    public final int typeId;
    /**
     * Cast again on every callback. A target whose class does not match typeId fails only when the
     * callback fires, with a ClassCastException, not when the instance is built.
     */
    public final Object target;

    /**
     * Takes target first and typeId second and checks neither, so a wrong pairing is not caught
     * here.
     */
    public MultiListener(Object target, int typeId) {
        this.typeId = typeId;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The payload type depends on the branch: LineDraftInfo for 0, AdjustValueEntity for 1,
        // and Boolean for every other id.
        switch (this.typeId) {
            case 0:
                // Line-draft result from the tattoo image panel. Nothing happens when the panel
                // has no host callback or the result is null, and the callback must be a
                // TattooImagePanelListener or the cast below throws.
                TattooImagePanelFragment panelFragment = (TattooImagePanelFragment) this.target;
                LineDraftInfo info = (LineDraftInfo) obj;
                TattooImagePanelFragment.TattooHostCallback callback = panelFragment.tattooCallback;
                if (callback != null) {
                    TattooImagePanelListener tattooImagePanelListener = (TattooImagePanelListener) callback;
                    if (info != null) {
                        int strength = info.lineDraftStrength;
                        TattooEditActivity editActivity = tattooImagePanelListener.activity;
                        // A positive strength builds a line draft from each source bitmap through
                        // LineDraftHelper, and the result arrives in a callback. A strength of
                        // zero or less skips generation and puts the untouched source bitmap back.
                        if (strength > 0) {
                            // With applyAll, every item gets its own generate call and its own
                            // LineDraftItemCallback that carries that item. For example, three
                            // items at strength 5 start three separate generations.
                            if (info.applyAll) {
                                for (FreeItem freeItem : editActivity.viewModel.items) {
                                    LineDraftHelper.generate(editActivity, freeItem.image.sourceBitmap, info.lineDraftStrength, new LineDraftItemCallback(tattooImagePanelListener, strength, freeItem));
                                }
                            } else {
                                // The current item's image object is fetched here and passed to
                                // BitmapCallback, so the callback writes to this object even if
                                // another item is selected before generation finishes.
                                ScanImageData scanImageData = editActivity.viewModel.currentItem().image;
                                LineDraftHelper.generate(editActivity, editActivity.viewModel.currentItem().image.sourceBitmap, info.lineDraftStrength, new BitmapCallback(strength, scanImageData, tattooImagePanelListener));
                            }
                        } else if (info.applyAll) {
                            for (FreeItem freeItem : editActivity.viewModel.items) {
                                ((TattooEditActivityBinding) editActivity.binding).tattooEdit.updateItemBitmap(freeItem.id, freeItem.image.sourceBitmap);
                                ScanImageData itemImage = freeItem.image;
                                tattooImagePanelListener.applyImage(itemImage.sourceBitmap, strength, freeItem.id, itemImage);
                            }
                        } else {
                            // The selected item's id keys the image, as freeItem.id does in the
                            // applyAll branch.
                            tattooImagePanelListener.applyImage(editActivity.viewModel.currentItem().image.sourceBitmap, strength, editActivity.viewModel.getSelectedId(), editActivity.viewModel.currentItem().image);
                        }
                        ((TattooImagePanelFragmentBinding) editActivity.imagePanelFragment.binding).ivLineDraft.setVisibility(strength > 0 ? 0 : 8);
                    }
                }
                return;
            case 1:
                // Adjustment result from the tattoo preview panel; it is dropped when the panel
                // has no callback or the entity is null.
                TattooPreviewFragment previewFragment = (TattooPreviewFragment) this.target;
                AdjustValueEntity adjustValueEntity = (AdjustValueEntity) obj;
                TattooPreviewFragment.PanelCallback panelCallback = previewFragment.panelCallback;
                if (panelCallback != null && adjustValueEntity != null) {
                    TattooPreviewActivity previewActivity = ((ImageReplaceListener) panelCallback).activity;
                    int currentIndex = previewActivity.viewModel.getSelectedId();
                    // A selected id of -1 means no item is selected; the adjustments are then
                    // neither stored nor drawn.
                    if (currentIndex != -1) {
                        // The adjustments are stored first; the view then receives the current
                        // item's renderedBitmap under the selected id.
                        previewActivity.viewModel.updateAdjustments(adjustValueEntity);
                        ScanImageData currentImage = previewActivity.viewModel.currentItem().image;
                        ((TattooPreviewActivityBinding) previewActivity.binding).vTattooEdit.updateItemBitmap(currentIndex, currentImage.renderedBitmap);
                    }
                }
                return;
            default:
                // Permission result. Only a grant reaches the fragment; a denial does nothing.
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                Boolean granted = (Boolean) obj;
                if (granted) {
                    permissionFragment.onPermissionGranted();
                }
                return;
        }
    }

    @Override
    public final Bitmap getBitmap2() {
        // Rebuilds a preview of the image element being edited from its original bitmap, applying
        // its flips, GPU filter, brightness and contrast. The other numeric arguments are fixed.
        // The current element must be an ImageElement or the cast throws.
        ImageElement imageElement = (ImageElement) ((ImageEditPanelFragment) this.target).filterViewModel.editor.currentElement;
        return BitmapEffects.applyRotationAndFilters(imageElement.oriBitmap, imageElement.isFlipX, imageElement.isFlipY, imageElement.gpuFilter, 0, imageElement.brightness, imageElement.contrast, 0, -1);
    }

    @Override
    public final void onChanged(Object obj) {
        // LiveData observer; the payload's type depends on the branch, for example List, Set,
        // Integer or an enum.
        switch (this.typeId) {
            case 2:
                // Material group list. A null list is treated as a load failure and shows the
                // error state. An empty list shows the empty state, and a list with at least one
                // group shows content.
                TattooMaterialActivity tattooMaterialActivity = (TattooMaterialActivity) this.target;
                List groupList = (List) obj;
                if (groupList != null) {
                    tattooMaterialActivity.pagerAdapter.setItems(groupList);
                }
                if (groupList != null) {
                    tattooMaterialActivity.pagerAdapter.setItems(groupList);
                    if (groupList.isEmpty()) {
                        tattooMaterialActivity.pageChangeHelper.showEmpty();
                        return;
                    } else {
                        tattooMaterialActivity.pageChangeHelper.showContent();
                        return;
                    }
                }
                tattooMaterialActivity.pageChangeHelper.showError();
                // The retry dialog appears only when there is no internet connection. Online, a
                // null list leaves only the error state on screen.
                if (!NetworkUtil.hasInternetConnection()) {
                    NetworkUtil.showRetryDialog(tattooMaterialActivity, tattooMaterialActivity, new androidx.activity.k_2(tattooMaterialActivity, 27));
                }
                return;
            case 3:
                // The list's contents are not read. Any non-null value makes the adapter look its
                // group up again by groupId from the view model and redraw in full.
                MaterialGroupFragment materialGroupFragment = (MaterialGroupFragment) this.target;
                if ((List) obj != null) {
                    SubGroupPagerAdapter materialPagerAdapter = materialGroupFragment.adapter;
                    materialPagerAdapter.group = materialGroupFragment.viewModel.findGroup(materialGroupFragment.groupId);
                    materialPagerAdapter.notifyDataSetChanged();
                }
                return;
            case 5:
                // A non-null list triggers loadMaterials; a null one is ignored.
                TattooMaterialListFragment tattooMaterialListFragment = (TattooMaterialListFragment) this.target;
                if ((List) obj != null) {
                    tattooMaterialListFragment.loadMaterials();
                }
                return;
            case 7:
                // Payload is the set of selected records. Select-all is checked only when at least
                // one record exists and all are selected: 4 of 4 checks it, while 0 of 0 leaves it
                // unchecked because of the size > 0 test.
                NoteRecordActivity noteRecordActivity = (NoteRecordActivity) this.target;
                Set set = (Set) obj;
                int size = noteRecordActivity.recordViewModel.getRecords().size();
                noteRecordActivity.binding.manageBar.selectAllCheckBox.setChecked(size > 0 && size == set.size());
                noteRecordActivity.binding.manageBar.deleteButton.setEnabled(set.size() > 0);
                // The delete label carries the count when any are selected, e.g. 3 selected gives
                // the Delete string followed by "(3)". With none selected the label is plain and,
                // from the line above, the button is disabled.
                StringBuilder sb = new StringBuilder(noteRecordActivity.getString(R.string.Key_Delete));
                int selectedCount = set.size();
                if (selectedCount > 0) {
                    sb.append("(");
                    sb.append(selectedCount);
                    sb.append(")");
                }
                noteRecordActivity.binding.manageBar.deleteButton.setText(sb);
                return;
            case 9:
                // Payload is a list of removed adapter positions, applied only when the view
                // model's type equals this fragment's recordType. A change for another record type
                // leaves this fragment's list untouched.
                RecordListFragment recordListFragment = (RecordListFragment) this.target;
                List removedPositions = (List) obj;
                if (recordListFragment.viewModel.type == recordListFragment.recordType) {
                    // Walks from the last position to the first. With ascending positions such as
                    // [1, 3], notifying 3 before 1 keeps 3 pointing at the row it named; notifying
                    // 1 first would shift that row to 2.
                    for (int index = removedPositions.size() - 1; index >= 0; index += -1) {
                        recordListFragment.recordAdapter.notifyItemRemoved(((Integer) removedPositions.get(index)).intValue());
                    }
                    // Once removals leave no rows, the empty state is shown; otherwise the status
                    // view keeps its current state.
                    if (recordListFragment.recordAdapter.getItemCount() == 0) {
                        recordListFragment.statusView.showEmpty();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                // Sticker groups: null means a failed load (error state, plus a retry dialog when
                // offline), empty shows the empty state, and otherwise the adapter's data is
                // replaced and content is shown.
                StickerGroupFragment stickerGroupFragment = (StickerGroupFragment) this.target;
                List stickerGroups = (List) obj;
                if (stickerGroups == null) {
                    stickerGroupFragment.statusView.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.showFragmentRetryDialog(stickerGroupFragment, new ActionRunnable(stickerGroupFragment, 0));
                    }
                } else if (!stickerGroups.isEmpty()) {
                    stickerGroupFragment.stickerAdapter.replaceData(null, stickerGroups);
                    stickerGroupFragment.statusView.showContent();
                } else {
                    stickerGroupFragment.statusView.showEmpty();
                }
                return;
            case 11:
                // Same null, empty and content handling as the sticker groups above, but the list
                // is not handed to the pager adapter; the adapter is only told to refresh.
                StickerPanelFragment stickerPanelFragment = (StickerPanelFragment) this.target;
                List panelGroups = (List) obj;
                if (panelGroups == null) {
                    stickerPanelFragment.statusView.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.showFragmentRetryDialog(stickerPanelFragment, new ActionRunnable(stickerPanelFragment, 1));
                    }
                } else if (!panelGroups.isEmpty()) {
                    stickerPanelFragment.pagerAdapter.notifyDataSetChanged();
                    stickerPanelFragment.statusView.showContent();
                } else {
                    stickerPanelFragment.statusView.showEmpty();
                }
                return;
            case 17:
                // Payload is a minute count. The first adapter row with an equal minute is
                // selected. With rows for 5, 10 and 30 and a value of 15, no row matches and
                // select(-1) runs.
                AutoOffTimeActivity autoOffTimeActivity = (AutoOffTimeActivity) this.target;
                int minute = (Integer) obj;
                PowerOffTimeAdapter powerOffTimeAdapter = autoOffTimeActivity.adapter;
                for (int index = 0; index < powerOffTimeAdapter.items.size(); index++) {
                    if (powerOffTimeAdapter.items.get(index).minute == minute) {
                        powerOffTimeAdapter.select(index);
                        return;
                    }
                }
                powerOffTimeAdapter.select(-1);
                return;
            case 18:
                // Connection state of the IP-address step. The step's icon, text and animation are
                // always updated, and a FAILED state also sets the reminder text and logs an
                // analytics event whose result is "IPAddress".
                ConfigureActivity configureActivity = (ConfigureActivity) this.target;
                PrinterConnectViewModel.ConnectState state = (PrinterConnectViewModel.ConnectState) obj;
                configureActivity.updateStepView(state, configureActivity.binding.stepIpIcon, configureActivity.binding.stepIpText, configureActivity.binding.stateIpAnimation);
                if (state == PrinterConnectViewModel.ConnectState.FAILED) {
                    configureActivity.binding.reminderText.setText(R.string.Key_ConfigureFailed3);
                }
                if (state == PrinterConnectViewModel.ConnectState.FAILED) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("ConfigureNetworkResult", "IPAddress");
                    Analytics.logEvent("ac_configureNetwork_Result", hashMap);
                    return;
                }
                return;
            case 19:
                // Shows the "last connected" label only beside the matching connection type (0 is
                // VISIBLE, 8 is GONE). A null value or any other type hides all three labels.
                ConnectWayActivity connectWayActivity = (ConnectWayActivity) this.target;
                ConnectionType connectionType = (ConnectionType) obj;
                connectWayActivity.binding.tvLastConnectBluetooth.setVisibility(connectionType == ConnectionType.BLUETOOTH ? 0 : 8);
                connectWayActivity.binding.tvLastConnectWifi.setVisibility(connectionType == ConnectionType.WIFI ? 0 : 8);
                connectWayActivity.binding.tvLastConnectRemote.setVisibility(connectionType == ConnectionType.REMOTE ? 0 : 8);
                return;
            case 23:
                // True hides the dialog's root view (GONE); false shows it.
                PrintControlDialog printControlDialog = (PrintControlDialog) this.target;
                printControlDialog.binding.root.setVisibility(((Boolean) obj).booleanValue() ? 8 : 0);
                return;
            case 24:
                // Pushes the observed size into the panel's seek bar so it follows the model.
                TextSizePanelFragment textSizePanelFragment = (TextSizePanelFragment) this.target;
                Integer sizeValue = (Integer) obj;
                textSizePanelFragment.binding.seekBar.setValue(sizeValue.intValue());
                return;
            case 25:
                // Firmware update dialog. The switch uses the enum's ordinal, so reordering
                // UpdateResult's constants changes which screen each state shows. A pushMode of 2
                // marks a forced update, which hides the cancel paths.
                FirmwareUpdateDialog firmwareUpdateDialog = (FirmwareUpdateDialog) this.target;
                UpdateResult updateResult = (UpdateResult) obj;
                boolean forced = firmwareUpdateDialog.viewModel.updateInfo.pushMode == 2;
                switch (updateResult.ordinal()) {
                    // Ordinal 0, the prompt: the update button is shown, and cancel plus its
                    // divider appear only when the update is not forced.
                    case 0:
                        firmwareUpdateDialog.binding.titleText.setText(R.string.Key_PrinterUpdatePromptTitle);
                        firmwareUpdateDialog.binding.contentText.setText(R.string.Key_PrinterUpdatePromptText);
                        firmwareUpdateDialog.binding.buttonTopLine.setVisibility(0);
                        firmwareUpdateDialog.binding.negativeText.setText(R.string.Key_Cancel);
                        if (forced) {
                            firmwareUpdateDialog.binding.negativeText.setVisibility(8);
                            firmwareUpdateDialog.binding.buttonCenterLine.setVisibility(8);
                        } else {
                            firmwareUpdateDialog.binding.negativeText.setVisibility(0);
                            firmwareUpdateDialog.binding.buttonCenterLine.setVisibility(0);
                        }
                        firmwareUpdateDialog.binding.positiveText.setText(R.string.Key_UpdateNow);
                        firmwareUpdateDialog.binding.positiveText.setVisibility(0);
                        return;
                    // Ordinal 1, downloading: no positive button. When forced, the top line is
                    // INVISIBLE (4), which keeps its space, and cancel is GONE.
                    case 1:
                        firmwareUpdateDialog.binding.titleText.setText(R.string.Key_Downloading);
                        firmwareUpdateDialog.binding.contentText.setText(R.string.Key_DownloadingPhone);
                        firmwareUpdateDialog.binding.buttonTopLine.setVisibility(forced ? 4 : 0);
                        firmwareUpdateDialog.binding.negativeText.setVisibility(forced ? 8 : 0);
                        firmwareUpdateDialog.binding.negativeText.setText(R.string.Key_CancelDownload);
                        firmwareUpdateDialog.binding.buttonCenterLine.setVisibility(8);
                        firmwareUpdateDialog.binding.positiveText.setVisibility(8);
                        return;
                    // Ordinals 2, 4 and 5 share the failure screen with a retry button; cancel
                    // follows the same forced rule as the prompt.
                    case 2:
                    case 4:
                    case 5:
                        firmwareUpdateDialog.binding.titleText.setText(R.string.Key_PrinterUpdateFailed);
                        firmwareUpdateDialog.binding.contentText.setText(R.string.Key_PrinterUpdateFailedTry);
                        firmwareUpdateDialog.binding.buttonTopLine.setVisibility(0);
                        firmwareUpdateDialog.binding.negativeText.setText(R.string.Key_Cancel);
                        if (forced) {
                            firmwareUpdateDialog.binding.negativeText.setVisibility(8);
                            firmwareUpdateDialog.binding.buttonCenterLine.setVisibility(8);
                        } else {
                            firmwareUpdateDialog.binding.negativeText.setVisibility(0);
                            firmwareUpdateDialog.binding.buttonCenterLine.setVisibility(0);
                        }
                        firmwareUpdateDialog.binding.positiveText.setText(R.string.Key_Retry);
                        firmwareUpdateDialog.binding.positiveText.setVisibility(0);
                        return;
                    // Ordinal 3, sending to the printer: laid out like downloading, but the cancel
                    // text is cancel update.
                    case 3:
                        firmwareUpdateDialog.binding.titleText.setText(R.string.Key_UpdatingPrinter);
                        firmwareUpdateDialog.binding.contentText.setText(R.string.Key_SendingToPrinter);
                        firmwareUpdateDialog.binding.buttonTopLine.setVisibility(forced ? 4 : 0);
                        firmwareUpdateDialog.binding.negativeText.setVisibility(forced ? 8 : 0);
                        firmwareUpdateDialog.binding.negativeText.setText(R.string.Key_CancelUpdate);
                        firmwareUpdateDialog.binding.buttonCenterLine.setVisibility(8);
                        firmwareUpdateDialog.binding.positiveText.setVisibility(8);
                        return;
                    // Ordinal 6, complete: cancel is hidden whether or not the update is forced,
                    // and only the done button remains.
                    case 6:
                        firmwareUpdateDialog.binding.titleText.setText(R.string.Key_UpdateComplete);
                        firmwareUpdateDialog.binding.contentText.setText(R.string.Key_UpdateCompleteTry);
                        firmwareUpdateDialog.binding.buttonTopLine.setVisibility(0);
                        firmwareUpdateDialog.binding.negativeText.setVisibility(8);
                        firmwareUpdateDialog.binding.buttonCenterLine.setVisibility(8);
                        firmwareUpdateDialog.binding.positiveText.setText(R.string.Key_Done);
                        firmwareUpdateDialog.binding.positiveText.setVisibility(0);
                        return;
                    // Any other ordinal leaves the dialog as it was.
                    default:
                        return;
                }
            default:
                // Font size for the greeting card, applied only while the text is being edited.
                // The size is scaled by 0.376 and the view model's textScale and set in pixels
                // (unit 0). For example, 40 at a scale of 1.5 gives 40 × 0.376 × 1.5 = 22.56 px.
                GreetingCardActivity greetingCardActivity = (GreetingCardActivity) this.target;
                Integer fontSize = (Integer) obj;
                if (greetingCardActivity.isEditing) {
                    float scaledSize = fontSize.intValue() * 0.376f * greetingCardActivity.greetingCardViewModel.textScale;
                    greetingCardActivity.binding.editText.setTextSize(0, scaledSize);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onValueChanged(int textSize) {
        // Text size from the style panel. The element is written and updateElement is called only
        // when an element exists and its size actually differs, so repeated equal values cause no
        // update.
        TextLetterSpacingViewModel textEditViewModel = ((TextStyleFragment) this.target).textViewModel;
        TextElement textElement = textEditViewModel.getTextElement();
        if (textElement != null && textElement.textSize != textSize) {
            textElement.textSize = textSize;
            textEditViewModel.controller.updateElement(textElement, true);
        }
    }

    @Override
    public final void onSelectionChanged(int i) {
        // The argument is the index of the newly selected row.
        switch (this.typeId) {
            case 12:
                // Frame style chosen for a table. It goes to the border when the border selector
                // is selected, otherwise to the line selector; the border is checked first, so
                // only one of the two is changed. The element is updated only when its style
                // differs.
                TablePanelFragment tablePanelFragment = (TablePanelFragment) this.target;
                TableElement.FrameStyle frameStyle = (TableElement.FrameStyle) tablePanelFragment.viewModel3.frameStyles.get(i);
                if (tablePanelFragment.binding.fsvBorder.isSelected()) {
                    tablePanelFragment.binding.fsvBorder.setFrameStyle(frameStyle);
                    TableEditViewModel tableEditViewModel = tablePanelFragment.viewModel3;
                    TableElement tableElement = tableEditViewModel.getTableElement();
                    if (tableElement != null && tableElement.borderStyle != frameStyle) {
                        tableElement.borderStyle = frameStyle;
                        tableEditViewModel.controller.updateElement(tableElement, true);
                        return;
                    }
                    return;
                }
                if (tablePanelFragment.binding.fsvLine.isSelected()) {
                    tablePanelFragment.binding.fsvLine.setFrameStyle(frameStyle);
                    TableEditViewModel lineEditViewModel = tablePanelFragment.viewModel3;
                    TableElement lineElement = lineEditViewModel.getTableElement();
                    if (lineElement != null && lineElement.lineStyle != frameStyle) {
                        lineElement.lineStyle = frameStyle;
                        lineEditViewModel.controller.updateElement(lineElement, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Language row selected; -1 means nothing is selected and is ignored. The code is
                // saved under "languageCode" in the "Config" preferences before the locale is
                // applied.
                MoreLanguageActivity languageActivity = (MoreLanguageActivity) this.target;
                if (i != -1) {
                    Language language = (Language) languageActivity.viewModel.languages.get(i);
                    PreferenceUtil.put(PreferenceUtil.getPreferences("Config"), "languageCode", language.code);
                    LocaleManager.apply(androidx.activity.o_2.a);
                    String typefacePath = null;
                    // Only "ja" gets a bundled font path; every other language uses null, meaning
                    // no custom typeface.
                    if ("ja".equals(language.code)) {
                        typefacePath = "typeface/KikaiChokokuJIS-Md.otf";
                    }
                    // The cached typeface is dropped only when the path changes, so the next
                    // lookup loads the matching font while an unchanged language keeps its cache.
                    if (!TextUtils.equals(TypefaceCache.typefacePath, typefacePath)) {
                        TypefaceCache.typefacePath = typefacePath;
                        TypefaceCache.typeface = null;
                    }
                    // Navigation runs 200 ms later on a Handler bound to the calling thread's
                    // looper, after the preference, locale and typeface cache have all been
                    // updated.
                    new Handler().postDelayed(new LanguageChangeNavigator(), 200L);
                    return;
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Consumer callback; 14 and 15 are handled, and every other id is treated as a camera
        // callback.
        switch (this.typeId) {
            case 14:
                // Clears the QR element's preview bitmap and redraws it; the argument is ignored.
                QRCodeElementView qrCodeElementView = (QRCodeElementView) this.target;
                BitmapPreviewView bitmapView = qrCodeElementView.bitmapView;
                bitmapView.bitmap = null;
                bitmapView.invalidate();
                return;
            case 15:
                // Snapshot list for print selection. The list must hold at least one entry because
                // get(0) is read. Pending items are replaced by the whole list, and the first
                // entry becomes the primary image.
                PrintSelectionModel printSelectionModel = (PrintSelectionModel) this.target;
                List list = (List) obj;
                printSelectionModel.pendingItems.clear();
                printSelectionModel.pendingItems.addAll(list);
                printSelectionModel.primaryImage = (Snapshot) list.get(0);
                // With selection enabled, the last entry becomes the secondary image and is
                // removed from pending when it has no items, though secondaryImage still refers to
                // it. A one-entry list makes primary and secondary the same snapshot.
                if (printSelectionModel.selectionEnabled) {
                    Snapshot snapshot = (Snapshot) list.get(list.size() - 1);
                    printSelectionModel.secondaryImage = snapshot;
                    if (snapshot.items.isEmpty()) {
                        printSelectionModel.pendingItems.remove(printSelectionModel.secondaryImage);
                    }
                }
                // Publishes the primary image only after the pending list and the secondary image
                // are settled.
                printSelectionModel.resultLiveData.j(printSelectionModel.primaryImage);
                return;
            default:
                // Camera ready: the activity's listeners are set up; the argument is ignored.
                CameraCallback cameraCallback = (CameraCallback) this.target;
                cameraCallback.activity.setupListeners();
                return;
        }
    }

    /**
     * Kind 9 (the album's loader): the albums found get one more at the end, the pictures that
     * the app itself saved or took, newest first.
     */
    @Override
    public final Object apply(Object albums) {
        // Builds an extra album with id -1, titled with the app's name, whose items are file paths
        // from the default save directory.
        Snapshot saved = new Snapshot(-1L, androidx.activity.o_2.a.getString(R.string.app_name));
        // listFiles returns null when the directory is missing or cannot be read. The album is
        // then still appended, only empty, and every entry present is added, subdirectories
        // included.
        java.io.File[] files = new java.io.File(com.landarix.basiclib.manager.StorageManager.getDefaultSaveDir()).listFiles();
        if (files != null) {
            // Descending lastModified order: comparing b to a puts a file modified at time 200
            // before one modified at 100.
            java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (java.io.File file : files) {
                saved.items.add(file.getAbsolutePath());
            }
        }
        ((List) albums).add(saved);
        // The input list is changed in place and returned, so it must be mutable.
        return albums;
    }

    /** The "add manually" row of the Wi-Fi list (kind 21): the network name is typed in instead. */
    public final void onManualAdd() {
        // Opens the Wi-Fi name entry screen with the list activity's completion flag, MAC address
        // and connect way, plus a fixed false.
        WifiListActivity activity = (WifiListActivity) this.target;
        activity.startActivity(WifiNameActivity.createIntent(activity, activity.isEnterComplete, activity.macAddress, activity.connectWay, false));
    }

    @Override
    public final void onItemClick(int i, View view) {
        switch (this.typeId) {
            case 4:
                // Material tile tapped: the current subgroup is looked up by the view model's
                // group and subgroup ids. The viewer gets its id, its full material list and the
                // tapped position, with a scene transition from the tapped view named
                // "transition_item".
                MaterialListFragment materialListFragment = (MaterialListFragment) this.target;
                MaterialListViewModel materialListViewModel = materialListFragment.listViewModel;
                MaterialSubGroup subGroup = materialListViewModel.materialModel.findSubGroup(materialListViewModel.groupId, materialListViewModel.subGroupId);
                materialListFragment.g0(new Intent(materialListFragment.b0(), MaterialViewingActivity.class).putExtra("subGroupId", subGroup.id).putExtra("materialList", subGroup.materialList).putExtra("position", i), TransitionOptions.makeSceneTransition(materialListFragment.Z(), view, "transition_item").toBundle());
                return;
            case 6:
                // Acts only when the object returned by k() implements CategoryCallback. The
                // material at the tapped index in this fragment's category list is found, and its
                // url is passed back.
                TattooMaterialListFragment2 tattooListFragment = (TattooMaterialListFragment2) this.target;
                if (tattooListFragment.k() instanceof TattooMaterialListFragment2.CategoryCallback) {
                    TattooMaterial tattooMaterial = (TattooMaterial) ((List) tattooListFragment.categoryViewModel.itemsByCategory.get(tattooListFragment.categoryId)).get(i);
                    ((TattooMaterialListFragment2.CategoryCallback) tattooListFragment.k()).onResult(tattooMaterial.url);
                }
                return;
            default:
                // With the select checkbox checked, a tap toggles the record in the selection and
                // rebinds that row with payload 2. Otherwise the record's image is decoded from
                // its path and sent to the edit launcher, and a failed decode shows a
                // loading-failed toast instead.
                ScanRecordActivity scanRecordActivity = (ScanRecordActivity) this.target;
                if (((ScanRecordActivityBinding) scanRecordActivity.binding).recordSelectCheckBox.isChecked()) {
                    RecordGroupModel recordGroupModel = scanRecordActivity.recordViewModel;
                    Record record = recordGroupModel.records.get(i);
                    if (!recordGroupModel.selectedRecordIds.contains(record)) {
                        recordGroupModel.selectedRecordIds.add(record);
                    } else {
                        recordGroupModel.selectedRecordIds.remove(record);
                    }
                    scanRecordActivity.recordAdapter.notifyItemChanged(i, 2);
                } else {
                    Bitmap bitmap = ImageUtil.decodeBitmap(scanRecordActivity.recordViewModel.records.get(i).imagePath);
                    if (bitmap != null) {
                        scanRecordActivity.scanEditLauncher.a(bitmap);
                    } else {
                        ToastUtil.show(R.string.Key_LoadingFail);
                    }
                }
                return;
        }
    }

    @Override
    public final void onResult(boolean granted, boolean neverAskAgain) {
        // Only a grant opens the scan camera; a denial does nothing, and neverAskAgain is not
        // read.
        ScanHomeActivity scanHomeActivity = (ScanHomeActivity) this.target;
        if (granted) {
            scanHomeActivity.startActivity(ScanCameraActivity.createIntent(scanHomeActivity, true));
        }
    }
}
