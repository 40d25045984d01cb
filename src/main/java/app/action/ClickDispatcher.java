/*
 * Routes one click to a screen-specific action, picked by an integer id given when the listener is
 * built. Each case casts the stored target to the one activity, fragment, dialog or page type it
 * expects, then calls that object's fields and methods directly. The id and the target must agree,
 * or the cast throws ClassCastException. Most cases call ViewUtil.disableClickBriefly on the
 * clicked view first, then start activities, update view models, toggle views, log Analytics
 * events or dismiss dialogs. No state is kept between clicks beyond the two final fields.
 */
package app.action;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.image.wide.view.activity.WideImagePrintActivity;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.micro.databinding.MicroEditActivityBinding;
import com.landarix.micro.view.activity.MicroEditActivity;
import com.landarix.note.databinding.NoteRecordActivityBinding;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.note.view.activity.NoteRecordActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printer.connect.view.activity.ConfigureActivity;
import com.landarix.printer.connect.view.activity.ConfigureCompleteActivity;
import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.view.activity.OpenRemotePrintActivity;
import com.landarix.printer.connect.view.activity.ScanQRCodeActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.view.activity.WifiNameActivity;
import com.landarix.printer.connect.view.activity.WifiPasswordActivity;
import com.landarix.printer.connect.view.widget.ScanViewfinderView;
import com.landarix.printer.connect.vm.ConnectViewModel;
import com.landarix.printer.databinding.ConfigureActivityBinding;
import com.landarix.printer.databinding.ScanQrCodeActivityBinding;
import com.landarix.printer.databinding.WifiNameActivityBinding;
import com.landarix.printer.databinding.WifiPasswordActivityBinding;
import com.landarix.printer.event.manage.PrinterWarningManager;
import com.landarix.printer.paper.view.activity.PaperBrandActivity;
import com.landarix.printer.update.model.entity.UpdateInfo;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import app.action2.BackgroundTaskCallable;
import app.analytics.Analytics;
import app.callback.ScanQrCodeStarter;
import app.callback.SelectPrinterCallbacks;
import app.callback.SelectPrinterDeviceCallbacks;
import app.callback.SelectPrinterStartTask;
import app.callback.WifiListCallback;
import app.callback3.ErrorHandler;
import app.connect.ConnectionType;
import app.dialog2.ConnectConfirmDialog;
import app.dialog2.LocationPermissionDialog;
import app.dialog2.ScanGuideDialog;
import app.dispatch2.MultiCallbackListener;
import app.element.edit.NoteListViewModel;
import app.element.edit.TextLetterSpacingViewModel;
import app.guide2.ConnectGuideDialog;
import app.lifecycle.ActivityLifecycle;
import app.note.editor.TextStyleFragment;
import app.preview.PaperSettingsSheet;
import app.preview.PrintSettingFragment;
import app.print3.PrintSetting;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import transform.FlipMode;
import app.ui.listeners.ResultDispatcher;
import app.util.ToastUtil;
import guide.PrintGuideFragment;
import imagepanel.viewmodel.ImagePanelViewModel;
import printer.info.PrinterUtils;
import ui.dialog.PrintCompleteDialog;
import ui.dialog.PrintControlDialog;
import ui.dialog.PrintProgressDialog;
import ui.dialog2.BaseBindingDialog;
import ui.dialog2.LoadingDialog;
import ui.emptypage.MyDeviceEmptyPage;
import ui.emptypage.WifiNotFoundPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Shared click listener; {@code id} selects which screen's click action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Selects the case in onClick; 0 to 28 are named cases, and any other value, negative ones
   * included, falls to the default PrintSettingFragment branch.
   */
  public final int id;
  /**
   * Must be an instance of the type the chosen id's case casts to; it is never checked before the
   * cast.
   */
  public final Object target;

  /**
   * Binds one target to one action id; the same class serves every screen by using a different id
   * per listener.
   */
  public ClickDispatcher(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  /**
   * Reads id and target into locals and switches on the id; every case ends with return, so
   * exactly one action runs per click. connectionType starts as REMOTE and is read only by cases
   * 11 and 12; inputValid is read only by case 5.
   */
  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ConnectionType connectionType = ConnectionType.REMOTE;
    int inputValid = 0;
    int dispatchId = this.id;
    Object obj = this.target;
    switch (dispatchId) {
      // Opens the album picker, which carries a ready-made intent for WideFreeEditActivity as
      // "nexIntent"; "nexArgsKey" names the extra, "args_pathList", under which the picked paths
      // should reach that next screen. Capture is enabled and at most 9 images can be picked. The
      // event logs the connected device's model label under "Machine".
      case 0:
        WideImagePrintActivity wideImagePrintActivity = (WideImagePrintActivity) obj;
        int wideImagePrintCode = WideImagePrintActivity.REQUEST_CODE;
        wideImagePrintActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        int wideFreeEditCode = WideFreeEditActivity.REQUEST_CODE;
        Intent intent = new Intent(wideImagePrintActivity, WideFreeEditActivity.class);
        Intent albumIntent = new Intent(wideImagePrintActivity, AlbumActivity.class);
        albumIntent.putExtra("nexIntent", intent);
        albumIntent.putExtra("nexArgsKey", "args_pathList");
        albumIntent.putExtra("captureEnable", true);
        albumIntent.putExtra("maxSelectCount", 9);
        wideImagePrintActivity.startActivity(albumIntent);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Machine", PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice));
        Analytics.logEventWithParams("ac_picturePrinting_PhotoEditing", hashMap);
        return;
      // Closes the adjust screen without setting any result.
      case 1:
        ImageAdjustActivity imageAdjustActivity = (ImageAdjustActivity) obj;
        int imageAdjustCode = ImageAdjustActivity.REQUEST_CODE;
        imageAdjustActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        imageAdjustActivity.finish();
        return;
      // Calls switchMode(false) with no click throttle, unlike most other cases.
      case 2:
        ImgPanelLineDraftActivity imgPanelLineDraftActivity = (ImgPanelLineDraftActivity) obj;
        int lineDraftCode = ImgPanelLineDraftActivity.REQUEST_CODE;
        imgPanelLineDraftActivity.switchMode(false);
        return;
      // Acts only while the panel is open. If it is initialized, it only notifies panelListener,
      // when one is set. Otherwise, with a bitmap source present, it notifies the host, then loads
      // the crop image asynchronously. The resulting bitmap goes to a ResultDispatcher built with
      // code 12. With neither condition met, the click does nothing.
      case 3:
        ImagePanelFragment imagePanelFragment = (ImagePanelFragment) obj;
        int imagePanelCode = ImagePanelFragment.REQUEST_CODE;
        imagePanelFragment.getClass();
        ViewUtil.disableClickBriefly(view);
        if (imagePanelFragment.isOpen && imagePanelFragment.isOpen) {
          if (imagePanelFragment.initialized) {
            ImagePanelFragment.PanelListener panelListener = imagePanelFragment.panelListener;
            if (panelListener != null) {
              panelListener.onPanelClosed();
              return;
            }
            return;
          }
          if (imagePanelFragment.bitmapSource != null) {
            imagePanelFragment.notifyHostSecondary();
            ImagePanelViewModel imagePanelViewModel = imagePanelFragment.viewModel;
            ImagePanelFragment.BitmapSource bitmapSource = imagePanelFragment.bitmapSource;
            ResultDispatcher resultDispatcher = new ResultDispatcher(imagePanelFragment, 12);
            imagePanelViewModel.getClass();
            ImagePanelViewModel.loadCropImage(imagePanelFragment, bitmapSource, bitmap -> resultDispatcher.accept(bitmap));
            return;
          }
          return;
        }
        return;
      // Sends FLIP_Y to the rotate listener; with no listener set, the click only throttles the
      // view.
      case 4:
        RotatePageFragment rotatePageFragment = (RotatePageFragment) obj;
        int rotatePageCode = RotatePageFragment.REQUEST_CODE;
        rotatePageFragment.getClass();
        ViewUtil.disableClickBriefly(view);
        RotatePageFragment.RotateListener rotateListener = rotatePageFragment.listener;
        if (rotateListener != null) {
          rotateListener.onRotateChanged(FlipMode.FLIP_Y);
          return;
        }
        return;
      // inputValid stays 0 when the edit text is empty, which shows the Key_Empty toast and stops.
      // Any non-empty text sets it to 1, hides the soft keyboard and asks printController to enter
      // preview.
      case 5:
        MicroEditActivity microEditActivity = (MicroEditActivity) obj;
        int microEditCode = MicroEditActivity.REQUEST_CODE;
        microEditActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        if (TextUtils.isEmpty(((MicroEditActivityBinding) microEditActivity.binding).editText.getText())) {
          ToastUtil.show(R.string.Key_Empty);
        } else {
          inputValid = 1;
        }
        if (inputValid != 0) {
          KeyboardUtil.hideSoftInputFromView(((MicroEditActivityBinding) microEditActivity.binding).editText);
          microEditActivity.printController.enterPreview(microEditActivity);
          return;
        }
        return;
      // When the select-all box is checked, every record in the current list is added to the
      // selected set. The set is republished only if it held fewer items than the list, for
      // example 2 selected of 5 listed. Equal sizes change nothing. When the box is unchecked, the
      // whole selection is cleared instead.
      case 6:
        NoteRecordActivity noteRecordActivity = (NoteRecordActivity) obj;
        int noteRecordCode = NoteRecordActivity.REQUEST_CODE;
        noteRecordActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        if (((NoteRecordActivityBinding) noteRecordActivity.binding).manageBar.cbSelectAll.isChecked()) {
          NoteListViewModel noteListViewModel = noteRecordActivity.recordViewModel;
          ArrayList records = noteListViewModel.currentList();
          androidx.lifecycle.s_2<Set<NoteRecord>> selectedRecords = noteListViewModel.selectedRecords;
          Set selected = selectedRecords.d();
          if (selected.size() < records.size()) {
            selected.addAll(records);
            selectedRecords.j(selected);
            return;
          }
          return;
        }
        noteRecordActivity.recordViewModel.clearSelection();
        return;
      // Lowers line spacing by 0.5 per click, for example 1.5 becomes 1.0. The element is pushed
      // to the controller with updateElement(..., true) only when the value changed. The label is
      // refreshed either way and shows 0.0 when there is no text element.
      case 7:
        TextStyleFragment textStyleFragment = (TextStyleFragment) obj;
        int textStyleCode = TextStyleFragment.REQUEST_CODE;
        textStyleFragment.getClass();
        ViewUtil.disableClickBriefly(view);
        TextLetterSpacingViewModel textLetterSpacingViewModel = textStyleFragment.textViewModel;
        TextElement textElement = textLetterSpacingViewModel.getTextElement();
        if (textElement != null) {
          float lineSpacing = textElement.lineSpacing - 0.5f;
          if (textElement.lineSpacing != lineSpacing) {
            textElement.lineSpacing = lineSpacing;
            textLetterSpacingViewModel.controller.updateElement(textElement, true);
          }
        }
        textStyleFragment.setLineSpacingLabel((textElement == null ? 0.0f : textElement.lineSpacing));
        return;
      // Hides the failure group (visibility 8 is View.GONE) before restarting configuration, so
      // the error views are gone during the retry. The retry is logged.
      case 8:
        ConfigureActivity configureActivity = (ConfigureActivity) obj;
        int configureCode = ConfigureActivity.REQUEST_CODE;
        configureActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        ((ConfigureActivityBinding) configureActivity.binding).failedGroup.setVisibility(8);
        configureActivity.startConfiguring();
        Analytics.logEvent("ac_configureNetwork_Retry");
        return;
      // When the scanner is ready, the print path runs. The loading text depends on whether direct
      // print is supported. The dialog is shown first, then its message and cancelable flag are
      // set, and updateViews runs only once the dialog has a binding. The view model is then
      // reset, given the PrintSetting stored for the job's current type, and prepared before the
      // background task starts.
      case 9:
        ConfigureCompleteActivity configureCompleteActivity = (ConfigureCompleteActivity) obj;
        int configureCompleteCode = ConfigureCompleteActivity.REQUEST_CODE;
        configureCompleteActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        configureCompleteActivity.viewModel.getClass();
        if (BleScanner.isReady()) {
          String message = configureCompleteActivity.viewModel.supportsDirectPrint() ? configureCompleteActivity.getString(R.string.Key_Tansfer) : configureCompleteActivity.getString(R.string.Key_Printing);
          LoadingDialog loadingDialog = configureCompleteActivity.loadingDialog;
          loadingDialog.show();
          loadingDialog.message = message;
          loadingDialog.cancelable = true;
          if (loadingDialog.binding != null) {
            loadingDialog.updateViews();
          }
          ConnectViewModel connectViewModel = configureCompleteActivity.viewModel;
          connectViewModel.isDismissed = false;
          PrintJob printJob = connectViewModel.printerManager;
          connectViewModel.applyPrintSetting((PrintSetting) printJob.jobsByType.get(printJob.currentType));
          connectViewModel.prepare();
          BackgroundTaskCallable task = new BackgroundTaskCallable(connectViewModel, 4);
          // The background task is bound to the activity lifecycle; results go to the
          // MultiCallbackListener and errors to ErrorHandler.
          new yj.h_2<>(task).c(ActivityLifecycle.bindToLifecycle(configureCompleteActivity)).a(new uj.f_2<>(new MultiCallbackListener(connectViewModel, 16), new ErrorHandler(5)));
          return;
        }
        // Not ready: a connected printer gets a status warning, while a disconnected one shows the
        // Key_Off toast and returns home.
        configureCompleteActivity.viewModel.getClass();
        if (BleScanner.isConnected()) {
          PrinterWarningManager.showPrinterStatusWarning(configureCompleteActivity);
          return;
        } else {
          ToastUtil.show(R.string.Key_Off);
          configureCompleteActivity.returnToHome();
          return;
        }
      // Wi-Fi setup needs location to be both enabled and granted; if either check fails, the
      // activity's fragment is shown instead.
      case 10:
        ConfigureGuideActivity configureGuideActivity = (ConfigureGuideActivity) obj;
        int configureGuideCode = ConfigureGuideActivity.REQUEST_CODE;
        configureGuideActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        if (configureGuideActivity.locationHelper.isEnabled() && configureGuideActivity.locationHelper.isGranted()) {
          configureGuideActivity.navigateToWifiSetup();
          return;
        } else {
          configureGuideActivity.fragment.show();
          return;
        }
      // Passes REMOTE, the value set at the top of onClick, to the view model's connectType.
      case 11:
        ConnectWayActivity connectWayActivity = (ConnectWayActivity) obj;
        int connectWayCode = ConnectWayActivity.REQUEST_CODE;
        connectWayActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        connectWayActivity.connectViewModel.connectType.j(connectionType);
        return;
      // Shows the progress dialog only when the printer is connected, the connect way is not
      // REMOTE, update info exists, and its pushMode is not -1. Any one failing condition makes
      // the click do nothing.
      case 12:
        DeviceManageActivity deviceManageActivity = (DeviceManageActivity) obj;
        int deviceManageCode = DeviceManageActivity.REQUEST_CODE;
        deviceManageActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        PrintJob currentJob = deviceManageActivity.viewModel.getPrinter();
        ConnectionType connectWay = deviceManageActivity.viewModel.binding.connectWay;
        UpdateInfo updateInfo = deviceManageActivity.updateViewModel.updateInfo;
        if (!currentJob.isConnected() || connectionType == connectWay || updateInfo == null || updateInfo.pushMode == -1) {
            return;
        }
        deviceManageActivity.showProgressDialog();
        return;
      // Stores "0" under "isRemoteEnable" and pauses the BLE scanner before leaving the screen. A
      // pending nextIntent takes priority. Without one, the app routes to "/App/Main" with
      // args_switchToHome set. The agree event is logged on both paths.
      case 13:
        OpenRemotePrintActivity openRemotePrintActivity = (OpenRemotePrintActivity) obj;
        int openRemotePrintCode = OpenRemotePrintActivity.REQUEST_CODE;
        openRemotePrintActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        openRemotePrintActivity.viewModel.getClass();
        ToastUtil.save("0", "isRemoteEnable");
        BleScanner.setPaused(true);
        Intent nextIntent = openRemotePrintActivity.nextIntent;
        if (nextIntent != null) {
            openRemotePrintActivity.startActivity(nextIntent);
        } else {
            c2.a_2.b().getClass();
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            c2.a_2.a("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true).navigation();
        }
        Analytics.logEvent("ac_remotePrint_Agree");
        return;
      // Hides the viewfinder hint and redraws its mask, then shows the connect tip and the
      // close-guide icon (0 is View.VISIBLE) and hides the connect tip text. ScanQrCodeStarter is
      // posted on the tip root, so it runs after the current UI work rather than inside this
      // click.
      case 14:
        ScanQRCodeActivity scanQRCodeActivity = (ScanQRCodeActivity) obj;
        int scanQrCode = ScanQRCodeActivity.REQUEST_CODE;
        scanQRCodeActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        ScanViewfinderView scanViewfinderView = (ScanViewfinderView) ((ScanQrCodeActivityBinding) scanQRCodeActivity.binding).barcodeScanner.getViewFinder();
        scanViewfinderView.showHint = false;
        scanViewfinderView.drawMask();
        ((ScanQrCodeActivityBinding) scanQRCodeActivity.binding).tipConnect.root.setVisibility(0);
        ((ScanQrCodeActivityBinding) scanQRCodeActivity.binding).closeGuideIcon.setVisibility(0);
        ((ScanQrCodeActivityBinding) scanQRCodeActivity.binding).tipConnect.root.post(new ScanQrCodeStarter(scanQRCodeActivity));
        ((ScanQrCodeActivityBinding) scanQRCodeActivity.binding).connectTipText.setVisibility(8);
        return;
      // With location already granted, the permission helper checks further permissions with
      // SelectPrinterCallbacks. Otherwise location is requested first, with SelectPrinterStartTask
      // to run afterwards.
      case 15:
        SelectPrinterActivity selectPrinterActivity = (SelectPrinterActivity) obj;
        int selectPrinterCode = SelectPrinterActivity.REQUEST_CODE;
        selectPrinterActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        if (selectPrinterActivity.locationRequester.isGranted()) {
          selectPrinterActivity.permissionHelper.check(new SelectPrinterCallbacks(selectPrinterActivity));
          return;
        } else {
          selectPrinterActivity.locationRequester.request(new SelectPrinterStartTask(selectPrinterActivity, 1), null);
          return;
        }
      // Forwards the typed network name with the activity's completion flag, MAC address, connect
      // way and hotspot flag. Flags 603979776 are FLAG_ACTIVITY_CLEAR_TOP |
      // FLAG_ACTIVITY_SINGLE_TOP, so an existing password screen is reused rather than stacked.
      case 16:
        WifiNameActivity wifiNameActivity = (WifiNameActivity) obj;
        int wifiNameCode = WifiNameActivity.REQUEST_CODE;
        wifiNameActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        wifiNameActivity.startActivity(WifiPasswordActivity.newIntent(wifiNameActivity, wifiNameActivity.isEnterComplete, ((WifiNameActivityBinding) wifiNameActivity.binding).etWifiName.getText().toString(), wifiNameActivity.macAddress, wifiNameActivity.connectWay, wifiNameActivity.isHotSpot).addFlags(603979776));
        Analytics.logEvent("ac_configureNetwork_Enter_Submit");
        return;
      // The view's selected state means the password is shown in plain text. The selection range
      // is read before the transformation method changes and restored afterwards, so swapping the
      // method does not move the cursor. The new state is saved under "isShowPassword".
      case 17:
        WifiPasswordActivity wifiPasswordActivity = (WifiPasswordActivity) obj;
        int wifiPasswordCode = WifiPasswordActivity.REQUEST_CODE;
        wifiPasswordActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        view.setSelected(!view.isSelected());
        int selectionStart = ((WifiPasswordActivityBinding) wifiPasswordActivity.binding).etWifiPassword.getSelectionStart();
        int selectionEnd = ((WifiPasswordActivityBinding) wifiPasswordActivity.binding).etWifiPassword.getSelectionEnd();
        ((WifiPasswordActivityBinding) wifiPasswordActivity.binding).etWifiPassword.setTransformationMethod(view.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        ((WifiPasswordActivityBinding) wifiPasswordActivity.binding).etWifiPassword.setSelection(selectionStart, selectionEnd);
        ToastUtil.save(view.isSelected(), "isShowPassword");
        return;
      // Runs onAddClick when it is set; otherwise the click only throttles.
      case 18:
        MyDeviceEmptyPage myDeviceEmptyPage = (MyDeviceEmptyPage) obj;
        myDeviceEmptyPage.getClass();
        ViewUtil.disableClickBriefly(view);
        Runnable runnable = myDeviceEmptyPage.onAddClick;
        if (runnable != null) {
          runnable.run();
          return;
        }
        return;
      // Assumes any set action listener is a WifiListCallback, or the cast throws. It opens
      // WifiNameActivity from the list activity with its completion flag, MAC address and connect
      // way, and false as the last argument.
      case 19:
        WifiNotFoundPage wifiNotFoundPage = (WifiNotFoundPage) obj;
        wifiNotFoundPage.getClass();
        ViewUtil.disableClickBriefly(view);
        WifiNotFoundPage.WifiPageActions wifiPageActions = wifiNotFoundPage.actionListener;
        if (wifiPageActions != null) {
          WifiListCallback wifiListCallback = (WifiListCallback) wifiPageActions;
          int wifiListCode = WifiListActivity.REQUEST_CODE;
          WifiListActivity wifiListActivity = wifiListCallback.activity;
          wifiListActivity.startActivity(WifiNameActivity.createIntent(wifiListActivity, wifiListActivity.isEnterComplete, wifiListActivity.macAddress, wifiListActivity.connectWay, false));
          return;
        }
        return;
      // confirmAction runs at most once: it is cleared after running, so a later click only
      // dismisses. The dialog is dismissed whether or not an action was set.
      case 20:
        ConnectConfirmDialog connectConfirmDialog = (ConnectConfirmDialog) obj;
        int connectConfirmCode = ConnectConfirmDialog.REQUEST_CODE;
        connectConfirmDialog.getClass();
        ViewUtil.disableClickBriefly(view);
        Runnable confirmAction = connectConfirmDialog.confirmAction;
        if (confirmAction != null) {
          confirmAction.run();
          connectConfirmDialog.confirmAction = null;
        }
        connectConfirmDialog.dismissSafely();
        return;
      // Unlike the confirm dialog, grantAction is not cleared after it runs; the dialog is
      // dismissed in either case.
      case 21:
        LocationPermissionDialog locationPermissionDialog = (LocationPermissionDialog) obj;
        int locationPermissionCode = LocationPermissionDialog.REQUEST_CODE;
        locationPermissionDialog.getClass();
        ViewUtil.disableClickBriefly(view);
        Runnable grantAction = locationPermissionDialog.grantAction;
        if (grantAction != null) {
          grantAction.run();
        }
        locationPermissionDialog.dismissSafely();
        return;
      // The listener must be a SelectPrinterDeviceCallbacks. Its host activity rechecks
      // permissions and dismisses its own scanGuideDialog, and then this dialog is dismissed as
      // well.
      case 22:
        ScanGuideDialog scanGuideDialog = (ScanGuideDialog) obj;
        int scanGuideCode = ScanGuideDialog.REQUEST_CODE;
        scanGuideDialog.getClass();
        ViewUtil.disableClickBriefly(view);
        ScanGuideDialog.ScanGuideListener scanGuideListener = scanGuideDialog.listener;
        if (scanGuideListener != null) {
          SelectPrinterActivity hostActivity = ((SelectPrinterDeviceCallbacks) scanGuideListener).activity;
          hostActivity.permissionHelper.check(new SelectPrinterDeviceCallbacks(hostActivity));
          hostActivity.scanGuideDialog.dismissSafely();
        }
        scanGuideDialog.dismissSafely();
        return;
      // Branches on the search state's ordinal. Ordinals 0 and 3 retry the connection, while 2
      // connects and dismisses. Every other ordinal, such as 1, does nothing.
      case 23:
        ConnectGuideDialog connectGuideDialog = (ConnectGuideDialog) obj;
        int connectGuideCode = ConnectGuideDialog.REQUEST_CODE;
        connectGuideDialog.getClass();
        ViewUtil.disableClickBriefly(view);
        int ordinal = connectGuideDialog.connectGuideViewModel.searchState.d().ordinal();
        if (ordinal != 0) {
          if (ordinal == 2) {
            connectGuideDialog.connectPrinter(connectGuideDialog.Z());
            connectGuideDialog.dismissSafely();
            return;
          }
          if (ordinal != 3) {
            return;
          }
        }
        connectGuideDialog.retryConnect();
        return;
      // Launches the example preview with no input.
      case 24:
        PrintGuideFragment printGuideFragment = (PrintGuideFragment) obj;
        int printGuideCode = PrintGuideFragment.REQUEST_CODE;
        printGuideFragment.getClass();
        ViewUtil.disableClickBriefly(view);
        printGuideFragment.examplePreviewLauncher.a(null);
        return;
      // Returns the chosen paperBrand under "paperBrand" with result code -1, Activity.RESULT_OK,
      // and closes the screen.
      case 25:
        PaperBrandActivity paperBrandActivity = (PaperBrandActivity) obj;
        int paperBrandCode = PaperBrandActivity.REQUEST_CODE;
        paperBrandActivity.getClass();
        ViewUtil.disableClickBriefly(view);
        Intent result = new Intent();
        result.putExtra("paperBrand", paperBrandActivity.paperBrand);
        paperBrandActivity.setResult(-1, result);
        paperBrandActivity.finish();
        return;
      case 26:
        PrintControlDialog printControlDialog = (PrintControlDialog) obj;
        int printControlCode = PrintControlDialog.REQUEST_CODE;
        printControlDialog.getClass();
        ViewUtil.disableClickBriefly(view);
        printControlDialog.dismissSafely();
        return;
      // Only dismisses the dialog.
      case 27:
        PrintProgressDialog printProgressDialog = (PrintProgressDialog) obj;
        int printProgressCode = PrintProgressDialog.REQUEST_CODE;
        printProgressDialog.getClass();
        ViewUtil.disableClickBriefly(view);
        BleScanner.connectedDevice.cancel();
        printProgressDialog.dismissSafely();
        return;
      // Cancels on the connected device before dismissing, so closing the progress dialog also
      // stops the job.
      case 28:
        // Dismisses first, then requires any callback to be a PaperSettingsSheet.Callback and
        // calls onCancel on its sheet's listener when that listener is set.
        PrintCompleteDialog printCompleteDialog = (PrintCompleteDialog) obj;
        int printCompleteCode = PrintCompleteDialog.REQUEST_CODE;
        printCompleteDialog.getClass();
        ViewUtil.disableClickBriefly(view);
        printCompleteDialog.dismissSafely();
        PrintCompleteDialog.PrintCompleteCallback printCompleteCallback = printCompleteDialog.callback;
        if (printCompleteCallback != null) {
          PaperSettingsSheet.ActionCallback actionCallback = ((PaperSettingsSheet.Callback) printCompleteCallback).sheet.listener;
          if (actionCallback != null) {
            actionCallback.onCancel();
            return;
          }
          return;
        }
        return;
      // Shows the picker dialog unless it is already showing, so repeated clicks do not open it
      // twice.
      default:
        PrintSettingFragment printSettingFragment = (PrintSettingFragment) obj;
        int printSettingCode = PrintSettingFragment.REQUEST_CODE;
        printSettingFragment.getClass();
        ViewUtil.disableClickBriefly(view);
        BaseBindingDialog baseBindingDialog = printSettingFragment.pickerDialog;
        if (baseBindingDialog.showing) {
            return;
        }
        baseBindingDialog.show();
        return;
    }
  }
}
