/*
 * Routes callbacks from many unrelated screens through one object. Each instance pairs a target
 * (an activity, fragment, dialog or action) with an integer mode, and every interface method casts
 * that target to the type it expects before acting on it. The methods shared by several screens
 * (onActivityResult, onChanged, the two-argument onItemClick, onResult and onStyleChanged) switch
 * on mode, and their default branch takes every mode not listed. The other methods ignore mode and
 * assume a single target type. Only the two final fields are held, so each construction site must
 * pair a target with a matching mode, or the first callback fails with a ClassCastException.
 */
package app.callback3;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.databinding.PostcardPresetActivityBinding;
import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.selvolia.model.entity.ImageText;
import com.landarix.selvolia.model.entity.TodoList;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.PostcardPresetActivity;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.selvolia.view.activity.TodoListListActivity;
import com.landarix.community.databinding.ContentMaterialItemBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.community.view.activity.CollectionActivity;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.community.view.activity.MaterialViewingActivity;
import com.landarix.community.view.activity.VideoDetailActivity;
import com.landarix.document.databinding.DocGroupActivityBinding;
import com.landarix.document.model.entity.DocSource;
import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.MineFragmentBinding;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.image.databinding.FreeModeFragmentBinding;
import com.landarix.image.databinding.ImageCutActivityBinding;
import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.image.wide.view.activity.BatchPrintActivity;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.imgpanel.view.widget.LineDraftStrengthSeekBar;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;
import com.landarix.printer.widget.PrintSettingOptionView;
import com.landarix.yxslib.helper.PermissionHelper;
import com.landarix.yxslib.util.ViewUtil;

import document.ui.DocListAdapter;
import imgpanel.adapter.AdjustItemAdapter;
import call.CallHandle;
import app.selvolia.text.TextEditViewModel;
import app.selvolia.text.TextListFitter;
import app.selvolia.text.SuccessConsumer;
import community.ContentDetailViewModel;
import app.document.dialog.OpenDocumentDialog;
import document.fragment.DocLayoutSettingFragment;
import document.fragment.DocListFragment;
import app.action2.BackgroundTaskCallable;
import app.action2.PdfDocumentViewModel;
import app.editor.TextEditFragment;
import app.filtrate.FiltrateCriteriaFragment;
import functions.ValueFunction;
import app.print.grid.TypeFilter;
import handlers.SpliceItemConsumer;
import app.dispatch.VideoDetailTimerTask;
import app.home2.BaseTabFragment;
import app.home2.MineFragment;
import app.home2.TattooHomeFragment;
import lifecycle.ActivityLifecycle;
import app.ui.listeners.PresetCallbackDispatcher;
import app.enlightenment.material.MaterialFilterViewModel;
import app.media.VideoPlayer;
import observers.ConsumerObserver;
import app.preview.PrintPreviewFragment;
import app.print3.PrintSetting;
import recycler.base.ClickableRecyclerAdapter;
import recycler.base.LegacyRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import imagedata.ScanImageData;
import app.image.splice.FreeModeFragment;
import app.image.splice.SpliceModeFragment;
import operators.CallableTask;
import lambdas.CompletionActions;
import app.tattoo3.TattooAdapter;
import selvolia.list.TodoAdapter;
import app.callback2.TransitionOptions;
import util.ToastUtil;
import viewer.DocGroupBridge;
import document.viewer.DocViewingBridge;
import document.viewer.DocumentLoadCallback;
import app.print.viewmodel.BasePrintViewModel;
import print.wide.EmptyPrintViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;

// One callback object shared by many screens; mode selects which handler runs for the target.
public final class MultiListenerDispatcher implements ValueFunction, TextEditFragment.StyleChangeListener, Observer, ClickableRecyclerAdapter.OnItemClickListener, ActivityResultCallback, PermissionHelper.PermissionCallback, VideoPlayer.StateListener, PrintSettingOptionView.OnOptionCheckedListener, LegacyRecyclerAdapter.LegacyItemClickListener, TattooAdapter.OnItemClickListener, SelectPaperPrintToolbar.SelectPaperSizeListener, TattooPreviewFragment.BitmapPairSource, PrintPreviewFragment.ResultCallback, AdjustItemAdapter.AdjustListener, SingleSelectAdapter.OnSelectionChangedListener, LineDraftStrengthSeekBar.StrengthListener {
	/**
	 * Read only by the switch-based methods. Any value outside a method's listed cases falls into
	 * that method's default branch, so the target must then be the type the default branch casts
	 * to.
	 */
	public final int mode;
	/**
	 * Never null-checked here; a null target fails at the first member access in any callback.
	 */
	public final Object target;

	/**
	 * Stores the pair as given. Nothing checks that the target type fits the mode, so a mismatch
	 * only shows up when a callback casts.
	 */
	public MultiListenerDispatcher(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	/**
	 * Ignores both mode and input: it runs the target's perform() and always returns null, so
	 * callers never get a mapped value back.
	 */
	@Override
	public final Object apply(Object input) {
		((DeferredAction) this.target).perform();
		return null;
	}

	/**
	 * Ignores mode. Wraps the batch-print view model in a BackgroundTaskCallable and binds the
	 * resulting CallableTask to the activity's lifecycle. Its success value reaches a
	 * PresetCallbackDispatcher that holds the activity and this receiver.
	 */
	@Override
	public final void accept2(function.Consumer2 receiver) {
		BatchPrintActivity batchPrintActivity = (BatchPrintActivity) this.target;
		EmptyPrintViewModel printViewModel = batchPrintActivity.viewModel;
		PresetCallbackDispatcher resultHandler = new PresetCallbackDispatcher(batchPrintActivity, receiver, 5);
		BackgroundTaskCallable backgroundTask = new BackgroundTaskCallable(printViewModel, 1);
		new CallableTask<>(backgroundTask).bindTo(ActivityLifecycle.from(batchPrintActivity)).subscribe(new SuccessConsumer(24, resultHandler));
	}

	/**
	 * Mode 6 hands the result to a CollectionActivity as a content state. Every other mode treats
	 * the target as an ImagePanelFragment and the result as a Pair.
	 */
	@Override
	public final void onActivityResult(Object result) {
		Object target = this.target;
		switch (this.mode) {
			case 6:
				((CollectionActivity) target).updateLikeState((ContentDetailActivity.ContentState) result);
				return;
			default:
				ImagePanelFragment imagePanelFragment = (ImagePanelFragment) target;
				Pair pair = (Pair) result;
				ImagePanelFragment.PanelListener panelListener = imagePanelFragment.panelListener;
				// The panel listener is optional; when it is null, the size pair is dropped with
				// no effect.
				if (panelListener != null) {
					panelListener.onSizeChanged(pair);
					return;
				}
				return;
		}
	}

	/**
	 * Observer entry point for eight listed modes plus a default. The value's type depends on the
	 * mode (Typeface, Boolean, Integer, String or FreeItem), and modes 3 and 13 ignore it
	 * entirely, so each branch casts the value only where it uses it.
	 */
	@Override
	public final void onChanged(Object value) {
		Object target = this.target;
		switch (this.mode) {
			case 3:
				TodoListEditActivity todoListEditActivity = (TodoListEditActivity) target;
				// The list view model's line count both caps the fitter's lines and scales the
				// font.
				int count = todoListEditActivity.listViewModel.getLineCount();
				TextListFitter textListFitter = todoListEditActivity.viewModel;
				textListFitter.maxLines = count;
				TodoAdapter todoAdapter = todoListEditActivity.itemAdapter;
				// Font size grows linearly with line count; for example, textScale 2.5 with 4
				// lines gives 10.0.
				float scaledSize = textListFitter.textScale * count;
				// Rows are rebound only when the size actually changes, so repeated identical
				// updates cost nothing. The "textSize" payload lets each row bind a partial update
				// instead of a full rebind.
				if (todoAdapter.textSize != scaledSize) {
					todoAdapter.textSize = scaledSize;
					todoAdapter.notifyItemRangeChanged(0, todoAdapter.getItemCount(), "textSize");
					return;
				}
				return;
			case 5:
				TextEditFragment textEditFragment = (TextEditFragment) target;
				Typeface typeface = (Typeface) value;
				((TextEditFragmentBinding) textEditFragment.binding).textEdit.setTypeface(typeface);
				// Runs after setTypeface, so the limit is applied to text already shown in the new
				// typeface.
				textEditFragment.applyTextLimit();
				return;
			case 10:
				DocGroupActivity docGroupActivity = (DocGroupActivity) target;
				Boolean bool = (Boolean) value;
				// True switches the screen into manage mode: the label becomes cancel, the import
				// button is hidden (8 is View.GONE), any showing upload hint is dismissed, and the
				// bottom bar is shown (0 is View.VISIBLE). False reverses each step and shows the
				// upload hint again.
				if (bool.booleanValue()) {
					docGroupActivity.manageButton.setText(R.string.Key_Cancel);
					((DocGroupActivityBinding) docGroupActivity.binding).btnImport.setVisibility(8);
					PopupWindow popupWindow = docGroupActivity.uploadHintPopup;
					// The popup may never have been created, or may already be closed, so both
					// checks are needed before dismissing it.
					if (popupWindow != null && popupWindow.isShowing()) {
						docGroupActivity.uploadHintPopup.dismiss();
					}
					((DocGroupActivityBinding) docGroupActivity.binding).layoutManage.llBottom.setVisibility(0);
					docGroupActivity.backPressedCallback.b(true);
				} else {
					docGroupActivity.manageButton.setText(R.string.Key_Manage);
					((DocGroupActivityBinding) docGroupActivity.binding).btnImport.setVisibility(0);
					docGroupActivity.showUploadHint();
					((DocGroupActivityBinding) docGroupActivity.binding).layoutManage.llBottom.setVisibility(8);
					docGroupActivity.backPressedCallback.b(false);
				}
				return;
			case 13:
				DocListFragment docListFragment = (DocListFragment) target;
				DocListAdapter docListAdapter = docListFragment.adapter;
				// Refreshes every row with payload 1 rather than doing a full rebind; the observed
				// value itself is unused.
				docListAdapter.notifyItemRangeChanged(0, docListAdapter.getItemCount(), 1);
				return;
			case 16:
				BaseTabFragment baseTabFragment = (BaseTabFragment) target;
				Integer offset = (Integer) value;
				// A null indicator view means nothing is adjusted.
				View indicatorView = baseTabFragment.getIndicatorView();
				if (indicatorView != null) {
					// Shifts the indicator's content down by the offset. A fixed height grows by
					// the same amount so the content is not squeezed; for example, height 48 with
					// offset 24 becomes 72.
					ViewUtil.setPaddingTop(offset, indicatorView);
					ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
					int height = layoutParams.height;
					// Negative heights are the MATCH_PARENT and WRAP_CONTENT layout constants,
					// which must not be added to, so only fixed heights are enlarged.
					if (height >= 0) {
						layoutParams.height = offset.intValue() + height;
						indicatorView.setLayoutParams(layoutParams);
						return;
					}
					return;
				}
				return;
			case 17:
				MineFragment mineFragment = (MineFragment) target;
				String text = (String) value;
				// This check can only reveal the help entry, never hide it. The entry is shown
				// when a non-empty text arrives while it is GONE; an empty or null text leaves it
				// as it is.
				if (((MineFragmentBinding) mineFragment.binding).tvHelpFeedback.getVisibility() == 8 && !TextUtils.isEmpty(text)) {
					((MineFragmentBinding) mineFragment.binding).tvHelpFeedback.setVisibility(0);
					return;
				}
				return;
			case 21:
				FreeModeFragment freeModeFragment = (FreeModeFragment) target;
				// Only true pushes the view model's free items into the edit view; false is
				// ignored.
				if (((Boolean) value).booleanValue()) {
					((FreeModeFragmentBinding) freeModeFragment.binding).freeEditView.setItems(freeModeFragment.itemViewModel.freeItems);
					return;
				}
				return;
			case 22:
				SpliceModeFragment spliceModeFragment = (SpliceModeFragment) target;
				if (((Boolean) value).booleanValue()) {
					// On true, applies SpliceItemConsumer to each splicer item that passes
					// TypeFilter(1); false does nothing.
					spliceModeFragment.splicer.items.stream().filter(new TypeFilter(1)).forEach(new SpliceItemConsumer(spliceModeFragment, 1));
					return;
				}
				return;
			default:
				// The default treats the value as the selected FreeItem. Null hides the size
				// label, clears the selection and collapses the image panel. A non-null item shows
				// and updates the size label and then loads the image's brightness, contrast and
				// saturation into the panel.
				WideFreeEditActivity wideFreeEditActivity = (WideFreeEditActivity) target;
				FreeItem freeItem = (FreeItem) value;
				if (freeItem == null) {
					((WideFreeEditActivityBinding) wideFreeEditActivity.binding).tvItemSize.setVisibility(8);
					((WideFreeEditActivityBinding) wideFreeEditActivity.binding).vFreeEdit.clearSelection();
					wideFreeEditActivity.imagePanelFragment.collapseWith(new androidx.emoji2.text.m_2(wideFreeEditActivity, 24), true);
					return;
				}
				((WideFreeEditActivityBinding) wideFreeEditActivity.binding).tvItemSize.setVisibility(0);
				wideFreeEditActivity.updateSizeLabel();
				ScanImageData scanImageData = freeItem.image;
				wideFreeEditActivity.imagePanelFragment.applyColorAdjust(scanImageData.brightness, scanImageData.contrast, scanImageData.saturation);
				// The panel is expanded, and the close control shown, only when it is not already
				// open, so a later selection while it is open just refreshes the values.
				if (!wideFreeEditActivity.imagePanelFragment.isOpen) {
					((WideFreeEditActivityBinding) wideFreeEditActivity.binding).vEditPanelClose.setVisibility(0);
					wideFreeEditActivity.imagePanelFragment.expandWith(new androidx.activity.b_2(wideFreeEditActivity, 22), true);
					return;
				}
				return;
		}
	}

	/**
	 * Ignores mode and forwards the seek bar's strength unchanged to the line-draft activity.
	 */
	@Override
	public final void onStrengthChanged(int strength) {
		((ImgPanelLineDraftActivity) this.target).applyStrength(strength);
	}

	/**
	 * Ignores mode. The position indexes the view model's example list, so it must lie within that
	 * list, and the image string found there goes to TattooEditActivity.newIntent.
	 */
	@Override
	public final void onItemClick(int position) {
		TattooHomeFragment tattooHomeFragment = (TattooHomeFragment) this.target;
		String image = (String) tattooHomeFragment.viewModel.examples.get(position);
		tattooHomeFragment.g0(TattooEditActivity.newIntent(tattooHomeFragment.b0(), image), null);
	}

	/**
	 * In every mode the position indexes the list behind the target's adapter. The view is used
	 * only by mode 7, for the shared-element transition.
	 */
	@Override
	public final void onItemClick(int position, View view) {
		Object target = this.target;
		switch (this.mode) {
			case 4:
				TodoListListActivity todoListListActivity = (TodoListListActivity) target;
				todoListListActivity.startActivity(new Intent(todoListListActivity, (Class<?>) TodoListEditActivity.class).putExtra("todoList", (TodoList) todoListListActivity.viewModel.items.get(position)));
				return;
			case 7:
				ContentDetailActivity contentDetailActivity = (ContentDetailActivity) target;
				Content content = contentDetailActivity.viewModel.content;
				ArrayList materialList = new ArrayList<>(content.materialList);
				String id = content.id;
				// Opens the material viewer at the clicked position with the content id and the
				// material list. The clicked item's image is animated as a shared element named
				// "transition_item".
				contentDetailActivity.startActivity(new Intent(contentDetailActivity, MaterialViewingActivity.class).putExtra("contentId", id)
						.putParcelableArrayListExtra("materialList", new ArrayList<>(materialList)).putExtra("position", position),
						TransitionOptions.makeSceneTransition(contentDetailActivity, ContentMaterialItemBinding.bind(view).ivMaterial, "transition_item").toBundle());
				// After starting the viewer, reports a view of this single material, keyed by
				// content id and user id. Errors and completion go to ErrorConsumers(9) and
				// CompletionActions(6), and the click handler returns without waiting for the
				// report.
				ContentDetailViewModel contentViewModel = contentDetailActivity.viewModel;
				String materialId = contentViewModel.content.materialList.get(position).id;
				String userId = ToastUtil.getUserId();
				String contentId = contentViewModel.contentId;
				List materialIds = Collections.singletonList(materialId);
				CallHandle call = contentViewModel.api.reportMaterialView(contentId, userId, materialIds);
				ErrorConsumers onError = new ErrorConsumers(9);
				CompletionActions onComplete = new CompletionActions(6);
				call.subscribe(new ConsumerObserver(onError, onComplete));
				return;
			case 11:
				OpenDocumentDialog openDocumentDialog = (OpenDocumentDialog) target;
				// A source with a package name launches that app. A null package name goes to the
				// activity's pickFileLauncher instead.
				String packageName = ((DocSource) openDocumentDialog.sourceAdapter.sources.get(position)).packageName;
				DocGroupActivity docGroupActivity = ((DocGroupBridge) openDocumentDialog.listener).activity;
				if (packageName != null) {
					// Any exception from launching the app is caught and shown as a
					// Key_DownloadAPP toast. The openDialog call that follows startActivity is
					// then skipped.
					try {
						docGroupActivity.startActivity(docGroupActivity.getPackageManager().getLaunchIntentForPackage(packageName));
						docGroupActivity.openDialog.n0();
					} catch (Exception e) {
						ToastUtil.show(docGroupActivity.getString(R.string.Key_DownloadAPP));
					}
				} else {
					docGroupActivity.pickFileLauncher.a(null);
					docGroupActivity.openDialog.n0();
				}
				return;
			case 14:
				FiltrateResultActivity filtrateResultActivity = (FiltrateResultActivity) target;
				// Opens group detail for the recommendation at this position, identified by its
				// id.
				filtrateResultActivity.startActivity(GroupDetailActivity.createIntent(filtrateResultActivity, filtrateResultActivity.filterViewModel.result.recommendationList.get(position).id));
				return;
			default:
				// The default toggles the material type at this position in the selected set: a
				// present type is removed and an absent one added. For example, tapping the same
				// type twice leaves the set as it was.
				FiltrateCriteriaFragment filtrateCriteriaFragment = (FiltrateCriteriaFragment) target;
				MaterialFilterViewModel materialFilterViewModel = filtrateCriteriaFragment.viewModel;
				MaterialType materialType = materialFilterViewModel.criteria.typeList.get(position);
				Set<MaterialType> set = materialFilterViewModel.selectedTypes;
				if (set.contains(materialType)) {
					set.remove(materialType);
				} else {
					set.add(materialType);
				}
				// After every toggle, the row is refreshed with payload 1 and the confirm button
				// is re-evaluated, so both reflect the new selection.
				filtrateCriteriaFragment.typeAdapter.notifyItemChanged(position, 1);
				filtrateCriteriaFragment.updateConfirmButton();
				return;
		}
	}

	/**
	 * The selected position is unused; applyCropRatio takes no argument.
	 */
	@Override
	public final void onSelectionChanged(int position) {
		((ImgPanelCropActivity) this.target).applyCropRatio();
	}

	/**
	 * Ignores mode. Acts only when a listener is set and the checked orientation differs from the
	 * fragment's view model; otherwise the call does nothing.
	 */
	@Override
	public final void onOptionChecked(Object option) {
		DocLayoutSettingFragment docLayoutSettingFragment = (DocLayoutSettingFragment) this.target;
		PdfDocumentViewModel.Orientation orientation = (PdfDocumentViewModel.Orientation) option;
		DocLayoutSettingFragment.DocLayoutSettingListener docLayoutSettingListener = docLayoutSettingFragment.listener;
		if (docLayoutSettingListener != null && docLayoutSettingFragment.viewModel.orientation != orientation) {
			// The listener is cast to DocViewingBridge, so any other listener implementation fails
			// here.
			DocViewingActivity docViewingActivity = ((DocViewingBridge) docLayoutSettingListener).activity;
			// Loading is shown before the orientation changes and the document is reloaded.
			docViewingActivity.showLoading();
			PdfDocumentViewModel pdfDocumentViewModel = docViewingActivity.parentViewModel;
			DocumentLoadCallback documentLoadCallback = new DocumentLoadCallback(docViewingActivity, 1);
			PdfDocumentViewModel.Orientation currentOrientation = pdfDocumentViewModel.orientation;
			PdfDocumentViewModel.Orientation vertical = PdfDocumentViewModel.Orientation.VERTICAL;
			// Toggles the parent view model rather than copying the checked option: VERTICAL
			// becomes HORIZONTAL, and any other value becomes VERTICAL.
			if (currentOrientation == vertical) {
				pdfDocumentViewModel.orientation = PdfDocumentViewModel.Orientation.HORIZONTAL;
			} else {
				pdfDocumentViewModel.orientation = vertical;
			}
			// Text documents are laid out again from scratch. Other documents keep their place by
			// reporting the current page straight to the callback.
			if (pdfDocumentViewModel.currentDocument.type == Document.Type.TXT) {
				pdfDocumentViewModel.subscribe(docViewingActivity, documentLoadCallback);
			} else {
				Integer current = pdfDocumentViewModel.currentPage.d();
				// A missing current page counts as page 0; for example, null gives 0 and 5 stays
				// 5.
				int page = current == null ? 0 : current;
				pdfDocumentViewModel.currentPage.j(page);
				documentLoadCallback.accept(page);
			}
		}
	}

	/**
	 * Only granted matters; permanentlyDenied is ignored. A denial does nothing in either mode.
	 * Mode 8 downloads the current image, and every other mode saves the cut images.
	 */
	@Override
	public final void onResult(boolean granted, boolean permanentlyDenied) {
		Object target = this.target;
		switch (this.mode) {
			case 8:
				if (granted) {
					((ImageDetailActivity) target).downloadCurrentImage();
				}
				return;
			default:
				if (granted) {
					((LargeImageCutActivity) target).saveCutImages();
				}
				return;
		}
	}

	/**
	 * Ignores mode; each state code switches the video header's controls.
	 */
	@Override
	public final void onStateChanged(int state) {
		VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
		// Once the activity is destroyed, every later player state change is dropped, so no view
		// of a finished activity is touched.
		if (videoDetailActivity.isDestroyed()) {
			return;
		}
		switch (state) {
			case -2:
				// State -2 saves the position so that state 1 can seek back to it later. It also
				// shows the cover, hides the progress bar and the full-screen toggle for the
				// current orientation, hides the controls and stops the periodic timer.
				videoDetailActivity.savedPosition = videoDetailActivity.videoPlayer.getCurrentPosition();
				videoDetailActivity.headBinding.ivCover.setVisibility(0);
				videoDetailActivity.headBinding.sbProgress.setVisibility(8);
				if (videoDetailActivity.isPortrait) {
					videoDetailActivity.headBinding.ivFullScreen.setVisibility(8);
				} else {
					videoDetailActivity.headBinding.ivExitFullScreen.setVisibility(8);
				}
				videoDetailActivity.hideControls();
				Timer timer = videoDetailActivity.hideTimer;
				if (timer != null) {
					timer.cancel();
					// Nulling the timer lets state 2 create a fresh one, because a cancelled
					// java.util.Timer cannot be scheduled again.
					videoDetailActivity.hideTimer = null;
					return;
				}
				return;
			case -1:
			// States -1 and 3 share one handling: the play icon is shown in portrait, play/pause
			// is deselected and the controls are hidden.
			case 3:
				if (videoDetailActivity.isPortrait) {
					videoDetailActivity.headBinding.ivPlay.setVisibility(0);
				}
				videoDetailActivity.headBinding.btnPlayPause.setSelected(false);
				videoDetailActivity.hideControls();
				return;
			case 0:
				if (videoDetailActivity.isPortrait) {
					videoDetailActivity.headBinding.ivFullScreen.setVisibility(8);
				} else {
					videoDetailActivity.headBinding.ivExitFullScreen.setVisibility(8);
				}
				videoDetailActivity.showControls();
				return;
			case 1:
				videoDetailActivity.headBinding.sbProgress.setVisibility(0);
				// The seek bar's range is the MediaPlayer duration in milliseconds, so progress
				// and savedPosition use the same unit.
				int duration = videoDetailActivity.videoPlayer.mediaPlayer.getDuration();
				videoDetailActivity.headBinding.sbProgress.setMax(duration);
				videoDetailActivity.headBinding.tvDuration.setText(videoDetailActivity.formatTime(duration));
				// The full-screen button appears only in portrait, and only when videoRatio is at
				// least 1.0.
				if (videoDetailActivity.isPortrait && videoDetailActivity.videoRatio >= 1.0f) {
					videoDetailActivity.headBinding.ivFullScreen.setVisibility(0);
				}
				// -1 marks that no position was saved. Otherwise playback resumes there; for
				// example, 42000 seeks to 42000 and moves the seek bar to match.
				if (videoDetailActivity.savedPosition != -1) {
					videoDetailActivity.videoPlayer.seekTo(videoDetailActivity.savedPosition);
					videoDetailActivity.headBinding.sbProgress.setProgress(videoDetailActivity.savedPosition);
				}
				videoDetailActivity.videoPlayer.play();
				return;
			case 2:
				if (videoDetailActivity.isPortrait) {
					videoDetailActivity.headBinding.ivPlay.setVisibility(8);
				}
				videoDetailActivity.headBinding.btnPlayPause.setSelected(true);
				videoDetailActivity.hideControls();
				// An existing timer is kept, so repeated state-2 events never stack timers. A new
				// timer runs VideoDetailTimerTask at once and then every 500 ms.
				if (videoDetailActivity.hideTimer != null) {
					return;
				}
				Timer newTimer = new Timer();
				videoDetailActivity.hideTimer = newTimer;
				newTimer.schedule(new VideoDetailTimerTask(videoDetailActivity), 0L, 500L);
				return;
			case 4:
				videoDetailActivity.showControls();
				return;
			case 5:
				videoDetailActivity.hideControls();
				return;
			case 6:
				// State 6 defers its work by one second on the video view's message queue.
				videoDetailActivity.headBinding.videoView.postDelayed(new androidx.activity.k_2(videoDetailActivity, 12), 1000L);
				return;
			default:
				return;
		}
	}

	/**
	 * Mode 1 writes the style into a PMemoActivity's image text, and every other mode into a
	 * PostcardPresetActivity's view model. Both then update the text view, passing unit 0
	 * (TypedValue.COMPLEX_UNIT_PX), so each scaleTextSize result is taken as pixels.
	 */
	@Override
	public final void onStyleChanged(String text, int textSize, String typefaceId, Typeface typeface) {
		Object target = this.target;
		switch (this.mode) {
			case 1:
				PMemoActivity pMemoActivity = (PMemoActivity) target;
				ImageText imageText = pMemoActivity.imageEditViewModel.imageText;
				imageText.text = text;
				imageText.textSize = textSize;
				imageText.typefaceId = typefaceId;
				((PMemoActivityBinding) pMemoActivity.binding).tvText.setText(text);
				((PMemoActivityBinding) pMemoActivity.binding).tvText.setTextSize(0, pMemoActivity.memoViewModel.scaleTextSize(textSize));
				((PMemoActivityBinding) pMemoActivity.binding).tvText.setTypeface(typeface);
				return;
			default:
				PostcardPresetActivity postcardPresetActivity = (PostcardPresetActivity) target;
				TextEditViewModel textModel = postcardPresetActivity.viewModel;
				textModel.text = text;
				// Each postcard field is also saved to stateStore under its own key ("text",
				// "textSize", "typefaceId"); the memo branch keeps its values only on the image
				// text.
				textModel.stateStore.save(text, "text");
				TextEditViewModel sizeModel = postcardPresetActivity.viewModel;
				sizeModel.textSize = textSize;
				sizeModel.stateStore.save(Integer.valueOf(textSize), "textSize");
				TextEditViewModel typefaceModel = postcardPresetActivity.viewModel;
				typefaceModel.typefaceId = typefaceId;
				typefaceModel.stateStore.save(typefaceId, "typefaceId");
				((PostcardPresetActivityBinding) postcardPresetActivity.binding).text.setText(text);
				((PostcardPresetActivityBinding) postcardPresetActivity.binding).text.setTextSize(0, postcardPresetActivity.pageViewModel.scaleTextSize(textSize));
				((PostcardPresetActivityBinding) postcardPresetActivity.binding).text.setTypeface(typeface);
				return;
		}
	}

	@Override
	public final void onSelectPaperSize(int index, String name) {
		ImageCutActivity imageCutActivity = (ImageCutActivity) this.target;
		// Applies the paper when no device address is stored, or when the index differs from the
		// current paper. With an address set, choosing the current paper again is a no-op.
		if (TextUtils.isEmpty(ToastUtil.getDeviceAddress()) || index != imageCutActivity.viewModel.getPaperIndex()) {
			BasePrintViewModel basePrintViewModel = imageCutActivity.viewModel;
			// The index must lie within defaultPaperList(); the entry found there is cast to
			// PrintSetting.
			basePrintViewModel.setPaper((PrintSetting) BasePrintViewModel.defaultPaperList().get(index));
			((ImageCutActivityBinding) imageCutActivity.binding).toolbar.setSubtitle(name);
			imageCutActivity.viewModel.refreshPaperSize();
		}
	}

	@Override
	public final Pair getBitmaps() {
		TattooPreviewActivity tattooPreviewActivity = (TattooPreviewActivity) this.target;
		return new Pair<>(tattooPreviewActivity.viewModel.getCurrentItem().image.bitmap, tattooPreviewActivity.viewModel.getCurrentItem().image.processedBitmap);
	}
}
