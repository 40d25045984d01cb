/*
 * Delivers the result of an asynchronous step to one of 21 handlers (kinds 0 to 19 plus a default
 * for any other kind), picked by the kind code given at construction. The target is cast to the
 * type that branch expects, and the result to the value that branch reads: a Boolean success flag,
 * a list of paths, a Bitmap, a File, an UpdateInfo, a Group or a String. Most branches read data
 * the view model has already stored, push it into an adapter, then switch a loading or status
 * helper to content, empty or error and end the loading state. On failure, several list screens
 * also offer a network dialog when no connection is found.
 */
package app.ui.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.k_2;
import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.image.BitmapResultListener;
import app.image.ErrorConsumer;
import app.image.ImageLoader;
import app.collage.BitmapCheckCallback;
import app.collage.MultiImageEditViewModel;
import app.filtrate.FiltrateCriteriaFragment;
import app.home2.HomeFragment2;
import app.imageedit.SaveResultCallback;
import imagepanel.viewmodel.ImagePanelViewModel;
import app.lifecycle.ActivityLifecycle;
import app.material.MaterialThemeSelectAdapter;
import app.material.MaterialTypeAdapter;
import app.material2.TattooMaterialListFragment;
import app.printer.event.ActivityTracker;
import app.router.ArouterHelper;
import app.scan.dialog.GroupInputDialog;
import app.callback3.CallbackDispatcher;
import ui.handlers.FirmwareUpdateDialog;
import app.util.ToastUtil;
import app.util.rx.ConsumerPair;
import app.util.rx.CreateTask;
import app.view.callback.TemplateBaseActivity;
import update.progress.UpdateViewModel;
import help.adapter.ContactAdapter;
import selvolia.list.GreetingCardAdapter;
import material.adapter.TattooMaterialAdapter;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.selvolia.model.entity.GreetingCard;
import com.landarix.selvolia.view.activity.GreetingCardListActivity;
import com.landarix.document.databinding.DocGroupActivityBinding;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.education.databinding.FiltrateCriteriaFragmentBinding;
import com.landarix.education.enlightenment.model.entity.FiltrateCriteria;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.WideHomeFragmentBinding;
import com.landarix.eprinter.view.activity.SysAlbumShareActivity;
import com.landarix.help.model.entity.Manual;
import com.landarix.help.model.entity.Tutorial;
import com.landarix.help.model.entity.TutorialGroup;
import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.help.view.activity.ManualActivity;
import com.landarix.help.view.activity.SupportActivity;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.databinding.LargeImgLineDraftActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.tattoo.view.activity.LargeImgLineDraftActivity;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.material.view.activity.TattooMaterialViewingActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.update.model.entity.UpdateInfo;
import com.landarix.scan.databinding.ScanRecordActivityBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.yxslib.util.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ResultDispatcher implements app.rx.Consumer2 {

    /**
     * Fixed per instance. An unmatched value such as 20 or -1 reaches the default save-result
     * branch, so a new kind must be added as its own case.
     */
    public final int kind;

    /**
     * Its runtime type must match what the branch for kind expects, e.g. an ImageView for kind 1;
     * a mismatch throws ClassCastException at the first cast.
     */
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch casts the result without checking, so the producer for each kind must emit the
     * matching type. Branches that test an unboxed Boolean directly throw NullPointerException on
     * a null result.
     */
    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                GreetingCardListActivity activity = (GreetingCardListActivity) target;
                Boolean succeed = (Boolean) result;
                int defaultCode = GreetingCardListActivity.DEFAULT_CODE;
                activity.getClass();
                // On success the list appears only when it is non-empty. On failure the error
                // state is shown, and the network dialog is added only when no connection exists,
                // so a failure while online shows just the error view.
                if (succeed) {
                    List<GreetingCard> cardList = activity.listViewModel.cardList;
                    if (!cardList.isEmpty()) {
                        GreetingCardAdapter adapter = activity.cardAdapter;
                        adapter.cards = cardList;
                        adapter.notifyDataSetChanged();
                        activity.pullRefresher.showContent();
                    } else {
                        activity.pullRefresher.showEmpty();
                    }
                } else {
                    activity.pullRefresher.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.showNetworkDialog(activity, activity, new g1_2(activity, 3));
                    }
                }
                // Runs on every path, so loading ends whether the load succeeded or failed.
                activity.finishLoading();
                break;
            }
            case 1: {
                ImageView imageView = (ImageView) target;
                Boolean isPortrait = (Boolean) result;
                // Only a true flag changes the scale type; false leaves whatever scale type the
                // view already had.
                if (isPortrait) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                break;
            }
            case 2: {
                DocGroupActivity activity = (DocGroupActivity) target;
                Boolean succeed = (Boolean) result;
                int defaultFlags = DocGroupActivity.DEFAULT_FLAGS;
                activity.getClass();
                if (succeed) {
                    ((DocGroupActivityBinding) activity.binding).rootView.postDelayed(new k_2(activity, 13), 100);
                }
                activity.finishLoading();
                break;
            }
            case 3: {
                FiltrateCriteriaFragment fragment = (FiltrateCriteriaFragment) target;
                Boolean succeed = (Boolean) result;
                int defaultKind = FiltrateCriteriaFragment.KIND_DEFAULT;
                fragment.getClass();
                if (succeed) {
                    FiltrateCriteria criteria = fragment.viewModel.criteria;
                    List<MaterialType> typeList = criteria.typeList;
                    List<MaterialTheme> themeList = criteria.themeList;
                    // The empty state appears only when both lists are empty. If just one is
                    // empty, the other still shows, with the empty section's title, list and
                    // divider hidden.
                    if (typeList.isEmpty() && themeList.isEmpty()) {
                        fragment.loadingHelper.showEmpty();
                    } else {
                        MaterialTypeAdapter adapter1 = fragment.firstAdapter;
                        adapter1.types = typeList;
                        adapter1.notifyDataSetChanged();
                        MaterialThemeSelectAdapter adapter2 = fragment.secondAdapter;
                        adapter2.themes = themeList;
                        adapter2.notifyDataSetChanged();
                        // At most one of these two branches runs, because both-empty was handled
                        // above; when both lists have items, every section keeps its current
                        // visibility.
                        if (typeList.isEmpty()) {
                            ((FiltrateCriteriaFragmentBinding) fragment.binding).typeText.setVisibility(View.GONE);
                            ((FiltrateCriteriaFragmentBinding) fragment.binding).typeList.setVisibility(View.GONE);
                            ((FiltrateCriteriaFragmentBinding) fragment.binding).line.setVisibility(View.GONE);
                        } else if (themeList.isEmpty()) {
                            ((FiltrateCriteriaFragmentBinding) fragment.binding).themeText.setVisibility(View.GONE);
                            ((FiltrateCriteriaFragmentBinding) fragment.binding).themeList.setVisibility(View.GONE);
                            ((FiltrateCriteriaFragmentBinding) fragment.binding).line.setVisibility(View.GONE);
                        }
                        fragment.loadingHelper.showContent();
                    }
                } else {
                    fragment.loadingHelper.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        NetworkUtil.showNetworkDialogInFragment(fragment, new g1_2(fragment, 15));
                    }
                }
                // Called after success and failure alike, so the host is notified whatever the
                // outcome.
                fragment.notifyHostPrimary();
                break;
            }
            case 4: {
                SysAlbumShareActivity activity = (SysAlbumShareActivity) target;
                List<String> paths = (List<String>) result;
                int defaultMode = SysAlbumShareActivity.DEFAULT_MODE;
                activity.getClass();
                // An empty path list means no usable image came through, so only a toast is shown.
                if (!paths.isEmpty()) {
                    // Fewer paths than incoming URIs means some images were dropped; the user is
                    // warned, but the remaining ones still open in the cut screen.
                    if (paths.size() < activity.imageUriList.size()) {
                        ToastUtil.showToast(R.string.Key_Picturestoast);
                    }
                    int initialValue = ImageCutActivity.INITIAL_VALUE;
                    Intent intent = new Intent(activity, ImageCutActivity.class);
                    // The cast requires the producer to emit an ArrayList, not just any List, or
                    // it throws ClassCastException.
                    intent.putStringArrayListExtra("args_pathList", (ArrayList<String>) paths);
                    intent.putExtra("is_share_entry", true);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtil.showToast(R.string.Key_SinglePicturetoast);
                }
                // The activity is finished on both paths, so the share entry does not stay open
                // after the result arrives.
                activity.finishLoading();
                activity.finish();
                break;
            }
            case 5: {
                HomeFragment2 fragment = (HomeFragment2) target;
                Boolean succeed = (Boolean) result;
                int defaultKey = HomeFragment2.KEY_DEFAULT;
                fragment.getClass();
                // The tutorial entry becomes visible as soon as one group has a non-empty tutorial
                // list. If groups exist but all are empty, the loop changes nothing and the
                // current visibility stays.
                if (succeed) {
                    List<TutorialGroup> groupList = fragment.fileViewModel.tutorialGroups;
                    if (groupList != null && !groupList.isEmpty()) {
                        for (TutorialGroup group : groupList) {
                            List<Tutorial> subList = group.tutorialList;
                            if (subList != null && !subList.isEmpty()) {
                                ((WideHomeFragmentBinding) fragment.binding).tutorial.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    } else {
                        ((WideHomeFragmentBinding) fragment.binding).tutorial.setVisibility(View.GONE);
                    }
                } else {
                    ((WideHomeFragmentBinding) fragment.binding).tutorial.setVisibility(View.GONE);
                }
                break;
            }
            case 6: {
                FeedbackActivity activity = (FeedbackActivity) target;
                ArrayList feedbackItems = (ArrayList) result;
                // A null list leaves the history untouched. Otherwise the history is refilled in
                // place with clear then addAll, so the view model keeps the same list object
                // before the adapter is told to redraw.
                if (feedbackItems != null) {
                    ArrayList drawableList = activity.viewModel.history;
                    drawableList.clear();
                    drawableList.addAll(feedbackItems);
                    activity.feedbackAdapter.notifyDataSetChanged();
                } else {
                    int defaultValue = FeedbackActivity.DEFAULT_VALUE;
                    activity.getClass();
                }
                break;
            }
            case 7: {
                ManualActivity activity = (ManualActivity) target;
                Boolean succeed = (Boolean) result;
                Manual manual = activity.viewModel.manual;
                // The Boolean result is not read; the branch decides from the stored manual. A
                // photo URL starts a download whose result goes to the material ResultDispatcher
                // with kind 16. Without a URL, the screen shows empty when online, or error plus
                // the network dialog when offline.
                if (manual != null && !TextUtils.isEmpty(manual.photoUrl)) {
                    ImageLoader.downloadFile(activity, manual.photoUrl, new app.viewer.material.ResultDispatcher(activity, 16));
                } else if (NetworkUtil.hasInternetConnection()) {
                    activity.statusHelper.showEmpty();
                } else {
                    activity.statusHelper.showError();
                    NetworkUtil.showNetworkDialog(activity, activity, new g1_2(activity, 18));
                }
                // Loading ends here even when a download was just started, before that download
                // reports back.
                activity.finishLoading();
                break;
            }
            case 8: {
                SupportActivity activity = (SupportActivity) target;
                Boolean succeed = (Boolean) result;
                int defaultValue = SupportActivity.DEFAULT_VALUE;
                activity.getClass();
                if (succeed) {
                    ContactAdapter adapter = activity.aboutAdapter;
                    adapter.contacts = activity.viewModel.contactWays;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 9: {
                MultiImageEditActivity activity = (MultiImageEditActivity) target;
                Bitmap bitmap = (Bitmap) result;
                // The bitmap is checked in a CreateTask bound to the activity lifecycle through
                // ActivityLifecycle; success goes to a BitmapResultListener and failure to an
                // ErrorConsumer, both built around the same SaveResultCallback.
                MultiImageEditViewModel viewModel = activity.viewModel;
                SaveResultCallback callback = new SaveResultCallback();
                viewModel.getClass();
                new CreateTask<>(new BitmapCheckCallback(bitmap, activity))
                        .bindLifecycle(ActivityLifecycle.of(activity))
                        .subscribe(new ConsumerPair<>(new BitmapResultListener(15, callback), new ErrorConsumer(22, callback)));
                break;
            }
            case 10: {
                LargeImgLineDraftActivity activity = (LargeImgLineDraftActivity) target;
                Bitmap bitmap = (Bitmap) result;
                int initialState = LargeImgLineDraftActivity.INITIAL_STATE;
                ((LargeImgLineDraftActivityBinding) activity.binding).ivPreview.setImageBitmap(bitmap);
                break;
            }
            case 11: {
                WideBatchPrintActivity activity = (WideBatchPrintActivity) target;
                Boolean succeed = (Boolean) result;
                int defaultIndex = WideBatchPrintActivity.DEFAULT_INDEX;
                activity.getClass();
                // Success refreshes the selected item and failure shows a toast; in both cases
                // loading ends afterwards.
                if (succeed) {
                    activity.refreshSelectedItem();
                } else {
                    ToastUtil.showToast(R.string.Key_OperationFailed);
                }
                activity.finishLoading();
                break;
            }
            case 12: {
                ImagePanelFragment fragment = (ImagePanelFragment) target;
                Bitmap bitmap = (Bitmap) result;
                // The bitmap goes straight to the crop launcher's result, and then the host is
                // notified.
                fragment.cropLauncher.onResult(bitmap);
                fragment.notifyHostPrimary();
                break;
            }
            case 13: {
                TattooImagePanelFragment fragment = (TattooImagePanelFragment) target;
                Bitmap bitmap = (Bitmap) result;
                int defaultValue = TattooImagePanelFragment.DEFAULT_VALUE;
                fragment.getClass();
                // The current time in milliseconds, as a decimal string, is the cache key. The
                // entity carries only this key, and the bitmap itself is kept in BitmapCache.
                String bitPath = String.valueOf(System.currentTimeMillis());
                ImagePanelViewModel viewModel = fragment.viewModel;
                ImagePanelFragment.EditDataSource dataSource = fragment.editDataSource;
                viewModel.getClass();
                AdjustValueEntity adjustValueEntity = dataSource.getAdjustValue();
                adjustValueEntity.adjustBitmapKey = bitPath;
                // The bitmap is stored before onResult runs, so a receiver that looks up
                // adjustBitmapKey finds it already cached.
                BitmapCache.put(bitPath, bitmap);
                fragment.adjustLauncher.onResult(adjustValueEntity);
                fragment.notifyHostPrimary();
                break;
            }
            case 14: {
                TattooMaterialViewingActivity activity = (TattooMaterialViewingActivity) target;
                File imageFile = (File) result;
                int initialIndex = TattooMaterialViewingActivity.INITIAL_INDEX;
                activity.getClass();
                // A null file means loading failed and only a toast is shown. Otherwise the single
                // absolute path is routed to the tattoo edit screen, together with the category id
                // and the id of the selected material.
                if (imageFile != null) {
                    ArouterHelper.getInstance().getClass();
                    ArouterHelper.build("/Image/Tattoo/Edit")
                            .withStringArrayList("args_pathList", new ArrayList<>(Arrays.asList(imageFile.getAbsolutePath())))
                            .withBoolean("args_materialEntry", true)
                            .withString("args_materialSerialId", activity.categoryId)
                            .withString("args_MaterialId", activity.viewModel.getSelectedMaterial().id)
                            .navigation();
                } else {
                    ToastUtil.showToast(R.string.Key_LoadingFail);
                }
                break;
            }
            case 15: {
                // 素材列表结果回调
                TattooMaterialListFragment fragment = (TattooMaterialListFragment) target;
                Boolean result2 = (Boolean) result;
                // A null or false result falls through to the error path below; only a true result
                // leaves through the inner break.
                if (result2 != null) {
                    int defaultPosition = TattooMaterialListFragment.DEFAULT_POSITION;
                    fragment.getClass();
                    if (result2) {
                        // The list is looked up by the fragment's categoryId in the view model's
                        // per-category map, so the flag only reports whether that entry was
                        // filled.
                        List materialList = (List) fragment.categoryViewModel.itemsByCategory.get(fragment.categoryId);
                        if (materialList != null && !materialList.isEmpty()) {
                            TattooMaterialAdapter adapter = fragment.adapter;
                            adapter.items = materialList;
                            adapter.notifyDataSetChanged();
                            fragment.recyclerHelper.showContent();
                        } else {
                            fragment.recyclerHelper.showEmpty();
                        }
                        break;
                    }
                }
                fragment.recyclerHelper.showError();
                if (!NetworkUtil.hasInternetConnection()) {
                    NetworkUtil.showNetworkDialogInFragment(fragment, new g1_2(fragment, 26));
                }
                break;
            }
            case 16: {
                ActivityTracker tracker = (ActivityTracker) target;
                UpdateInfo updateInfo = (UpdateInfo) result;
                // A null update info does nothing. Otherwise handling depends on the tracked top
                // activity: the device management screen takes the info itself, while any other
                // screen shows the firmware dialog only for pushMode 0 or 2. Any other pushMode is
                // ignored there, as is the case where no activity is tracked.
                if (updateInfo != null) {
                    FragmentActivity topActivity = tracker.currentActivity;
                    if (topActivity != null) {
                        if (topActivity instanceof DeviceManageActivity) {
                            ((DeviceManageActivity) topActivity).handleUpdateInfo(updateInfo);
                        } else if (updateInfo.pushMode == 0
                                || updateInfo.pushMode == 2) {
                            // The view model is scoped to the top activity, and the info is both
                            // assigned to it and written to its saved state under the key
                            // save_updateInfo.
                            UpdateViewModel updateViewModel = new ViewModelProvider(topActivity).get(UpdateViewModel.class);
                            updateViewModel.updateInfo = updateInfo;
                            updateViewModel.savedState.save(updateInfo, "save_updateInfo");
                            FragmentManager fm = tracker.currentActivity.getSupportFragmentManager();
                            // The dialog is shown only when the instance obtained for this
                            // fragment manager does not report that it is already showing.
                            if (!FirmwareUpdateDialog.newInstance(fm).showing)
                                FirmwareUpdateDialog.newInstance(fm).show();
                        }
                    }
                } else tracker.getClass();
                break;
            }
            case 17: {
                ScanCameraActivity activity = (ScanCameraActivity) target;
                Boolean result2 = (Boolean) result;
                // Dismissed first, so the dialog closes whether the result is true or false.
                activity.discardDialog.dismissSafely();
                // False keeps the camera open. True finishes it directly when nothing was captured
                // or in add-picture mode; otherwise the camera is restarted with
                // createIntent(activity, true) after the shared bitmap cache is cleared.
                if (result2) {
                    if (activity.bitmapList.isEmpty()) {
                        activity.finish();
                    } else if (activity.isAddPicMode) {
                        activity.finish();
                    } else {
                        BitmapCache.bitmaps.clear();
                        // Zero for both animation resources makes the switch to the new camera
                        // instance run with no transition.
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(activity, 0, 0);
                        activity.startActivity(ScanCameraActivity.createIntent(activity, true), options.toBundle());
                        activity.finish();
                    }
                }
                break;
            }
            case 18: {
                GroupInputDialog dialog = (GroupInputDialog) target;
                Group group = (Group) result;
                // A null group shows the repetitive toast. A new group is appended to the record
                // screen's list, with the list shown and the empty view hidden.
                if (group != null) {
                    GroupInputDialog.GroupListener listener = dialog.groupListener;
                    if (listener != null) {
                        // The listener is cast to CallbackDispatcher and its target to
                        // ScanRecordActivity, so this path works only with that listener type and
                        // that host screen.
                        ScanRecordActivity activity = (ScanRecordActivity) ((CallbackDispatcher) listener).target;
                        int defaultCode = ScanRecordActivity.DEFAULT_CODE;
                        ((ScanRecordActivityBinding) activity.binding).groupList.setVisibility(View.VISIBLE);
                        ((ScanRecordActivityBinding) activity.binding).emptyView.setVisibility(View.GONE);
                        activity.recordViewModel.groups.add(group);
                        // The insert position is read after the add, so it is the new last index;
                        // e.g. with three groups now present it is 2.
                        activity.folderAdapter.notifyItemInserted(activity.recordViewModel.groups.size() - 1);
                        ToastUtil.showToast(R.string.Key_Done);
                    }
                } else {
                    int code = GroupInputDialog.REPETITIVE_CODE;
                    dialog.getClass();
                    ToastUtil.showToast(R.string.Key_Repetitive);
                }
                // Both paths notify the host and dismiss the dialog, so it closes whether or not a
                // group was created.
                dialog.notifyHostDismissed();
                dialog.dismissSafely();
                break;
            }
            case 19: {
                BusinessCardActivity activity = (BusinessCardActivity) target;
                String bitmap = (String) result;
                int requestFlag = BusinessCardActivity.DEFAULT_REQUEST_FLAG;
                // The String result is passed unchanged to applyCroppedPhoto.
                activity.applyCroppedPhoto(bitmap);
                break;
            }
            default: {
                TemplateBaseActivity activity = (TemplateBaseActivity) target;
                Boolean succeed = (Boolean) result;
                int defaultMode = TemplateBaseActivity.DEFAULT_MODE;
                // Any kind without its own case lands here. Loading ends first, and then a toast
                // reports save success or failure from the flag.
                activity.finishLoading();
                ToastUtil.showToast(succeed ? R.string.Key_SavedSuccessful : R.string.Key_SaveFail);
                break;
            }
        }
    }
}
