/*
 * Routes callbacks from many UI parts (tabs, list clicks, activity results, scroll, IME content,
 * seek bars, image sources and retries) back to the screen or view model that created the
 * listener. Each instance keeps one target object and an integer callbackId. Each interface method
 * reads the id, casts the target to the type that branch expects, and runs that branch's work on
 * the target's fields and view models. A default branch covers whichever id is not named. The
 * creator must pair each id with a target of the matching type, because the casts are only checked
 * when a callback fires, and a mismatch throws ClassCastException there.
 */
package app.callback2;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.t_2;

import selvolia.api.CardApi;
import app.viewer.material.BaseBindingActivity;
import app.selvolia.text.CardListViewModel;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.model.entity.Function;
import com.landarix.selvolia.model.entity.GreetingCard;
import com.landarix.selvolia.view.activity.SelvoLiaActivity;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.selvolia.view.activity.GreetingCardListActivity;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.selvolia.view.activity.PostcardListActivity;
import com.landarix.selvolia.view.activity.TodoListListActivity;
import com.landarix.community.databinding.ContentDetailActivityBinding;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.document.databinding.DocPageFragmentBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.view.activity.NormalPrintActivity;
import com.landarix.education.language.model.entity.WordPicGroup;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.FreeModeFragmentBinding;
import com.landarix.image.databinding.ImageCutActivityBinding;
import com.landarix.image.tattoo.view.activity.LargeImgLineDraftActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.imgpanel.databinding.FilterPageFragmentBinding;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.widget.LineDraftStrengthSeekBar;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ScreenUtil;
import common.ToastUtil;
import help.adapter.ContactAdapter;
import app.action2.ConvertTask;
import app.dialog2.ConnectFailedDialog;
import document.fragment.DocListFragment;
import document.fragment.DocPageFragment;
import document.ui.DocTypeMapper;
import editor.MainPagerAdapter;
import app.enlightenment.material.ContinuousPaperPrintViewModel;
import app.feed.ContentImageAdapter;
import imgpanel.adapter.FilterAdapter;
import app.ui.filter.WidgetIdFilter;
import app.image.BitmapResultListener;
import app.image.ErrorConsumer;
import app.image.ImageLoader;
import inputcompat.CommitContentListener;
import inputcompat.ContentInfoRequest;
import imagedata.RotateState;
import imagedata.ScanImageData;
import lifetime.ActivityLifecycle;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.ui.listeners.ImageResultDispatcher;
import logging.EventLogger;
import app.dispatch.MappingFunction;
import app.material2.MaterialListFragment;
import app.home2.MaterialFragment;
import app.network.ApiTransforms;
import observers.ConsumerObserver;
import observers.ConsumerPair;
import app.preview.PrintPreviewFragment;
import app.printer.job.PrintJob;
import app.print.grid.PaperSizeViewModel;
import reactive.AsyncSource;
import reactive.CallHandle;
import reactiveops.CallableSource;
import recycler.base.ClickableRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import router.ArouterHelper;
import rx.RxAction;
import app.image.splice.FreeModeFragment;
import app.image.splice.TemplateFragment;
import app.print2.MathPrintViewModel;
import app.print2.WordPicViewModel;
import tabs.BaseTabLayout;
import tabs.TabMediator;
import app.callback3.ActionConsumer;
import app.callback3.DispatchRunnable;
import app.callback3.ListCollector;
import app.tattoo.vm.FreeEditViewModel;
import viewcompat.ContentPayload;
import viewcompat.ViewHelper;
import print.wide.WideImagePrintViewModel;

import org.apache.poi.hwpf.converter.PicturesManager;
import org.apache.poi.hwpf.usermodel.PictureType;
import org.apache.poi.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

/**
 * One class serves many callback interfaces. The meaning of a call depends on the interface method
 * together with callbackId. Some methods, such as onItemRange, onStrengthChanged, onCommitContent,
 * a, onRetry and savePicture, ignore the id and always cast target to a single type.
 */
public final class DispatchingListener implements
    CommitContentListener,
    ClickableRecyclerAdapter.OnItemClickListener,
    PrintPreviewFragment.ResultCallback,
    NestedScrollView.c_2,
    ContentImageAdapter.Listener,
    t_2,
    RxAction,
    PicturesManager,
    TabMediator.ActionListener,
    SingleSelectAdapter.OnSelectionChangedListener,
    ConnectFailedDialog.RetryListener,
    ContactAdapter.ContactListener,
    androidx.activity.result.b_2,
    TemplateFragment.ItemRangeListener,
    LineDraftStrengthSeekBar.StrengthListener,
    ImagePanelFragment.BitmapSource {


    /**
     * Chooses the branch inside every method that switches on it. A value that matches no case
     * falls into that method's default branch, so an unexpected id runs the default owner's code
     * and usually fails on the cast.
     */
    public final int callbackId;
    /**
     * The owner the callbacks act on: an activity, fragment, adapter, view, BiConsumer or, for
     * savePicture, a folder path String. Its type must match what the selected branch casts to.
     */
    public final Object target;

    public DispatchingListener(Object object, int i) {
        this.callbackId = i;
        this.target = object;
    }

    /**
     * For id 10, labels document tabs from the type that DocTypeMapper gives for the position. Any
     * other id takes the label from the MaterialFragment group at index i, so i must be within
     * that list's bounds.
     */
    @Override
    public final void onConfigureTab(BaseTabLayout.Tab tab, int i) {
        int resId;
        int callbackId = this.callbackId;
        Object owner = this.target;
        switch (callbackId) {
            case 10:
                ((DocGroupActivity) owner).pageAdapter.getClass();
                // A null type and any type outside the five listed ones both fall back to the
                // Key_All label, so the "all" tab needs no case of its own.
                if (DocTypeMapper.typeForPosition(i) != null) {
                    switch (DocTypeMapper.typeForPosition(i)) {
                        case WORD:
                            resId = R.string.document_type_word;
                            break;
                        case TXT:
                            resId = R.string.document_type_txt;
                            break;
                        case PDF:
                            resId = R.string.document_type_pdf;
                            break;
                        case PPT:
                            resId = R.string.document_type_ppt;
                            break;
                        case EXCEL:
                            resId = R.string.document_type_excel;
                            break;
                        default:
                            resId = R.string.Key_All;
                            break;
                    }
                } else {
                    resId = R.string.Key_All;
                }
                tab.setText(resId);
                break;
            default:
                tab.setText(((MaterialFragment) owner).groupViewModel.groups.d().get(i).name);
                break;
        }
    }

    /**
     * For id 8, the incoming Throwable is not read. Any error is reported to the BiConsumer as
     * (false, false). Any other id treats obj as an image path for TattooPreviewActivity.
     */
    @Override
    public final void accept(Object obj) {
        int callbackId = this.callbackId;
        Object owner = this.target;
        switch (callbackId) {
            case 8:
                BiConsumer<Boolean, Boolean> biConsumer = (BiConsumer) owner;
                Throwable throwable = (Throwable) obj;
                Boolean bool = Boolean.FALSE;
                biConsumer.accept(bool, bool);
                break;
            default:
                TattooPreviewActivity tattooPreviewActivity = (TattooPreviewActivity) owner;
                String str = (String) obj;
                int defaultState = TattooPreviewActivity.DEFAULT_STATE;
                tattooPreviewActivity.getClass();
                // An empty or null path shows the loading-failure toast, and nothing is added to
                // the view model.
                if (!TextUtils.isEmpty(str)) {
                    // The list size is read before the new item is appended, so it becomes the new
                    // item's index. With three items already present, the new one lands at index
                    // 3, and get(size) below fetches exactly that item.
                    int size = tattooPreviewActivity.viewModel.freeItems.size();
                    Pair<Float, Float> scrollProgress = tattooPreviewActivity.getScrollProgress();
                    FreeEditViewModel viewModel = tattooPreviewActivity.viewModel;
                    float start = ((Float) scrollProgress.first).floatValue();
                    float end = ((Float) scrollProgress.second).floatValue();
                    // materialImagePaths is created lazily here, so every added material path can
                    // be tracked even when the list was never set up.
                    if (viewModel.materialImagePaths == null) {
                        viewModel.materialImagePaths = new ArrayList<>();
                    }
                    if (!TextUtils.isEmpty(str)) {
                        float random = (float) Math.random();
                        // The third constructor argument is drawn uniformly from [start, end) of
                        // the current scroll progress. For example, start 0.2, end 0.6 and a draw
                        // of 0.5 give 0.4. The second argument is a plain draw in [0, 1). The last
                        // argument, 0.4f, is fixed.
                        float random2 = (float) (((end - start) * Math.random()) + start);
                        FreeItem freeItem = new FreeItem(viewModel.getNextItemId(), random, random2, 0.4f);
                        freeItem.isMaterial = true;
                        freeItem.imagePath = str;
                        freeItem.image = new ScanImageData(str);
                        freeItem.rotate = new RotateState();
                        viewModel.freeItems.add(freeItem);
                        viewModel.setFreeItems(viewModel.freeItems);
                        viewModel.materialImagePaths.add(str);
                    }
                    FreeItem freeItem2 = tattooPreviewActivity.viewModel.freeItems.get(size);
                    // The flag is set and the loading indicator is shown before the export starts.
                    // The export result comes back through ActivityCallbackDispatcher with the new
                    // item and code 4.
                    tattooPreviewActivity.hasPendingCrop = true;
                    tattooPreviewActivity.showLoading();
                    tattooPreviewActivity.viewModel.exportItem(freeItem2, tattooPreviewActivity, new ActivityCallbackDispatcher(tattooPreviewActivity, freeItem2, 4));
                } else {
                    ToastUtil.showToast(R.string.Key_LoadingFail);
                }
                break;
        }
    }

    /**
     * Forwards the range to MainPagerAdapter's secondaryTabListener. When no listener is set, the
     * call is dropped silently.
     */
    @Override
    public final void onItemRange(int i, int i2) {
        TemplateFragment.ItemRangeListener itemRangeListener = ((MainPagerAdapter) this.target).secondaryTabListener;
        if (itemRangeListener != null) {
            itemRangeListener.onItemRange(i, i2);
        }
    }

    /**
     * For id 2, opens a feature from the SelvoLia home grid, chosen by the clicked Function's
     * nameRid. Any other id opens the tapped greeting card for editing and reports the click to
     * the server.
     */
    @Override
    public final void onItemClick(int i, View view) {
        int callbackId = this.callbackId;
        Object owner = this.target;
        switch (callbackId) {
            case 2:
                SelvoLiaActivity selvoLiaActivity = (SelvoLiaActivity) owner;
                Function function = (Function) selvoLiaActivity.homeViewModel.functions.get(i);
                int nameRid = function.nameRid;
                // The nested checks compare nameRid against six string ids in turn. A function
                // whose nameRid matches none of them does nothing on click.
                if (nameRid != R.string.Key_EnlightenmentMaterials) {
                    if (nameRid != R.string.Key_Jigsaw) {
                        if (nameRid != R.string.Key_PMemo) {
                            if (nameRid != R.string.Key_Postcard) {
                                if (nameRid != R.string.Key_ToDoList) {
                                    if (nameRid == R.string.Key_GreetingCards) {
                                        selvoLiaActivity.startActivity(new Intent(selvoLiaActivity, (Class<?>) GreetingCardListActivity.class));
                                    }
                                } else {
                                    selvoLiaActivity.startActivity(new Intent(selvoLiaActivity, (Class<?>) TodoListListActivity.class));
                                }
                            } else {
                                selvoLiaActivity.startActivity(new Intent(selvoLiaActivity, (Class<?>) PostcardListActivity.class));
                            }
                        } else {
                            selvoLiaActivity.startActivity(new Intent(selvoLiaActivity, (Class<?>) PMemoActivity.class));
                        }
                    } else {
                        // The album is started with follow-up routing extras, so the picked images
                        // are handed on to the "/Image/Multi" route under the "pathList" key.
                        // Camera capture is allowed, and at most 6 images can be selected.
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isSelvoLia", true);
                        Intent albumIntent = new Intent(selvoLiaActivity, (Class<?>) AlbumActivity.class).putExtra("nexRoutePath", "/Image/Multi").putExtra("nexRouteArgsMap", bundle2).putExtra("nexArgsKey", "pathList");
                        albumIntent.putExtra("captureEnable", true);
                        albumIntent.putExtra("maxSelectCount", 6);
                        selvoLiaActivity.startActivity(albumIntent);
                    }
                } else {
                    // The new flag is cleared only once. The model entry is updated, the event is
                    // logged and the grid item is refreshed with payload 1 before navigation.
                    // Later clicks skip straight to the route.
                    if (function.isNew) {
                        ((Function) selvoLiaActivity.homeViewModel.functions.get(i)).isNew = false;
                        EventLogger.record("SelvoLia", "enlightenment_new", Boolean.FALSE);
                        selvoLiaActivity.cardAdapter.notifyItemChanged(i, 1);
                    }
                    ArouterHelper.getInstance().getClass();
                    ArouterHelper.build("/Education/Enlightenment").withBoolean("isSelvoLia", true).navigation();
                }
                break;
            default:
                GreetingCardListActivity greetingCardListActivity = (GreetingCardListActivity) owner;
                GreetingCard greetingCard = greetingCardListActivity.listViewModel.cards.get(i);
                // The card is fetched from the list at position i. The edit screen gets it as the
                // "greetingCard" extra before the statistics call, so navigation does not wait on
                // the network.
                greetingCardListActivity.startActivity(new Intent(greetingCardListActivity, (Class<?>) GreetingCardEditActivity.class).putExtra("greetingCard", greetingCard));
                CardListViewModel cardListViewModel = greetingCardListActivity.listViewModel;
                GreetingCard greetingCard2 = cardListViewModel.cards.get(i);
                String deviceTag = ToastUtil.getDeviceTag();
                String groupId = greetingCard2.groupId;
                String id = greetingCard2.id;
                // Sends a "template_mart_click" count for the card's group and id, tagged with the
                // device tag. The result and any error go to the ListCollector and ActionConsumer
                // passed to the observer.
                CallHandle single = ApiTransforms.toSingle(((CardApi) cardListViewModel.pool.service).countNumber(groupId, id, "template_mart_click", deviceTag));
                ListCollector listCollector = new ListCollector(3);
                ActionConsumer actionConsumer = new ActionConsumer(5);
                single.subscribe(new ConsumerObserver(listCollector, actionConsumer));
                break;
        }
    }

    /**
     * For id 21, obj is an activity result from the size screen. Any other id treats obj as the
     * crop rectangle of an ImagePanelFragment.
     */
    @Override
    public final void d(Object obj) {
        int callbackId = this.callbackId;
        Object owner = this.target;
        switch (callbackId) {
            case 21:
                LargeImageSetSizeActivity largeImageSetSizeActivity = (LargeImageSetSizeActivity) owner;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                int defaultState = LargeImageSetSizeActivity.DEFAULT_STATE;
                largeImageSetSizeActivity.getClass();
                // The stored print size is re-read from PaperSizeViewModel and the labels are
                // refreshed only when the result's a field equals -1. Any other result leaves the
                // current size in place.
                if (activityResult.a == -1) {
                    largeImageSetSizeActivity.sizeHelper.getClass();
                    largeImageSetSizeActivity.printSize = PaperSizeViewModel.getPaperSize();
                    largeImageSetSizeActivity.updateLabels();
                }
                break;
            default:
                ImagePanelFragment imagePanelFragment = (ImagePanelFragment) owner;
                RectF rectF = (RectF) obj;
                ImagePanelFragment.PanelListener panelListener = imagePanelFragment.panelListener;
                // Crop changes reach the panel listener only while one is attached. Without one,
                // the rectangle is dropped.
                if (panelListener != null) {
                    panelListener.onCropChanged(rectF);
                }
                break;
        }
    }

    // Hands content committed by the IME over to the target view
    public final boolean onCommitContent(ContentInfoRequest contentInfoRequest, int i, Bundle bundle) {
        // The target must be the View that receives the content. That View's content-receiving
        // pipeline decides whether the insert is accepted.
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean accepted = true;
        // On API 25 and above, when the lowest flag bit is set, permission is requested before the
        // content is read. If the request throws, the method logs a warning and returns false
        // without inserting anything.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                contentInfoRequest.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfoRequest.impl.unwrap();
            // The extras are copied, or created when absent, before the content info is added. The
            // caller's Bundle is therefore never changed.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ContentInfoRequest.Impl impl;
        // The ClipData holds the content description and a single item with the content URI. The
        // link URI and extras travel separately on the payload builder.
        ClipData clipData = new ClipData(contentInfoRequest.impl.getDescription(), new ClipData.Item((impl = contentInfoRequest.impl).getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and above use the platform-backed builder, and older versions use the compat
        // builder. Both receive the same clip and the same source value, 2.
        if (sdkInt >= 31) {
            builder = new ContentPayload.BuilderApi31(clipData, 2);
        } else {
            builder = new ContentPayload.BuilderCompat(clipData, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // A null return from performReceiveContent counts as full acceptance and yields true. Any
        // non-null result makes the method report false.
        if (ViewHelper.performReceiveContent(view, builder.build()) == null) {
            return accepted;
        }
        return false;
    }

    /**
     * For id 25, returns a fresh render from the tattoo edit view model. Any other id returns the
     * bitmap of the selected wide image.
     */
    @Override
    public final Bitmap getBitmap2() {
        int callbackId = this.callbackId;
        Object owner = this.target;
        switch (callbackId) {
            case 25:
                return ((TattooEditActivity) owner).editViewModel.renderBitmap();
            default:
                WideImagePrintViewModel wideImagePrintViewModel = ((WideBatchPrintActivity) owner).batchPrintViewModel;
                // Returns null when there are no images or no image is selected. Otherwise the
                // processed bitmap is preferred, and the raw bitmap is used when the processed one
                // is missing or recycled.
                if (wideImagePrintViewModel.images != null && !wideImagePrintViewModel.images.isEmpty()) {
                    WideImageItem selectedImage = wideImagePrintViewModel.getSelectedImage();
                    if (selectedImage != null) {
                        Bitmap processedBitmap = selectedImage.image.processedBitmap;
                        if (processedBitmap != null && !processedBitmap.isRecycled()) {
                            return selectedImage.image.processedBitmap;
                        }
                        return selectedImage.image.bitmap;
                    }
                }
                return null;
        }
    }

    @Override
    public final void onStrengthChanged(int i) {
        // Passes the seek bar strength straight to LargeImgLineDraftActivity.applyStrength,
        // whatever callbackId holds.
        LargeImgLineDraftActivity largeImgLineDraftActivity = (LargeImgLineDraftActivity) this.target;
        int initialState = LargeImgLineDraftActivity.INITIAL_STATE;
        largeImgLineDraftActivity.applyStrength(i);
    }

    /**
     * Each branch prepares something to print, or a bitmap to print, and finishes by calling the
     * given consumer through a helper, either at once or asynchronously.
     */
    @Override
    public final void accept2(function.Consumer2 consumer) {
        int callbackId = this.callbackId;
        Object owner = this.target;
        switch (callbackId) {
            case 4:
                PostcardCustomActivity postcardCustomActivity = (PostcardCustomActivity) owner;
                int defaultZero = PostcardCustomActivity.DEFAULT_ZERO;
                // When the image view is selected, its click handler is run before the capture, so
                // its selected state is handled before the print area is read.
                if (((PostcardCustomActivityBinding) postcardCustomActivity.binding).givImage.isSelected()) {
                    ((PostcardCustomActivityBinding) postcardCustomActivity.binding).givImage.callOnClick();
                }
                // Empty text is hidden with GONE. Otherwise the text view's background tint and
                // paint antialiasing are both turned off before the print area is rendered.
                if (TextUtils.isEmpty(((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getText())) {
                    ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.setVisibility(8);
                } else {
                    ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.setBackgroundTintList(ColorStateList.valueOf(0));
                    ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getPaint().setAntiAlias(false);
                }
                ((PostcardCustomActivityBinding) postcardCustomActivity.binding).ivStamp.setImageTintList(ColorStateList.valueOf(-16777216));
                // The postcard is rendered from vPrintArea. The result reaches the consumer
                // through ImageResultDispatcher with code 0.
                postcardCustomActivity.imageViewModel.printPostcard(postcardCustomActivity, ((PostcardCustomActivityBinding) postcardCustomActivity.binding).vPrintArea, new ImageResultDispatcher(postcardCustomActivity, consumer, 0)::accept);
                break;
            case 13:
                NormalPrintActivity activity = (NormalPrintActivity) owner;
                ContinuousPaperPrintViewModel continuousPaperPrintViewModel = activity.viewModel;
                ImageResultDispatcher imageResultDispatcher = new ImageResultDispatcher(activity, consumer, 4);
                // Bitmaps that already exist are reported at once as TRUE. Having no materials,
                // whether null or empty, reports FALSE. Otherwise every material is mapped and
                // loaded, and the load result is passed through a second dispatcher (code 5) into
                // the first one (code 4).
                if (continuousPaperPrintViewModel.bitmaps == null) {
                    List<Material> list = continuousPaperPrintViewModel.materials;
                    if (list == null || list.isEmpty()) {
                        imageResultDispatcher.accept(Boolean.FALSE);
                        break;
                    }
                    ImageLoader.loadAll(activity, (List) continuousPaperPrintViewModel.materials.stream().map(new MappingFunction(4)).collect(Collectors.toList()), new ImageResultDispatcher(continuousPaperPrintViewModel, imageResultDispatcher, 5));
                } else {
                    imageResultDispatcher.accept(Boolean.TRUE);
                }
                break;
            default:
                NumberStudyActivity numberStudyActivity = (NumberStudyActivity) owner;
                MathPrintViewModel mathPrintViewModel = numberStudyActivity.viewModelHolder;
                mathPrintViewModel.getClass();
                // The conversion is wrapped in a CallableSource bound to the activity's lifecycle.
                // Both a bitmap result and an error are sent to the same consumer, through their
                // separate adapters.
                ConvertTask convertTask = new ConvertTask(mathPrintViewModel, 3);
                AsyncSource asyncSource = new CallableSource<>(convertTask).compose(ActivityLifecycle.bindTo(numberStudyActivity));
                BitmapResultListener bitmapResultListener = new BitmapResultListener(12, consumer);
                ErrorConsumer errorConsumer = new ErrorConsumer(16, consumer);
                asyncSource.subscribe(new ConsumerPair<>(bitmapResultListener, errorConsumer));
                break;
        }
    }

    // Swaps the two title bars once the header has scrolled past the top bar
    @Override
    public final void a(NestedScrollView view, int i) {
        BaseBindingActivity activity = (ContentDetailActivity) this.target;
        int defaultState = ContentDetailActivity.DEFAULT_STATE;
        // The scroll offset is divided by the header height minus 15 dp minus the title bar
        // height. For example, with a 600 px header, a 45 px offset and a 120 px bar, the divisor
        // is 435: a scroll of 200 gives about 0.46, and a scroll of 500 gives about 1.15.
        float ratio = (float) i / (((ContentDetailActivityBinding) activity.binding).headerView.getHeight() - ScreenUtil.dp2px(15.0F)
                - ((ContentDetailActivityBinding) activity.binding).titleBar.getHeight());
        // Each branch also checks the current visibility, so a swap happens only on a crossing,
        // not on every scroll event. If the divisor is 0, a scroll of 0 gives NaN, which fails
        // both tests, so nothing changes.
        if (ratio <= 1.0F && ((ContentDetailActivityBinding) activity.binding).titleBar.getVisibility() == 0) {
            ((ContentDetailActivityBinding) activity.binding).floatingTitleBar.setVisibility(0);
            ((ContentDetailActivityBinding) activity.binding).titleBar.setVisibility(8);
        } else if (ratio > 1.0F && ((ContentDetailActivityBinding) activity.binding).floatingTitleBar.getVisibility() == 0) {
            ((ContentDetailActivityBinding) activity.binding).floatingTitleBar.setVisibility(8);
            ((ContentDetailActivityBinding) activity.binding).titleBar.setVisibility(0);
        }
    }

    /**
     * Each branch treats obj as a different value type, such as a list, a page count, a column
     * count, a rotate state or a filter id, matching the owner for that id.
     */
    @Override
    public final void i(Object obj) {
        int callbackId = this.callbackId;
        Object owner = this.target;
        int position = 0;
        switch (callbackId) {
            case 7:
                MaterialListFragment materialListFragment = (MaterialListFragment) owner;
                List list = (List) obj;
                int defaultState = MaterialListFragment.DEFAULT_STATE;
                materialListFragment.getClass();
                // Only a non-null, non-empty list triggers a reload of the material list. The
                // reload passes B() and true, and its result goes to ActivityResultConsumer with
                // code 18. An empty update is ignored.
                if (list != null && !list.isEmpty()) {
                    materialListFragment.listViewModel.loadData(materialListFragment.B(), true, new app.dispatch.ActivityResultConsumer(materialListFragment, 18));
                    break;
                }
                break;
            case 11:
                DocListFragment docListFragment = (DocListFragment) owner;
                List list2 = (List) obj;
                // The list delivered in obj is not used. The documents are read again from the
                // view model for this fragment's docType, and the page then shows either the
                // content or the empty state.
                List<Document> documents = docListFragment.viewModel.getDocuments(docListFragment.docType);
                docListFragment.adapter.submit(null, documents);
                if (!documents.isEmpty()) {
                    docListFragment.selectionHelper.showContent();
                    break;
                } else {
                    docListFragment.selectionHelper.showEmpty();
                    break;
                }
            case 12:
                DocPageFragment docPageFragment = (DocPageFragment) owner;
                Integer pageCount = (Integer) obj;
                // The page preview loads only while pageIndex is below the page count. For
                // example, index 3 with 3 pages hides the page image and shows the error view
                // instead.
                if (docPageFragment.pageIndex < pageCount.intValue()) {
                    docPageFragment.loadPreview();
                    break;
                } else {
                    ((DocPageFragmentBinding) docPageFragment.binding).ivPage.setVisibility(8);
                    ((DocPageFragmentBinding) docPageFragment.binding).ivError.setVisibility(0);
                    break;
                }
            case 20:
                ImageCutActivity imageCutActivity = (ImageCutActivity) owner;
                Integer columnCount = (Integer) obj;
                int initialValue = ImageCutActivity.INITIAL_VALUE;
                ((ImageCutActivityBinding) imageCutActivity.binding).splitImage.post(new androidx.activity.k_2(imageCutActivity, 20));
                ((ImageCutActivityBinding) imageCutActivity.binding).paramTitleView.setText(imageCutActivity.getResources().getString(R.string.Key_CutsNumber, Integer.valueOf(imageCutActivity.viewModel.rowCount.d() == null ? 1 : imageCutActivity.viewModel.rowCount.d().intValue() * columnCount.intValue())));
                ((ImageCutActivityBinding) imageCutActivity.binding).columnCountView.setText("" + columnCount);
                // The column buttons reflect the range 1 to 4. At 1 or less, minus is disabled. At
                // 4 or more, add is disabled. At 2 or 3, both buttons are enabled.
                if (columnCount.intValue() > 1) {
                    if (columnCount.intValue() >= 4) {
                        ((ImageCutActivityBinding) imageCutActivity.binding).columnAddView.setBackgroundResource(R.drawable.image_cut_icon_add_disable);
                        ((ImageCutActivityBinding) imageCutActivity.binding).columnMinusView.setBackgroundResource(R.drawable.image_cut_icon_minus_enable);
                        break;
                    } else {
                        ((ImageCutActivityBinding) imageCutActivity.binding).columnAddView.setBackgroundResource(R.drawable.image_cut_icon_add_enable);
                        ((ImageCutActivityBinding) imageCutActivity.binding).columnMinusView.setBackgroundResource(R.drawable.image_cut_icon_minus_enable);
                        break;
                    }
                } else {
                    ((ImageCutActivityBinding) imageCutActivity.binding).columnAddView.setBackgroundResource(R.drawable.image_cut_icon_add_enable);
                    ((ImageCutActivityBinding) imageCutActivity.binding).columnMinusView.setBackgroundResource(R.drawable.image_cut_icon_minus_disable);
                    break;
                }
            case 23:
                FreeModeFragment freeModeFragment = (FreeModeFragment) owner;
                RotateState rotateState = (RotateState) obj;
                // Rotate states and items are matched by index, so rotateStates and items must
                // stay in the same order. A state that is not in the list, or an item whose view
                // is not found, changes nothing.
                int index = freeModeFragment.freeViewModel.rotateStates.indexOf(rotateState);
                if (index != -1) {
                    int itemId = freeModeFragment.itemViewModel.items.get(index).id;
                    WidgetIdFilter widgetIdFilter = new WidgetIdFilter(itemId, 0);
                    FreeEditItemView freeEditItemView = (FreeEditItemView) ((FreeModeFragmentBinding) freeModeFragment.binding).freeEditView.itemViews.stream().filter(widgetIdFilter).findFirst().orElse(null);
                    if (freeEditItemView != null) {
                        boolean flipHorizontal = rotateState.flipHorizontal;
                        boolean flipVertical = rotateState.flipVertical;
                        // A flip is shown as a scale of -1 on the matching axis of the content
                        // view. The angle is applied to the item view itself, so a flip and a
                        // rotation can combine.
                        freeEditItemView.contentView.setScaleX(flipHorizontal ? -1.0F : 1.0F);
                        freeEditItemView.contentView.setScaleY(!flipVertical ? 1.0F : -1.0F);
                        freeEditItemView.setRotation(rotateState.angle);
                        break;
                    }
                }
                break;
            default:
                FilterPageFragment filterPageFragment = (FilterPageFragment) owner;
                Integer filterId = (Integer) obj;
                int defaultValue = FilterPageFragment.DEFAULT_VALUE;
                // The filter selection is synced only once the filter list is non-null and
                // non-empty. Before that, the incoming id is ignored.
                if (filterPageFragment.viewModel.filterList.d() != null && !filterPageFragment.viewModel.filterList.d().isEmpty()) {
                    FilterAdapter filterAdapter = filterPageFragment.adapter;
                    int filterIdValue = filterId.intValue();
                    List<FilterInfo> filters = filterAdapter.filters;
                    if (filters != null) {
                        // When no filter has the id, position stays 0, so the first filter is
                        // selected. A null adapter list selects -1 instead.
                        for (int j = 0; j < filters.size(); j++) {
                            if (filters.get(j).id == filterIdValue) {
                                position = j;
                                break;
                            }
                        }
                        filterAdapter.select(position);
                    } else {
                        filterAdapter.select(-1);
                    }
                    int selectedPosition = filterPageFragment.adapter.selectedIndex;
                    ((FilterPageFragmentBinding) filterPageFragment.binding).filterList.smoothScrollToPosition(selectedPosition);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onRetry(PrintJob printJob) {
        MainActivity mainActivity = (MainActivity) this.target;
        // The home dialog is shown first and the retry posted to run after the current message.
        mainActivity.homeDialog.s0();
        new Handler().post(new DispatchRunnable(mainActivity, printJob, 5));
    }

    @Override
    public final String savePicture(byte[] bArr, PictureType pictureType, String str, float f, float f2) {
        // The file name keeps only the last part of the given name and adds a prefix. The file is
        // placed directly in the target folder path.
        File file = new File((String) this.target, ToastUtil.getFilePrefix() + new File(str).getName());
        // A file whose canonical path does not fall under the folder is refused, and the method
        // returns null, so nothing is written.
        if (!isInsideFolder(file.getParentFile(), file)) {
            return null;
        }
        // The file is prepared before writing. The input and output streams are closed in order by
        // try-with-resources.
        FileUtil.createFreshFile(file);
        try (InputStream inputStream = new ByteArrayInputStream(bArr)) {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                IOUtils.copy(inputStream, fileOutputStream);
            }
        } catch (IOException e) {
            // An IOException while writing is only printed. The absolute path is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Compares canonical paths, adding a trailing separator to the base, so a sibling such as
     * "/data/xy" does not count as being inside "/data/x". A null directory or a failure to
     * resolve returns false.
     */
    private static boolean isInsideFolder(File dir, File file) {
        if (dir == null) {
            return false;
        }
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onSelectionChanged(int i) {
        int callbackId = this.callbackId;
        Object owner = this.target;
        switch (callbackId) {
            // For id 14, only the selected index is stored on the letter view model. Any other id
            // changes the word-picture group.
            case 14:
                ((LetterStudyActivity) owner).viewModel.setSelectedIndex(i);
                break;
            default:
                WordPicStudyActivity wordPicStudyActivity = (WordPicStudyActivity) owner;
                WordPicViewModel wordPicViewModel = wordPicStudyActivity.viewModel;
                WordPicGroup wordPicGroup = wordPicViewModel.wordPicGroups.get(i);
                // Picked pictures are cleared only when a different group is chosen. Choosing the
                // same group again keeps the picks, while the adapter is still rebound and
                // refreshed below.
                if (wordPicViewModel.selectedGroup != wordPicGroup) {
                    wordPicViewModel.selectedGroup = wordPicViewModel.wordPicGroups.get(i);
                    wordPicViewModel.selectedPics.clear();
                }
                wordPicStudyActivity.selectionAdapter.pics = wordPicStudyActivity.viewModel.selectedGroup.wordPicList;
                wordPicStudyActivity.selectionAdapter.notifyDataSetChanged();
                wordPicStudyActivity.refreshSelection();
                break;
        }
    }
}
