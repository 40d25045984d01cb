/*
 * Routes click events from many unrelated screens, dialogs and fragments through a single listener
 * class. Each instance pairs one target object with an integer type, and onClick switches on that
 * type, casts the target to the class that case expects, and runs that screen's click behaviour.
 * Most cases first disable the clicked view briefly, then launch an activity, update views, show
 * or dismiss a dialog, or start background work. The caller must pass a target whose class matches
 * the type, or the cast throws ClassCastException.
 */
package app.action;

import android.graphics.Bitmap;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import album.bridge.AlbumPopupDismissListener;
import album.bridge.AlbumStateObserver;
import ui.album.AlbumPopupWindow;
import analytics.Analytics;
import ui.dialog2.BaseBindingDialog;
import ui.dialog2.ThemeDialog;
import ble.BleSupport;
import call.CallHandle;
import app.callback.ConnectWayChangeListener;
import app.callback.UiTaskRunnable;
import com.landarix.basicres.view.widget.ErasureImageView;
import com.landarix.eprinter.R;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.image.wide.view.activity.WideImagePrintActivity;
import com.landarix.imgpanel.databinding.TattooPreviewImagePanelFragmentBinding;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import com.landarix.imgpanel.view.activity.RubImageActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.material.view.activity.TattooMaterialViewingActivity;
import com.landarix.micro.view.activity.MicroEditActivity;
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
import com.landarix.printer.connect.view.activity.WifiNameActivity;
import com.landarix.printer.connect.view.activity.WifiPasswordActivity;
import com.landarix.printer.connect.view.widget.ScanViewfinderView;
import com.landarix.printer.connect.vm.PrinterInfoViewModel;
import com.landarix.printer.event.manage.PrinterWarningManager;
import com.landarix.printer.event.view.activity.LackPaperSolutionActivity;
import com.landarix.yxslib.util.NetworkUtil;
import com.landarix.yxslib.util.ViewUtil;
import common.ToastUtil;
import connect.ConnectType;
import app.connect.ConnectionType;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.DeviceNameDialog;
import app.dialog2.LocationServiceDialog;
import app.dialog2.MyDeviceBottomDialog;
import app.dialog2.NetworkCheckDialog;
import app.dialog2.ReconfigureDialog;
import app.dialog2.WifiPermissionGuideDialog;
import app.ui.listeners.ResultDispatcher;
import app.element.edit.NoteTaskCallback;
import app.element.edit.TextLetterSpacingViewModel;
import ui.emptypage.PrinterNotFoundPage;
import handler.TaskErrorHandler;
import app.image.splice.MultiCallback;
import transform.FlipMode;
import app.image.ImageLoader;
import ui.lackpaper.LackPaperDialog;
import lifecyclebind.ActivityLifecycle;
import app.note.editor.TablePanelFragment;
import app.note.editor.TextStyleFragment;
import observable.TaskObservable;
import observer.ConsumerObserver;
import app.dispatch2.MultiCallbackListener;
import app.dispatch2.MultiListener;
import app.dispatch2.PanelResultListener;
import imagepanel.viewmodel.ImagePanelViewModel;
import prefs.SpUtil;
import app.printer.job.DualModePrinter;
import printer.info.PrinterUtils;
import app.scan.BleScanner;
import tasks.TaskCallable;
import workers.WorkSchedulers;

import java.util.HashMap;

/**
 * Click listener shared by many screens; {@link #type} selects which target handles the click.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
	/**
	 * Selects the branch in onClick; values 0 to 28 have their own cases, and any other value,
	 * including negatives, falls to the default branch.
	 */
	public final int type;
	/**
	 * The object the click acts on; each case casts it to one concrete class, so it must match the
	 * type given with it.
	 */
	public final Object target;

	public ClickDispatcher2(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0: {
				final WideImagePrintActivity activity = (WideImagePrintActivity) target;
				// Briefly disables the clicked view, which most branches do first so repeated taps
				// do not start the same action twice.
				ViewUtil.disableClickBriefly(v);
				final Intent nexIntent = new Intent(activity, WideBatchPrintActivity.class);
				// Opens the album with camera capture allowed and at most 9 selections, handing it
				// the batch-print intent to forward to, plus the extra key under which the
				// selected path list is passed.
				activity.startActivity(new Intent(activity, AlbumActivity.class)
						.putExtra("nexIntent", nexIntent)
						.putExtra("nexArgsKey", "args_pathList")
						.putExtra("captureEnable", true)
						.putExtra("maxSelectCount", 9)
				);
				final HashMap<String, String> params = new HashMap<>();
				// Analytics records the connected device's model label with paper, read at click
				// time from the scanner's static connected-device field.
				params.put("Machine", PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice));
				Analytics.logEventWithParams("ac_picturePrinting_Batchprinting", params);
				break;
			}

			case 1: {
				final ImgPanelLineDraftActivity activity = (ImgPanelLineDraftActivity) target;
				ViewUtil.disableClickBriefly(v);
				activity.onBackPressed();
				break;
			}

			case 2: {
				final RubImageActivity activity = (RubImageActivity) target;
				final ErasureImageView erasureImageView = activity.binding.erasureImageView;
				// Undo runs only when erasing is allowed, no stroke is being drawn, and at least
				// one stroke remains; otherwise the click does nothing.
				if (erasureImageView.erasable && erasureImageView.currentStroke == null
						&& !erasureImageView.strokeStack.empty()) {
					erasureImageView.strokeStack.pop();
					if (erasureImageView.strokeStack.size() == 0) {
						if (erasureImageView.undoableListener != null) {
							// Nothing left to undo: dim and disable the undo button
							final View undoView = ((RubImageActivity) ((MultiCallback) erasureImageView.undoableListener).target).undoView;
							undoView.setAlpha(0.5f);
							undoView.setEnabled(false);
						}
						// Once the last stroke is gone, the current image matrix is copied into
						// matrixValues2.
						erasureImageView.getImageMatrix().getValues(erasureImageView.matrixValues2);
					}
					// Redraws the view so the removed stroke disappears.
					erasureImageView.invalidate();
				}
				break;
			}

			case 3: {
				final ImagePanelFragment fragment = (ImagePanelFragment) target;
				ViewUtil.disableClickBriefly(v);
				break;
			}

			case 4: {
				final RotatePageFragment fragment = (RotatePageFragment) target;
				ViewUtil.disableClickBriefly(v);
				if (fragment.listener != null) {
					// The rotate listener is optional; without one the click only disables the
					// button.
					fragment.listener.onRotateChanged(FlipMode.CCW);
				}
				break;
			}

			case 5: {
				final TattooImagePanelFragment fragment = (TattooImagePanelFragment) target;
				ViewUtil.disableClickBriefly(v);
				// Cropping needs an open panel and a loaded bitmap source; the cropped bitmap
				// arrives asynchronously and is passed to launchAdjust.
				if (fragment.isOpen && fragment.isOpen && fragment.bitmapSource != null) {
					fragment.notifyHostSecondary();
					ImagePanelViewModel.loadCropImage(fragment,
							fragment.bitmapSource, bitmap -> fragment.launchAdjust((Bitmap) bitmap));
				}
				break;
			}

			case 6: {
				final TattooPreviewFragment fragment = (TattooPreviewFragment) target;
				ViewUtil.disableClickBriefly(v);
				if (fragment.isOpen) {
					final TattooPreviewImagePanelFragmentBinding binding = fragment.binding;
					// The adjust hint dot is hidden and false is stored under the ImgPanelSP
					// preference key, even if no edit source is present.
					binding.ivAdjustRedDot.setVisibility(View.GONE);
					SpUtil.put("ImgPanelSP", "isShowAdjustRedDot", Boolean.FALSE);
					if (fragment.isOpen && fragment.editDataSource != null) {
						fragment.notifyHostSecondary();
						// The original image loads asynchronously and is delivered to a
						// PanelResultListener with mode 1 on the fragment.
						ImagePanelViewModel.loadOriginalImage(fragment.B(),
								fragment.editDataSource, bitmap -> new PanelResultListener(fragment, 1).accept(bitmap));
					}
				}
				break;
			}

			case 7: {
				final TattooMaterialViewingActivity activity = (TattooMaterialViewingActivity) target;
				ViewUtil.disableClickBriefly(v);
				// Downloads the image at the pager's current index; the result goes to a
				// ResultDispatcher of type 14 on this activity.
				ImageLoader.downloadFile(activity,
						(String) activity.getImageUrls().get(activity.binding.viewPager.getCurrentItem()),
						new ResultDispatcher(activity, 14));
				break;
			}

			case 8: {
				final MicroEditActivity activity = (MicroEditActivity) target;
				ViewUtil.disableClickBriefly(v);
				boolean canPrint = true;
				// Empty input shows a toast and stops; nothing is printed or requested.
				if (TextUtils.isEmpty(activity.binding.editText.getText())) {
					canPrint = false;
					ToastUtil.showToast(R.string.Key_Empty);
				}
				if (canPrint) {
					// On Android 13 (TIRAMISU) and later the storage permission request is skipped
					// and input binding starts directly; older versions request the permission
					// first and continue from a MultiCallback of type 12.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						activity.bindInput();
					} else {
						activity.storagePermissionHelper.requestPermission(
								new MultiCallback(activity, 12));
					}
				}
				break;
			}

			case 9: {
				final NoteRecordActivity activity = (NoteRecordActivity) target;
				ViewUtil.disableClickBriefly(v);
				activity.deleteConfirmDialog.show();
				break;
			}

			case 10: {
				final TablePanelFragment fragment = (TablePanelFragment) target;
				ViewUtil.disableClickBriefly(v);
				// Asks the view model to change the row count by one and shows the count it
				// returns.
				fragment.setRowCountUi(fragment.viewModel3.adjustRowCount(1));
				break;
			}

			case 11: {
				final TextStyleFragment fragment = (TextStyleFragment) target;
				ViewUtil.disableClickBriefly(v);
				// Stays 0 when there is no text element, so the label then reads 0.
				float value = 0;
				final TextLetterSpacingViewModel viewModel = fragment.textViewModel;
				final TextElement element = viewModel.getTextElement();
				if (element != null) {
					value = element.lineSpacing;
					// Raises line spacing by 0.5, for example 1.0 becomes 1.5; if adding 0.5 does
					// not change the float, as with infinity or very large values, the element is
					// left as is and no update is sent.
					final float sp = value + 0.5f;
					if (value != sp) {
						value = sp;
						element.lineSpacing = sp;
						viewModel.controller.updateElement(element, true);
					}
				}
				fragment.setLineSpacingLabel(value);
				break;
			}

			case 12: {
				final AlbumActivity activity = (AlbumActivity) target;
				ViewUtil.disableClickBriefly(v);
				// The button toggles the album popup: a visible popup is dismissed, otherwise it
				// is shown.
				if (activity.albumPopup != null && activity.albumPopup.isShowing()) {
					activity.albumPopup.dismiss();
				} else {
					// The popup is built once and stored on the activity, then reused on later
					// clicks with its observer and dismiss listener still attached.
					if (activity.albumPopup == null) {
						final AlbumPopupWindow popup = new AlbumPopupWindow(activity, activity.viewModel.pendingItems);
						activity.albumPopup = popup;
						popup.listener = new AlbumStateObserver(activity);
						popup.setOnDismissListener(new AlbumPopupDismissListener(activity));
					}
					// The indicator is turned 180 degrees while the popup shows below the toolbar.
					activity.indicatorView.setRotation(180);
					activity.albumPopup.showAsDropDown(activity.toolbar);
				}
				break;
			}

			case 13: {
				final ConfigureActivity activity = (ConfigureActivity) target;
				ViewUtil.disableClickBriefly(v);
				// CLEAR_TOP with SINGLE_TOP returns to an existing guide instance in the task,
				// clearing screens above it, instead of stacking a new one.
				final Intent intent = new Intent(activity, ConfigureGuideActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
						.putExtra("backToSource", false);
				activity.startActivity(intent);
				Analytics.logEvent("ac_configureNetwork_Reconfigure");
				break;
			}

			case 14: {
				final ConfigureCompleteActivity activity = (ConfigureCompleteActivity) target;
				ViewUtil.disableClickBriefly(v);
				activity.returnToHome();
				break;
			}

			case 15: {
				final ConfigureGuideActivity activity = (ConfigureGuideActivity) target;
				new WifiPermissionGuideDialog(activity.z()).show();
				Analytics.logEvent("ac_configureNetwork_LearnMore");
				break;
			}

			case 16: {
				final ConnectWayActivity activity = (ConnectWayActivity) target;
				ViewUtil.disableClickBriefly(v);
				// The selected connection way is read from the view model, and the printer is cast
				// to DualModePrinter, so this screen expects a dual-mode printer.
				final ConnectionType state = activity.viewModel.connectType.d();
				final DualModePrinter printer = (DualModePrinter) activity.viewModel.printer;
				// Already connected the chosen way: just hand the choice back
				if ((state == ConnectionType.BLUETOOTH && printer.isBluetooth())
						|| (state == ConnectionType.WIFI && printer.connectType == ConnectType.LAN)
						|| (state == ConnectionType.REMOTE && printer.isRemote())) {
					activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result_connectWay", state));
					activity.finish();
					break;
				}
				final HashMap<String, String> params = new HashMap<>();
				// Any selection other than Bluetooth or Wi-Fi is logged as Remote.
				if (state == ConnectionType.BLUETOOTH) {
					params.put("ConnectionMode", "bluetooth");
				} else if (state == ConnectionType.WIFI) {
					params.put("ConnectionMode", "lan");
				} else {
					params.put("ConnectionMode", "Remote");
				}
				Analytics.logEventWithParams("ac_dualmodeprinter_Connection", params);
				if (state == ConnectionType.REMOTE) {
					// Before a remote connection, "0" is stored under isRemoteEnable and the BLE
					// scanner is paused.
					ToastUtil.putSetting("0", "isRemoteEnable");
					BleScanner.setPaused(true);
				}
				activity.connect();
				break;
			}

			case 17: {
				final DeviceManageActivity activity = (DeviceManageActivity) target;
				ViewUtil.disableClickBriefly(v);
				final DualModePrinter printer = (DualModePrinter) activity.viewModel.getPrinter();
				// A printer with a stored SSID gets the retry dialog; with no SSID, or an empty
				// one, the user goes straight to the configure guide.
				if (!TextUtils.isEmpty(printer.ssid)) {
					activity.retryDialog.show();
				} else {
					activity.goConfigureGuide();
				}
				break;
			}

			case 18: {
				final OpenRemotePrintActivity activity = (OpenRemotePrintActivity) target;
				ViewUtil.disableClickBriefly(v);
				activity.loadingDialog.show();
				break;
			}

			case 19: {
				final ScanQRCodeActivity activity = (ScanQRCodeActivity) target;
				ViewUtil.disableClickBriefly(v);
				// Shows the viewfinder hint and redraws its mask, starts the tip animation, and
				// swaps the guide hint and close icon for the connect tip text.
				final ScanViewfinderView viewFinder = (ScanViewfinderView) activity.binding.barcodeScanner.getViewFinder();
				viewFinder.showHint = true;
				viewFinder.drawMask();
				activity.binding.tipConnect.animation.playAnimation();
				activity.binding.tipConnect.hintView.setVisibility(View.GONE);
				activity.binding.closeGuideIcon.setVisibility(View.GONE);
				activity.binding.connectTipText.setVisibility(View.VISIBLE);
				break;
			}

			case 20: {
				final SelectPrinterActivity activity = (SelectPrinterActivity) target;
				ViewUtil.disableClickBriefly(v);
				// A new search starts only when no refresh animation exists or it has stopped, so
				// searches never overlap.
				if (activity.refreshAnimator == null || !activity.refreshAnimator.isRunning()) {
					activity.searchPrinters();
				}
				break;
			}

			case 21: {
				final WifiNameActivity activity = (WifiNameActivity) target;
				// Flips between the hotspot and normal Wi-Fi modes, then refreshes the hint texts
				// to match.
				activity.isHotSpot ^= true;
				activity.updateHintTexts();
				break;
			}

			case 22: {
				final WifiPasswordActivity activity = (WifiPasswordActivity) target;
				ViewUtil.disableClickBriefly(v);
				// Checks run in order: no internet shows the network dialog in mode 1, missing BLE
				// support shows it in mode 0, a connected Wi-Fi helper confirms at once, and
				// otherwise a UI task of type 2 runs through the helper.
				if (!NetworkUtil.hasInternetConnection()) {
					new NetworkCheckDialog(activity, 1).show();
				} else if (!BleSupport.isSupported()) {
					new NetworkCheckDialog(activity, 0).show();
				} else if (activity.wifiHelper.isConnected()) {
					activity.onConfirm();
				} else {
					activity.wifiHelper.runTask(new UiTaskRunnable(activity, 2),
							null);
				}
				break;
			}

			case 23: {
				final PrinterNotFoundPage page = (PrinterNotFoundPage) target;
				ViewUtil.disableClickBriefly(v);
				// The refresh callback is optional; without one the click only disables the view.
				if (page.onRefreshClick != null) {
					page.onRefreshClick.run();
				}
				break;
			}

			case 24: {
				final BaseBindingDialog dialog = (ConnectFailedDialog) target;
				ViewUtil.disableClickBriefly(v);
				dialog.n0();
				break;
			}

			case 25: {
				final DeviceNameDialog dialog = (DeviceNameDialog) target;
				ViewUtil.disableClickBriefly(v);
				if (dialog.listener != null) {
					// The rename runs only when a listener is set; that listener must be a
					// ConnectWayChangeListener, since its activity and view model supply the
					// rename context.
					final String printerName = dialog.binding.nameEdit.getText().toString();
					final DeviceManageActivity activity = ((ConnectWayChangeListener) dialog.listener).activity;
					final PrinterInfoViewModel viewModel = activity.viewModel;
					final androidx.activity.j_2 onFinished = new androidx.activity.j_2(activity, 15);
					// Bindings are kept under the printer's address, its version field (see PrinterBindingSnapshot).
					final String deviceId = viewModel.binding.printer.version;
					// Builds rename task type 4 from the connect repository, device id and entered
					// name, then runs it on the background scheduler bound to the activity's
					// lifecycle.
					final TaskCallable renameTask = new TaskCallable(viewModel.connectRepo, deviceId, printerName, 4);
					final CallHandle handle = new TaskObservable(renameTask)
							.runOn(WorkSchedulers.background)
							.attach(ActivityLifecycle.bind(activity));
					// Success goes to a NoteTaskCallback of type 3 with the new name, errors to a
					// TaskErrorHandler with code 28; both share the same completion callback.
					final NoteTaskCallback onSuccess = new NoteTaskCallback(viewModel, printerName, onFinished, 3);
					final TaskErrorHandler onError = new TaskErrorHandler(28, onFinished);
					handle.subscribe(new ConsumerObserver(onSuccess, onError));
				}
				// The dialog closes whether or not a rename was started; the background task
				// carries on by itself.
				dialog.n0();
				break;
			}

			case 26: {
				final LocationServiceDialog dialog = (LocationServiceDialog) target;
				ViewUtil.disableClickBriefly(v);
				if (dialog.resultCallback != null) {
					// Reports false to the result callback, when one is set, before closing the
					// dialog.
					dialog.resultCallback.accept(Boolean.FALSE);
				}
				dialog.n0();
				break;
			}

			case 27: {
				final MyDeviceBottomDialog dialog = (MyDeviceBottomDialog) target;
				ViewUtil.disableClickBriefly(v);
				if (dialog.dismissListener2 != null) {
					dialog.dismissListener2.onDismiss();
				}
				dialog.n0();
				break;
			}

			case 28: {
				final ReconfigureDialog dialog = (ReconfigureDialog) target;
				ViewUtil.disableClickBriefly(v);
				// The dialog is closed first, then the listener's DeviceManageActivity target
				// opens the configure guide.
				dialog.n0();
				if (dialog.listener != null) {
					((DeviceManageActivity) ((MultiListener) dialog.listener).target).goConfigureGuide();
				}
				break;
			}

			default: {
				final LackPaperDialog dialog = (LackPaperDialog) target;
				ViewUtil.disableClickBriefly(v);
				// The dialog's listener must be a MultiCallbackListener whose target is a
				// FragmentActivity; that host starts the lack-of-paper solution screen before the
				// dialog closes.
				final FragmentActivity host =
						(FragmentActivity) ((MultiCallbackListener) dialog.listener).target;
				final ThemeDialog warningDialog = PrinterWarningManager.warningDialog;
				host.startActivity(new Intent(host, LackPaperSolutionActivity.class));
				dialog.n0();
				break;
			}
		}
	}
}
