/*
 * Routes one asynchronous result to one of many screens. The constructor stores an integer
 * selector and a target object, and accept casts both the target and the incoming value by that
 * selector before updating the screen. Most branches take a Boolean success flag and then fill
 * adapters and show content, show an empty state, or show an error state and, when the network is
 * disconnected, pass a retry action to NetworkUtil. Other branches take a Bitmap, a File, a
 * String, an Integer or a list of paths. The selector and target must match, or the casts in
 * accept throw ClassCastException.
 */
package app.viewer.material;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.g1_2;
import androidx.emoji2.text.m_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.selvolia.text.SuccessConsumer;
import app.callback3.DeferredAction;
import document.fragment.DocPageFragment;
import editor.listeners.NoteRecordResultConsumer;
import elements.ElementListTask;
import app.enlightenment.ui.GroupDetailTask;
import help.adapter.FaqAdapter;
import app.feed.ContentGroupPagerAdapter;
import app.loadmore.BindingViewHolder;
import app.image.ImageLoader;
import imagepanel.PanelHost;
import lifecycle.ActivityLifecycle;
import app.material.MaterialAdapter;
import app.material.MaterialThemeAdapter;
import app.material2.MaterialListFragment;
import app.material2.TattooMaterialListFragment2;
import app.element.edit.NoteListViewModel;
import app.element.edit.NoteTaskCallback;
import adapter.NumberAdapter;
import printSelection.PrintSelectionModel;
import app.session.Session;
import app.callback3.DeferredLayoutRunnable;
import material.adapter.TattooMaterialPanelAdapter;
import util.ToastUtil;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.community.model.entity.ContentGroup;
import com.landarix.community.view.activity.CommunityActivity;
import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.document.databinding.DocPageFragmentBinding;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.document.view.activity.ExcelResolveActivity;
import com.landarix.education.databinding.GroupDetailActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.WideDriverInstructionsActivityBinding;
import com.landarix.eprinter.model.entity.Instructions;
import com.landarix.eprinter.view.activity.HandleShareActivity;
import com.landarix.eprinter.view.activity.PCDriverInstructionsActivity;
import com.landarix.help.databinding.ManualActivityBinding;
import com.landarix.help.model.entity.Question;
import com.landarix.help.view.activity.FAQActivity;
import com.landarix.help.view.activity.ManualActivity;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.databinding.ImgPanelLineDraftActivityBinding;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.activity.NoteRecordActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.yxslib.util.NetworkUtil;

import nj.p_2;
import nj.q_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Shared callback that hands a result to one of several screens; {@code kind} picks the handler.
 */
public final class ResultDispatcher implements app.rx.Consumer2
{
    /**
     * Selects the branch in accept. Values 0 to 28 each have their own case, and every other
     * value, including negatives, falls to the default branch. It is fixed at construction.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its real type depends entirely on kind, so a caller
     * must pair each kind with the matching screen, fragment, holder, callback or emitter.
     */
    public final Object target;


    /**
     * Casts the incoming value to the type the current kind expects and updates the target. A
     * Boolean that arrives as null makes most Boolean branches throw NullPointerException on
     * unboxing. Case 23 is the exception: it checks for null first and treats null as a failure.
     */
    @Override
    public final void accept(Object obj)
    {
        // Each case returns on its own, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                MaterialViewerActivity saveHost = (MaterialViewerActivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap counts as a failed render. The user sees the save-failed toast,
                // loading is hidden, and no save work is started.
                if (bitmap == null) {
                    // The discarded getClass calls here and in later branches throw
                    // NullPointerException when the target is null, before the target is used.
                    saveHost.getClass();
                    ToastUtil.show(R.string.Key_SaveFail);
                    saveHost.hideLoading();
                    return;
                }
                saveHost.getClass();
                // Wraps a ResultCallback that holds this host and the bitmap, then composes it
                // with the transformer ActivityLifecycle supplies for this host. Loading stays
                // visible here, because the success and error consumers below take over reporting.
                p_2 single = new yj.h_2<>(new ResultCallback(saveHost, bitmap, 0)).c(ActivityLifecycle.singleTransformer(saveHost));
                SaveSuccessConsumer onSuccess = new SaveSuccessConsumer(saveHost);
                SaveErrorConsumer onError = new SaveErrorConsumer(saveHost);
                // Both consumers get the same host, so either outcome of the save is reported back
                // to the screen that asked for it.
                single.a(new uj.f_2<>(onSuccess, onError));
                return;
            }
            case 1: {
                GreetingCardEditActivity greetingCardEditActivity = (GreetingCardEditActivity) this.target;
                Boolean bool = (Boolean) obj;
                int i = GreetingCardEditActivity.DEFAULT_CODE;
                greetingCardEditActivity.hideLoading();
                // False shows the save-failed message and true the saved message. Loading is
                // hidden first, whichever outcome applies.
                ToastUtil.show(!bool.booleanValue() ? R.string.Key_SaveFail : R.string.Key_SavedSuccessful);
                return;
            }
            case 2: {
                PMemoActivity pMemoActivity = (PMemoActivity) this.target;
                List list = (ArrayList) obj;
                int i2 = PMemoActivity.REQUEST_CODE;
                pMemoActivity.getClass();
                // A null or empty selection is ignored. Otherwise only the first path is loaded,
                // and any further paths in the list are dropped.
                if (list == null || list.isEmpty()) {
                    return;
                }
                pMemoActivity.loadImage((String) list.get(0));
                return;
            }
            case 3: {
                CommunityActivity communityActivity = (CommunityActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                int i3 = CommunityActivity.REQUEST_CODE;
                communityActivity.getClass();
                // True means the community groups loaded. The groups are then read from the view
                // model, not from the callback value.
                if (bool2.booleanValue()) {
                    List<ContentGroup> groups = communityActivity.viewModel.contentGroups.getValue();
                    // A non-empty list replaces the pager's groups wholesale, and
                    // notifyDataSetChanged forces every page to rebind. An empty list shows the
                    // empty state and leaves the pager's old groups in place.
                    if (!groups.isEmpty()) {
                        ContentGroupPagerAdapter contentGroupPagerAdapter = communityActivity.pagerAdapter;
                        contentGroupPagerAdapter.groups = groups;
                        contentGroupPagerAdapter.notifyDataSetChanged();
                        communityActivity.emptyStateHelper.showContent();
                    } else {
                        communityActivity.emptyStateHelper.showEmpty();
                    }
                } else {
                    // On failure the error state is always shown. The offline helper is added only
                    // when NetworkUtil reports no connection, so a failure while connected shows
                    // just the error view.
                    communityActivity.emptyStateHelper.showError();
                    if (!NetworkUtil.isConnected()) {
                        NetworkUtil.handleOffline(communityActivity, communityActivity, new g1_2(communityActivity, 6));
                    }
                }
                // Runs after all three outcomes (content, empty, error), so the loading indicator
                // never outlives the result.
                communityActivity.hideLoading();
                return;
            }
            case 4: {
                ImageDetailActivity imageDetailActivity = (ImageDetailActivity) this.target;
                Boolean bool3 = (Boolean) obj;
                int i4 = ImageDetailActivity.REQUEST_CODE;
                imageDetailActivity.hideLoading();
                ToastUtil.show(!bool3.booleanValue() ? R.string.Key_SaveFail : R.string.Key_SavedSuccessful);
                return;
            }
            case 5: {
                DocViewingActivity docViewingActivity = (DocViewingActivity) this.target;
                Integer num = (Integer) obj;
                int i5 = DocViewingActivity.REQUEST_CODE;
                // The page count is passed on as received, without an unboxing or null check here.
                docViewingActivity.onPageCountChanged(num);
                return;
            }
            case 6: {
                ExcelResolveActivity excelResolveActivity = (ExcelResolveActivity) this.target;
                Boolean bool4 = (Boolean) obj;
                int i6 = ExcelResolveActivity.REQUEST_CODE;
                excelResolveActivity.getClass();
                // A failed parse goes straight to onResolveFailed, so no analytics event is logged
                // and no query is made.
                if (!bool4.booleanValue()) {
                    excelResolveActivity.onResolveFailed();
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                // The elapsed time runs from startTime to now and is stored in the map under
                // "analysisTime". For example, a start at 1000 ms and a finish at 3500 ms give
                // putDuration a span of 2500 ms. The event is logged before queryResult runs.
                Analytics.putDuration(excelResolveActivity.startTime, System.currentTimeMillis(), "analysisTime", hashMap);
                Analytics.logEvent("ac_Document_Excelanalysis", hashMap);
                excelResolveActivity.queryResult();
                return;
            }
            case 7: {
                DocPageFragment docPageFragment = (DocPageFragment) this.target;
                Bitmap bitmap2 = (Bitmap) obj;
                int i7 = DocPageFragment.DEFAULT_PAGE;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. A rendered page shows the image
                // and hides the failure view, and a null bitmap does the reverse. resetLayout runs
                // on the page image in both branches.
                if (bitmap2 != null) {
                    ((DocPageFragmentBinding) docPageFragment.binding).pageImage.setImageBitmap(bitmap2);
                    ((DocPageFragmentBinding) docPageFragment.binding).pageImage.setVisibility(0);
                    ((DocPageFragmentBinding) docPageFragment.binding).failedView.setVisibility(8);
                } else {
                    ((DocPageFragmentBinding) docPageFragment.binding).pageImage.setVisibility(8);
                    ((DocPageFragmentBinding) docPageFragment.binding).failedView.setVisibility(0);
                }
                ((DocPageFragmentBinding) docPageFragment.binding).pageImage.resetLayout();
                return;
            }
            case 8: {
                CollectionActivity collectionActivity = (CollectionActivity) this.target;
                Boolean bool5 = (Boolean) obj;
                int i8 = CollectionActivity.REQUEST_CODE;
                collectionActivity.getClass();
                // The manage button is enabled only when the collection holds at least one group,
                // so an empty collection cannot enter manage mode.
                if (bool5.booleanValue()) {
                    List<MaterialGroup> list2 = collectionActivity.viewModel.groups;
                    if (!list2.isEmpty()) {
                        collectionActivity.manageButton.setEnabled(true);
                        collectionActivity.adapter.submitItems(null, list2);
                        collectionActivity.recyclerHelper.showContent();
                    } else {
                        collectionActivity.manageButton.setEnabled(false);
                        collectionActivity.recyclerHelper.showEmpty();
                    }
                } else {
                    // This follows the same failure pattern as the community branch: error view
                    // always, offline retry only when disconnected, then loading hidden below.
                    collectionActivity.recyclerHelper.showError();
                    if (!NetworkUtil.isConnected()) {
                        NetworkUtil.handleOffline(collectionActivity, collectionActivity, new m_2(collectionActivity, 11));
                    }
                }
                collectionActivity.hideLoading();
                return;
            }
            case 9: {
                GroupDetailActivity groupDetailActivity = (GroupDetailActivity) this.target;
                Boolean bool6 = (Boolean) obj;
                int i9 = GroupDetailActivity.REQUEST_CODE;
                groupDetailActivity.getClass();
                // On success the whole detail page is filled from the view model's group, and the
                // content layout is made visible only at the end.
                if (bool6.booleanValue()) {
                    MaterialGroup materialGroup = groupDetailActivity.viewModel.group;
                    ((GroupDetailActivityBinding) groupDetailActivity.binding).titleBar.setTitle(materialGroup.name);
                    // A collected group plays the collect animation from the raw resource, while
                    // an uncollected one gets the static normal icon. The selected state below
                    // mirrors the same flag in both cases.
                    if (materialGroup.isCollected) {
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).collectIcon.setAnimation(R.raw.collect);
                    } else {
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).collectIcon.setImageResource(R.drawable.theme_icon_collect_normal);
                    }
                    ((GroupDetailActivityBinding) groupDetailActivity.binding).collectIcon.setSelected(materialGroup.isCollected);
                    // The image URL is built from the cover view's width at the moment the result
                    // arrives, together with the group's cover URL.
                    ImageLoader.showImage(ToastUtil.buildImageUrl(((GroupDetailActivityBinding) groupDetailActivity.binding).coverImage.getWidth(), materialGroup.coverUrl), ((GroupDetailActivityBinding) groupDetailActivity.binding).coverImage, 0, 0);
                    ((GroupDetailActivityBinding) groupDetailActivity.binding).nameText.setText(materialGroup.name);
                    MaterialThemeAdapter materialThemeAdapter = groupDetailActivity.topAdapter;
                    materialThemeAdapter.themes = materialGroup.themeList;
                    materialThemeAdapter.notifyDataSetChanged();
                    // An empty or null description hides the text view. Otherwise the HTML is
                    // parsed with flag 0, which is Html.FROM_HTML_MODE_LEGACY, before it is shown.
                    if (!TextUtils.isEmpty(materialGroup.description)) {
                        Spanned fromHtml = Html.fromHtml(materialGroup.description, 0);
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).descriptionText.setText(fromHtml);
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).descriptionText.setVisibility(0);
                    } else {
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).descriptionText.setVisibility(8);
                    }
                    groupDetailActivity.updatePurchaseHint();
                    List<Material> list3 = materialGroup.materialList;
                    // With no materials the button is disabled and the material adapter keeps
                    // whatever list it already had.
                    if (list3 != null && !list3.isEmpty()) {
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).materialButton.setEnabled(true);
                        RecyclerView.LayoutManager layoutManager = ((GroupDetailActivityBinding) groupDetailActivity.binding).materialRecyclerView.getLayoutManager();
                        // The layout manager receives the smaller of the material count and 3. Two
                        // materials give 2, seven give 3. This happens only when the manager is a
                        // GridLayoutManager.
                        if (layoutManager instanceof GridLayoutManager) {
                            ((GridLayoutManager) layoutManager).g(Math.min(list3.size(), 3));
                        }
                        MaterialAdapter materialAdapter = groupDetailActivity.materialAdapter;
                        materialAdapter.materials = list3;
                        materialAdapter.notifyDataSetChanged();
                    } else {
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).materialButton.setEnabled(false);
                    }
                    // The DIY entry is visible only when the group carries a non-empty DIY content
                    // URL.
                    if (!TextUtils.isEmpty(materialGroup.diyContentUrl)) {
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).diyEntry.setVisibility(0);
                    } else {
                        ((GroupDetailActivityBinding) groupDetailActivity.binding).diyEntry.setVisibility(8);
                    }
                    // Recommendations come from the view model itself, not from the group, so they
                    // are filled even when the group has no materials.
                    groupDetailActivity.previewAdapter.submitItems(null, groupDetailActivity.viewModel.recommendations);
                    ((GroupDetailActivityBinding) groupDetailActivity.binding).contentLayout.setVisibility(0);
                    groupDetailActivity.scrollHelper.showContent();
                } else {
                    ((GroupDetailActivityBinding) groupDetailActivity.binding).contentLayout.setVisibility(8);
                    groupDetailActivity.scrollHelper.showError();
                    if (!NetworkUtil.isConnected()) {
                        NetworkUtil.handleOffline(groupDetailActivity, groupDetailActivity, new GroupDetailTask(groupDetailActivity, 1));
                    }
                }
                groupDetailActivity.hideLoading();
                return;
            }
            case 10: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.target;
                // True switches the item image to CENTER_CROP. False leaves the scale type
                // unchanged rather than resetting it.
                if (((Boolean) obj).booleanValue()) {
                    ((ThemeImageSelectedItemBinding) bindingViewHolder.binding).image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return;
                }
                return;
            }
            case 11: {
                LetterStudyActivity letterStudyActivity = (LetterStudyActivity) this.target;
                Boolean bool7 = (Boolean) obj;
                int i10 = LetterStudyActivity.REQUEST_CODE;
                letterStudyActivity.getClass();
                // Success shows the loading dialog and leaves loading up. Only the failure path
                // shows the load-failed error and hides loading.
                if (bool7.booleanValue()) {
                    letterStudyActivity.loadingDialog.show(letterStudyActivity);
                } else {
                    ToastUtil.showError(letterStudyActivity.getString(R.string.Key_ImageLoadingFailed));
                    letterStudyActivity.hideLoading();
                }
                return;
            }
            case 12: {
                NumberStudyActivity numberStudyActivity = (NumberStudyActivity) this.target;
                Boolean bool8 = (Boolean) obj;
                int i11 = NumberStudyActivity.REQUEST_CODE;
                numberStudyActivity.getClass();
                if (bool8.booleanValue()) {
                    List<com.landarix.education.language.model.entity.Number> list4 = numberStudyActivity.viewModel.numbers;
                    // The selection is updated after notifyDataSetChanged, so the view model's
                    // selectedIndex applies to the new number list. An empty list shows the empty
                    // state and leaves the adapter untouched.
                    if (!list4.isEmpty()) {
                        NumberAdapter numberAdapter = numberStudyActivity.adapter;
                        numberAdapter.numbers = list4;
                        numberAdapter.notifyDataSetChanged();
                        numberStudyActivity.adapter.updateSelection(numberStudyActivity.viewModel.selectedIndex);
                        numberStudyActivity.pager.showContent();
                    } else {
                        numberStudyActivity.pager.showEmpty();
                    }
                } else {
                    numberStudyActivity.pager.showError();
                    if (!NetworkUtil.isConnected()) {
                        NetworkUtil.handleOffline(numberStudyActivity, numberStudyActivity, new m_2(numberStudyActivity, 15));
                    }
                }
                numberStudyActivity.hideLoading();
                return;
            }
            case 13: {
                HandleShareActivity handleShareActivity = (HandleShareActivity) this.target;
                Boolean bool9 = (Boolean) obj;
                int i12 = HandleShareActivity.REQUEST_CODE;
                // The share screen closes whatever the Boolean says, so success and failure end
                // the same way.
                handleShareActivity.finish();
                return;
            }
            case 14: {
                PCDriverInstructionsActivity pCDriverInstructionsActivity = (PCDriverInstructionsActivity) this.target;
                Boolean bool10 = (Boolean) obj;
                int i13 = PCDriverInstructionsActivity.REQUEST_CODE;
                pCDriverInstructionsActivity.getClass();
                if (bool10.booleanValue()) {
                    // Content is shown before the two cover images start loading. Each URL is
                    // built from its own view's current width, and both covers use the same
                    // placeholder drawable while loading.
                    pCDriverInstructionsActivity.pageStateView.showContent();
                    Instructions instructions = pCDriverInstructionsActivity.viewModel.instructions;
                    String buildImageUrl = ToastUtil.buildImageUrl(((WideDriverInstructionsActivityBinding) pCDriverInstructionsActivity.binding).windowsCoverImage.getWidth(), instructions.windowsCoverUrl);
                    ImageLoader.showImage(buildImageUrl, ((WideDriverInstructionsActivityBinding) pCDriverInstructionsActivity.binding).windowsCoverImage, R.drawable.theme_img_video_cover, 0);
                    String buildImageUrl2 = ToastUtil.buildImageUrl(((WideDriverInstructionsActivityBinding) pCDriverInstructionsActivity.binding).macCoverImage.getWidth(), instructions.macCoverUrl);
                    ImageLoader.showImage(buildImageUrl2, ((WideDriverInstructionsActivityBinding) pCDriverInstructionsActivity.binding).macCoverImage, R.drawable.theme_img_video_cover, 0);
                } else {
                    pCDriverInstructionsActivity.pageStateView.showError();
                    if (!NetworkUtil.isConnected()) {
                        NetworkUtil.handleOffline(pCDriverInstructionsActivity, pCDriverInstructionsActivity, new g1_2(pCDriverInstructionsActivity, 17));
                    }
                }
                pCDriverInstructionsActivity.hideLoading();
                return;
            }
            case 15: {
                FAQActivity fAQActivity = (FAQActivity) this.target;
                Boolean bool11 = (Boolean) obj;
                int i14 = FAQActivity.REQUEST_CODE;
                fAQActivity.getClass();
                if (bool11.booleanValue()) {
                    List<Question> list5 = fAQActivity.viewModel.questions;
                    FaqAdapter faqAdapter = fAQActivity.faqAdapter;
                    faqAdapter.questions = list5;
                    // One expanded flag is made per question and each is set to false, so after a
                    // reload every question starts collapsed and the array length matches the
                    // list.
                    faqAdapter.expanded = new boolean[list5.size()];
                    Arrays.fill(faqAdapter.expanded, false);
                    faqAdapter.notifyDataSetChanged();
                    // The adapter is replaced even when the list is empty, so stale questions are
                    // cleared before the empty state appears.
                    if (!list5.isEmpty()) {
                        fAQActivity.statusHelper.showContent();
                    } else {
                        fAQActivity.statusHelper.showEmpty();
                    }
                } else {
                    fAQActivity.statusHelper.showError();
                    if (!NetworkUtil.isConnected()) {
                        NetworkUtil.handleOffline(fAQActivity, fAQActivity, new androidx.activity.b_2(fAQActivity, 15));
                    }
                }
                fAQActivity.hideLoading();
                return;
            }
            case 16: {
                ManualActivity manualActivity = (ManualActivity) this.target;
                File file = (File) obj;
                // A null file means the manual could not be obtained and shows the empty state.
                // Otherwise the file is displayed.
                if (file != null) {
                    int i15 = ManualActivity.REQUEST_CODE;
                    manualActivity.getClass();
                    // Read only the image bounds so the page can be scaled to the view width.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    // The scale fits the image width to the view width. For example, a 1080-pixel
                    // view and a 2160-pixel image give 1080 / 2160 = 0.5. Casting the numerator to
                    // float keeps this from being integer division, which would give 0.
                    float width = (float) ((ManualActivityBinding) manualActivity.binding).manualImage.getWidth() / options.outWidth;
                    // The center point is half the image width across and 0 down, so the page
                    // opens at its top, centered horizontally. A 2160-pixel-wide image is centered
                    // at x = 1080. The last argument is orientation 0.
                    ImageViewState imageViewState = new ImageViewState(width, new PointF(options.outWidth / 2.0f, 0.0f), 0);
                    ((ManualActivityBinding) manualActivity.binding).manualImage.setImage(ImageSource.uri(Uri.fromFile(file)), imageViewState);
                    manualActivity.statusHelper.showContent();
                    return;
                }
                manualActivity.statusHelper.showEmpty();
                return;
            }
            case 17: {
                LargeImageCutActivity largeImageCutActivity = (LargeImageCutActivity) this.target;
                Boolean bool12 = (Boolean) obj;
                int i16 = LargeImageCutActivity.REQUEST_CODE;
                largeImageCutActivity.hideLoading();
                // The order of this check is the reverse of the other save branches: true shows
                // the saved-to-album message and false the save-failed one.
                ToastUtil.show(bool12.booleanValue() ? R.string.Key_SavedAlbum : R.string.Key_SaveFail);
                return;
            }
            case 18: {
                LargeImageSetSizeActivity largeImageSetSizeActivity = (LargeImageSetSizeActivity) this.target;
                Boolean bool13 = (Boolean) obj;
                int i17 = LargeImageSetSizeActivity.REQUEST_CODE;
                largeImageSetSizeActivity.getClass();
                // Success moves on to startCutting. Failure calls refreshInputs and stays on the
                // size screen.
                if (bool13.booleanValue()) {
                    largeImageSetSizeActivity.startCutting();
                    return;
                } else {
                    largeImageSetSizeActivity.refreshInputs();
                    return;
                }
            }
            case 19: {
                TattooPreviewActivity tattooPreviewActivity = (TattooPreviewActivity) this.target;
                Boolean bool14 = (Boolean) obj;
                int i18 = TattooPreviewActivity.REQUEST_CODE;
                tattooPreviewActivity.getClass();
                if (bool14.booleanValue()) {
                    // When items is null the screen still finishes on success, but without setting
                    // a result. Otherwise every item's image path is collected in order into the
                    // "pathList" extra, with result code -1, which is Activity.RESULT_OK.
                    if (tattooPreviewActivity.freeItemView.items != null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (FreeItem freeItem : tattooPreviewActivity.freeItemView.items) {
                            arrayList.add(freeItem.image.path);
                        }
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("pathList", arrayList);
                        tattooPreviewActivity.setResult(-1, intent);
                    }
                    tattooPreviewActivity.finish();
                    return;
                }
                // A false value leaves the preview open and unchanged.
                return;
            }
            case 20: {
                ImgPanelLineDraftActivity imgPanelLineDraftActivity = (ImgPanelLineDraftActivity) this.target;
                // The bitmap is handed to the line-draft image as it arrives, including when it is
                // null.
                Bitmap bitmap3 = (Bitmap) obj;
                int i19 = ImgPanelLineDraftActivity.REQUEST_CODE;
                ((ImgPanelLineDraftActivityBinding) imgPanelLineDraftActivity.binding).lineDraftImage.setImageBitmap(bitmap3);
                return;
            }
            case 21: {
                ImagePanelFragment imagePanelFragment = (ImagePanelFragment) this.target;
                List list6 = (ArrayList) obj;
                // Without a listener the result is dropped. With one, a null or empty list reports
                // null and a non-empty list reports only its first path.
                if (imagePanelFragment.panelListener != null) {
                    if (list6 == null || list6.isEmpty()) {
                        imagePanelFragment.panelListener.onImageSelected(null);
                        return;
                    } else {
                        imagePanelFragment.panelListener.onImageSelected((String) list6.get(0));
                        return;
                    }
                }
                return;
            }
            case 22: {
                MaterialListFragment materialListFragment = (MaterialListFragment) this.target;
                Boolean bool15 = (Boolean) obj;
                // An empty material list returns before the adapter is touched, so the load flag
                // and the no-more state are not passed on in that case.
                if (materialListFragment.listViewModel.getMaterialList().isEmpty()) {
                    return;
                }
                // The adapter takes the view model's current list, and then the Boolean, which may
                // be null, goes to setLoadResult together with the noMore flag.
                materialListFragment.adapter.materials = materialListFragment.listViewModel.getMaterialList();
                materialListFragment.adapter.setLoadResult(bool15, materialListFragment.listViewModel.noMore);
                return;
            }
            case 23: {
                TattooMaterialListFragment2 tattooMaterialListFragment2 = (TattooMaterialListFragment2) this.target;
                Boolean bool16 = (Boolean) obj;
                // Null is handled like false: the error state, plus the fragment-specific offline
                // handling when disconnected. Both paths build the same retry action.
                if (bool16 == null) {
                    tattooMaterialListFragment2.exposureHelper.showError();
                    if (!NetworkUtil.isConnected()) {
                        NetworkUtil.handleOfflineInFragment(tattooMaterialListFragment2, new androidx.activity.k_2(tattooMaterialListFragment2, 28));
                        return;
                    }
                    return;
                }
                int i20 = TattooMaterialListFragment2.REQUEST_CODE;
                tattooMaterialListFragment2.getClass();
                if (bool16.booleanValue()) {
                    // Items are looked up in the shared category map under this fragment's
                    // categoryId. A missing entry and an empty list both show the empty state.
                    List list7 = (List) tattooMaterialListFragment2.categoryViewModel.itemsByCategory.get(tattooMaterialListFragment2.categoryId);
                    if (list7 == null || list7.isEmpty()) {
                        tattooMaterialListFragment2.exposureHelper.showEmpty();
                        return;
                    }
                    TattooMaterialPanelAdapter tattooMaterialPanelAdapter = tattooMaterialListFragment2.adapter;
                    // The list replaces the adapter's items, and notifyDataSetChanged rebinds
                    // every row before content is shown.
                    tattooMaterialPanelAdapter.items = list7;
                    tattooMaterialPanelAdapter.notifyDataSetChanged();
                    tattooMaterialListFragment2.exposureHelper.showContent();
                    return;
                }
                tattooMaterialListFragment2.exposureHelper.showError();
                if (!NetworkUtil.isConnected()) {
                    NetworkUtil.handleOfflineInFragment(tattooMaterialListFragment2, new androidx.activity.k_2(tattooMaterialListFragment2, 28));
                    return;
                }
                return;
            }
            case 24: {
                NoteEditActivity noteEditActivity = (NoteEditActivity) this.target;
                Boolean bool17 = (Boolean) obj;
                int i21 = NoteEditActivity.REQUEST_CODE;
                noteEditActivity.getClass();
                // Only a confirmed true saves through the view model and then closes the screen.
                // Save runs before finish, and false leaves the editor open.
                if (bool17.booleanValue()) {
                    noteEditActivity.viewModel.save();
                    noteEditActivity.finish();
                    return;
                }
                return;
            }
            case 25: {
                NoteRecordActivity noteRecordActivity = (NoteRecordActivity) this.target;
                Boolean bool18 = (Boolean) obj;
                int i22 = NoteRecordActivity.REQUEST_CODE;
                noteRecordActivity.getClass();
                if (bool18.booleanValue()) {
                    NoteListViewModel noteListViewModel = noteRecordActivity.viewModel;
                    NoteRecordResultConsumer resultConsumer = new NoteRecordResultConsumer(noteRecordActivity, 1);
                    // The selected set is read once here. A new ArrayList of it goes to the
                    // repository work, while the same set object is passed to the NoteTaskCallback
                    // below.
                    Set set = noteListViewModel.selectedRecords.getValue();
                    // The repository work for the copied records runs inside a
                    // DeferredLayoutRunnable, and the chain is composed with the lifecycle
                    // transformer ActivityLifecycle supplies for this activity.
                    nj.a_2 completable = new vj.e_2(new DeferredLayoutRunnable(noteListViewModel.repository, new ArrayList(set), 12)).e(gk.a_2.b).c(ActivityLifecycle.completableTransformer(noteRecordActivity));
                    // The observer pairs a NoteTaskCallback, which holds the view model, the set
                    // and the consumer, with a SuccessConsumer around the same consumer, so both
                    // outcomes report to that one NoteRecordResultConsumer.
                    uj.e_2 consumerObserver = new uj.e_2(new NoteTaskCallback(noteListViewModel, set, resultConsumer, 1), new SuccessConsumer(23, resultConsumer));
                    completable.a(consumerObserver);
                    return;
                }
                return;
            }
            case 26: {
                PanelHost.PanelCallback panelCallback = (PanelHost.PanelCallback) this.target;
                Boolean bool19 = (Boolean) obj;
                panelCallback.getClass();
                // A failure shows the operation-failed toast, but notifyHostPrimary runs in both
                // cases.
                if (!bool19.booleanValue()) {
                    ToastUtil.show(R.string.Key_OperationFailed);
                }
                panelCallback.owner.notifyHostPrimary();
                return;
            }
            case 27: {
                AlbumActivity albumActivity = (AlbumActivity) this.target;
                String str2 = (String) obj;
                albumActivity.getClass();
                // A null or empty path is ignored, so the album screen stays as it was.
                if (!TextUtils.isEmpty(str2)) {
                    PrintSelectionModel printSelectionModel = albumActivity.viewModel;
                    // With a maximum above 1 the task is posted through a new Handler instead of
                    // running now, so it executes on a later pass of the current thread's message
                    // loop.
                    if (printSelectionModel.maxCount > 1) {
                        new Handler().post(new ElementListTask(albumActivity, str2, 11));
                        return;
                    }
                    ActivityResultLauncher<String> activityResultLauncher = albumActivity.cropLauncher;
                    // In single-selection mode the crop launcher is used when one is registered.
                    // Otherwise the path is added as a Session and the selection is confirmed at
                    // once.
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(str2);
                        return;
                    } else {
                        printSelectionModel.addItem(new Session(str2));
                        albumActivity.confirmSelection();
                        return;
                    }
                }
                return;
            }
            case 28: {
                DeferredAction deferredAction = (DeferredAction) this.target;
                // True calls proceed. False runs the pending action only when one is set, so a
                // false result with no pending action does nothing.
                if (((Boolean) obj).booleanValue()) {
                    deferredAction.proceed();
                    return;
                }
                Runnable runnable = deferredAction.pendingAction;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // Covers every kind not listed above, including negative values and values above 28.
            // The target must then be a q_2, which is cast to yj.a_2.a_3 and given the string.
            default: {
                q_2 emitter = (q_2) this.target;
                String str = (String) obj;
                ((yj.a_2.a_3) emitter).b(str);
                return;
            }
        }
    }

    /**
     * The arguments come in the order target then kind, the reverse of the field order. Neither is
     * checked here, so a wrong pairing only shows up when accept runs.
     */
    public ResultDispatcher(Object obj, int i)
    {
        this.kind = i;
        this.target = obj;
    }
}
