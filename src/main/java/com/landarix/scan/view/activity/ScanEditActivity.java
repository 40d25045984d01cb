/*
 * Hosts the scan edit screen: it takes images as file paths or as keys into the bitmap cache,
 * keeps them as items in a BatchPrintModel, shows them in a horizontal gallery, and lets an
 * ImagePanelFragment rotate, filter and adjust them before printing or saving. loadArguments must
 * fill viewModel and printViewModel before the body of onCreate runs, since onCreate reads both
 * right after super.onCreate. Edits run as reactive chains that do their work off the main thread,
 * deliver results on it, and end with the activity lifecycle. The gallery, the model's
 * currentIndex and the image panel are kept in step through update, updateBitmap and refresh.
 */
package com.landarix.scan.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.printer.connect.vm.ListItemConsumer;
import com.landarix.scan.databinding.ScanEditActivityBinding;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.widget.banner.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import scanGallery.ImageGalleryAdapter;
import album.picker.AlbumLauncher;
import app.banner.BannerScaler;
import app.banner.ScrollToPositionTask;
import app.banner.BannerScrollListener;
import app.viewer.material.BaseBindingActivity;
import app.click.SwitchClickListener;
import callbacks.ActivityCallback;
import common.SimpleFunctions;
import contract.ImageResultContract;
import contract.ResultContract;
import ui.dialog2.ThemeDialog;
import emitters.ModelEmitter;
import feedback.ResultNotifier;
import flowables.FlowableFilter;
import flowables.FlowableFromIterable;
import functions.Functions;
import imagedata.RotateState;
import imagedata.ScanImageData;
import imageload.LoadedImageConsumer;
import bitmaps.BitmapEffects;
import imaging.CallbackErrorConsumer;
import liveobservers.ActivityObserver;
import loader.ImageLoader;
import mainthread.AndroidSchedulers;
import mappers.MapperFunctions;
import observers.ConsumerSingleObserver;
import observers.LambdaSubscriber;
import imagepanel.viewmodel.ImagePanelViewModel;
import app.preview.PaperSettingsSheet;
import app.print.viewmodel.BasePrintViewModel;
import app.scan.listener.ConsumeTouchListener;
import progress.ProgressErrorConsumer;
import reactive.Flowable;
import reactive.FlowableBuffer;
import reactive.Scheduler;
import reactive.Single;
import rxlife.RxLifecycle;
import app.scan.listener.BackPressCallback;
import scanactions.EditCompleteCallback;
import scanactions.EditItemsConsumer;
import scanactions.EditResultListener;
import scanactions.EditSheetListener;
import app.scan.listener.ScanEditCallbackHolder;
import app.scan.listener.ImageListTouchListener;
import app.scan.listener.ExitDialogCallback;
import scanactions.PanelVisibilityListener;
import scanactions.PaperChangeListener;
import app.scan.listener.ScanEditScrollListener;
import schedulers.Schedulers;
import singles.SingleCreate;
import singles.SingleDoFinally;
import singles.SingleDoOnSubscribe;
import singles.SingleFromCallable;
import singles.SingleObserveOn;
import singles.SingleSubscribeOn;
import app.selvolia.text.EditTaskCallable;
import app.selvolia.text.CardPrinter;
import app.scan.listener.ImagePanelListener;
import app.scan.listener.ImagePanelDataSource;
import app.scan.listener.ScanEditResultHandler;
import app.scan.listener.ScanEditBatchConsumer;
import app.scan.listener.ScanEditResultConsumer2;
import ui.handlers.ClickHandler;
import guide.GuideClickListener;
import scan.batchprint.BatchPrintModel;
import viewmodel.ErrorCallbackConsumer;
import scan.batchprint.PrintPageModel;
import viewmodel.ProgressConsumer;
import viewmodel.RotateImageMapper;
import viewmodel.SuccessCallbackConsumer;

/**
 * Most screen state lives in the shared BatchPrintModel. The public flags below change how
 * rotation, item visibility and path loading behave.
 */
public class ScanEditActivity extends BaseBindingActivity<ScanEditActivityBinding> {
    public static final int DEFAULT_REQUEST_ID = 0;

    /**
     * Set true when items are built from file paths. When bitmap keys also arrive, the key branch
     * runs afterwards and sets it back to false.
     */
    public boolean isLoadingPaths;

    /**
     * Read from the "is_share_entry" extra and defaults to false when the extra is absent.
     */
    public boolean isShareEntry = false;

    /**
     * Both dialogs are looked up by tag in onCreate. quitDialog gets its result listener later in
     * onCreate than deleteDialog does.
     */
    public ThemeDialog quitDialog;
    public ThemeDialog deleteDialog;
    /**
     * Stays null until onCreate builds it. refresh checks for null because it is called before
     * that point.
     */
    public ImageGalleryAdapter adapter;
    public LinearLayoutManager firstLayoutManager;
    /**
     * Limited to 9 picks, the same cap addItemInTheEnd uses for the item list.
     */
    public AlbumLauncher albumHelper;
    public BatchPrintModel viewModel;
    /** The same model under the name the filter task reads. */
    public BatchPrintModel scanViewModel;
    /** Opens the print sheet (settingsPopup) over this screen. */
    public CardPrinter printDialog;
    /** Set by the panel's apply-to-all switch: a filter change then reaches every item. */
    public boolean isBatchMode;
    public PrintPageModel printViewModel;
    /**
     * Registered in onCreate with an ImageResultContract. Its results are handled by
     * EditResultListener.
     */
    public e_2 getContent;
    public PaperSettingsSheet settingsPopup;
    public ImagePanelFragment imagePanelFragment;
    public ImageView downloadImg;
    public ThemePermissionHelper permissionHelper;

    public boolean isStartPosition;
    /**
     * Copied into each non-current item by updateItemsVisible. The current item is always left
     * visible.
     */
    public boolean isShowCurrentItem = true;
    /**
     * When true, applyRotation turns every item. When false, it turns only the current one.
     */
    public boolean isShowBigImage = true;
    /**
     * Passed to loadPaths with each batch of bitmap keys.
     */
    public boolean isRecordMode;

    // Runs the filter task in the background and hands the result back on the main thread.
    public static void applyFilter(ScanEditActivity activity, FilterInfo info) {
        // The callable runs on the IO scheduler because of subscribeOn. observeOn then moves its
        // result to the main thread, so EditItemsConsumer can touch views.
        EditTaskCallable task = new EditTaskCallable(activity, info, 6);
        SingleSubscribeOn source = new SingleFromCallable<>(task).subscribeOn(Schedulers.IO);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        SingleObserveOn observed = new SingleObserveOn<>(source, mainThread);
        EditSheetListener onSubscribe = new EditSheetListener(activity);
        // The subscribe hook fires when the chain is subscribed, before the background work ends.
        // The lifecycle binding disposes the chain if the activity goes away first.
        Single single = new SingleDoOnSubscribe<>(observed, onSubscribe).compose(RxLifecycle.bindLifecycle(activity));
        EditResultListener onFinally = new EditResultListener(activity);
        // doFinally sits outside the lifecycle binding. EditResultListener therefore runs on
        // success, on error and on disposal alike.
        Single guarded = new SingleDoFinally<>(single, onFinally);
        EditItemsConsumer onSuccess = new EditItemsConsumer(activity, 1);
        SimpleFunctions onError = new SimpleFunctions(11);
        guarded.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    /** The special filter (id 11) renders from the filter source picture; it runs as the filter task does. */
    public static void applySpecialFilter(ScanEditActivity activity, int filterId) {
        applyFilter(activity, new FilterInfo(filterId, null));
    }

    // In big-image mode every item is rotated, otherwise only the current one.
    public static void applyRotation(ScanEditActivity activity, int degrees) {
        // Progress is shown before either branch, so both paths need their callbacks to end it.
        activity.showProgress();
        if (activity.isShowBigImage) {
            BatchPrintModel model = activity.viewModel;
            ScanEditResultConsumer2 callback = new ScanEditResultConsumer2(activity, 1);
            ArrayList<ScanImageItem> items = model.items;
            // With a null or empty list, nothing is subscribed in this branch.
            if (items != null && !items.isEmpty()) {
                // The counter and the total go to both the success and the error consumer. Each
                // processed item is then counted whichever way it ends.
                AtomicInteger counter = new AtomicInteger(0);
                int count = model.itemCount();
                FlowableFromIterable source = Flowable.fromIterable(model.items);
                SimpleFunctions filter = new SimpleFunctions(13);
                Flowable filtered = new FlowableFilter<>(source, filter);
                MapperFunctions loader = new MapperFunctions(9);
                int bufferSize = FlowableBuffer.SIZE;
                // Integer.MAX_VALUE lets every load run at once. The rotate stage that follows is
                // the one that limits concurrency.
                Flowable loaded = filtered.flatMap(loader, Integer.MAX_VALUE, bufferSize);
                RotateImageMapper rotateMapper = new RotateImageMapper(model, degrees);
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                // At most availableProcessors rotations run at a time; on an 8-core device that
                // means 8 in flight. Results return on the main thread and stop when the activity
                // ends.
                Flowable rotated = loaded.flatMap(rotateMapper, availableProcessors, bufferSize).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindActivity(activity));
                ProgressConsumer onNext = new ProgressConsumer(model, counter, count, callback);
                ProgressErrorConsumer onError = new ProgressErrorConsumer(counter, count, callback, 1);
                // Completion does nothing itself. Progress and the final callback depend on the
                // consumers that hold the counter and total.
                Functions.EmptyAction onComplete = Functions.EMPTY_ACTION;
                rotated.subscribe(new LambdaSubscriber<>(onNext, onError, onComplete));
            }
        } else {
            BatchPrintModel model = activity.viewModel;
            ScanEditBatchConsumer callback = new ScanEditBatchConsumer(activity, 1);
            // The loader is created lazily on the first single-image rotation that needs it, then
            // reused.
            if (model.imageLoader == null) {
                model.imageLoader = new ImageLoader();
            }
            ScanImageItem item = model.currentItem();
            if (item != null) {
                ScanImageData image = item.image;
                if (image != null) {
                    RotateState rotate = item.rotate;
                    // The angle is stored on the image first, so model.rotateImage works from the
                    // new value.
                    image.rotate = degrees;
                    Bitmap sourceBitmap = image.bitmap;
                    if (sourceBitmap != null) {
                        // The effects are reapplied from the untouched source bitmap using the
                        // image's saved filter mode, brightness, contrast and sharpness. Rotating
                        // therefore keeps earlier adjustments.
                        image.renderedBitmap = BitmapEffects.applyFilters(sourceBitmap, null, image.filterMode, image.brightness, image.contrast, image.sharpness);
                        model.rotateImage(image, rotate);
                        // Here the callback fires synchronously, because the bitmap was already in
                        // memory.
                        callback.accept(Boolean.TRUE);
                    } else {
                        // No decoded bitmap yet, so it is loaded from the image's path first. The
                        // consumer gets the same image, rotation state and callback that the
                        // in-memory path uses.
                        Single single = model.imageLoader.load(image.path).compose(RxLifecycle.bindActivity(activity));
                        LoadedImageConsumer onSuccess = new LoadedImageConsumer(model, image, rotate, callback);
                        ErrorCallbackConsumer onError = new ErrorCallbackConsumer(1, callback);
                        single.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
                    }
                }
            }
        }
    }

    @Override
    public final void loadArguments() {
        // Two input forms are accepted: a list of file paths, and a list of bitmap-cache keys.
        ArrayList<String> pathList = getIntent().getStringArrayListExtra("args_pathList");
        ArrayList<String> bitmapKeyList = getIntent().getStringArrayListExtra("bitmapKeyList");
        // A record opened from the record screen comes as one cached bitmap (ImageCaptureContract).
        if (bitmapKeyList == null && getIntent().getStringExtra("bitmapKey") != null) {
            // A single key is wrapped in a mutable one-element list, so the key branch below
            // treats both cases the same way.
            bitmapKeyList = new ArrayList<>(List.of(getIntent().getStringExtra("bitmapKey")));
        }

        isShareEntry = getIntent().getBooleanExtra("is_share_entry", false);

        // One model instance sits behind both fields, so writes through either are seen by both.
        viewModel = scanViewModel = viewModelOf(BatchPrintModel.class);
        printViewModel = viewModelOf(PrintPageModel.class);

        if (pathList != null && !pathList.isEmpty()) {
            isLoadingPaths = true;
            BatchPrintModel model = viewModel;
            if (!pathList.isEmpty()) {
                // Restores saved items and rotations, rebuilding them when their count no longer matches the paths.
                a0_2 savedState = model.savedState;
                model.rotations = (List<RotateState>) savedState.b("save_batchPrint_rotateList");
                model.items = (ArrayList<ScanImageItem>) savedState.b("save_batchPrintImageItemList");
                List<RotateState> rotateList = model.rotations;
                // Example: three paths with two saved rotations gives three fresh RotateState
                // objects, and the saved ones are dropped.
                if (rotateList == null || rotateList.size() != pathList.size()) {
                    model.rotations = new ArrayList<>();
                    for (int i = 0; i < pathList.size(); i++) {
                        model.rotations.add(new RotateState());
                    }
                }
                // Written back even when the saved list was kept, so the next restore sees the
                // list now in use.
                savedState.e(model.rotations, "save_batchPrint_rotateList");
                ArrayList<ScanImageItem> items = model.items;
                if (items == null || items.size() != pathList.size()) {
                    model.items = new ArrayList<>();
                    for (int i = 0; i < pathList.size(); i++) {
                        ScanImageData image = new ScanImageData(pathList.get(i));
                        // Item i is handed the same RotateState object that sits at index i of
                        // model.rotations.
                        RotateState rotate = model.rotations.get(i);
                        // The id is the current millisecond count followed by the index. With a
                        // count of 5000, three items get "50000", "50001" and "50002", which
                        // differ within one build.
                        ScanImageItem item = new ScanImageItem(String.valueOf(System.currentTimeMillis()) + i, image, rotate);
                        model.items.add(item);
                    }
                    // Live data is published only when the list was rebuilt. A restored list is
                    // not pushed again here.
                    model.itemsLiveData.j(model.items);
                }
                savedState.e(model.items, "save_batchPrintImageItemList");
            }
        }

        // When keys are present, progress shows before the model starts loading them.
        if (bitmapKeyList != null && !bitmapKeyList.isEmpty()) {
            showProgress();
            isLoadingPaths = false;
            viewModel.loadPaths(bitmapKeyList, isRecordMode);
        }
    }

    public final void addItemInTheEnd() {
        // The add tile counts toward the cap of 9. Eight images plus the tile fill it, and only
        // one tile is ever appended.
        if (viewModel.items.size() < 9 && !viewModel.hasAddImage()) {
            ScanImageItem im = new ScanImageItem(null, null, null);
            im.isAddImage = true;
            viewModel.items.add(im);
        }
    }

    /** False while the photo is zoomed in (ZoomImageView hides the toolbar and the panel then). */
    public boolean controlsVisible = true;

    /**
     * This setter and setBottomControlsVisible write the same flag, so it holds the value from the
     * most recent call of either.
     */
    public final void setTopControlsVisible(boolean visible) {
        controlsVisible = visible;
        binding.toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setBottomControlsVisible(boolean visible) {
        controlsVisible = visible;
        binding.fragmentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void updateItemsVisible(boolean isShow) {
        // On an empty or null list, isShowCurrentItem and the index label are left as they were.
        if (viewModel.items == null || viewModel.items.isEmpty())
            return;

        isShowCurrentItem = isShow;
        binding.indexText.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // Example: three items with currentIndex 1 and isShow false. Items 0 and 2 are hidden and
        // rebound, while item 1 stays shown and is not rebound.
        for (int i = 0; i < viewModel.items.size(); i++) {
            if (i == viewModel.currentIndex) {
                viewModel.items.get(i).isShowCurrentItem = true;
            } else {
                viewModel.items.get(i).isShowCurrentItem = isShow;
                adapter.notifyItemChanged(i);
            }
        }
    }

    public final void update() {
        String text = null;

        if (viewModel.currentItem() != null) {
            // On the add tile, the label shows currentIndex without the +1. The tile after three
            // images therefore reads 3/… and the save icon is dimmed and disabled.
            if (viewModel.currentItem().isAddImage) {
                binding.indexText.setAlpha(0.4f);
                text = (viewModel.currentIndex) + "/" + viewModel.itemCount();
                downloadImg.setEnabled(false);
                downloadImg.setAlpha(0.6f);
                imagePanelFragment.binding.canHandleView.setVisibility(View.VISIBLE);
            } else {
                binding.indexText.setAlpha(0.8f);
                text = (viewModel.currentIndex + 1) + "/" + viewModel.itemCount();
                downloadImg.setEnabled(true);
                downloadImg.setAlpha(1f);
                imagePanelFragment.binding.canHandleView.setVisibility(View.GONE);

                // Remembers the current image's rotation in the model. The add tile never changes
                // it.
                if (viewModel.currentItem().image != null)
                    viewModel.defaultRotation = viewModel.currentItem().image.rotate;
            }
        }
        // The text stays null when there is no current item, which clears the label.
        binding.indexText.setText(text);

        // This reads adapter.items at the model's current index, returning early when it is out
        // of range, so the two lists must share size and order.
        if (viewModel.currentIndex < 0 || viewModel.currentIndex >= adapter.images.size())
            return;
        ScanImageData image = adapter.images.get(viewModel.currentIndex).image;
        if(image == null)
            return;

        // The panel receives the rotation, brightness and contrast of the image under the current
        // index.
        imagePanelFragment.applyColorAdjust(image.rotate,
                image.brightness,
                image.contrast);
    }

    public final void updateBitmap() {
        if (viewModel.currentItem() != null) {
            // Skipped for the add tile and before any thumbnails exist. Thumbnails are indexed by
            // currentIndex, just like items.
            if (!viewModel.currentItem().isAddImage && !viewModel.thumbnails.isEmpty()) {
                Bitmap bitmap = (Bitmap) viewModel.thumbnails.get(viewModel.currentIndex);
                ImagePanelViewModel panelViewModel = imagePanelFragment.viewModel;
                // The panel's view model may not exist yet. In that case no preview is pushed.
                if (panelViewModel != null) {
                    panelViewModel.previewBitmap.j(bitmap);
                }
            }
        }
    }

    public final void refresh() {
        if (adapter != null) {
            updateItemsVisible(true);
            // Gallery touches are re-enabled before the full rebind.
            moveModel(true);
            adapter.notifyDataSetChanged();
        }
    }

    public final void saveImage() {
        BatchPrintModel model = viewModel;
        ResultNotifier notifier = new ResultNotifier(1);
        ModelEmitter emitter = new ModelEmitter(model, this, 9);
        // The emitter gets both the model and this activity. The chain is bound to the activity
        // lifecycle.
        Single single = new SingleCreate<>(emitter).compose(RxLifecycle.bindLifecycle(this));
        // One notifier is shared by the success and error consumers, so either outcome reports
        // through it.
        SuccessCallbackConsumer onSuccess = new SuccessCallbackConsumer(4, notifier);
        CallbackErrorConsumer onError = new CallbackErrorConsumer(16, notifier);
        single.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void moveModel(boolean enable) {
        // Passing true removes any touch listener. Passing false installs a ConsumeTouchListener
        // in its place.
        binding.galleryImage.setOnTouchListener(enable ? null : new ConsumeTouchListener());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.toolbar.setTitle(R.string.Key_Scan);
        // The selected paper's index is looked up in the default paper list. indexOf gives -1 when
        // it is not in that list.
        binding.toolbar.showSizePopup(BasePrintViewModel.defaultPaperList(), BasePrintViewModel.defaultPaperList().indexOf(printViewModel.getSelectedPaper()), viewModel.useMillimeters);
        binding.toolbar.setSubtitle(printViewModel.getPaperName());

        // update enables or disables this icon and changes its alpha depending on whether the add
        // tile is current.
        downloadImg = binding.toolbar.addIconView(R.drawable.theme_icon_toolbar_download);

        c0_2 fm = z();

        quitDialog = (ThemeDialog) l_2.g(fm.C("QuitConfirm"));
        quitDialog.fragmentManager = fm;
        quitDialog.tag = "QuitConfirm";
        quitDialog.negativeText = o_2.a.getString(R.string.Key_Discard);

        deleteDialog = (ThemeDialog) l_2.g(fm.C("DeleteConfirm"));
        deleteDialog.fragmentManager = fm;
        deleteDialog.tag = "DeleteConfirm";
        deleteDialog.negativeText = o_2.a.getString(R.string.Key_DeletePhotoTips2);
        deleteDialog.neutralText = o_2.a.getString(R.string.Key_Delete);
        deleteDialog.buttonColor = getColor(R.color.colorRed);
        deleteDialog.resultListener = new ScanEditResultConsumer2(this, 0);

        imagePanelFragment =
                ImagePanelFragment.create(binding.fragmentContainer, fm);
        // Crop is turned off, while rotate, filter and adjust are turned on. multiImageMode marks
        // that the panel edits one item of several.
        imagePanelFragment.multiImageMode = true;
        imagePanelFragment.hasCrop = false;
        imagePanelFragment.hasRotate = true;
        imagePanelFragment.hasFilter = true;
        imagePanelFragment.hasAdjust = true;
        imagePanelFragment.showGestureRecord = true;
        imagePanelFragment.useLastAdjust = true;
        imagePanelFragment.panelListener = new ImagePanelListener(this);
        imagePanelFragment.editDataSource = new ImagePanelDataSource(this);
        // The crop tab opens the crop screen on the page as CropImageTask cuts it (turned, unfiltered).
        imagePanelFragment.bitmapSource = () -> viewModel.renderWithRotation(viewModel.currentItem().image,
                viewModel.currentItem().rotate, true, false);
        imagePanelFragment.expandWith(new ActivityCallback(this, 6), true);
        imagePanelFragment.panelHost = new ScanEditResultHandler(this);

        albumHelper = new AlbumLauncher(this, new ScanEditBatchConsumer(this, 0));
        albumHelper.register();
        // Matches the cap of 9 in addItemInTheEnd.
        albumHelper.setMaxCount(9);

        settingsPopup = PaperSettingsSheet.getOrCreate(this, printViewModel, new EditSheetListener(this));
        settingsPopup.showMm = false;
        printDialog = new CardPrinter(settingsPopup);

        // On first creation the adapter is still null here, so this call returns without touching
        // the views.
        refresh();

        firstLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.galleryImage.setLayoutManager(firstLayoutManager);
        // The adapter is built on the print model. It sees the items only through the list shared
        // at the end of this block.
        adapter = new ImageGalleryAdapter(printViewModel);
        binding.galleryImage.setAdapter(adapter);
        BannerScaler scaleHelper = new BannerScaler();
        scaleHelper.currentPosition = 0;
        SpeedRecyclerView gallery = binding.galleryImage;
        scaleHelper.recyclerView = gallery;
        gallery.getContext();
        gallery.addOnScrollListener(new BannerScrollListener(scaleHelper, gallery));
        // Posting defers the first scroll until the gallery has been laid out.
        scaleHelper.recyclerView.post(new ScrollToPositionTask(scaleHelper));
        scaleHelper.decoration.attachToRecyclerView(gallery);
        // Assigned by reference: later additions to this list show through both models, but a list
        // assigned to viewModel.items afterwards does not.
        printViewModel.items = viewModel.items;

        binding.toolbar.setOnBackClickListener(new GuideClickListener(this, 10));

        downloadImg.setOnClickListener(new SwitchClickListener(this, 12));

        quitDialog.resultListener = new EditCompleteCallback(this, 0);

        h.b(new BackPressCallback(this));

        imagePanelFragment.onPanelVisibleListener = new PanelVisibilityListener(this);

        adapter.listener = new ScanEditCallbackHolder(this);

        binding.galleryImage.addOnScrollListener(new ScanEditScrollListener(this));

        binding.toolbar.setOnPrintClickListener(new ClickHandler(this, 4));

        settingsPopup.onPaperChangeListener = new PaperChangeListener();

        binding.toolbar.setOnSelectPaperSizeListener(new EditSheetListener(this));

        settingsPopup.listener = new ExitDialogCallback(this);

        binding.galleryImage.addOnItemTouchListener(new ImageListTouchListener(this));

        // getContent is set up here, so it can only be launched after onCreate.
        getContent = (e_2) registerForResult(new EditResultListener(this), new ImageResultContract());

        // Both observers use this activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        viewModel.itemsLiveData.e(this, new EditItemsConsumer(this, 0));

        viewModel.indexLiveData.e(this, new ActivityObserver(this, 27));

        // Below API 33 the storage permission helper is created. On 33 and later it stays null,
        // and users must check for that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, once for each item still held by the model.
        if (viewModel.items != null && !viewModel.items.isEmpty()) {
            viewModel.items.forEach(new ListItemConsumer(2));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only a key list is read here. Paths and a single "bitmapKey" in a new intent are
        // ignored, and isLoadingPaths is left unchanged.
        ArrayList<String> bitmapKeyList = intent.getStringArrayListExtra("bitmapKeyList");

        if (bitmapKeyList != null && !bitmapKeyList.isEmpty()) {
            showProgress();
            viewModel.loadPaths(bitmapKeyList, isRecordMode);
        }
    }

    public static Intent createIntent(BaseBindingActivity<?> activity, ArrayList<String> bitmapKeyList) {
        // Only the key list is set. isShareEntry is therefore false for screens started this way.
        return new Intent(activity, ScanEditActivity.class)
                .putStringArrayListExtra("bitmapKeyList", bitmapKeyList);
    }

    /**
     * Hands a bitmap to this screen through BitmapCache instead of the intent, and reads back
     * whether a record was saved.
     */
    public static final class ImageCaptureContract extends ResultContract<Bitmap, Object> {
        @Override
        public final Intent createIntent(ComponentActivity context, Bitmap bitmap) {
            // The key is the current millisecond count. loadArguments reads it back from the
            // "bitmapKey" extra.
            String key = String.valueOf(System.currentTimeMillis());
            BitmapCache.put(key, bitmap);
            Intent intent = new Intent(context, ScanEditActivity.class)
                    .putExtra("bitmapKey", key);
            return intent;
        }

        @Override
        public final Object parseResult(int statusCode, Intent intent) {
            // A cancelled result or a missing intent gives false. Otherwise the "isSavedRecord"
            // extra is returned, with false as its default.
            if (statusCode != Activity.RESULT_OK || intent == null)
                return false;
            return intent.getBooleanExtra("isSavedRecord", false);
        }
    }

}
