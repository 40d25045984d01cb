/*
 * Routes callbacks from many listener interfaces to the object passed as target, choosing
 * behaviour by the kind code given at construction. Each callback casts target to the type its
 * branch expects, so a kind must be paired with the matching target type or the cast throws
 * ClassCastException. The methods that switch on kind (accept, onItemClick, d, i) serve several
 * targets; the others ignore kind and assume a single target type. One instance is built per
 * wiring site, as MyDeviceBottomDialog does with kind 0 for the listener tied to
 * ConnectWayActivity.ResultContract, which lands in d.
 */
package app.dialog2;

import android.app.ActivityOptions;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.t_2;

import analytics.EventLogger;
import app.preview.ResultCallback;
import app.callback.UiTaskRunnable;
import app.connect.ConnectionType;
import app.guide2.ConnectGuideDialog;
import guide.PrintGuideFragment;
import app.guide2.PrintTextDialog;
import app.helper.ViewHelper;
import app.listener.MainObserver;
import app.media.VideoPlayer;
import app.paper.PaperTypeManager;
import app.popup.BottomPopup;
import app.printer.job.FixedWidthImageTask;
import app.scan.BleScanner;
import app.view.callback.TemplateBaseActivity;
import recycler.base.ClickableRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import scan.batchprint.GroupModel;
import scan.batchprint.ImageEditModel;
import template.list.TemplateListFragment;
import template.ui.TemplateAdapter;
import textstyle.TextStylePanelFragment;
import update.progress.UpdateViewModel;
import update.result.UpdateResult;
import util.ToastUtil;
import video.player.ProgressTask;
import video.player.VideoSwipeSeekHandler;
import video.player.VideoTapHandler;
import website.AddWebsiteDialog;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.printer.databinding.LaunchGuidePrintFragmentBinding;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;
import com.landarix.printer.widget.PrintSettingOptionView;
import com.landarix.scan.databinding.GroupSettingActivityBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.view.activity.GroupSettingActivity;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.setting.view.activity.SelectModelActivity;
import com.landarix.template.databinding.GreetingCardActivityBinding;
import com.landarix.template.databinding.StickyNoteActivityBinding;
import com.landarix.template.databinding.TemplateGroupActivityBinding;
import com.landarix.template.model.entity.TemplateGroup;
import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.template.view.activity.TemplateGroupActivity;
import com.landarix.template.view.activity.TodoListActivity;
import com.landarix.video.databinding.VideoPlayActivityBinding;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.web.databinding.WebpagePrintActivityBinding;
import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;

public final class EventDispatcher
        implements
            androidx.activity.result.b_2,
            PrintTextDialog.PrintTextListener,
            qj.d_2,
            ClickableRecyclerAdapter.OnItemClickListener,
            FixedWidthImageTask.Callback,
            ViewHelper.OnViewReadyListener,
            SingleSelectAdapter.OnSelectionChangedListener,
            t_2,
            PermissionHelper.PermissionCallback,
            x4.h_2.b_2,
            VideoPlayer.StateListener,
            AddWebsiteDialog.OnAddListener,
            ResultCallback {

    /**
     * Branch selector for the switching callbacks; a value a method does not list falls to that
     * method's default branch, so kind 0 reaching accept is handled as an ImageEditModel target.
     */
    public final int kind;
    /**
     * Receiver of every callback; no branch checks its type before casting, so it must match the
     * method and kind in use.
     */
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Adds the navigation bar height to the view's current bottom padding only when the
     * BottomPopup's activity has a navigation bar; for example, 16 px of padding and a 48 px bar
     * pass 64 to ViewUtil.setPaddingBottom.
     */
    @Override
    public final void onViewReady(View v) {
        if (ScreenUtil.hasNavigationBar(((BottomPopup) target).activity)) {
            int paddingBottom = v.getPaddingBottom();
            ViewUtil.setPaddingBottom(ScreenUtil.getNavigationBarHeight() + paddingBottom, v);
        }
    }

    /**
     * Stores and shows the text on the print guide fragment, and prints straight away only when z
     * is true.
     */
    public final void applyTitle(String str, boolean z) {
        PrintGuideFragment printGuideFragment = (PrintGuideFragment) target;
        int defaultCode = PrintGuideFragment.DEFAULT_CODE;
        // TextUtils.isEmpty is true for both null and "", so either one gets the fixed default
        // greeting.
        if (TextUtils.isEmpty(str)) {
            str = "Hello, Printly";
        }
        printGuideFragment.printViewModel.content.j(str);
        ((LaunchGuidePrintFragmentBinding) printGuideFragment.binding).tvContent.setText(str);
        // Printing starts only after the text is in both the view model and the tvContent view.
        if (z) {
            printGuideFragment.print();
        }
    }

    /**
     * Kind 3 treats obj as a Throwable, prints its stack trace and hands
     * UpdateResult.DOWNLOAD_FAIL to updateResult; any other kind ignores obj and hands the model's
     * current items to itemsLiveData.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 3:
                UpdateViewModel updateViewModel = (UpdateViewModel) target;
                ((Throwable) obj).printStackTrace();
                updateViewModel.updateResult.j(UpdateResult.DOWNLOAD_FAIL);
                return;
            default:
                ImageEditModel imageEditModel = (ImageEditModel) target;
                imageEditModel.itemsLiveData.j(imageEditModel.items);
                return;
        }
    }

    /**
     * Kind 4 forwards the clicked option's value to the option view's listener, and every other
     * kind toggles a group's selection on the group setting screen; in both, position indexes the
     * list directly and must be in range.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (kind) {
            case 4:
                PrintSettingOptionView optionView = (PrintSettingOptionView) target;
                PrintSettingOptionView.OnOptionCheckedListener optionListener = optionView.onOptionCheckedListener;
                // With no listener set, the click is dropped.
                if (optionListener != null) {
                    ArrayList options = optionView.options;
                    String optionName = ((PrintSettingOptionEntity) options.get(position)).optionName;
                    optionListener.onOptionChecked(((PrintSettingOptionEntity) options.get(position)).optionValue);
                }
                return;
            default:
                GroupSettingActivity groupSettingActivity = (GroupSettingActivity) target;
                int defaultCode = GroupSettingActivity.DEFAULT_CODE;
                // Clicks change the selection only while the select-mode checkbox is checked;
                // otherwise they are ignored here.
                if (((GroupSettingActivityBinding) groupSettingActivity.binding).cbSelectMode.isChecked()) {
                    GroupModel groupModel = groupSettingActivity.viewModel;
                    Group group = groupModel.groups.get(position);
                    HashSet selectedGroups = groupModel.selectedGroups;
                    // HashSet toggle: a first click adds the group and a second click on the same
                    // group removes it, which relies on Group equality.
                    if (!selectedGroups.contains(group)) {
                        selectedGroups.add(group);
                    } else {
                        selectedGroups.remove(group);
                    }
                    // Only the toggled row is notified, and the Integer 1 payload is passed
                    // through to the adapter's payload-aware bind instead of forcing a full
                    // rebind.
                    groupSettingActivity.adapter.notifyItemChanged(position, Integer.valueOf(1));
                }
                return;
        }
    }

    /**
     * The type of obj depends on kind: a ConnectionType for the device sheet (0), unused for the
     * connect guide (1), and a result holder with an Intent for the scan camera screen (all other
     * kinds).
     */
    @Override
    public final void d(Object obj) {
        switch (kind) {
            case 0: {
                MyDeviceBottomDialog myDeviceBottomDialog = (MyDeviceBottomDialog) target;
                ConnectionType connectionType = (ConnectionType) obj;
                int defaultCode = MyDeviceBottomDialog.DEFAULT_CODE;
                // A null ConnectionType leaves the sheet open and fires no callback.
                if (connectionType != null) {
                    MyDeviceBottomDialog.ConnectResultCallback connectResultCallback = myDeviceBottomDialog.resultCallback;
                    if (connectResultCallback != null) {
                        // Reports success as true with keepOpen fixed to false, while the direct
                        // path in connectDevice passes the dialog's own keepOpen; the sheet is
                        // dismissed only when a callback is set.
                        connectResultCallback.onConnectResult(true, myDeviceBottomDialog.selectedDevice, connectionType, false);
                        myDeviceBottomDialog.dismissSafely();
                    }
                }
                return;
            }
            case 1: {
                ConnectGuideDialog connectGuideDialog = (ConnectGuideDialog) target;
                // The printer state is refreshed only when BleScanner reports a connection, and
                // the listener is cast to MainObserver without a check.
                if (BleScanner.isConnected()) {
                    ConnectGuideDialog.ConnectGuideListener connectListener = connectGuideDialog.listener;
                    if (connectListener != null) {
                        MainObserver mainObserver = (MainObserver) connectListener;
                        int defaultCode = MainActivity.DEFAULT_CODE;
                        mainObserver.activity.printerViewModel.refreshState();
                    }
                }
                return;
            }
            default: {
                ScanCameraActivity scanCameraActivity = (ScanCameraActivity) target;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                int defaultCode = ScanCameraActivity.DEFAULT_CODE;
                // Continues only when a is -1 and b, an Intent, is present; any other result is
                // dropped.
                if (activityResult.a == -1 && activityResult.b != null) {
                    // The cropNextAction extra picks the step: addPic keeps the image, clearPic
                    // restarts the screen, and any other value, or a missing extra, does nothing.
                    String stringExtra = activityResult.b.getStringExtra("cropNextAction");
                    if ("addPic".equals(stringExtra)) {
                        // The image comes through BitmapCache under the fixed key resultBitmap,
                        // not through the Intent; it is re-stored under a key made from the
                        // current time in milliseconds, that key is kept in bitmapKeys, and the
                        // fixed key is removed afterwards.
                        Bitmap bitmap = BitmapCache.get("resultBitmap");
                        if (bitmap != null) {
                            scanCameraActivity.bitmaps.add(bitmap);
                            String valueOf = String.valueOf(System.currentTimeMillis());
                            BitmapCache.put(valueOf, bitmap);
                            scanCameraActivity.bitmapKeys.add(valueOf);
                            BitmapCache.cache.remove("resultBitmap");
                        }
                        // In continuous mode the shot count rises and the next picture is taken
                        // without showing results; otherwise the collected pictures are shown.
                        if (scanCameraActivity.continuousShoot) {
                            scanCameraActivity.shotCount++;
                            scanCameraActivity.takeNextPicture();
                            return;
                        }
                        scanCameraActivity.showResult();
                        return;
                    } else if ("clearPic".equals(stringExtra)) {
                        // Clears the whole BitmapCache, not just this screen's keys, then starts a
                        // fresh scan camera screen with no transition animation (both animation
                        // ids are 0) and finishes this one.
                        BitmapCache.cache.clear();
                        ActivityOptions makeCustomAnimation = ActivityOptions.makeCustomAnimation(scanCameraActivity, 0, 0);
                        scanCameraActivity.startActivity(ScanCameraActivity.createIntent(scanCameraActivity, true), makeCustomAnimation.toBundle());
                        scanCameraActivity.finish();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 11 ignores obj and refreshes the text size, 12 takes a Typeface, 13 an Integer mode, 16
     * ignores obj and refreshes the preview, 17 takes the template group list, 18 a String id, and
     * any other kind a Boolean for the webpage print button.
     */
    @Override
    public final void i(Object obj) {
        switch (kind) {
            case 11: {
                DecorativeFrameActivity decorativeFrameActivity = (DecorativeFrameActivity) target;
                int defaultCode = DecorativeFrameActivity.DEFAULT_CODE;
                // The text size changed: the box's text is drawn at the new size.
                decorativeFrameActivity.updateTextSize();
                return;
            }
            case 12: {
                GreetingCardActivity greetingCardActivity = (GreetingCardActivity) target;
                Typeface typeface = (Typeface) obj;
                // Typefaces that arrive before the card screen is initialized are ignored, so an
                // early value never reaches the preview.
                if (greetingCardActivity.initialized) {
                    ((GreetingCardActivityBinding) greetingCardActivity.binding).tvContent.setTypeface(typeface);
                    greetingCardActivity.updatePreview();
                }
                return;
            }
            case 13: {
                StickyNoteActivity stickyNoteActivity = (StickyNoteActivity) target;
                Integer mode = (Integer) obj;
                int defaultCode = StickyNoteActivity.DEFAULT_CODE;
                // Mode 0 turns brush drawing on and any other value switches to the eraser; a null
                // Integer throws when unboxed.
                if (mode.intValue() == 0) {
                    ((StickyNoteActivityBinding) stickyNoteActivity.binding).drawingView.setBrushDrawingMode(true);
                } else {
                    ((StickyNoteActivityBinding) stickyNoteActivity.binding).drawingView.brushEraser();
                }
                return;
            }
            case 16: {
                TodoListActivity todoListActivity = (TodoListActivity) target;
                int defaultCode = TodoListActivity.DEFAULT_CODE;
                todoListActivity.updatePreview();
                return;
            }
            case 17: {
                TemplateListFragment templateListFragment = (TemplateListFragment) target;
                List list = (List) obj;
                // A null list leaves the adapter as it is; otherwise this fragment's groupIndex
                // picks its group, so the index must be within the list.
                if (list != null) {
                    TemplateAdapter templateAdapter = templateListFragment.templateAdapter;
                    templateAdapter.templates = ((TemplateGroup) list.get(templateListFragment.groupIndex)).templateList;
                    templateAdapter.notifyDataSetChanged();
                } else {
                    int defaultCode = TemplateListFragment.DEFAULT_INDEX;
                }
                return;
            }
            case 18: {
                TextStylePanelFragment textStylePanelFragment = (TextStylePanelFragment) target;
                String text = (String) obj;
                // The received String is handed to the adapter's selectById, so the panel's
                // selection follows the value.
                textStylePanelFragment.adapter.selectById(text);
                return;
            }
            default: {
                // Enables or disables the print button from the Boolean; a null value throws when
                // unboxed for setEnabled.
                WebpagePrintActivity webpagePrintActivity = (WebpagePrintActivity) target;
                Boolean enabled = (Boolean) obj;
                int defaultCode = WebpagePrintActivity.DEFAULT_CODE;
                ((WebpagePrintActivityBinding) webpagePrintActivity.binding).btnPrint.setEnabled(enabled);
                return;
            }
        }
    }

    /**
     * A real selection saves the model name under lastModel and currentModel, disconnects
     * BleScanner, replaces connectedDevice with the resolver's result for that name, resets the
     * paper type, and 200 ms later runs UiTaskRunnable kind 9 on the activity; -1 is ignored.
     */
    @Override
    public final void onSelectionChanged(int position) {
        SelectModelActivity selectModelActivity = (SelectModelActivity) target;
        if (position != -1) {
            String str = (String) selectModelActivity.viewModel.models.get(position);
            ToastUtil.putString(str, "lastModel");
            ToastUtil.putString(str, "currentModel");
            BleScanner.disconnect();
            BleScanner.connectedDevice = BleScanner.modelResolver.lookup(null, str, null);
            BleScanner.refreshSelection();
            PaperTypeManager.reset();
            // new Handler() uses the calling thread's Looper, so this callback has to run on a
            // thread that has one.
            new Handler().postDelayed(new UiTaskRunnable(selectModelActivity, 9), 200L);
        } else {
            int defaultCode = SelectModelActivity.DEFAULT_CODE;
        }
    }

    /**
     * Passes the group's name to tab.b while position is within the loaded groups, and past the
     * end passes Key_Card to tab.a.
     */
    @Override
    public final void k(x4.e_2.f_2 tab, int position) {
        TemplateGroupActivity templateGroupActivity = (TemplateGroupActivity) this.target;
        List<TemplateGroup> data = templateGroupActivity.viewModel.groups.d();
        if (position < data.size()) {
            TemplateGroup templateGroup = data.get(position);
            tab.b(templateGroup.name);
            // For groups of type 5 the red point on the tab's custom view is made visible (0 is
            // View.VISIBLE) while the greetingCardTabNew flag, which defaults to true, is still
            // set.
            if (templateGroup.type.intValue() == 5 && EventLogger.getBoolean("Template", "greetingCardTabNew", Boolean.TRUE).booleanValue()) {
                View customView = tab.e;
                if (customView != null) {
                    customView.findViewById(R.id.v_red_point).setVisibility(0);
                }
            }
        } else {
            tab.a(R.string.Key_Card);
        }
    }

    /**
     * Maps player state codes onto the play screen's views; states that arrive after the activity
     * is destroyed stop here before any view is touched.
     */
    @Override
    public final void onStateChanged(int state) {
        VideoPlayActivity videoPlayActivity = (VideoPlayActivity) target;
        int defaultCode = VideoPlayActivity.DEFAULT_CODE;
        if (videoPlayActivity.isDestroyed()) {
            return;
        }
        switch (state) {
            // Keeps the current position in seekPosition, shows the cover, hides the loader (8 is
            // View.GONE) and cancels the progress timer, nulling it so a later state 2 can create
            // a new one.
            case -2:
                videoPlayActivity.seekPosition = videoPlayActivity.player.getCurrentPosition();
                ((VideoPlayActivityBinding) videoPlayActivity.binding).ivCover.setVisibility(0);
                ((VideoPlayActivityBinding) videoPlayActivity.binding).pbLoading.setVisibility(8);
                videoPlayActivity.updatePlayState();
                Timer timer = videoPlayActivity.progressTimer;
                if (timer != null) {
                    timer.cancel();
                    videoPlayActivity.progressTimer = null;
                    break;
                }
                break;
            case -1:
            case 3:
                ((VideoPlayActivityBinding) videoPlayActivity.binding).ivPlay.setSelected(false);
                videoPlayActivity.updatePlayState();
                break;
            // State 0 also hides the loader before sharing state 4's step of showing the center
            // play button.
            case 0:
                ((VideoPlayActivityBinding) videoPlayActivity.binding).pbLoading.setVisibility(8);
                // falls through
            case 4:
                ((VideoPlayActivityBinding) videoPlayActivity.binding).ivCenterPlay.setVisibility(0);
                break;
            // Sets the duration on the label and seek bar, seeks to the saved position unless it
            // is -1, then starts the player; a -2 state followed by 1 therefore resumes where it
            // stopped.
            case 1:
                int duration = videoPlayActivity.player.getDuration();
                ((VideoPlayActivityBinding) videoPlayActivity.binding).tvDuration.setText(videoPlayActivity.formatTime(duration));
                ((VideoPlayActivityBinding) videoPlayActivity.binding).seekBar.setMax(duration);
                int seekPosition = videoPlayActivity.seekPosition;
                if (seekPosition != -1) {
                    videoPlayActivity.player.seekTo(seekPosition);
                    ((VideoPlayActivityBinding) videoPlayActivity.binding).seekBar.setProgress(videoPlayActivity.seekPosition);
                }
                videoPlayActivity.player.start();
                break;
            case 2:
                ((VideoPlayActivityBinding) videoPlayActivity.binding).ivPlay.setSelected(true);
                videoPlayActivity.updatePlayState();
                // The null check keeps repeated state 2 callbacks from stacking timers; a single
                // timer runs ProgressTask at once and then every 500 ms.
                if (videoPlayActivity.progressTimer == null) {
                    Timer progressTimer = new Timer();
                    videoPlayActivity.progressTimer = progressTimer;
                    progressTimer.schedule(new ProgressTask(videoPlayActivity), 0L, 500L);
                    break;
                }
                break;
            case 5:
                videoPlayActivity.updatePlayState();
                break;
            // Moves the seek bar to the full duration and runs UiTaskRunnable kind 17 one second
            // later.
            case 6:
                ((VideoPlayActivityBinding) videoPlayActivity.binding).seekBar.setProgress(videoPlayActivity.player.getDuration());
                ((VideoPlayActivityBinding) videoPlayActivity.binding).videoContainer.postDelayed(new UiTaskRunnable(videoPlayActivity, 17), 1000L);
                break;
            default:
                break;
        }
        ((VideoPlayActivityBinding) videoPlayActivity.binding).videoContainer.setOnTouchListener(new VideoSwipeSeekHandler(videoPlayActivity, videoPlayActivity, videoPlayActivity.statePlayer));
        ((VideoPlayActivityBinding) videoPlayActivity.binding).videoContainer.setOnClickListener(new VideoTapHandler(videoPlayActivity, videoPlayActivity.statePlayer));
    }

    /**
     * Prints through the template's preview helper only when z is true; z2 is not read.
     */
    @Override
    public final void onResult(boolean z, boolean z2) {
        TemplateBaseActivity templateBaseActivity = (TemplateBaseActivity) target;
        int defaultCode = TemplateBaseActivity.DEFAULT_MODE;
        if (z) {
            templateBaseActivity.previewHelper.print(templateBaseActivity);
        }
    }
}
