/*
 * One callback object serves many unrelated screens and view models. Each instance holds a target
 * and an integer kind. Every interface method casts the target to the type it expects, and the
 * methods that serve several screens switch on kind to pick the behaviour. The caller must pair
 * each kind with a target of the matching type, or the cast throws ClassCastException when the
 * callback fires. Methods that never read kind, such as onCancel, apply, onValueChanged,
 * getBitmap2, onConfigureTab and subscribe, always assume a single target type. The only state is
 * the two final fields set in the constructor.
 */
package app.image.splice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.Observer;

import analytics.Analytics;
import app.action2.ItemMatcher;
import app.callback2.TransitionOptions;
import app.callback3.ArrayListCollector;
import app.callback3.ConsumerAction;
import app.callback3.MinuteSupplier;
import app.camera2.CameraBaseActivity;
import app.dialog2.ConnectFailedDialog;
import app.dispatch.ActivityResultConsumer;
import app.element.edit.NoteEditViewModel;
import app.element.edit.NoteListViewModel;
import app.element.edit.NoteTaskCallback;
import app.element.edit.StickerGroupViewModel;
import app.element.edit.StickerViewModel;
import app.help.DelegatingConsumer;
import app.imageproc.ImageFilterHelper;
import app.material2.MaterialListFragment;
import app.material2.TattooMaterialListFragment;
import app.material3.ConsumerCallback;
import app.material3.CacheLoadViewModel;
import app.material3.MaterialPredicate;
import app.material3.MaterialViewModel;
import app.network.ApiTransforms;
import app.note.editor.RecordListFragment;
import app.note.editor.TextTypefaceFragment;
import app.printer.job.ConnectTimeoutTask;
import common.AppUtils;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.store.AppStore;
import app.viewer.material.ResultDispatcher;
import async.AsyncCall;
import async.AsyncStream;
import async.SingleTask;
import util.ToastUtil;
import font.TypefaceViewModel;
import gpu.FilterBuilder;
import gpu.FilterChain;
import gpu.FilterStep;
import gpufilter.GpuFilter;
import imagepanel.viewmodel.ImagePanelViewModel;
import imagepanel.viewmodel.PrintParamsViewModel;
import imagedata.ScanImageData;
import material.adapter.TattooMaterialAdapter;
import observers.ConsumerObserver;
import observers.ConsumerObserver2;
import observers.ConsumerPair;
import print.wide.PrinterStateCallback;
import printer.info.PrinterUtils;
import reactive.CallbackSingle;
import reactive.KeySource;
import reactive.KeyedPair;
import recycler.base.ClickableRecyclerAdapter;
import recycler.base.LegacyRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import rxfunctions.RxAction;
import rxfunctions.RxFunction;
import rxlife.ActivityLifecycle;
import rxsupport.FunctionUtils;
import typefacestore.TypefacePaths;
import streams.CreateStream;
import tabs.BaseTabLayout;
import tabs.TabMediator;
import transform.FlipMode;
import ui.album.AlbumPopupWindow;
import ui.dialog2.LoadingDialog;
import com.landarix.yxslib.widget.popupwindow.BasePopupWindow;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.basicres.view.widget.ErasureImageView;
import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.image.multi.model.entity.SpliceItem;
import com.landarix.image.single.view.activity.TalriNoActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewImgCropActivity;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.imgpanel.databinding.ImageAdjustActivityBinding;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.material.view.activity.TattooMaterialViewingActivity;
import com.landarix.micro.view.activity.MicroEditActivity;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.view.activity.NoteRecordActivity;
import com.landarix.note.view.widget.TableGridView;
import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;
import com.landarix.printer.connect.model.entity.PowerOffTime;
import com.landarix.printer.connect.view.activity.AutoOffTimeActivity;
import com.landarix.printer.connect.view.activity.ConfigureActivity;
import com.landarix.printer.connect.view.activity.ConfigureCompleteActivity;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.connect.vm.PowerOffViewModel;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;
import com.landarix.printer.connect.vm.ResultCallbackAdapter;
import com.landarix.printer.databinding.ConfigureActivityBinding;
import com.landarix.printer.databinding.DeviceManageActivityBinding;
import com.landarix.typeface.model.entity.TypefaceInfo;

import gl.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;

public final class MultiCallback
implements Observer,
ImagePanelFragment.BitmapSource,
SingleSelectAdapter.OnSelectionChangedListener,
PermissionHelper.PermissionCallback,
RxFunction,
ThemeSeekBar.OnSeekBarChangeListener,
ErasureImageView.UndoableListener,
RotatePageFragment.RotateListener,
TattooMaterialAdapter.TattooMaterialListener,
RxAction,
TabMediator.TabConfigurator,
ClickableRecyclerAdapter.OnItemClickListener,
LegacyRecyclerAdapter.LegacyItemClickListener,
TableGridView.OnTextChangedListener,
ActivityResultCallback,
reactive.CallbackSingle.OnSubscribe,
LoadingDialog.Callback,
ConnectFailedDialog.RetryListener {
    // kind selects which target type and behaviour a callback method serves
    public final int kind;
    /**
     * The screen or view model that the callbacks act on. Its runtime type must match the branch
     * that kind selects.
     */
    public final Object target;

    /**
     * No validation happens here, so a wrong pairing of target and kind only shows up later as a
     * cast failure inside a callback.
     */
    public MultiCallback(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    /**
     * When the loading dialog is cancelled, a print that is running on the configure-complete
     * screen is stopped and a cancel toast is shown. If no print is running, nothing happens.
     */
    @Override
    public final void onCancel() {
        ConfigureCompleteActivity configureCompleteActivity = (ConfigureCompleteActivity)this.target;
        if (configureCompleteActivity.viewModel.isPrinting()) {
            configureCompleteActivity.viewModel.cancelPrint();
            ToastUtil.show(com.landarix.eprinter.R.string.Key_PrintCancel);
        }
    }

    /**
     * Kind 18 updates the sticker list, kind 17 reacts to a Boolean result in the note editor, and
     * kind 11 resets material categories. Every other kind resets the sticker groups.
     */
    @Override
    public final void accept(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        switch (n) {
            // Every kind other than 18, 17 and 11 lands here and treats the target as a
            // StickerGroupViewModel.
            default: {
                StickerGroupViewModel stickerGroupViewModel = (StickerGroupViewModel)object2;
                stickerGroupViewModel.groups.j(null);
                return;
            }
            case 18: {
                StickerViewModel stickerViewModel = (StickerViewModel)object2;
                List list = (List)object;
                StickerGroupViewModel groupViewModel = stickerViewModel.groupViewModel;
                String query = stickerViewModel.query;
                // Looks for the first group that MaterialPredicate accepts for the current query
                // and hands the list to it through DelegatingConsumer. If no group matches,
                // ifPresent does nothing, but the stickers are still set on the next line.
                groupViewModel.groups.d().stream().filter(new MaterialPredicate(query, 2)).findFirst().ifPresent(new DelegatingConsumer(list, 1));
                stickerViewModel.stickers.j(list);
                return;
            }
            case 17: {
                NoteEditViewModel noteEditViewModel = (NoteEditViewModel)object2;
                Boolean result = (Boolean)object;
                noteEditViewModel.getClass();
                // A false result drops the note's record and sets recordCleared, while true leaves
                // the note unchanged. A null Boolean would throw a NullPointerException when it is
                // unboxed.
                if (!result) {
                    noteEditViewModel.note.record = null;
                    noteEditViewModel.recordCleared = true;
                }
                return;
            }
            // Kind 11 is the last case in the switch, so no break is needed.
            case 11: {
                MaterialViewModel materialViewModel = (MaterialViewModel)object2;
                materialViewModel.categories.j(null);
            }
        }
    }

    /**
     * Turns a request body into a KeyedPair. The pair holds the observable built from the
     * processor's handwriting-erase call for that body, together with a new ArrayListCollector.
     * The erase call itself is made as soon as apply runs.
     */
    @Override
    public final Object apply(Object object) {
        ImageFilterHelper imageFilterHelper = (ImageFilterHelper)this.target;
        RequestBody body = (RequestBody)object;
        KeySource source = ApiTransforms.toObservable(imageFilterHelper.processor.eraseHandwriting(body));
        ArrayListCollector mapper = new ArrayListCollector(24);
        return new KeyedPair<>(source, mapper);
    }

    @Override
    public final void onRotateChanged(FlipMode flipMode) {
        ImagePanelFragment imagePanelFragment = (ImagePanelFragment)this.target;
        // With no panel listener attached, the rotation change is dropped without any error.
        if (imagePanelFragment.panelListener == null) return;
        imagePanelFragment.panelListener.onRotateChanged(flipMode);
    }

    /**
     * Kind 10 opens a tattoo material viewer, kind 14 picks or toggles a note record, and kind 15
     * downloads or selects a font. Every other kind treats the target as an AlbumPopupWindow.
     */
    @Override
    public final void onItemClick(int n, View view) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 10: {
                TattooMaterialListFragment fragment = (TattooMaterialListFragment)object;
                int position = TattooMaterialListFragment.DEFAULT_POSITION;
                Context context = fragment.b0();
                String categoryId = fragment.categoryId;
                // Looks up the cached material list for the current category in resultMap. A
                // category with no cached entry yields null, which is passed on as the extra.
                ArrayList list = (ArrayList)fragment.categoryViewModel.resultMap.get(categoryId);
                int index = TattooMaterialViewingActivity.DEFAULT_INDEX;
                // Starts the viewer with the category id, the full material list and the clicked
                // position. It uses a scene transition that shares the clicked view under the name
                // transition_item.
                fragment.g0(new Intent(context, TattooMaterialViewingActivity.class).putExtra("categoryId", categoryId)
                        .putParcelableArrayListExtra("materialList", list).putExtra("position", n),
                        TransitionOptions.makeSceneTransitionAnimation(fragment.Z(), view, "transition_item").toBundle());
                fragment.categoryViewModel.getClass();
                CacheLoadViewModel categoryViewModel = fragment.categoryViewModel;
                String currentCategoryId = fragment.categoryId;
                HashMap resultMap = categoryViewModel.resultMap;
                // Reads the clicked material from the cached list a second time. This requires a
                // cached list for the category and n inside its range; otherwise it throws before
                // any report is made.
                String id = ((TattooMaterial)((List)resultMap.get(currentCategoryId)).get(n)).id;
                String seriesId = ((TattooMaterial)((List)resultMap.get(currentCategoryId)).get(n)).seriesId;
                String idText = String.valueOf(id);
                String pendingName = AppStore.pendingName;
                // Sends a count report with the material's seriesId, its id as text, the fixed
                // value "1" and AppStore.pendingName. String.valueOf turns a null id into the text
                // "null".
                AsyncCall call = ApiTransforms.toSingle(categoryViewModel.repository.repository.reportCount(seriesId, idText, "1", pendingName));
                ArrayListCollector keyMapper = new ArrayListCollector(28);
                ArrayListCollector collector = new ArrayListCollector(29);
                // The report is subscribed here, so it fires on every click after the viewer has
                // been started.
                call.subscribe(new ConsumerObserver(keyMapper, collector));
                return;
            }
            case 14: {
                RecordListFragment fragment = (RecordListFragment)object;
                // Outside selection mode, a click returns the record's id to the calling activity
                // with result code -1 (RESULT_OK) and finishes it. In selection mode, the click
                // toggles the record in the selected set instead.
                if (!fragment.viewModel.isSelectionMode()) {
                    NoteListViewModel viewModel = fragment.viewModel;
                    NoteRecord.Type type = fragment.recordType;
                    viewModel.getClass();
                    // The DRAFT type reads from drafts and any other type reads from histories,
                    // with n as the index into that list.
                    NoteRecord record = (NoteRecord)(type == NoteRecord.Type.DRAFT ? viewModel.drafts : viewModel.histories).get(n);
                    Intent intent = new Intent().putExtra("recordId", record.id);
                    Activity activity = fragment.Z();
                    activity.setResult(-1, intent);
                    activity.finish();
                } else {
                    NoteListViewModel viewModel = fragment.viewModel;
                    // Selection mode indexes currentList() rather than choosing the list by
                    // recordType, so n must refer to that list.
                    NoteRecord record = (NoteRecord)viewModel.currentList().get(n);
                    androidx.lifecycle.s_2<Set<NoteRecord>> selectedRecords = viewModel.selectedRecords;
                    Set<NoteRecord> set = selectedRecords.d();
                    // The record is toggled: a record that is already selected is removed, and any
                    // other record is added. For example, tapping the same row twice leaves the
                    // set as it was.
                    if (!set.contains(record)) {
                        set.add(record);
                    } else {
                        set.remove(record);
                    }
                    // The set is changed in place and then handed back to selectedRecords.
                    selectedRecords.j(set);
                }
                return;
            }
            case 15: {
                TextTypefaceFragment fragment = (TextTypefaceFragment)object;
                TypefaceViewModel typefaceViewModel = fragment.typefaceViewModel;
                q0_2 owner = fragment.B();
                TypefaceInfo info = (TypefaceInfo)typefaceViewModel.getTypefaceList().get(n);
                // A NORMAL font starts a download and a DOWNLOADED font is selected. Any other
                // state, including the DOWNLOADING state this branch sets, ignores the click, so
                // repeated taps do not start a second download.
                switch (info.state) {
                    case NORMAL: {
                        String dir = TypefacePaths.DOWNLOAD_DIR;
                        File file = new File(dir);
                        // The download directory is created on demand. If it is missing and cannot
                        // be created, the font is reported through downloadFailed and its state
                        // stays NORMAL.
                        if (!file.exists() && !file.mkdirs()) {
                            typefaceViewModel.downloadFailed.l(info);
                            break;
                        }
                        // The state is set before the stream starts, so a tap during the download
                        // falls through to the default branch.
                        info.state = TypefaceInfo.STATE.DOWNLOADING;
                        // The font file path is the download directory joined with the font's id.
                        String path = FileUtil.joinPaths(dir, info.id);
                        NoteTaskCallback taskCallback = new NoteTaskCallback(typefaceViewModel, info, path, 5);
                        // The download stream is bound to the lifecycle of owner.
                        AsyncStream stream = new CreateStream<>(taskCallback).compose(ActivityLifecycle.bindLifecycle(owner));
                        ConsumerAction consumerAction = new ConsumerAction(typefaceViewModel, info, 12);
                        PrinterStateCallback printerStateCallback = new PrinterStateCallback(typefaceViewModel, info, path);
                        FunctionUtils.NoOpAction noOp = FunctionUtils.NO_OP;
                        // The subscription uses ConsumerAction and PrinterStateCallback, both
                        // built from the same view model and font, plus a no-op action.
                        stream.subscribe(new ConsumerObserver2<>(consumerAction, printerStateCallback, noOp));
                        break;
                    }
                    case DOWNLOADED:
                        typefaceViewModel.selectTypeface(info.id);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                // The album popup closes on any item click, whatever n and view are.
                BasePopupWindow popupWindow = (AlbumPopupWindow)object;
                int position = AlbumPopupWindow.INITIAL_POSITION;
                popupWindow.dismiss();
                return;
            }
        }
    }

    /**
     * Kind 22 handles a photo path for the camera screen. Every other kind handles a Boolean
     * result for the device manage screen.
     */
    @Override
    public final void onActivityResult(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        switch (n) {
            case 22: {
                DefaultCameraActivity defaultCameraActivity = (DefaultCameraActivity)object2;
                String path = (String)object;
                n = DefaultCameraActivity.DEFAULT_FLAG;
                defaultCameraActivity.getClass();
                // A null or empty path means there is no picture, so the screen is left as it is.
                if (TextUtils.isEmpty(path)) return;
                defaultCameraActivity.picturePath = path;
                // If a follow-up intent was prepared, the path is added to it under nextArgsKey
                // and that screen is started. Otherwise the path is returned to the caller through
                // returnResult.
                Intent intent = defaultCameraActivity.nextIntent;
                if (intent != null) {
                    intent.putExtra(defaultCameraActivity.nextArgsKey, path);
                    defaultCameraActivity.startActivity(defaultCameraActivity.nextIntent);
                    return;
                }
                defaultCameraActivity.returnResult();
                return;
            }
            default: 
        }
        // Every kind other than 22 reaches this point, with the target treated as
        // DeviceManageActivity.
        DeviceManageActivity deviceManageActivity = (DeviceManageActivity)object2;
        // True refreshes the auto-off label from the current printer's autoOffTime, while false
        // leaves the label as it is. A null Boolean would throw a NullPointerException when it is
        // unboxed.
        if ((Boolean)object) {
            PrintJob printJob = deviceManageActivity.viewModel.getCurrentPrinter();
            ((DeviceManageActivityBinding)deviceManageActivity.binding).tvOff.setText(PrinterUtils.getAutoOffLabel(printJob.state.autoOffTime));
            return;
        }
        int n2 = DeviceManageActivity.DEFAULT_RESULT;
        deviceManageActivity.getClass();
    }

    /**
     * The seek bar value goes to one of four print parameters, chosen by selectedIndex: 0 is
     * offsetX, 1 is offsetY, 2 is scale and 3 is rotation. A value is stored and pushed through
     * updateParams only if it differs, and the other three are passed unchanged. For example, with
     * index 2, a scale of 100 and n of 120, scale becomes 120 and updateParams(offsetX, offsetY,
     * 120, rotation) runs. Any other index stores nothing.
     */
    @Override
    public final void onValueChanged(int n) {
        ImageAdjustActivity imageAdjustActivity = (ImageAdjustActivity)this.target;
        PrintParamsViewModel printParamsViewModel = imageAdjustActivity.viewModel;
        int n2 = imageAdjustActivity.selectedIndex;
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 != 2) {
                    if (n2 != 3) {
                        printParamsViewModel.getClass();
                    } else if (printParamsViewModel.rotation != n) {
                        printParamsViewModel.rotation = n;
                        printParamsViewModel.updateParams(printParamsViewModel.offsetX, printParamsViewModel.offsetY, printParamsViewModel.scale, n);
                    }
                } else if (printParamsViewModel.scale != n) {
                    printParamsViewModel.scale = n;
                    printParamsViewModel.updateParams(printParamsViewModel.offsetX, printParamsViewModel.offsetY, n, printParamsViewModel.rotation);
                }
            } else if (printParamsViewModel.offsetY != n) {
                printParamsViewModel.offsetY = n;
                printParamsViewModel.updateParams(printParamsViewModel.offsetX, n, printParamsViewModel.scale, printParamsViewModel.rotation);
            }
        } else if (printParamsViewModel.offsetX != n) {
            printParamsViewModel.offsetX = n;
            printParamsViewModel.updateParams(n, printParamsViewModel.offsetY, printParamsViewModel.scale, printParamsViewModel.rotation);
        }
        // The preview is redrawn even when nothing changed, but only if printerParams and its
        // bitmap exist. The view shows renderedBitmap, not bitmap.
        ScanImageData printerParams = imageAdjustActivity.viewModel.printerParams;
        if (printerParams == null) return;
        if (printerParams.bitmap == null) return;
        ((ImageAdjustActivityBinding)imageAdjustActivity.binding).adjustImage.setImageBitmap(printerParams.renderedBitmap);
    }

    @Override
    public final Bitmap getBitmap2() {
        // Supplies the bitmap currently held by the target's edit view model.
        return ((TalriNoActivity)this.target).editViewModel.getCurrentBitmap();
    }

    /**
     * Kind 0 rotates a splice item, kind 7 rebuilds filter previews and kind 9 reloads materials.
     * Every other kind updates the configure screen with a connect state.
     */
    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        if (n == 0) {
            SpliceModeFragment spliceModeFragment = (SpliceModeFragment)object2;
            ScanImageData image = (ScanImageData)object;
            // Finds the splice item that ItemMatcher pairs with the emitted image. The image must
            // belong to the splice list; otherwise item is null and the next line throws.
            SpliceItem item = (SpliceItem)spliceModeFragment.splicer.spliceItems.stream().filter(new ItemMatcher(image, 3)).findFirst().orElse(null);
            // Each emission turns the item a further 90 degrees, and its bitmap is then rendered
            // again from the image.
            item.rotate.rotate90();
            spliceModeFragment.refreshItemBitmap(item);
            return;
        }
        if (n == 7) {
            FilterPageFragment filterPageFragment = (FilterPageFragment)object2;
            Bitmap bitmap = (Bitmap)object;
            n = FilterPageFragment.DEFAULT_VALUE;
            // Every filter preview is rebuilt from the new bitmap. Ids 0 and 11 reuse the bitmap
            // unchanged, and ids 12 and 13 go through applyFilter with all four extra arguments
            // set to 0. Every other id is rendered through a one-step GPU filter chain.
            for (FilterInfo filterInfo : filterPageFragment.viewModel.filterList.d()) {
                ImagePanelViewModel imagePanelViewModel = filterPageFragment.viewModel;
                imagePanelViewModel.getClass();
                int id = filterInfo.id;
                if (id != 0) {
                    if (id != 11) {
                        if (id == 12 || id == 13) {
                            imagePanelViewModel.filterRenderer.getClass();
                            filterInfo.previewBitmap = ImageFilterHelper.applyFilter(bitmap, id, 0, 0, 0, 0);
                            continue;
                        }
                        GpuFilter gpuFilter = androidx.activity.o_2.X(id);
                        FilterBuilder filterBuilder = new FilterBuilder(androidx.activity.o_2.a);
                        filterBuilder.filter = gpuFilter;
                        FilterChain filterChain = filterBuilder.chain;
                        filterChain.getClass();
                        // The chain gets a single step for this filter before render draws the
                        // bitmap through it.
                        filterChain.queue(new FilterStep(filterChain, gpuFilter));
                        filterInfo.previewBitmap = filterBuilder.render(bitmap);
                        continue;
                    }
                }
                filterInfo.previewBitmap = bitmap;
            }
            // A full refresh is used because every item's preview has changed.
            filterPageFragment.adapter.notifyDataSetChanged();
            return;
        }
        if (n != 9) {
            // Every kind other than 0, 7 and 9 treats the target as ConfigureActivity and the
            // value as a ConnectState.
            ConfigureActivity configureActivity = (ConfigureActivity)object2;
            PrinterConnectViewModel.ConnectState state = (PrinterConnectViewModel.ConnectState)object;
            int n2 = ConfigureActivity.DEFAULT_STATE;
            ConfigureActivityBinding binding = configureActivity.binding;
            // The check step's icon, text and animation are updated for every state, including
            // non-failure states.
            configureActivity.updateStepView(state, binding.stepCheckIcon, binding.stepCheckText, binding.stateCheckAnimation);
            PrinterConnectViewModel.ConnectState failed = PrinterConnectViewModel.ConnectState.FAILED;
            // A failed state also changes the reminder text and logs an analytics event with the
            // TestWiFi result. Other states stop after the step update.
            if (state == failed) {
                ((ConfigureActivityBinding)configureActivity.binding).reminderText.setText(com.landarix.eprinter.R.string.Key_ConfigureFailed4);
            }
            if (state != failed) return;
            HashMap<String, String> map = new HashMap<>();
            map.put("ConfigureNetworkResult", "TestWiFi");
            Analytics.logEventWithParams("ac_configureNetwork_Result", map);
            return;
        }
        MaterialListFragment materialListFragment = (MaterialListFragment)object2;
        List list = (List)object;
        n = MaterialListFragment.DEFAULT_CODE;
        // A null list triggers no reload.
        if (list == null) {
            materialListFragment.getClass();
            return;
        }
        materialListFragment.B();
        // Any non-null list, even an empty one, reloads the material list with true as the second
        // argument. An ActivityResultConsumer of kind 18 receives the result.
        materialListFragment.listViewModel.loadData(materialListFragment.B(), true, new ActivityResultConsumer(materialListFragment, 18));
    }

    /**
     * Kind 2 recomputes the tattoo crop ratio and ignores n. Every other kind sets the printer's
     * auto-off time from the chosen entry.
     */
    @Override
    public final void onSelectionChanged(int n) {
        int n2 = this.kind;
        Object object = this.target;
        if (n2 != 2) {
            AutoOffTimeActivity autoOffTimeActivity = (AutoOffTimeActivity)object;
            n2 = AutoOffTimeActivity.DEFAULT_STATE;
            // The loading view is shown before the asynchronous task starts. The consumer built
            // below receives both the success and the failure path.
            autoOffTimeActivity.showLoading();
            PowerOffViewModel powerOffViewModel = autoOffTimeActivity.viewModel;
            ActivityResultConsumer consumer = new ActivityResultConsumer(autoOffTimeActivity, 19);
            // n indexes powerOffTimes, and only that entry's minute value is sent on.
            int minute = ((PowerOffTime)powerOffViewModel.powerOffTimes.get(n)).minute;
            MinuteSupplier minuteSupplier = new MinuteSupplier(minute);
            // The task is bound to the activity's lifecycle.
            SingleTask task = new CallbackSingle<>(minuteSupplier).compose(ActivityLifecycle.bindActivity(autoOffTimeActivity));
            ConsumerCallback consumerCallback = new ConsumerCallback(minute, 1, powerOffViewModel, consumer);
            ResultCallbackAdapter resultCallback = new ResultCallbackAdapter(2, consumer);
            // ConsumerCallback and ResultCallbackAdapter are the two subscription handlers, and
            // both hand results to the same ActivityResultConsumer.
            task.subscribe(new ConsumerPair<>(consumerCallback, resultCallback));
            return;
        }
        TattooPreviewImgCropActivity tattooPreviewImgCropActivity = (TattooPreviewImgCropActivity)object;
        n2 = TattooPreviewImgCropActivity.DEFAULT_INDEX;
        tattooPreviewImgCropActivity.updateCropRatio();
    }

    @Override
    public final void onConfigureTab(BaseTabLayout.TabItem tab, int n) {
        ((NoteRecordActivity)this.target).pagerAdapter.getClass();
        // Tab 0 is titled Key_DraftingBox and every other position is titled Key_PrintingRecords.
        NoteRecord.Type type = n == 0 ? NoteRecord.Type.DRAFT : NoteRecord.Type.HISTORY;
        int n2 = com.landarix.eprinter.R.string.Key_PrintingRecords;
        switch (type) {
            case DRAFT: {
                n2 = com.landarix.eprinter.R.string.Key_DraftingBox;
            }
        }
        tab.setText(n2);
    }

    /**
     * Sends a status query to the printer for a single-result emitter. A disposed emitter skips
     * everything.
     */
    @Override
    public final void subscribe(CallbackSingle.CallbackEmitter emitter) {
        DualModePrinter dualModePrinter = (DualModePrinter)this.target;
        if (emitter.isDisposed()) return;
        // The pending callback is set before the bytes are written, so a reply is routed through
        // this emitter's dispatcher.
        dualModePrinter.pendingCallback = new ResultDispatcher(emitter, 29);
        dualModePrinter.writeBytes(AppUtils.QUERY_COMMAND);
        // A new Timer runs ConnectTimeoutTask after 5000 ms, whether or not a reply has arrived by
        // then.
        new Timer().schedule(new ConnectTimeoutTask(dualModePrinter), 5000L);
    }

    /**
     * Permission result, where bl is the granted flag. Kind 12 continues micro editing, kind 3
     * binds batch print data, and every other kind is a camera screen. Denials for kinds 12 and 3
     * do nothing.
     */
    @Override
    public final void onResult(boolean bl, boolean bl2) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            default: {
                CameraBaseActivity cameraBaseActivity = (CameraBaseActivity)object;
                n = CameraBaseActivity.FLASH_OFF;
                cameraBaseActivity.getClass();
                if (bl) {
                    // If opening the camera throws a RuntimeException, the screen closes, just as
                    // it does when permission is denied.
                    try {
                        cameraBaseActivity.getCameraView().camera.open();
                    }
                    catch (RuntimeException runtimeException) {
                        cameraBaseActivity.finish();
                    }
                } else {
                    cameraBaseActivity.finish();
                }
                return;
            }
            case 12: {
                MicroEditActivity microEditActivity = (MicroEditActivity)object;
                n = MicroEditActivity.DEFAULT_MODE;
                if (bl) {
                    microEditActivity.onPermissionsGranted();
                } else {
                    microEditActivity.getClass();
                }
                return;
            }
            case 3: {
                WideBatchPrintActivity wideBatchPrintActivity = (WideBatchPrintActivity)object;
                n = WideBatchPrintActivity.DEFAULT_INDEX;
                if (bl) {
                    wideBatchPrintActivity.bindPrintData();
                } else {
                    wideBatchPrintActivity.getClass();
                }
                return;
            }
        }
    }

    @Override
    public final void onRetry(PrintJob printJob) {
        int n = this.kind;
        Object object = this.target;
        // Kind 27 retries through ConnectWayActivity.connect() and ignores printJob. Every other
        // kind retries the given printJob on SelectPrinterActivity.
        if (n == 27) {
            int n2 = ConnectWayActivity.DEFAULT_RESULT;
            ((ConnectWayActivity)object).connect();
            return;
        }
        n = SelectPrinterActivity.DEFAULT_RESULT;
        ((SelectPrinterActivity)object).doConnect(printJob);
    }
}
