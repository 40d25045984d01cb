/*
 * Serves as one click listener for many screens. The constructor stores a target and a kind, and
 * onClick casts target to the type that kind expects and runs that screen's action, so pairing a
 * kind with the wrong target throws ClassCastException. Kinds 0 to 17 each have their own branch,
 * and any other value falls to the web-browse branch. Most branches call ViewUtil.onViewClick
 * before acting; kind 4 does so only when its list has items, and kind 15 never does. The download
 * path of kind 0, kind 1 and kind 7 build task chains bound through ActivityLifecycle and report
 * through callback objects.
 */
package ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.MutableLiveData;

import dialog.ConfirmDialog;
import groupdialog.AddGroupDialog;
import dialog.GroupSelectDialog;
import app.dispatch.ActivityResultConsumer;
import app.dispatch2.MultiListener;
import app.image.FirmwareDownloadSource;
import app.lifecycle.ActivityLifecycle;
import app.scan.listener.ScanRecordCallbacks;
import app.scan.listener.ScanRecordTaskConsumer;
import app.task.RepositoryAction;
import app.toast.ToastUtil;
import app.updater.UpdateConstants;
import bitmaps.CallbackAdapter;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.eprinter.R;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printer.connect.vm.ResultCallbackAdapter;
import com.landarix.scan.databinding.AddGroupDialogBinding;
import com.landarix.scan.databinding.SelectGroupDialogBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.BatchScanCropActivity;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.scan.view.activity.ScanCropActivity;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.scan.view.activity.ScanHomeActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.setting.databinding.PrivacyPolicyDialogBinding;
import com.landarix.setting.view.activity.MoreLanguageActivity;
import com.landarix.setting.view.activity.SettingActivity;
import com.landarix.template.databinding.BusinessCardCropActivityBinding;
import com.landarix.template.databinding.ScheduleActivityBinding;
import com.landarix.template.databinding.StickyNoteActivityBinding;
import com.landarix.template.model.entity.TextItem;
import com.landarix.template.view.activity.BusinessCardCropActivity;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.video.databinding.VideoPlayActivityBinding;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.web.databinding.WebpageBrowseFragmentBinding;
import com.landarix.web.databinding.WebpagePrintActivityBinding;
import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import nj.i_2;
import nj.o_2;
import nj.p_2;

import scan.batchprint.BooleanResultConsumer;
import scan.batchprint.ImageEditModel;
import scan.batchprint.RecordGroupModel;
import scan.data.GroupRepository;
import scan.batchprint.ImageTransformMapper;

import flowables.FlowableFilter;

import app.material3.CallbackDispatcher;

import setting.dialog.PrivacyPolicyDialog;
import textstyle.TextStylePanelFragment;
import ui.dialog2.BaseBindingDialog;
import update.callback.UpdateErrorConsumer;
import update.download.FirmwareDownloader;
import update.progress.UpdateViewModel;
import update.result.UpdateResult;
import web.browse.WebBrowseFragment;
import web.browse.WebsiteAdapterCallback;
import web.adapter.WebsiteAdapter;

import xj.a0_2;
import xj.g_2;
import xj.q_2;
import xj.x_2;

import yj.l_2;

// kind selects which target's click action runs
public final class ClickHandler implements View.OnClickListener {
    public final Object target;

    public final int kind;

    /**
     * kind is fixed at construction, so each instance performs a single screen action.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    FirmwareUpdateDialog dialog = (FirmwareUpdateDialog) target;
                    int tag = FirmwareUpdateDialog.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // The result must be non-null, or ordinal() throws;
                    // FirmwareUpdateDialog.onShown hands the state UpdateResult.DEFAULT.
                    UpdateResult result = dialog.viewModel.state.d();
                    q0_2 owner = dialog.B();
                    // Acts according to the current update state
                    int ordinal = result.ordinal();
                    // Ordinals 0 and 2 fall through to the download below, 4 and 5 call
                    // startUpdate, 6 calls n0(), and any other ordinal does nothing.
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    if (ordinal != 6) {
                                        return;
                                    }
                                    dialog.n0();
                                    return;
                                }
                                dialog.viewModel.startUpdate(owner);
                                return;
                            }
                            dialog.viewModel.startUpdate(owner);
                            return;
                        }
                    } else {
                        int pushMode = dialog.viewModel.updateInfo.pushMode;
                    }
                    UpdateViewModel viewModel = dialog.viewModel;
                    viewModel.state.j(UpdateResult.DOWNLOADING);
                    // The downloader is created on the first download and reused by later ones.
                    if (viewModel.downloader == null) {
                        viewModel.downloader = new FirmwareDownloader();
                    }
                    // Firmware goes into a firmware folder under UpdateConstants.ROOT_DIR, and the
                    // same path is given to both the download source and the success dispatcher.
                    String path = FileUtil.joinPath(UpdateConstants.ROOT_DIR, "firmware");
                    FirmwareDownloadSource source = new FirmwareDownloadSource(viewModel, path, 13);
                    p_2 single = new yj.a_2<>(source).c(ActivityLifecycle.bindSingle(owner));
                    // ActionDispatcher receives viewModel, path and owner, while
                    // UpdateErrorConsumer receives only viewModel; both go into one f_2
                    // subscriber.
                    community.ActionDispatcher onSuccess = new community.ActionDispatcher(viewModel, path, owner, 4);
                    UpdateErrorConsumer onError = new UpdateErrorConsumer(viewModel, 3);
                    single.a(new uj.f_2<>(onSuccess, onError));
                    return;
                }
            case 1:
                {
                    BatchScanCropActivity activity = (BatchScanCropActivity) target;
                    int tag = BatchScanCropActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // showLoading is called before the work starts. The pages come from the pager
                    // adapter's image list, and one ActivityResultConsumer receives both the
                    // CallbackAdapter and ResultCallbackAdapter outcomes after the chain is bound
                    // to the activity's lifecycle.
                    activity.showLoading();
                    ImageEditModel editModel = activity.viewModel;
                    ArrayList<ScanImageItem> items = activity.pagerAdapter.images;
                    ActivityResultConsumer callback = new ActivityResultConsumer(activity, 23);
                    editModel.getClass();
                    x_2 source = i_2.g(items).j(gk.a_2.b);
                    // Only the pages whose corners were shown are cut; the others stay as they are.
                    FlowableFilter<ScanImageItem> withPoints = new FlowableFilter<>(source, new CallbackDispatcher(12));
                    // Each item is rendered, vertex-transformed with its crop points and cached.
                    ImageTransformMapper function = new ImageTransformMapper(editModel, 1);
                    a0_2 collected = new q_2<>(withPoints, function).k();
                    o_2 mainThread = mj.a_2.a();
                    p_2 single = new l_2<>(collected, mainThread).c(ActivityLifecycle.bindSingle(activity));
                    CallbackAdapter onSuccess = new CallbackAdapter(12, callback);
                    ResultCallbackAdapter onError = new ResultCallbackAdapter(7, callback);
                    single.a(new uj.f_2<>(onSuccess, onError));
                    return;
                }
            case 2:
                {
                    Context context = (ScanCameraActivity) target;
                    int tag = ScanCameraActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // ScanEditActivity is not opened now. Its Intent travels inside the album
                    // Intent as nexIntent, with nexArgsKey naming args_pathList, capture allowed
                    // and at most 9 picks.
                    Intent intent = new Intent(context, ScanEditActivity.class);
                    Intent albumIntent = new Intent(context, AlbumActivity.class).putExtra("nexIntent", intent)
                            .putExtra("nexArgsKey", "args_pathList");
                    albumIntent.putExtra("captureEnable", true);
                    albumIntent.putExtra("maxSelectCount", 9);
                    context.startActivity(albumIntent);
                    return;
                }
            case 3:
                {
                    Activity activity = (ScanCropActivity) target;
                    int tag = ScanCropActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // Leaves the crop screen without setting a result.
                    activity.finish();
                    return;
                }
            case 4:
                {
                    ScanEditActivity activity = (ScanEditActivity) target;
                    // With an empty adapter the tap is ignored entirely, including the onViewClick
                    // call.
                    if (activity.adapter.getItemCount() != 0) {
                        ViewUtil.onViewClick(view);
                        activity.printDialog.showDialog(activity);
                    }
                    return;
                }
            case 5:
                {
                    ScanHomeActivity activity = (ScanHomeActivity) target;
                    int tag = ScanHomeActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // The MultiListener built from the activity receives the permission result.
                    activity.permissionHelper.request(new MultiListener(activity, 26));
                    return;
                }
            case 6:
                {
                    BaseBindingDialog dialog = (AddGroupDialog) target;
                    int tag = AddGroupDialog.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // Only brings up the keyboard for the group name field; nothing is saved here.
                    KeyboardUtil.showKeyboard(((AddGroupDialogBinding) dialog.binding).groupNameInput);
                    return;
                }
            case 7:
                {
                    GroupSelectDialog dialog = (GroupSelectDialog) target;
                    int tag = GroupSelectDialog.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // The spinner position indexes viewModel.groups directly, so the spinner and
                    // groups must list the same groups in the same order.
                    int selectedItemPosition = ((SelectGroupDialogBinding) dialog.binding).groupSpinner.getSelectedItemPosition();
                    Group group = dialog.viewModel.groups.get(selectedItemPosition);
                    GroupSelectDialog.OnGroupSelectedListener listener = dialog.listener;
                    // A set listener is cast to ScanRecordCallbacks, so any other listener type
                    // throws ClassCastException.
                    if (listener != null) {
                        ScanRecordCallbacks callbacks = (ScanRecordCallbacks) listener;
                        int recordTag = ScanRecordActivity.DEFAULT_TAG;
                        ScanRecordActivity recordActivity = callbacks.activity;
                        recordActivity.showLoading();
                        RecordGroupModel groupModel = recordActivity.recordViewModel;
                        String id = group.id;
                        ScanRecordTaskConsumer taskConsumer = new ScanRecordTaskConsumer(recordActivity, 2);
                        // The selected record ids and the chosen group id go into one
                        // RepositoryAction, run as a completable bound to the record activity.
                        // ActionDispatcher gets the group model, the id and the task consumer's
                        // accept, and BooleanResultConsumer also wraps the task consumer.
                        HashSet selectedIds = groupModel.selectedRecordIds;
                        GroupRepository repository = groupModel.repository;
                        repository.getClass();
                        RepositoryAction action = new RepositoryAction(repository, selectedIds, id, 6);
                        nj.a_2 completable = new vj.e_2(action).e(gk.a_2.b).c(ActivityLifecycle.bindCompletable(recordActivity));
                        callback.Consumer2 onMoved = taskConsumer::accept;
                        community.ActionDispatcher groupConsumer = new community.ActionDispatcher(groupModel, id, onMoved, 5);
                        BooleanResultConsumer resultConsumer = new BooleanResultConsumer(7, taskConsumer);
                        completable.a(new uj.e_2(groupConsumer, resultConsumer));
                    }
                    // n0() runs whether or not a listener was set.
                    dialog.n0();
                    return;
                }
            case 8:
                {
                    Context context = (SettingActivity) target;
                    int tag = SettingActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // Opens MoreLanguageActivity on top of the settings screen without extras.
                    context.startActivity(new Intent(context, MoreLanguageActivity.class));
                    return;
                }
            case 9:
                {
                    PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) target;
                    int tag = PrivacyPolicyDialog.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // Disagreeing takes two steps. On the first tap, with the exit tip pending and
                    // not skipped, the code only shows a toast, relabels the cancel button and
                    // clears showExitTip. The next tap reaches the else branch, calls onDisagree
                    // if a listener is set, and then calls n0(). With skipTip true, the first tap
                    // goes straight to the else branch.
                    if (dialog.showExitTip && !dialog.skipTip) {
                        ToastUtil.show(R.string.Key_Privacytips);
                        ((PrivacyPolicyDialogBinding) dialog.binding).cancelButton.setText(R.string.Key_WarmTipsExit);
                        dialog.showExitTip = false;
                    } else {
                        PrivacyPolicyDialog.OnResultListener listener = dialog.listener;
                        if (listener != null) {
                            listener.onDisagree();
                        }
                        dialog.n0();
                    }
                    return;
                }
            case 10:
                {
                    BusinessCardCropActivity activity = (BusinessCardCropActivity) target;
                    int tag = BusinessCardCropActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // The cropped bitmap is passed by BitmapCache key, not as a file. The path
                    // extra holds the key resultBitmap, and result code -1 equals
                    // Activity.RESULT_OK. setResult must precede finish for the caller to receive
                    // it.
                    BitmapCache.put("resultBitmap",
                            ((BusinessCardCropActivityBinding) activity.binding).cropImageView.getCroppedImage());
                    activity.setResult(-1, new Intent().putExtra("path", "resultBitmap"));
                    activity.finish();
                    return;
                }
            case 11:
                {
                    ScheduleActivity activity = (ScheduleActivity) target;
                    int tag = ScheduleActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    int position = activity.scheduleAdapter.selectedPosition;
                    String text = ((ScheduleActivityBinding) activity.binding).textInput.getText().toString();
                    MutableLiveData<List<TextItem>> textItems = activity.scheduleViewModel.itemList;
                    List<TextItem> list = textItems.d();
                    // The bounds check skips the write when nothing is selected (a negative
                    // position) or the list is shorter. After the edit, the same list instance is
                    // passed back to itemList.
                    if (list != null && position >= 0 && position < list.size()) {
                        list.get(position).text = text;
                        textItems.j(list);
                    }
                    ((ScheduleActivityBinding) activity.binding).closeButton.callOnClick();
                    return;
                }
            case 12:
                {
                    StickyNoteActivity activity = (StickyNoteActivity) target;
                    int tag = StickyNoteActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // While the keyboard shows, this tap only hides it and sets exitPending
                    // instead of leaving; otherwise onBackClick runs at once.
                    if (activity.keyboardHelper.keyboardVisible) {
                        KeyboardUtil.hideKeyboard(((StickyNoteActivityBinding) activity.binding).textInput);
                        activity.exitPending = true;
                    } else {
                        activity.onBackClick();
                    }
                    return;
                }
            case 13:
                {
                    BaseBindingDialog dialog = (ConfirmDialog) target;
                    int tag = ConfirmDialog.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // Only calls n0(); no listener is notified.
                    dialog.n0();
                    return;
                }
            case 14:
                {
                    TextStylePanelFragment fragment = (TextStylePanelFragment) target;
                    int tag = TextStylePanelFragment.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // Collapses the panel when the keyboard is visible; otherwise it opens the
                    // keyboard.
                    if (fragment.keyboardHelper.keyboardVisible) {
                        fragment.collapse();
                    } else {
                        KeyboardUtil.openKeyboard(fragment.Z());
                    }
                    return;
                }
            case 15:
                {
                    VideoPlayActivity activity = (VideoPlayActivity) target;
                    // Hides the replay layout (8 is View.GONE), shows the controls (0 is
                    // View.VISIBLE), moves the progress bar to seekPosition and resumes playback.
                    // This branch does not call onViewClick.
                    int tag = VideoPlayActivity.DEFAULT_TAG;
                    ((VideoPlayActivityBinding) activity.binding).replayLayout.setVisibility(8);
                    ((VideoPlayActivityBinding) activity.binding).controlLayout.setVisibility(0);
                    ((VideoPlayActivityBinding) activity.binding).progressBar.setProgress(activity.seekPosition);
                    activity.player.play();
                    return;
                }
            case 16:
                {
                    WebpagePrintActivity activity = (WebpagePrintActivity) target;
                    int tag = WebpagePrintActivity.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    ((WebpagePrintActivityBinding) activity.binding).guideLayout.setVisibility(8);
                    // pendingAction is set before the keyboard check, so when the keyboard is open
                    // this tap only closes it and the print dialog is not shown. With the keyboard
                    // closed, the dialog opens immediately. The guide layout is hidden either way.
                    activity.pendingAction = 1;
                    if (KeyboardUtil.isKeyboardShown(activity)) {
                        KeyboardUtil.closeKeyboard(activity);
                    } else {
                        activity.printDialog.showDialog(activity);
                    }
                    return;
                }
            case 17:
                {
                    WebsiteAdapter adapter = (WebsiteAdapter) target;
                    ViewUtil.onViewClick(view);
                    WebsiteAdapter.OnItemClickListener listener = adapter.listener;
                    // Without a listener the tap does nothing; a set listener is cast to
                    // WebsiteAdapterCallback to reach its fragment's website panel.
                    if (listener != null) {
                        ((WebsiteAdapterCallback) listener).fragment.websitePanel.show();
                    }
                    return;
                }
            default:
                {
                    WebBrowseFragment fragment = (WebBrowseFragment) target;
                    int tag = WebBrowseFragment.DEFAULT_TAG;
                    ViewUtil.onViewClick(view);
                    // The keyboard is hidden before the URL field's text is passed to loadUrl.
                    KeyboardUtil.hideKeyboard(((WebpageBrowseFragmentBinding) fragment.binding).urlInput);
                    fragment.loadUrl(((WebpageBrowseFragmentBinding) fragment.binding).urlInput.getText().toString());
                    return;
                }
        }
    }
}
