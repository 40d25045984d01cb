/*
 * Applies the outcome of asynchronous work to the screen that started it. The constructor stores a
 * kind number and a target object. Then accept casts the target to the class that kind expects,
 * and casts its argument to that kind's result type. Most kinds take a Boolean success flag and
 * follow one pattern: on true they refresh lists or views; on false they show an error state,
 * check connectivity to choose a message or a network prompt, and often dismiss loading at the
 * end. A kind that does not match the target's class fails with ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.g1_2;
import androidx.emoji2.text.m_2;

import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.community.databinding.ContentDetailActivityBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.document.view.activity.ExcelResolveActivity;
import com.landarix.document.view.activity.WordOrPptResolveActivity;
import document.viewer.OnlineResolveBaseActivity;
import com.landarix.education.databinding.FiltrateResultActivityBinding;
import com.landarix.education.enlightenment.model.entity.FiltrateResult;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.enlightenment.view.activity.MaterialThemeActivity;
import com.landarix.education.language.model.entity.StudyTypeGroup;
import com.landarix.education.language.view.activity.LanguageStudyActivity;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.eprinter.R;
import com.landarix.help.databinding.FeedbackActivityBinding;
import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.material.model.entity.Material;
import com.landarix.printer.connect.view.activity.AutoOffTimeActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.databinding.LackPaperSolutionActivityBinding;
import com.landarix.printer.event.view.activity.LackPaperSolutionActivity;
import com.landarix.printer.update.model.entity.UpdateInfo;
import com.landarix.scan.databinding.BatchScanCropActivityBinding;
import com.landarix.scan.databinding.ScanCropActivityBinding;
import com.landarix.scan.view.activity.BatchScanCropActivity;
import com.landarix.scan.view.activity.ScanCropActivity;
import com.landarix.template.model.entity.TemplateGroup;
import com.landarix.template.view.activity.TemplateGroupActivity;
import com.landarix.yxslib.util.NetworkUtil;

import app.action.WideBatchPrintLoadListener;
import app.action2.DocumentResultConsumer;
import app.action2.DocumentViewModel;
import adapter.StudyTypeAdapter;
import app.selvolia.text.BitmapTaskCallable;
import app.image.ErrorConsumer;
import app.image.ImageLoader;
import app.lifecycle.ActivityLifecycle;
import app.loadmore.BindingViewHolder;
import material.adapter.MaterialAdapter;
import app.material.MaterialTypeGroupAdapter;
import app.material2.ActionRunnable;
import app.material2.MaterialListFragment;
import app.material2.MaterialLoadRunnable;
import app.preview.PrintPreviewFragment;
import print.wide.WideImagePrintViewModel;
import app.rx.Consumer2;
import app.rx.ConsumerPair;
import app.rx.ObservableSource;
import imagedata.RotateState;
import imagedata.ScanImageData;
import app.ui.listeners.ResultDispatcher;
import app.util.ToastUtil;
import app.viewer.material.BaseBindingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Result callback shared by many screens; kind selects the screen and target is that screen.
public final class ActivityResultConsumer implements Consumer2, callbacks.Consumer2, h0.a_2 {
    /**
     * Kinds 0 to 24 each have their own case; any other value falls to the default branch, which
     * expects a TemplateGroupActivity.
     */
    public final int kind;
    /**
     * Screen, fragment, view holder or view that the result is applied to; its runtime class must
     * match the cast in the branch that kind selects.
     */
    public final Object target;

    /**
     * Argument order is target first, kind second; ContentExpandClickListener, for example, builds
     * new ActivityResultConsumer(activity, 0) for the collect request.
     */
    public ActivityResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0 handles the collect toggle; on success it reads isCollected from the
                // presenter's content, playing the collect animation when set and showing the
                // normal icon when cleared.
                ContentDetailActivity activity = (ContentDetailActivity) obj2;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    Content content = activity.presenter.content;
                    if (content.isCollected) {
                        ((ContentDetailActivityBinding) activity.binding).lavCollect.setAnimation(R.raw.collect);
                        ((ContentDetailActivityBinding) activity.binding).lavCollect.g();
                    } else {
                        ((ContentDetailActivityBinding) activity.binding).lavCollect.setImageResource(R.drawable.theme_icon_collect_normal);
                    }
                    // Only the success path updates the isCollected extra, so a failed request
                    // leaves whatever value resultIntent held before.
                    activity.resultIntent.putExtra("isCollected", content.isCollected);
                } else if (!NetworkUtil.hasInternetConnection()) {
                    ToastUtil.showToast(R.string.Key_NetworkFailed);
                } else {
                    ToastUtil.showToastMessage(activity.getString(R.string.Key_OperationFailed));
                }
                return;
            case 1:
                // Kind 1 switches the item image to centre crop on true; false leaves the scale
                // type unchanged.
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj2;
                if (((Boolean) obj).booleanValue()) {
                    ((ThemeImageSelectedItemBinding) bindingViewHolder.binding).ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return;
                }
                return;
            case 2:
                // Kind 2 starts work on the currently selected documents only when the flag is
                // true; false does nothing, and no loading is shown.
                DocGroupActivity docGroupActivity = (DocGroupActivity) obj2;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    docGroupActivity.showLoading();
                    DocumentViewModel documentViewModel = docGroupActivity.viewModel;
                    ResultDispatcher resultDispatcher = new ResultDispatcher(docGroupActivity, 2);
                    Set<Document> selectedDocuments = documentViewModel.getSelectedDocuments();
                    // The task is a BitmapTaskCallable in mode 2, composed with bindToActivity on
                    // this screen. Success goes to DocumentResultConsumer and errors to
                    // ErrorConsumer kind 5, and both report through the same ResultDispatcher kind
                    // 2.
                    new ObservableSource(new BitmapTaskCallable(documentViewModel, selectedDocuments, 2)).compose(ActivityLifecycle.bindToActivity(docGroupActivity)).subscribe(new ConsumerPair(new DocumentResultConsumer(documentViewModel, resultDispatcher, 0), new ErrorConsumer(5, resultDispatcher)));
                    return;
                }
                return;
            case 3:
                // Kind 3 treats a non-null File as a resolved document and null as a failed
                // resolution.
                OnlineResolveBaseActivity onlineResolveBaseActivity = (ExcelResolveActivity) obj2;
                File file = (File) obj;
                if (file != null) {
                    onlineResolveBaseActivity.onFileResolved(file);
                    return;
                } else {
                    onlineResolveBaseActivity.onResolveFailed();
                    return;
                }
            case 4:
                // Kind 4 continues with pollResolveResult on true and ends with onResolveFailed on
                // false; neither branch dismisses loading here.
                WordOrPptResolveActivity wordOrPptResolveActivity = (WordOrPptResolveActivity) obj2;
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    wordOrPptResolveActivity.pollResolveResult();
                    return;
                } else {
                    wordOrPptResolveActivity.onResolveFailed();
                    return;
                }
            case 5:
                // Kind 5 handles a delete in the collection screen. On success, manage mode and
                // the delete button are refreshed first, then the list is redrawn from the view
                // model's remaining groups.
                CollectionActivity collectionActivity = (CollectionActivity) obj2;
                Boolean bool4 = (Boolean) obj;
                if (bool4.booleanValue()) {
                    collectionActivity.updateManageMode();
                    collectionActivity.updateDeleteButton();
                    List<MaterialGroup> materialGroups = collectionActivity.viewModel.groups;
                    // Deleting the last group leaves groups empty, so the empty view is shown and
                    // the manage button is disabled, since nothing is left to manage; the
                    // delete-done toast follows in both cases.
                    if (!materialGroups.isEmpty()) {
                        collectionActivity.adapter.submitItems(null, materialGroups);
                    } else {
                        collectionActivity.recyclerHelper.showEmpty();
                        collectionActivity.manageButton.setEnabled(false);
                    }
                    ToastUtil.showToast(R.string.Key_DeleteDone);
                    return;
                } else if (!NetworkUtil.hasInternetConnection()) {
                    ToastUtil.showToast(R.string.Key_NetworkFailed);
                    return;
                } else {
                    ToastUtil.showToast(R.string.Key_OperationFailed);
                    return;
                }
            case 6:
                // Kind 6 passes both the flag and the current item list to the adapter, with no
                // error view or network check of its own.
                EnlightenmentActivity enlightenmentActivity = (EnlightenmentActivity) obj2;
                Boolean bool5 = (Boolean) obj;
                enlightenmentActivity.adapter.setLoadResult(bool5.booleanValue(), enlightenmentActivity.viewModel.items);
                return;
            case 7:
                // Kind 7 applies a filter result and runs the summary update and loading dismissal
                // after both the success and failure branches.
                FiltrateResultActivity filtrateResultActivity = (FiltrateResultActivity) obj2;
                Boolean bool6 = (Boolean) obj;
                if (bool6.booleanValue()) {
                    filtrateResultActivity.recyclerHelper.showContent();
                    FiltrateResult filtrateResult = filtrateResultActivity.filterViewModel.result;
                    // A non-empty typeList shows the result list. An empty one shows the empty
                    // layout, plus recommendations only if recommendationList has items. For
                    // example, typeList empty and three recommendations gives the empty layout
                    // with recommendation text and list visible.
                    if (!filtrateResult.typeList.isEmpty()) {
                        ((FiltrateResultActivityBinding) filtrateResultActivity.binding).resultList.setVisibility(View.VISIBLE);
                        ((FiltrateResultActivityBinding) filtrateResultActivity.binding).emptyLayout.setVisibility(View.GONE);
                        MaterialTypeGroupAdapter materialTypeGroupAdapter = filtrateResultActivity.typeAdapter;
                        // The adapter's types field is replaced and the whole data set is
                        // notified, rather than individual item changes.
                        materialTypeGroupAdapter.types = filtrateResult.typeList;
                        materialTypeGroupAdapter.notifyDataSetChanged();
                    } else {
                        ((FiltrateResultActivityBinding) filtrateResultActivity.binding).resultList.setVisibility(View.GONE);
                        ((FiltrateResultActivityBinding) filtrateResultActivity.binding).emptyLayout.setVisibility(View.VISIBLE);
                        if (!filtrateResult.recommendationList.isEmpty()) {
                            ((FiltrateResultActivityBinding) filtrateResultActivity.binding).recommendationText.setVisibility(View.VISIBLE);
                            ((FiltrateResultActivityBinding) filtrateResultActivity.binding).recommendationList.setVisibility(View.VISIBLE);
                            filtrateResultActivity.themeAdapter.submitItems(null, filtrateResult.recommendationList);
                        } else {
                            ((FiltrateResultActivityBinding) filtrateResultActivity.binding).recommendationText.setVisibility(View.GONE);
                            ((FiltrateResultActivityBinding) filtrateResultActivity.binding).recommendationList.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The error view is always shown on failure; only when offline is checkNetwork
                    // also called, with a g1_2 built on this activity and 11.
                    filtrateResultActivity.recyclerHelper.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.checkNetwork(filtrateResultActivity, filtrateResultActivity, new g1_2(filtrateResultActivity, 11));
                    }
                }
                filtrateResultActivity.updateSelectedSummary();
                filtrateResultActivity.dismissLoading();
                return;
            case 8:
                // Kind 8 follows the same shape for a single material type list: content when
                // non-empty, empty view otherwise, and error plus an offline network check with a
                // g1_2 and 13 on failure.
                MaterialThemeActivity materialThemeActivity = (MaterialThemeActivity) obj2;
                Boolean bool7 = (Boolean) obj;
                if (bool7.booleanValue()) {
                    List<MaterialType> list = materialThemeActivity.viewModel.materialTypes;
                    if (!list.isEmpty()) {
                        MaterialTypeGroupAdapter materialTypeGroupAdapter2 = materialThemeActivity.themeAdapter;
                        materialTypeGroupAdapter2.types = list;
                        materialTypeGroupAdapter2.notifyDataSetChanged();
                        materialThemeActivity.webHelper.showContent();
                    } else {
                        materialThemeActivity.webHelper.showEmpty();
                    }
                } else {
                    materialThemeActivity.webHelper.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.checkNetwork(materialThemeActivity, materialThemeActivity, new g1_2(materialThemeActivity, 13));
                    }
                }
                // Loading is dismissed after success, empty and failure alike.
                materialThemeActivity.dismissLoading();
                return;
            case 9:
                // Kind 9 assigns the study groups to the adapter before the empty check, so an
                // empty result also clears the adapter's previous groups.
                LanguageStudyActivity languageStudyActivity = (LanguageStudyActivity) obj2;
                Boolean bool8 = (Boolean) obj;
                if (bool8.booleanValue()) {
                    List<StudyTypeGroup> list2 = languageStudyActivity.viewModel.studyTypeGroups;
                    StudyTypeAdapter studyTypeAdapter = languageStudyActivity.adapter;
                    studyTypeAdapter.groups = list2;
                    studyTypeAdapter.notifyDataSetChanged();
                    if (list2.isEmpty()) {
                        languageStudyActivity.pager.showEmpty();
                    } else {
                        languageStudyActivity.pager.showContent();
                    }
                } else {
                    languageStudyActivity.pager.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        // The offline prompt here uses an m_2 built on the activity and 14.
                        NetworkUtil.checkNetwork(languageStudyActivity, languageStudyActivity, new m_2(languageStudyActivity, 14));
                    }
                }
                languageStudyActivity.dismissLoading();
                return;
            case 10:
                // Kinds 10 and 11 show the loading dialog on true rather than dismissing it; only
                // the false branch toasts the image failure and dismisses loading.
                NumberStudyActivity numberStudyActivity = (NumberStudyActivity) obj2;
                Boolean bool9 = (Boolean) obj;
                if (bool9.booleanValue()) {
                    numberStudyActivity.loadingDialog.show(numberStudyActivity);
                } else {
                    ToastUtil.showToastMessage(numberStudyActivity.getString(R.string.Key_ImageLoadingFailed));
                    numberStudyActivity.dismissLoading();
                }
                return;
            case 11:
                WordPicStudyActivity wordPicStudyActivity = (WordPicStudyActivity) obj2;
                Boolean bool10 = (Boolean) obj;
                if (bool10.booleanValue()) {
                    wordPicStudyActivity.loadingDialog.show(wordPicStudyActivity);
                } else {
                    ToastUtil.showToastMessage(wordPicStudyActivity.getString(R.string.Key_ImageLoadingFailed));
                    wordPicStudyActivity.dismissLoading();
                }
                return;
            case 12:
                // Kind 12 swaps the submit container for the success container on success.
                // Failures pick the network or operation toast, and loading is dismissed in every
                // outcome.
                BaseBindingActivity feedbackActivity = (FeedbackActivity) obj2;
                Boolean bool11 = (Boolean) obj;
                if (bool11.booleanValue()) {
                    ((FeedbackActivityBinding) feedbackActivity.binding).rlSubmitContainer.setVisibility(View.GONE);
                    ((FeedbackActivityBinding) feedbackActivity.binding).llSuccessContainer.setVisibility(View.VISIBLE);
                } else if (!NetworkUtil.hasInternetConnection()) {
                    ToastUtil.showToast(R.string.Key_NetworkFailed);
                } else {
                    ToastUtil.showToast(R.string.Key_OperationFailed);
                }
                feedbackActivity.dismissLoading();
                return;
            case 13:
                // Kind 13 reveals the edit pager on success; on failure it toasts and calls
                // finish, and dismissLoading still runs after finish in both cases.
                MultiImageEditActivity multiImageEditActivity = (MultiImageEditActivity) obj2;
                Boolean bool12 = (Boolean) obj;
                if (bool12.booleanValue()) {
                    ((MultiImageEditActivityBinding) multiImageEditActivity.binding).vpEditMode.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(R.string.Key_LoadingFail);
                    multiImageEditActivity.finish();
                }
                multiImageEditActivity.dismissLoading();
                return;
            case 14:
                // Kind 14 returns right after setupItemList on success without dismissing loading
                // here. Failure dismisses loading, toasts and finishes the screen.
                TattooEditActivity tattooEditActivity = (TattooEditActivity) obj2;
                Boolean bool13 = (Boolean) obj;
                if (bool13.booleanValue()) {
                    tattooEditActivity.setupItemList();
                    return;
                }
                tattooEditActivity.dismissLoading();
                ToastUtil.showToast(R.string.Key_LoadingFail);
                tattooEditActivity.finish();
                return;
            case 15:
                // Kind 15 receives image path strings; a null or empty list returns without
                // showing loading or touching the view model.
                WideBatchPrintActivity wideBatchPrintActivity = (WideBatchPrintActivity) obj2;
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null && !arrayList.isEmpty()) {
                    WideImagePrintViewModel wideImagePrintViewModel = wideBatchPrintActivity.batchPrintViewModel;
                    if (!arrayList.isEmpty()) {
                        // Restore saved state first, then append one item per new image path.
                        wideImagePrintViewModel.transforms = (List) wideImagePrintViewModel.savedState.a.get("save_batchPrint_rotateList");
                        wideImagePrintViewModel.images = (ArrayList) wideImagePrintViewModel.savedState.a.get("save_batchPrintImageItemList");
                        // Either saved list may be absent, so each null is replaced by a new empty
                        // list before the new entries are appended.
                        if (wideImagePrintViewModel.transforms == null) {
                            wideImagePrintViewModel.transforms = new ArrayList();
                        }
                        ArrayList arrayList2 = new ArrayList();
                        // One fresh RotateState is made per path. The same object goes into
                        // transforms and into the matching WideImageItem, so both lists refer to
                        // one rotation state per image.
                        for (int i18 = 0; i18 < arrayList.size(); i18++) {
                            arrayList2.add(new RotateState());
                        }
                        if (wideImagePrintViewModel.images == null) {
                            wideImagePrintViewModel.images = new ArrayList();
                        }
                        ArrayList arrayList3 = new ArrayList();
                        for (int i19 = 0; i19 < arrayList.size(); i19++) {
                            // Indices passed to WideImageItem count from 0 within this batch. For
                            // example, 2 restored images plus 3 new paths append items with
                            // indices 0, 1 and 2 at list positions 2, 3 and 4.
                            arrayList3.add(new WideImageItem(i19, new ScanImageData((String) arrayList.get(i19)), (RotateState) arrayList2.get(i19)));
                        }
                        wideImagePrintViewModel.transforms.addAll(arrayList2);
                        wideImagePrintViewModel.images.addAll(arrayList3);
                    }
                    // Loading is shown before processAll, and the outcome is handled by a
                    // WideBatchPrintLoadListener kind 1 on this activity.
                    wideBatchPrintActivity.showLoading();
                    wideBatchPrintActivity.batchPrintViewModel.processAll(wideBatchPrintActivity, new WideBatchPrintLoadListener(wideBatchPrintActivity, 1));
                    return;
                }
                return;
            case 16:
                // Kind 16 stores the bitmap in BitmapCache under the current time in milliseconds
                // as a string, and places only that key in the adjust value.
                ImagePanelFragment imagePanelFragment = (ImagePanelFragment) obj2;
                Bitmap bitmap = (Bitmap) obj;
                String valueOf = String.valueOf(System.currentTimeMillis());
                ImagePanelFragment.EditDataSource editDataSource = imagePanelFragment.editDataSource;
                AdjustValueEntity adjustValue = editDataSource.getAdjustValue();
                adjustValue.adjustBitmapKey = valueOf;
                BitmapCache.put(valueOf, bitmap);
                // The cache entry and key are set before launch, so adjustValue already names a
                // cached bitmap when it is handed to the launcher.
                imagePanelFragment.adjustLauncher.launch(adjustValue);
                imagePanelFragment.h0();
                return;
            case 17:
                // Kind 17 works like kind 1 but on a plain ImageView, switching it to fit-centre
                // on true.
                ImageView imageView = (ImageView) obj2;
                if (((Boolean) obj).booleanValue()) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    return;
                }
                return;
            case 18:
                // Kind 18 handles a material list load. A null or empty list shows the empty view
                // and returns before the adapter is touched.
                MaterialListFragment materialListFragment = (MaterialListFragment) obj2;
                Boolean bool14 = (Boolean) obj;
                if (bool14.booleanValue()) {
                    List<Material> materials = materialListFragment.listViewModel.getMaterialList();
                    if (materials == null || materials.isEmpty()) {
                        materialListFragment.recyclerHelper.showEmpty();
                        return;
                    }
                    MaterialAdapter materialAdapter = materialListFragment.adapter;
                    // The view model's noMore flag goes to setLoadResult together with a true
                    // success flag, so the adapter learns whether further pages exist.
                    boolean z = materialListFragment.listViewModel.noMore;
                    materialAdapter.materials = materials;
                    materialAdapter.setLoadResult(true, z);
                    materialListFragment.recyclerHelper.showContent();
                    return;
                }
                materialListFragment.recyclerHelper.showError();
                // Offline failures use checkNetworkInFragment with a MaterialLoadRunnable kind 1;
                // online failures only show the error view.
                if (!NetworkUtil.hasInternetConnection()) {
                    NetworkUtil.checkNetworkInFragment(materialListFragment, new MaterialLoadRunnable(materialListFragment, 1));
                    return;
                }
                return;
            case 19:
                // Kind 19 dismisses loading first, before either branch. Success returns RESULT_OK
                // (-1) with result_isChanged set to true and closes the screen. Failure toasts and
                // leaves the screen open.
                AutoOffTimeActivity autoOffTimeActivity = (AutoOffTimeActivity) obj2;
                Boolean bool15 = (Boolean) obj;
                autoOffTimeActivity.dismissLoading();
                if (bool15.booleanValue()) {
                    ToastUtil.showToast(R.string.Key_SetupSucceeded);
                    autoOffTimeActivity.setResult(-1, new Intent().putExtra("result_isChanged", true));
                    autoOffTimeActivity.finish();
                    return;
                }
                ToastUtil.showToast(R.string.Key_OperationFailed);
                return;
            case 20:
                // Kind 20 passes a non-null UpdateInfo to handleUpdateInfo and ignores null.
                DeviceManageActivity deviceManageActivity = (DeviceManageActivity) obj2;
                UpdateInfo updateInfo = (UpdateInfo) obj;
                if (updateInfo != null) {
                    deviceManageActivity.handleUpdateInfo(updateInfo);
                }
                return;
            case 21:
                // Kind 21 shows the video cover from the view model's coverUrl with both size
                // arguments 0, and reveals the label and cover. A failure while online changes
                // nothing; offline triggers checkNetwork with an ActionRunnable kind 8.
                LackPaperSolutionActivity lackPaperSolutionActivity = (LackPaperSolutionActivity) obj2;
                Boolean bool16 = (Boolean) obj;
                if (bool16.booleanValue()) {
                    ImageLoader.showImage(lackPaperSolutionActivity.viewModel.video.coverUrl, ((LackPaperSolutionActivityBinding) lackPaperSolutionActivity.binding).videoCoverImage, 0, 0);
                    ((LackPaperSolutionActivityBinding) lackPaperSolutionActivity.binding).videoLabelText.setVisibility(View.VISIBLE);
                    ((LackPaperSolutionActivityBinding) lackPaperSolutionActivity.binding).videoCoverImage.setVisibility(View.VISIBLE);
                } else if (!NetworkUtil.hasInternetConnection()) {
                    NetworkUtil.checkNetwork(lackPaperSolutionActivity, lackPaperSolutionActivity, new ActionRunnable(lackPaperSolutionActivity, 8));
                }
                return;
            case 22:
                // Kind 22 passes the argument unchanged to printViewModel.setValue, whatever its
                // type, then calls h0 on the fragment.
                PrintPreviewFragment printPreviewFragment = (PrintPreviewFragment) obj2;
                printPreviewFragment.printViewModel.setValue(obj);
                printPreviewFragment.h0();
                return;
            case 23:
                // Kind 23 dismisses loading first. Any non-null list, even an empty one, counts as
                // success. The result intent carries the pager's current index and the view
                // model's items, not the received list.
                BatchScanCropActivity batchScanCropActivity = (BatchScanCropActivity) obj2;
                ArrayList arrayList4 = (ArrayList) obj;
                batchScanCropActivity.dismissLoading();
                if (arrayList4 != null) {
                    Intent intent = new Intent();
                    intent.putExtra("args_current_index", ((BatchScanCropActivityBinding) batchScanCropActivity.binding).vpImage.getCurrentItem());
                    intent.putExtra("args_scanImageItemList", batchScanCropActivity.viewModel.items);
                    batchScanCropActivity.setResult(-1, intent);
                    batchScanCropActivity.finish();
                } else {
                    ToastUtil.showToast(R.string.Key_OperationFailed);
                }
                return;
            case 24:
                // Kind 24 sets imagePath to the current time in milliseconds as a string, then
                // loads the bitmap into the crop view and refreshes it. A null bitmap toasts and
                // finishes; loading is dismissed in both branches.
                ScanCropActivity scanCropActivity = (ScanCropActivity) obj2;
                Bitmap bitmap2 = (Bitmap) obj;
                if (bitmap2 != null) {
                    scanCropActivity.imagePath = String.valueOf(System.currentTimeMillis());
                    ((ScanCropActivityBinding) scanCropActivity.binding).civCrop.setImageToCrop(bitmap2);
                    ((ScanCropActivityBinding) scanCropActivity.binding).civCrop.refresh();
                } else {
                    ToastUtil.showToastMessage(scanCropActivity.getString(R.string.Key_LoadingFail));
                    scanCropActivity.finish();
                }
                scanCropActivity.dismissLoading();
                return;
            default:
                // Every kind outside 0 to 24 lands here. It reads template groups from the
                // repository: null or empty shows the empty view, failure shows the error view,
                // and offline failure also calls checkNetwork with an ActionRunnable kind 20.
                TemplateGroupActivity templateGroupActivity = (TemplateGroupActivity) obj2;
                Boolean bool17 = (Boolean) obj;
                if (bool17.booleanValue()) {
                    List<TemplateGroup> templateGroups = templateGroupActivity.viewModel.templateRepository.getTemplateGroups();
                    if (templateGroups == null || templateGroups.isEmpty()) {
                        templateGroupActivity.recyclerHelper.showEmpty();
                    } else {
                        templateGroupActivity.recyclerHelper.showContent();
                    }
                } else {
                    templateGroupActivity.recyclerHelper.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.checkNetwork(templateGroupActivity, templateGroupActivity, new ActionRunnable(templateGroupActivity, 20));
                    }
                }
                templateGroupActivity.dismissLoading();
                return;
        }
    }
}
