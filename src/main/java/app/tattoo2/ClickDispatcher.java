/*
 * A single click listener shared by many screens, dialogs, fragments and one adapter. Each
 * instance pairs a target object with an actionId fixed at construction, and onClick switches on
 * that id, casts target to the type the branch expects and runs one action. The target's runtime
 * type must match the cast for its id, or the click throws ClassCastException. Actions open
 * screens through intents (the album picker gets the next screen's intent chained into it), return
 * results, dismiss dialogs, or pass work to view models, listeners and launchers. Actions 1 and 6
 * finish their work later in TattooPreviewListener and ActivityResultConsumer.
 */
package app.tattoo2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.ComponentActivity;

import album.bridge.AlbumAdapterListener;
import app.album2.ImageGridAdapter;
import analytics.Analytics;
import app.camera.CameraLauncher;
import common.ToastUtil;
import app.connect.ConnectionType;
import ui.dialog2.BaseBindingDialog;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.DeviceNameDialog;
import app.dialog2.MyDeviceBottomDialog;
import app.dialog2.NfcGuideDialog;
import app.dialog2.ReconfigureDialog;
import app.dialog2.WifiPermissionGuideDialog;
import ui.emptypage.WifiNotFoundPage;
import transform.FlipMode;
import ui.lackpaper.LackPaperDialog;
import logging.EventLogger;
import material.LoadCallback;
import noteedit.QrCodeConfirmHandler;
import app.element.edit.NoteEditViewModel;
import app.note.editor.PanelBaseFragment;
import app.note.editor.TextPanelFragment;
import app.note.editor.TextStyleFragment;
import app.dispatch.ActivityResultConsumer;
import app.dialog.QrCodeInputDialog;
import router.ArouterHelper;
import printSelection.PrintSelectionModel;
import app.callback2.TransitionOptions;
import imagepanel.viewmodel.ImagePanelViewModel;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.eprinter.R;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPaperActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.image.wide.view.activity.WideImagePrintActivity;
import com.landarix.imgpanel.databinding.ImagePanelFragmentBinding;
import com.landarix.imgpanel.databinding.ImgPanelLineDraftActivityBinding;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.note.databinding.QrCodeInputDialogBinding;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;
import com.landarix.printer.connect.view.activity.ConfigureActivity;
import com.landarix.printer.connect.view.activity.ConfigureCompleteActivity;
import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.NfcEmptyActivity;
import com.landarix.printer.connect.view.activity.OpenRemotePrintActivity;
import com.landarix.printer.connect.view.activity.ScanQRCodeActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.view.activity.WifiNameActivity;
import com.landarix.printer.connect.view.activity.WifiPasswordActivity;
import com.landarix.printer.connect.vm.ConnectWayViewModel;
import com.landarix.printer.databinding.LackPaperSolutionActivityBinding;
import com.landarix.printer.event.view.activity.LackPaperSolutionActivity;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.yxslib.util.ViewUtil;

import java.util.HashMap;

/**
 * 多个页面共用的点击监听，根据 actionId 分发到对应的处理逻辑
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Ids 0 to 28 each have a branch, and any other value falls to
     * the default, which treats target as a LackPaperDialog.
     */
    public final int actionId;
    /**
     * The object the chosen branch casts and acts on. The caller must pass the type that matches
     * actionId.
     */
    public final Object target;

    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Exactly one branch runs per click, because every case ends in break. Most branches first
     * pass the view to ViewUtil.trackClick; actions 3 and 26 do not.
     */
    @Override
    public final void onClick(View v) {
        switch (actionId) {
            // Opens the album from the tattoo paper screen with the tattoo edit intent under
            // "nexIntent" and "args_pathList" under "nexArgsKey". Up to 4 pictures may be picked
            // and the camera is allowed.
            case 0: {
                Context context = (TattooPaperActivity) target;
                ViewUtil.trackClick(v);
                Intent intent = TattooEditActivity.createIntent(context, null);
                Intent albumIntent = new Intent(context, AlbumActivity.class).putExtra("nexIntent", intent)
                        .putExtra("nexArgsKey", "args_pathList");
                albumIntent.putExtra("captureEnable", true);
                albumIntent.putExtra("maxSelectCount", 4);
                context.startActivity(albumIntent);
                break;
            }
            // The guide is hidden before either path runs. Below API 33,
            // TattooPreviewListener.onResult repeats the same clearSelection and loadItemBitmap
            // calls, but only when permission is granted. The two paths must be kept in step.
            case 1: {
                TattooPreviewActivity activity = (TattooPreviewActivity) target;
                ViewUtil.trackClick(v);
                activity.guideHelper.hideGuide();
                // Android 13 以下先申请权限，结果在 TattooPreviewListener 中处理
                if (Build.VERSION.SDK_INT < 33) {
                    activity.permissionHelper.request(new TattooPreviewListener(activity));
                } else {
                    ((TattooPreviewActivityBinding) activity.binding).vTattooEdit.clearSelection();
                    activity.viewModel.loadItemBitmap(activity,
                            ((TattooPreviewActivityBinding) activity.binding).vTattooEdit, new LoadCallback(2));
                }
                break;
            }
            // The print screen's printer object decides what preview means. This branch only hands
            // it the activity.
            case 2: {
                WideBatchPrintActivity activity = (WideBatchPrintActivity) target;
                ViewUtil.trackClick(v);
                activity.printer.enterPreview(activity);
                break;
            }
            // Works like action 0, but from the wide print screen. It chains
            // MultiImageEditActivity with "isModeTabBar" false and key "pathList", allows 9
            // pictures, and records no click.
            case 3: {
                Context context = (WideImagePrintActivity) target;
                Intent intent = new Intent(context, MultiImageEditActivity.class);
                intent.putExtra("isModeTabBar", false);
                Intent albumIntent = new Intent(context, AlbumActivity.class).putExtra("nexIntent", intent)
                        .putExtra("nexArgsKey", "pathList");
                albumIntent.putExtra("captureEnable", true);
                albumIntent.putExtra("maxSelectCount", 9);
                context.startActivity(albumIntent);
                break;
            }
            // Goes through onBackPressed instead of finish, so any back handling the crop activity
            // has registered still runs.
            case 4: {
                ComponentActivity activity = (ImgPanelCropActivity) target;
                ViewUtil.trackClick(v);
                activity.onBackPressed();
                break;
            }
            // Saves the apply-all choice under "ImgPanelSP"/"lineDraftApplyAll" before building
            // the result.
            case 5: {
                ImgPanelLineDraftActivity activity = (ImgPanelLineDraftActivity) target;
                ViewUtil.trackClick(v);
                boolean checked = ((ImgPanelLineDraftActivityBinding) activity.binding).cbApplyAll.isChecked();
                EventLogger.put("ImgPanelSP", "lineDraftApplyAll", checked);
                // The level is the seek bar progress divided by 10 in integer division when the
                // bar is visible (visibility 0), or -1 when it is hidden. For example, progress 37
                // gives level 3.
                LineDraftInfo info = new LineDraftInfo(((ImgPanelLineDraftActivityBinding) activity.binding).sbLevel
                        .getVisibility() == 0 ? ((ImgPanelLineDraftActivityBinding) activity.binding).sbLevel.getProgress() / 10
                        : -1, checked);
                // The result code -1 is RESULT_OK. The caller reads the LineDraftInfo from the
                // "lineDraftInfo" extra.
                activity.setResult(-1, new Intent().putExtra("lineDraftInfo", info));
                activity.finish();
                break;
            }
            // Does nothing while the panel is closed. Once open, the adjust red dot is hidden
            // (visibility 8) and the choice not to show it again is stored, even if editDataSource
            // is null and no screen opens.
            case 6: {
                ImagePanelFragment fragment = (ImagePanelFragment) target;
                ViewUtil.trackClick(v);
                if (fragment.isOpen) {
                    ((ImagePanelFragmentBinding) fragment.binding).vAdjustRedDot.setVisibility(8);
                    EventLogger.put("ImgPanelSP", "isShowAdjustRedDot", Boolean.FALSE);
                    if (fragment.isOpen && fragment.editDataSource != null) {
                        FilterInfo filterInfo = fragment.selectedFilter;
                        // id 为 11 的滤镜直接回传调节结果，其余先打开调节弹窗
                        if (filterInfo != null && 11 == filterInfo.id) {
                            // The millisecond timestamp key is set on the entity and also used as
                            // the BitmapCache key for the edited bitmap. This links the two, so
                            // the adjust screen can find the bitmap from the entity.
                            String key = String.valueOf(System.currentTimeMillis());
                            ImagePanelFragment.EditDataSource provider = fragment.editDataSource;
                            AdjustValueEntity entity = provider.getAdjustValue();
                            entity.adjustBitmapKey = key;
                            BitmapCache.put(key, fragment.editDataSource.getEditedBitmap());
                            // The entity now carries the cache key and is passed to
                            // adjustLauncher.
                            fragment.adjustLauncher.a(entity);
                        } else {
                            // The original picture is loaded first; ActivityResultConsumer kind 16
                            // then caches it and opens the adjust screen.
                            fragment.clearPage();
                            ImagePanelViewModel.loadOriginalImage(fragment.B(), fragment.editDataSource,
                                    bitmap -> new ActivityResultConsumer(fragment, 16).accept(bitmap));
                        }
                    }
                }
                break;
            }
            // Rotates the page clockwise through the listener. Without a listener the click is
            // only tracked.
            case 7: {
                RotatePageFragment fragment = (RotatePageFragment) target;
                ViewUtil.trackClick(v);
                RotatePageFragment.RotateListener listener = fragment.listener;
                if (listener != null) {
                    listener.onRotateChanged(FlipMode.CW);
                }
                break;
            }
            // Runs only when the panel is open and has a bitmap source.
            case 8: {
                TattooImagePanelFragment fragment = (TattooImagePanelFragment) target;
                ViewUtil.trackClick(v);
                if (fragment.isOpen && fragment.bitmapSource != null) {
                    fragment.showPage(null);
                    androidx.fragment.app.q_2 callback = fragment.cropLauncher;
                    // The bitmap source is cast to TattooEditBitmapProvider, so this action needs
                    // that provider to reach the TattooEditActivity view model.
                    TattooEditBitmapProvider provider = (TattooEditBitmapProvider) fragment.bitmapSource;
                    TattooEditActivity activity = provider.activity;
                    // Sends the picture of the selected item to the crop screen; getSelectedItem
                    // is assumed non-null here.
                    callback.a(activity.viewModel.getSelectedItem().image.bitmap);
                    // The crop screen is opened between closing the page and collapsing the panel.
                    fragment.collapse();
                }
                break;
            }
            // editListener is called without a null check whenever the panel is open.
            case 9: {
                TattooPreviewFragment fragment = (TattooPreviewFragment) target;
                ViewUtil.trackClick(v);
                if (fragment.isOpen) {
                    fragment.editListener.onEdit();
                }
                break;
            }
            // The listener is cast to QrCodeConfirmHandler to reach the note view model of its
            // host.
            case 10: {
                QrCodeInputDialog dialog = (QrCodeInputDialog) target;
                ViewUtil.trackClick(v);
                QrCodeInputDialog.Listener listener = dialog.listener;
                if (listener != null) {
                    // The typed text is used as it is, including an empty string.
                    String content = ((QrCodeInputDialogBinding) dialog.binding).etContent.getText().toString();
                    NoteEditViewModel viewModel = ((QrCodeConfirmHandler) listener).host.noteViewModel;
                    NoteElement selected = viewModel.currentElement;
                    // 已选中二维码则更新内容，否则新建
                    if (selected instanceof QRCodeElement) {
                        QRCodeElement element = (QRCodeElement) selected;
                        // The selected element's content is changed in place, and then the view
                        // model is told to update it.
                        element.content = content;
                        viewModel.updateElement(element, true);
                    } else {
                        NoteElement element = new QRCodeElement(content);
                        element.width = 0.4F;
                        viewModel.addElement(element);
                    }
                }
                // The dialog closes whether or not a listener is set.
                dialog.dismiss();
                break;
            }
            // The panel listener receives a null action.
            case 11: {
                PanelBaseFragment fragment = (TextPanelFragment) target;
                ViewUtil.trackClick(v);
                fragment.panelListener.onAction(null);
                break;
            }
            case 12: {
                TextStyleFragment fragment = (TextStyleFragment) target;
                ViewUtil.trackClick(v);
                // Lowers the letter spacing of the current text by a step of 0.5 (not below 0) and
                // shows the new value.
                fragment.setLetterSpacingLabel(fragment.textViewModel.adjustLetterSpacing(-0.5F));
                break;
            }
            case 13: {
                AlbumActivity activity = (AlbumActivity) target;
                ViewUtil.trackClick(v);
                activity.confirmSelection();
                break;
            }
            // Handles the camera tile in the album grid. A missing listener means the click is
            // only tracked.
            case 14: {
                ImageGridAdapter adapter = (ImageGridAdapter) target;
                ViewUtil.trackClick(v);
                ImageGridAdapter.SelectionListener listener = adapter.listener;
                if (listener != null) {
                    AlbumActivity albumActivity = ((AlbumAdapterListener) listener).activity;
                    PrintSelectionModel selectionModel = albumActivity.viewModel;
                    // The limit only applies when more than one picture is allowed. With maxCount
                    // 4 and 4 picked, the Key_PhotosLimit toast shows 4. With maxCount 1, the
                    // camera opens even if one picture is already picked.
                    if (selectionModel.maxCount > 1 && selectionModel.isFull()) {
                        ToastUtil.show(albumActivity.getString(R.string.Key_PhotosLimit,
                                Integer.valueOf(albumActivity.viewModel.maxCount)));
                    } else {
                        CameraLauncher cameraLauncher = albumActivity.cameraLauncher;
                        // The camera intent stored in CameraLauncher is handed to its launcher.
                        cameraLauncher.launcher.a(cameraLauncher.intent);
                    }
                }
                break;
            }
            case 15: {
                Activity activity = (DefaultCameraActivity) target;
                ViewUtil.trackClick(v);
                activity.finish();
                break;
            }
            // Continues network configuration. The next page depends on whether the view model
            // reports the configuration as complete.
            case 16: {
                ConfigureActivity activity = (ConfigureActivity) target;
                ViewUtil.trackClick(v);
                Intent intent;
                if (activity.viewModel.isComplete) {
                    intent = new Intent(activity, ConfigureCompleteActivity.class);
                } else {
                    // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    intent = new Intent(activity, ConfigureGuideActivity.class).addFlags(603979776)
                            .putExtra("backToSource", true);
                }
                // TextUtils.isEmpty is true for both null and "". When no "isRemoteEnable" value
                // is found, the chosen intent is wrapped as "args_isNextIntent" of
                // OpenRemotePrintActivity, which then opens first.
                if (TextUtils.isEmpty((String) ToastUtil.getValue(null, "isRemoteEnable"))) {
                    intent = new Intent(activity, OpenRemotePrintActivity.class)
                            .putExtra("args_isNextIntent", intent);
                }
                activity.startActivity(intent);
                // The static flag is set on every click of this action, whichever page was opened.
                NfcEmptyActivity.configureStarted = true;
                break;
            }
            case 17: {
                ConnectWayActivity activity = (ConnectWayActivity) target;
                ViewUtil.trackClick(v);
                ConnectWayViewModel viewModel = activity.viewModel;
                ConnectionType type = ConnectionType.BLUETOOTH;
                viewModel.connectType.j(type);
                break;
            }
            case 18: {
                Activity activity = (ScanQRCodeActivity) target;
                ViewUtil.trackClick(v);
                activity.finish();
                break;
            }
            // Opens the password page for the chosen network, using the same activity fields that
            // action 20 passes on.
            case 19: {
                WifiListActivity activity = (WifiListActivity) target;
                ViewUtil.trackClick(v);
                // 位置 0 为当前已连接的 WiFi
                int position = activity.wifiAdapter.selectedIndex;
                // Index 0 maps to the connected network and index n to networks[n-1]; for
                // example, selectedIndex 3 reads networks.get(2).
                String ssid = position == 0 ? activity.wifiAdapter.currentNetwork.name
                        : activity.wifiAdapter.networks.get(position - 1).name;
                // The false argument and the CLEAR_TOP | SINGLE_TOP flags match the other
                // configuration steps in this dispatcher.
                activity.startActivity(WifiPasswordActivity.newIntent(activity, activity.isEnterComplete, ssid,
                        activity.macAddress, activity.connectWay, false).addFlags(603979776));
                // The analytics event is sent after the next screen starts. It tells the connected
                // network apart from all others.
                HashMap<String, String> map = new HashMap<>();
                map.put("WiFi", position == 0 ? "ConnectedWiFi" : "Others");
                Analytics.onEvent("ac_configureNetwork_Select", map);
                break;
            }
            // Opens the Wi-Fi list, passing on the connection way, MAC address and completion
            // flag, with CLEAR_TOP | SINGLE_TOP.
            case 20: {
                WifiNameActivity activity = (WifiNameActivity) target;
                ViewUtil.trackClick(v);
                boolean isEnterComplete = activity.isEnterComplete;
                String macAddress = activity.macAddress;
                activity.startActivity(WifiListActivity.createIntent(activity, activity.connectWay, macAddress, isEnterComplete)
                        .addFlags(603979776));
                break;
            }
            // The FAQ route opens only when the page has a callback set, but the callback itself
            // is not called.
            case 21: {
                WifiNotFoundPage page = (WifiNotFoundPage) target;
                ViewUtil.trackClick(v);
                if (page.callback != null) {
                    // The getInstance result is unused, because build is called statically.
                    ArouterHelper.getInstance();
                    ArouterHelper.build("/Help/FAQ").navigation();
                }
                break;
            }
            case 22: {
                BaseBindingDialog dialog = (WifiPermissionGuideDialog) target;
                ViewUtil.trackClick(v);
                dialog.dismiss();
                break;
            }
            case 23: {
                ConnectFailedDialog dialog = (ConnectFailedDialog) target;
                ViewUtil.trackClick(v);
                // The click is recorded on the dialog before the listener runs, so the listener
                // can already see keepRetryCount and the updated count.
                dialog.keepRetryCount = true;
                dialog.retryCount++;
                ConnectFailedDialog.RetryListener listener = dialog.retryListener;
                if (listener != null) {
                    listener.onRetry(dialog.printer);
                }
                dialog.dismiss();
                break;
            }
            case 24: {
                BaseBindingDialog dialog = (DeviceNameDialog) target;
                ViewUtil.trackClick(v);
                dialog.dismiss();
                break;
            }
            case 25: {
                BaseBindingDialog dialog = (MyDeviceBottomDialog) target;
                ViewUtil.trackClick(v);
                dialog.dismiss();
                break;
            }
            // Unlike the other dialog branches, this one records no click before dismissing.
            case 26: {
                BaseBindingDialog dialog = (NfcGuideDialog) target;
                dialog.dismiss();
                break;
            }
            case 27: {
                BaseBindingDialog dialog = (ReconfigureDialog) target;
                ViewUtil.trackClick(v);
                dialog.dismiss();
                break;
            }
            // The video cover is shared under the transition name "video", so the player screen
            // can animate from it. The URL is passed as "videoUrl".
            case 28: {
                LackPaperSolutionActivity activity = (LackPaperSolutionActivity) target;
                ViewUtil.trackClick(v);
                android.app.ActivityOptions options = TransitionOptions.makeSceneTransition(activity,
                        ((LackPaperSolutionActivityBinding) activity.binding).videoCover, "video");
                String videoUrl = activity.viewModel.video.videoUrl;
                activity.startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("videoUrl", videoUrl),
                        options.toBundle());
                break;
            }
            // Catches every id outside 0 to 28, so a new id without its own case ends up casting
            // to LackPaperDialog.
            default: {
                BaseBindingDialog dialog = (LackPaperDialog) target;
                ViewUtil.trackClick(v);
                dialog.dismiss();
                break;
            }
        }
    }
}
