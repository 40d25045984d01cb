/*
 * Routes clicks from many screens through one listener class. The action number chosen at
 * construction selects a switch branch, and that branch casts the stored target to the one
 * fragment, activity, dialog, adapter or view it expects and acts on it. The listener keeps no
 * state beyond its two final fields; each branch reads and writes the target's own fields, such as
 * view models, helpers, bindings and counters. Action and target must match, because a wrong
 * pairing fails with ClassCastException only when the view is clicked. Every branch except 15 and
 * 24 first passes the clicked view to ViewUtil.disableClickBriefly.
 */
package guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import album.picker.AlbumLauncher;

import app.dialog2.EventDispatcher;
import video.player.VideoPlayer;
import app.paper.PaperTypeManager;
import app.preview.PrintPreviewFragment;
import app.scan.listener.ScanEditCallbackHolder;
import app.scan.listener.ScanRecordResultConsumer;
import app.template.BusinessCardViewModel;
import app.view.callback.BusinessCardViewListener;
import app.view.callback.TemplateBaseActivity;

import bitmaps.CallbackAdapter;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.eprinter.R;
import com.landarix.printer.connect.vm.ResultCallbackAdapter;
import com.landarix.printer.paper.view.activity.PaperBrandActivity;
import com.landarix.printer.paper.view.activity.SelectPaperTypeActivity;
import com.landarix.printer.print.view.widget.PrintCountPicker;
import com.landarix.scan.view.activity.BatchScanCropActivity;
import com.landarix.scan.view.activity.GroupSettingActivity;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.scan.view.activity.ScanCropActivity;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.setting.view.activity.PrivacyPolicyActivity;
import com.landarix.setting.view.activity.SettingActivity;
import com.landarix.template.databinding.StickyNoteActivityBinding;
import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.template.view.activity.TodoListActivity;
import com.landarix.template.view.widget.BusinessCardView;
import com.landarix.toolbox.databinding.BannerActivityBinding;
import com.landarix.toolbox.view.activity.BannerActivity;
import com.landarix.toolbox.view.activity.ToolBoxActivity;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.web.databinding.WebpageBrowseFragmentBinding;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.util.ArrayList;

import lifecycleutil.ActivityLifecycle;

import observers.ConsumerPair;

import printStyle.PrintStyle;

import reactive.SingleTask;

import reactiveops.CallableSingle;

import dialog.ConfirmDialog;

import router.ArouterHelper;

import scanGallery.ImageGalleryAdapter;

import scan.holder.HistoryHolder;

import scandialog.ScanHintDialog;
import scandialog.ScanNoticeDialog;

import scan.batchprint.RecordGroupModel;

import schedulers.TaskSchedulers;

import app.document.scan.ScanTask;

import toast.ToastUtil;

import ui.dialog.PrintCompleteDialog;
import ui.dialog.PrintControlDialog;
import ui.dialog2.BaseBindingDialog;

import web.browse.WebBrowseFragment;

import website.AddWebsiteDialog;

public final class GuideClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. Values 0 through 26 each have their own case, and any
     * other value falls to the web-browse default.
     */
    public final int action;
    /**
     * The object that the chosen branch casts and drives. Its type must fit the action: for
     * example, 0 needs a LaunchGuideConnectFragment and 6 needs a PrintCountPicker.
     */
    public final Object target;

    public GuideClickListener(Object target,int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String thumbnailKey = null;
        // Stays 1 for the whole call. It becomes the privacy page's "type" extra in case 16 and
        // the non-zero result of the player check in case 25.
        int i = 1;
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
            LaunchGuideConnectFragment fragment = (LaunchGuideConnectFragment) target;
            action = LaunchGuideConnectFragment.LAUNCH_FLAG;
            fragment.getClass();
            ViewUtil.disableClickBriefly(view);
            // The guide state's ordinal decides what the bottom button does. Ordinals 1 and 4
            // reach connectPrinter, 2 restarts the search, and any other ordinal makes the click
            // do nothing.
            int ordinal = fragment.guideViewModel.state.d().ordinal();
            if(ordinal != 1)
            {
                if(ordinal == 2)
                {
                    fragment.startSearch();
                    return;
                }
                if(ordinal != 4)
                {
                    return;
                }
            }
            fragment.connectPrinter();
            return;
            case 1:
            PaperBrandActivity activity = (PaperBrandActivity) target;
            action = PaperBrandActivity.NO_BRAND_INDEX;
            activity.getClass();
            ViewUtil.disableClickBriefly(view);
            Intent intent = new Intent();
            // Picking no listed brand returns a fixed label. The label is stored on the activity
            // and sent back under "paperBrand" with result code -1 (Activity.RESULT_OK) before the
            // screen closes.
            String activityBrand = "其他品牌";
            activity.paperBrand = activityBrand;
            intent.putExtra("paperBrand", activityBrand);
            activity.setResult(-1, intent);
            activity.finish();
            return;
            case 2:
            SelectPaperTypeActivity selectActivity = (SelectPaperTypeActivity) target;
            action = SelectPaperTypeActivity.DEFAULT_INDEX;
            selectActivity.getClass();
            ViewUtil.disableClickBriefly(view);


            // The adapter's selected position indexes the view model's items, and the item there
            // becomes the paper type. The index must therefore lie within items.
            action = selectActivity.typeAdapter.selectedIndex;
            PaperTypeManager.setPaperType((PrintStyle) selectActivity.viewModel.items.get(action));
            selectActivity.finish();
            return;
            case 3:
            PrintControlDialog controlDialog = (PrintControlDialog) target;
            action = PrintControlDialog.DEFAULT_ACTION_ID;
            controlDialog.getClass();
            ViewUtil.disableClickBriefly(view);


            ArouterHelper.getInstance().getClass();
            // Navigates to the "/App/Main" route with the given intent flags, then dismisses this
            // dialog, then calls finish on what Z() returns, in that order.
            ArouterHelper.build("/App/Main").withFlags(603979776).navigation(controlDialog.b0());
            controlDialog.dismissSafely();
            controlDialog.Z().finish();
            return;
            case 4:
            BaseBindingDialog completeDialog = (PrintCompleteDialog) target;
            action = PrintCompleteDialog.DEFAULT_COMPLETE_ID;
            completeDialog.getClass();
            ViewUtil.disableClickBriefly(view);
            completeDialog.dismissSafely();
            return;
            case 5:
            PrintPreviewFragment previewFragment = (PrintPreviewFragment) target;
            action = PrintPreviewFragment.INITIAL_INDEX;
            previewFragment.getClass();
            ViewUtil.disableClickBriefly(view);
            // Toggles the preview controls from the view model's isOpen flag: when closed they are
            // shown, and when open they are hidden.
            if(!previewFragment.previewControlsViewModel.isOpen)
            {
                previewFragment.showControls();
                return;
            }
            previewFragment.hideControls();
            return;
            case 6:
            PrintCountPicker picker = (PrintCountPicker) target;
            action = PrintCountPicker.NO_COUNT_INDEX;
            picker.getClass();
            ViewUtil.disableClickBriefly(view);

            // Lowers the print count with a floor of 1. A count of 3 becomes 2, the label shows
            // "2" and any listener gets 2. A count of 1 stays 1 and no one is notified. Button
            // states are refreshed in both cases.
            action = picker.count;
            if(action > 1)
            {
                picker.count = action - 1;
                picker.valueText.setText(String.valueOf(picker.count));
                PrintCountPicker.CountChangeListener countListener = picker.countChangeListener;
                if(countListener != null)
                {
                    countListener.onCountChanged(picker.count);
                }
            }
            picker.updateButtonStates();
            return;
            case 7:
            BatchScanCropActivity batchCropActivity = (BatchScanCropActivity) target;
            action = BatchScanCropActivity.DEFAULT_INDEX;
            batchCropActivity.getClass();
            ViewUtil.disableClickBriefly(view);
            batchCropActivity.discardDialog.show();
            return;
            case 8:
            GroupSettingActivity groupSettingActivity = (GroupSettingActivity) target;
            action = GroupSettingActivity.DEFAULT_INDEX;
            groupSettingActivity.getClass();
            ViewUtil.disableClickBriefly(view);


            // With no groups there is nothing to set, so a warning toast appears instead of the
            // settings dialog.
            if(groupSettingActivity.viewModel.groups.isEmpty())
            {
                ToastUtil.showResource(R.string.Key_DeleteWarningScanNoFolder);
            } else
            {

                groupSettingActivity.settingDialog.show();
            }
            return;
            case 9:
            ScanCropActivity cropActivity = (ScanCropActivity) target;
            action = ScanCropActivity.DEFAULT_VALUE;
            cropActivity.getClass();
            ViewUtil.disableClickBriefly(view);
            cropActivity.loadImage("editPic");
            return;
            case 10:
            ComponentActivity editActivity = (ScanEditActivity) target;
            action = ScanEditActivity.DEFAULT_REQUEST_ID;
            editActivity.getClass();
            ViewUtil.disableClickBriefly(view);


            editActivity.onBackPressed();//scanedit 返回;
            return;
            case 11:
            ScanRecordActivity recordActivity = (ScanRecordActivity) target;
            action = ScanRecordActivity.DEFAULT_RECORD_ID;
            recordActivity.getClass();
            ViewUtil.disableClickBriefly(view);

            // Moving needs at least one selected record; with none selected, only a toast appears.
            if(recordActivity.recordViewModel.selectedRecordIds.isEmpty())
            {
                ToastUtil.showResource(R.string.Key_MoveFile);
            } else
            {

                RecordGroupModel recordModel = recordActivity.recordViewModel;
                ScanRecordResultConsumer resultConsumer = new ScanRecordResultConsumer(recordActivity, 1);
                HistoryHolder dao = recordModel.repository.store.historyHolder;
                // Kind 7 tells whether the scan database holds any group to move the records to.
                ScanTask task = new ScanTask(dao, 7);
                // The check runs on the io scheduler and is bound to the activity's lifecycle
                // through ActivityLifecycle.bind. Success goes through CallbackAdapter kind 17 and
                // errors through ResultCallbackAdapter kind 10, and both end in the same
                // ScanRecordResultConsumer.
                SingleTask single = new CallableSingle<>(task).subscribeOn(TaskSchedulers.io).compose(ActivityLifecycle.bind(recordActivity));
                CallbackAdapter successCallback = new CallbackAdapter(17, resultConsumer);
                ResultCallbackAdapter errorCallback = new ResultCallbackAdapter(10, resultConsumer);
                single.subscribe(new ConsumerPair<>(successCallback, errorCallback));
            }
            return;
            case 12:
            ImageGalleryAdapter adapter = (ImageGalleryAdapter) target;
            adapter.getClass();
            ViewUtil.disableClickBriefly(view);

            // Acts only when the adapter has a listener. That listener is cast to
            // ScanEditCallbackHolder, and its activity does the rest.
            ImageGalleryAdapter.GalleryListener galleryListener = adapter.listener;
            if(galleryListener != null)
            {
                ScanEditActivity scanEditActivity = ((ScanEditCallbackHolder) galleryListener).activity;
                // When isLoadingPaths is true, photos are added from the album; when it is false,
                // the camera screen opens.
                if(scanEditActivity.isLoadingPaths)
                {
                    ImageGalleryAdapter thumbnailAdapter = scanEditActivity.adapter;
                    if(thumbnailAdapter != null)
                    {
                        // One adapter item is left out of the photo count, and the limit is 9.
                        // With 6 items, 5 count, so the album may pick 4 more. With 10 items, 9
                        // count, and a limit toast naming 9 shows instead.
                        if(thumbnailAdapter.getItemCount() - 1 < 9)
                        {
                            AlbumLauncher albumLauncher = scanEditActivity.albumHelper;
                            albumLauncher.setMaxSelectCount(9 - (scanEditActivity.adapter.getItemCount() - 1));
                            albumLauncher.launch();
                        } else
                        {
                            ToastUtil.showMessage(scanEditActivity.getString(R.string.Key_PhotosLimit, new Object[] {
                                    Integer.valueOf(9)
                            }));
                        }
                    }
                } else
                {

                    // Set just before it is read into the intent, so this branch always sends true
                    // for args_is_scan_edit_add_pic.
                    scanEditActivity.isRecordMode = true;

                    ArrayList pages = scanEditActivity.viewModel.thumbnails;
                    // The newest thumbnail goes into BitmapCache under the current time in
                    // milliseconds, and only that key travels in the intent. With no thumbnails,
                    // the key extra stays null.
                    if(pages != null && !pages.isEmpty())
                    {
                        ArrayList lastPages = scanEditActivity.viewModel.thumbnails;
                        Bitmap bitmap = (Bitmap) lastPages.get(lastPages.size() - 1);
                        thumbnailKey = String.valueOf(System.currentTimeMillis());
                        BitmapCache.put(thumbnailKey, bitmap);
                    }
                    boolean isRecordMode = scanEditActivity.isRecordMode;
                    int count = scanEditActivity.viewModel.itemCount();
                    action = ScanCameraActivity.DEFAULT_INDEX;
                    scanEditActivity.startActivity((new Intent(scanEditActivity, ScanCameraActivity.class)).putExtra("args_is_scan_edit_add_pic", isRecordMode).putExtra("args_thumbnail_key", thumbnailKey).putExtra("args_already_add_count", count));
                }
            }
            return;
            case 13:
            BaseBindingDialog noticeDialog = (ScanNoticeDialog) target;
            action = ScanNoticeDialog.DEFAULT_VALUE;
            noticeDialog.getClass();
            ViewUtil.disableClickBriefly(view);
            noticeDialog.dismissSafely();
            return;
            case 14:
            BaseBindingDialog hintDialog = (ScanHintDialog) target;
            action = ScanHintDialog.DEFAULT_VALUE;
            hintDialog.getClass();
            ViewUtil.disableClickBriefly(view);
            hintDialog.dismissSafely();
            return;
            case 15:
            PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) target;
            action = PrivacyPolicyActivity.DEFAULT_INDEX;
            privacyPolicyActivity.onBackPressed();
            return;
            case 16:
            Context context = (SettingActivity) target;
            action = SettingActivity.DEFAULT_INDEX;
            context.getClass();
            ViewUtil.disableClickBriefly(view);
            action = PrivacyPolicyActivity.DEFAULT_INDEX;
            // Opens the privacy page with a "type" extra of 1, the value of i.
            context.startActivity((new Intent(context, PrivacyPolicyActivity.class)).putExtra("type", i));
            return;
            case 17:
            ConfirmDialog resetDialog = (ConfirmDialog) target;
            action = ConfirmDialog.DEFAULT_TAG;
            resetDialog.getClass();
            ViewUtil.disableClickBriefly(view);
            // The callback, if set, runs before the dialog is dismissed. With no callback, the
            // click only dismisses the dialog.
            ConfirmDialog.Callback resetListener = resetDialog.callback;
            if(resetListener != null)
            {
                resetListener.onConfirm();
            }
            resetDialog.dismissSafely();
            return;
            case 18:
            ScheduleActivity scheduleActivity = (ScheduleActivity) target;
            action = ScheduleActivity.DEFAULT_REQUEST_FLAG;
            scheduleActivity.getClass();
            ViewUtil.disableClickBriefly(view);
            // While the keyboard is up, the click only hides it and sets isScrolling. Only a click
            // while the keyboard is hidden reaches notifyUpdated.
            if(scheduleActivity.keyboardHelper.keyboardVisible)
            {
                KeyboardUtil.hideSoftInput(scheduleActivity);
                scheduleActivity.isScrolling = true;
            } else
            {
                scheduleActivity.notifyUpdated();
            }
            return;
            case 19:
            StickyNoteActivity stickyNoteActivity = (StickyNoteActivity) target;
            action = StickyNoteActivity.DEFAULT_INDEX;
            stickyNoteActivity.getClass();
            ViewUtil.disableClickBriefly(view);
            // The input field is enabled before the soft keyboard is requested for it. While the
            // keyboard is already visible, the click does nothing.
            if(!stickyNoteActivity.keyboardHelper.keyboardVisible)
            {
                ((StickyNoteActivityBinding)stickyNoteActivity.binding).inputText.setEnabled(true);
                KeyboardUtil.showSoftInput(((StickyNoteActivityBinding)stickyNoteActivity.binding).inputText);
            }
            return;
            case 20:
            TemplateBaseActivity templateBaseActivity = (TemplateBaseActivity) target;
            action = TemplateBaseActivity.DEFAULT_MODE;
            templateBaseActivity.getClass();
            ViewUtil.disableClickBriefly(view);
            // Below API 33 (Android 13), the download waits on a storage permission request whose
            // callback is EventDispatcher kind 14. On 33 and above it starts at once.
            if(Build.VERSION.SDK_INT < 33)
            {
                templateBaseActivity.storagePermissionHelper.requestPermission(new EventDispatcher(templateBaseActivity, 14));
                return;
            }
            templateBaseActivity.downloadTemplate();
            return;
            case 21:
            TodoListActivity todoListActivity = (TodoListActivity) target;
            action = TodoListActivity.DEFAULT_INDEX;
            todoListActivity.getClass();
            ViewUtil.disableClickBriefly(view);
            todoListActivity.editDialog.open();
            return;
            case 22:
            BusinessCardView businessCardView = (BusinessCardView) target;
            action = BusinessCardView.DEFAULT_VALUE;
            businessCardView.getClass();
            ViewUtil.disableClickBriefly(view);
            BusinessCardView.OnElementClickListener elementListener = businessCardView.elementClickListener;
            // Without an element listener the click does nothing; the listener is cast to
            // BusinessCardViewListener. Photo type 1 is set on the view model and also passed to
            // savedState.e with the key "photoFor" before the picker dialog shows.
            if(elementListener != null)
            {
                BusinessCardActivity cardActivity = ((BusinessCardViewListener) elementListener).activity;
                BusinessCardViewModel cardViewModel = cardActivity.businessCardViewModel;
                cardViewModel.photoType = 1;
                Integer photoFor = 1;
                cardViewModel.savedState.e(photoFor, "photoFor");
                cardActivity.photoPickerDialog.show();
                return;
            }
            return;
            case 23:


            BannerActivity bannerActivity = (BannerActivity) target;
            action = BannerActivity.DEFAULT_VALUE;
            bannerActivity.getClass();
            ViewUtil.disableClickBriefly(view);
            // TextUtils.isEmpty checks only length, so text made of spaces still prints. Truly
            // empty text shows the Key_Empty toast instead.
            if(!TextUtils.isEmpty(((BannerActivityBinding)bannerActivity.binding).etContent.getText().toString()))
            {
                KeyboardUtil.hideKeyboard(((BannerActivityBinding)bannerActivity.binding).etContent);
                bannerActivity.printHelper.print(bannerActivity);
                return;
            }
            ToastUtil.showResource(R.string.Key_Empty);
            return;
            case 24:
            Context toolBoxContext = (ToolBoxActivity) target;
            action = ToolBoxActivity.DEFAULT_VALUE;
            toolBoxContext.getClass();


            toolBoxContext.startActivity(new Intent(toolBoxContext, BannerActivity.class));
            return;
            case 25:
            VideoPlayActivity videoPlayActivity = (VideoPlayActivity) target;
            action = VideoPlayActivity.DEFAULT_INDEX;
            videoPlayActivity.getClass();
            ViewUtil.disableClickBriefly(view);

            VideoPlayer player = videoPlayActivity.player;
            // Only a player whose state is at least 1 reacts. It then flips between pause and play
            // and stamps lastRestartTime with the current time. A state below 1 ignores the click.
            if((player.state < 1 ? 0 : i) != 0)
            {
                if(player.isPlaying())
                {
                    videoPlayActivity.player.pause();
                } else
                {
                    videoPlayActivity.player.play();
                }
                videoPlayActivity.lastRestartTime = System.currentTimeMillis();
                return;
            }
            return;
            case 26:
            BaseBindingDialog websiteDialog = (AddWebsiteDialog) target;
            action = AddWebsiteDialog.DEFAULT_VALUE;
            websiteDialog.getClass();
            ViewUtil.disableClickBriefly(view);
            websiteDialog.dismissSafely();
            return;
            default:
            // Any action not matched above, including 27 and negative values, treats the target as
            // a WebBrowseFragment. The click hides the keyboard and clears the URL field.
            WebBrowseFragment webBrowseFragment = (WebBrowseFragment) target;
            action = WebBrowseFragment.DEFAULT_INDEX;
            webBrowseFragment.getClass();
            ViewUtil.disableClickBriefly(view);
            KeyboardUtil.hideKeyboard(((WebpageBrowseFragmentBinding)webBrowseFragment.binding).etUrl);
            ((WebpageBrowseFragmentBinding)webBrowseFragment.binding).etUrl.setText(null);
        }



    }

}
