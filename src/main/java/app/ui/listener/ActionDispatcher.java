/*
 * Routes many unrelated UI, Rx and layout callbacks through one class. Each instance pairs an
 * integer kind with a target object, and every interface method casts the target to the screen,
 * fragment, adapter or view model it expects. onItemClick, accept2 and i switch on kind to pick
 * both the target type and the behavior. The other methods each assume one fixed target type and
 * ignore kind. A dispatcher therefore has to be built with the kind and target that match the
 * callback it is registered for, or the cast throws ClassCastException. It keeps no state beyond
 * its two final fields, so one instance can be called any number of times.
 */
package app.ui.listener;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.l_2;
import androidx.lifecycle.t_2;

import ui.adapter.WideHomeAdapter;

import ui.panel.BaseBindingFragment;

import com.landarix.basicres.view.widget.tablayout.ScrollAwareTabLayout;
import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.databinding.PostcardPresetActivityBinding;
import com.landarix.selvolia.model.entity.ImageText;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.selvolia.view.activity.PostcardPresetActivity;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.community.view.activity.CommunityPrintActivity;
import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.view.activity.SelvoLiaPrintActivity;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialViewingActivity;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.eprinter.databinding.HomeFragmentBinding;
import com.landarix.eprinter.databinding.WideHomeFragmentBinding;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.eprinter.view.activity.SplashActivity;
import com.landarix.help.model.entity.Tutorial;
import com.landarix.help.view.activity.TutorialActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.NetworkUtil;

import app.dialog2.MyDeviceBottomDialog;

import document.fragment.DocListFragment;

import app.action2.ConvertTask;
import app.action2.DocumentViewModel;
import app.action2.PdfTextDocumentViewModel;
import app.action2.ProgressCallbackAdapter;

import app.editor.TextEditFragment;

import app.enlightenment.material.MaterialCardPrintViewModel;
import app.enlightenment.material.MaterialFilterResultViewModel;
import app.enlightenment.material.MaterialGroupListViewModel;

import export.document.DocumentExporter;

import app.feed.ContentIdAdapter;

import app.document2.DocumentHelper;

import app.filtrate.FiltrateCriteriaFragment;

import functions.RxAction;
import functions.RxFunction;

import app.home2.HomeFragment;
import app.home2.HomeFragment2;
import app.home2.MaterialFragment;

import http.FileRequestBody;
import http.MediaType;
import http.MultipartBody;

import app.image.BitmapResultListener;
import app.image.ErrorConsumer;
import app.image.ImageLoader;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.print2.ElaPrintViewModel;
import app.print2.PictureCardsPrintViewModel;

import lifecycle.ActivityLifecycle;

import app.ui.listeners.ActivityCallbackDispatcher;
import app.ui.listeners.PresetCallbackDispatcher;
import app.ui.listeners.ResultDispatcher;

import lambdas.ResultMapper;

import app.material.MaterialGroupLoadMoreAdapter;
import app.material.MaterialThemeSelectAdapter;

import app.network.ApiTransforms;

import editor.MainPagerAdapter;

import pdf.PdfGenerator;

import app.preview.PrintPreviewFragment;

import community.PrintLoader;
import community.PrintViewModel;
import community.SelectorFunction;

import printing.Consumer;

import reactive.EmptyListHolder;
import reactive.Single;

import observers.ConsumerPair;

import recycler.base.ClickableRecyclerAdapter;
import recycler.base.LegacyRecyclerAdapter;

import imagedata.ScanImageData;

import single.KeyedPair;
import single.Observable;
import single.ObservableSource;

import app.image.splice.FreeModeFragment;
import app.image.splice.TemplateFragment;

import adapter.StudyTypeAdapter;

import app.selvolia.text.ResultCallbackAdapter;
import app.selvolia.text.SuccessConsumer;

import selvolia.list.TodoAdapter;

import app.callback2.TransitionOptions;

import upload.UploadRepository;

public final class ActionDispatcher implements ScrollAwareTabLayout.OnScrollListener, t_2, TextEditFragment.StyleChangeListener, PrintPreviewFragment.ResultCallback, androidx.activity.result.b_2, ContentIdAdapter.ClickListener, MyDeviceBottomDialog.DismissListener, LegacyRecyclerAdapter.LegacyItemClickListener, EmptyListHolder, MaterialGroupLoadMoreAdapter.GroupClickListener, FiltrateCriteriaFragment.OnCriteriaChangedListener, ClickableRecyclerAdapter.OnItemClickListener, MaterialThemeSelectAdapter.ThemeChangeListener, StudyTypeAdapter.StudyTypeListener, RxAction, RxFunction, TemplateFragment.BorderActivatedListener, Observable.OnSubscribe {
	/**
	 * Chooses the branch in the switching methods; a value that matches no case falls to that
	 * switch's default branch, which differs per method.
	 */
	public final int kind;
	/**
	 * Held as Object and cast inside each method, so the type passed in decides which callbacks
	 * this instance can serve.
	 */
	public final Object target;

	/**
	 * The constructor takes the target first and the kind second.
	 */
	public ActionDispatcher(Object t, int k) {
		this.kind = k;
		this.target = t;
	}

	/** A material group of a group list was tapped: its detail screen opens. */
	public final void onGroupClick(int position, MaterialGroup group) {
		// The target must be an Activity: it is both the Intent's context and the caller of
		// startActivity. Only the group id is passed on, under the "groupId" extra.
		android.app.Activity activity = (android.app.Activity) this.target;
		activity.startActivity(new android.content.Intent(activity, GroupDetailActivity.class).putExtra("groupId", group.id));
	}

	@Override public final void onBorderActivated(boolean activated) {
		// The event goes on to the pager adapter's tertiaryTabListener; while that listener is
		// null the event is dropped.
		TemplateFragment.BorderActivatedListener listener = (((MainPagerAdapter) this.target).tertiaryTabListener);
		if (listener != null) {
			listener.onBorderActivated(activated);
		}
	}

	/**
	 * Handles a failed printer connection: whatever Throwable arrives, the callback receives
	 * onResult(false).
	 */
	@Override public final void accept(Object p0) {
		PrinterConnectViewModel2.ConnectCallback cb = (PrinterConnectViewModel2.ConnectCallback)this.target;
		Throwable error = (Throwable)p0;
		cb.onResult(false);
	}

	/**
	 * Turns a list of image paths into one upload. Each path becomes one part of a single
	 * multipart form body, and the result pairs the upload Observable with ResultMapper(22) for
	 * the next stage. Every element must be a String path, or the cast fails.
	 */
	@Override public final Object apply(Object p0) {
		UploadRepository target = (UploadRepository)this.target;
		List<?> imagePathList = (List<?>)p0;

		// 直接构建 multipart/form-data 的 RequestBody
		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM); // 设置 MultipartBody.FORM 类型

		// 遍历文件列表，添加为 Part
		for (int i = 0; i < imagePathList.size(); i++) {
			File file = new File((String)imagePathList.get(i));
			// The media type is parsed again for each file, and every part declares
			// multipart/form-data rather than the image's own type.
			MediaType mediaType = MediaType.parse("multipart/form-data");
			FileRequestBody body = new FileRequestBody(mediaType, file);
			// All parts share the field name "fileList" and carry the file's own name, so several
			// files go out under one field.
			builder.addPart(MultipartBody.Part.createFormData("fileList", file.getName(), body));
		}

		// 构建 MultipartBody
		MultipartBody multipartBody = builder.build();

		// ApiTransforms turns the service call into an Observable, and the KeyedPair carries it
		// together with ResultMapper(22).
		return new KeyedPair<>(ApiTransforms.toObservable(target.service.uploadFiles(multipartBody)), new ResultMapper(22));
	}

	/**
	 * Applies a text style chosen in the text editor to the custom postcard. The model's ImageText
	 * stores the raw text, size value and font key, while the preview TextView gets the text, a
	 * pixel size and the resolved Typeface.
	 */
	@Override public final void onStyleChanged(String textContent, int sizeValue, String fontKey, Typeface typeface) {
		PostcardCustomActivity activity = (PostcardCustomActivity)this.target;
		ImageText imageText = activity.viewModel.imageText;
		imageText.text = textContent;
		// The model keeps the size value unconverted; only the view is sized in pixels.
		imageText.textSize = sizeValue;
		imageText.typefaceId = fontKey;
		PostcardCustomActivityBinding binding = (PostcardCustomActivityBinding)activity.binding;
		binding.tvText.setText(textContent);
		// COMPLEX_UNIT_PX keeps setTextSize from scaling the already converted value a second time
		// as sp.
		binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.pageViewModel.textSizeToPx(sizeValue));
		binding.tvText.setTypeface(typeface);
	}

	/**
	 * Item clicks for several lists, chosen by kind; any kind not listed below is handled as the
	 * tutorial list.
	 */
	@Override public final void onItemClick(int position, View v) {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			default: {
				TutorialActivity activity = (TutorialActivity)target;
				Object item = activity.tutorialAdapter.getItem(position);
				// Only Tutorial items react to a tap; any other adapter item is ignored.
				if (item instanceof Tutorial) {
					String videoUrl = ((Tutorial) item).videoUrl;
					int state = VideoPlayActivity.DEFAULT_STATE;
					// The tapped view is shared with the player under the transition name "video",
					// so the scene transition animates from that item.
					activity.startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("videoUrl", videoUrl),
							TransitionOptions.makeSceneTransition(activity, v, "video").toBundle());
				}
				break;
			}
			// Document list: in selection mode a tap toggles the document in the selected set;
			// otherwise the document opens, unless it is over the size limit.
			case 9: {
				DocListFragment fragment = (DocListFragment) target;
				if (fragment.viewModel.isSelectionMode()) {
					DocumentViewModel viewModel = fragment.viewModel;
					List<Document> docList = viewModel.getFilteredDocuments();
					// A null filtered list leaves nothing to select, so the tap is dropped.
					if (docList != null) {
						Set<Document> selected = viewModel.getSelectedDocuments();
						// Here position is looked up in getFilteredDocuments(), but below in
						// filterDocuments(docType), so both lists must match the order the adapter
						// shows.
						Document item = docList.get(position);
						// Add when absent, remove when present, so tapping the same row twice
						// restores the earlier selection.
						if (!selected.contains(item)) {
							selected.add(item);
						} else {
							selected.remove(item);
						}
						viewModel.selectedItems.j(selected);
					}
				} else {
					DocumentViewModel viewModel = fragment.viewModel;
					Document doc = viewModel.filterDocuments(fragment.docType).get(position);
					// An oversized document is not opened: the size limit dialog shows, and the
					// attempt is reported with the file's size and extension.
					if (DocumentHelper.isOversized(doc)) {
						fragment.sizeLimitDialog.show();
						DocumentViewModel sizeViewModel = fragment.viewModel;
						String extension = doc.extension;
						// size in megabytes, rounded to the nearest whole number
						double mb = (double)doc.size / 1000.0 / 1000.0;
						int roundedSize = 0;
						try {
							// Example: 12,600,000 bytes gives 12.6 MB, which rounds to 13.
							// Megabytes here are decimal (1,000,000 bytes), not 1,048,576.
							int rounded = (int)Math.round(mb);
							roundedSize = rounded;
						} catch (Exception ignored) {
						}

						DocumentViewModel.reportDocumentOpen(roundedSize, extension);
					} else {
						DocumentHelper.openDocument(fragment.Z(), doc);
					}
				}
				break;
			}
			case 12: {
				CollectionActivity activity = (CollectionActivity)target;
				MaterialGroupListViewModel vm = activity.viewModel;
				// hasMore is the manage-mode flag here: outside manage mode a click opens the group;
				// in it the click toggles the group in the selection.
				if (!vm.hasMore) {
					MaterialGroup group = vm.groups.get(position);
					activity.resultLauncher.launch(group.id);
				} else {
					MaterialGroup item = vm.groups.get(position);
					HashSet selected = vm.selectedIds;
					if (!selected.contains(item)) {
						selected.add(item);
					} else {
						selected.remove(item);
					}
					// The payload 1 reaches the adapter's bind call for that row and allows a
					// partial rebind instead of a full redraw. The delete button is then refreshed
					// to match the new selection.
					activity.adapter.notifyItemChanged(position, Integer.valueOf(1));
					activity.updateDeleteButton();
				}
				break;
			}
			case 13: {
				EnlightenmentActivity activity = (EnlightenmentActivity)target;
				// Opens the detail screen of the group at the tapped position through
				// GroupDetailActivity.createIntent.
				activity.startActivity(GroupDetailActivity.createIntent(activity,
                        activity.viewModel.groups.get(position).id));
				break;
			}
			case 15: {
				GroupDetailActivity activity = (GroupDetailActivity)target;
				MaterialTheme theme = activity.viewModel.group.themeList.get(position);
				// The launcher receives the whole MaterialTheme object, not just its id.
				activity.themeLauncher.launch(theme);
				break;
			}
			case 16: {
				MaterialViewingActivity activity = (MaterialViewingActivity)target;
				int index = MaterialViewingActivity.DEFAULT_INDEX;
				// A tap on this list closes the viewing screen and runs its return transition.
				activity.finishAfterTransition();
				break;
			}
		}
	}

	/**
	 * Casts the result to a ContentState and hands it to the community collection screen to
	 * refresh its like state.
	 */
	@Override public final void d(Object result) {
		com.landarix.community.view.activity.CollectionActivity activity = (com.landarix.community.view.activity.CollectionActivity)this.target;
		com.landarix.community.view.activity.ContentDetailActivity.ContentState state = (com.landarix.community.view.activity.ContentDetailActivity.ContentState)result;
		activity.updateLikeState(state);
	}

	/**
	 * Reloads filter results only when the chosen types or tags really changed. Two sets count as
	 * equal when each contains all of the other, so the same choice sent again causes no reload.
	 * The page view model is reset before the comparison, even when nothing changed.
	 */
	@Override public final void onCriteriaChanged(HashSet selectedTypes, HashSet selectedTags) {
		FiltrateResultActivity activity = (FiltrateResultActivity)this.target;
		activity.viewModelProvider.reset(activity.pageViewModel);
		MaterialFilterResultViewModel viewModel = activity.filterViewModel;
		HashSet oldTypes = viewModel.selectedTypes;
		boolean containsAll = oldTypes.containsAll(selectedTypes);
		HashSet oldTags = viewModel.selectedGroups;
		boolean changed;
		// Example: old types {A,B}, new types {B,A}, tags unchanged: containsAll passes in both
		// directions, so changed stays false and loadResults is skipped. New types {A} fail
		// selectedTypes.containsAll(oldTypes) and trigger a reload.
		if (containsAll && selectedTypes.containsAll(oldTypes) && oldTags.containsAll(selectedTags) && selectedTags.containsAll(oldTags)) {
			changed = false;
		} else {
			// The view model's sets are cleared and refilled in place, so the same set objects are
			// kept.
			oldTypes.clear();
			oldTypes.addAll(selectedTypes);
			oldTags.clear();
			oldTags.addAll(selectedTags);
			changed = true;
		}

		if (changed) {
			activity.loadResults();
		}
	}

	@Override public final void onDismiss() {
		DocViewingActivity target = (DocViewingActivity)this.target;
		// The device dialog's "other printer" choice goes on to the printer selection screen.
		target.selectPrinterLauncher.a(null);
	}

	/**
	 * Prepares print content for one of several print screens before continuing with callback.
	 * kind selects the screen, and any kind not listed is treated as the word picture study
	 * screen.
	 */
	@Override public final void accept2(function.Consumer2 callback) {
		switch(kind) {
			case 3: {
				PostcardPresetActivity activity = (PostcardPresetActivity)this.target;
				int state = PostcardPresetActivity.DEFAULT_STATE;
				// Postcard preset: filled text loses its background tint and is drawn without
				// anti-aliasing, and empty text is hidden. The stamp is tinted black before
				// printArea is captured.
				if (!TextUtils.isEmpty(((PostcardPresetActivityBinding) activity.binding).text.getText())) {
					((PostcardPresetActivityBinding) activity.binding).text.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
					((PostcardPresetActivityBinding) activity.binding).text.getPaint().setAntiAlias(false);
				} else {
					((PostcardPresetActivityBinding) activity.binding).text.setVisibility(View.GONE);
				}

				((PostcardPresetActivityBinding) activity.binding).stamp.setImageTintList(ColorStateList.valueOf(Color.BLACK));
				// The view changes above are made before capture is called on printArea, together
				// with a PresetCallbackDispatcher that wraps the activity and callback.
				activity.imageViewModel.capture(activity, ((PostcardPresetActivityBinding) activity.binding).printArea, new PresetCallbackDispatcher(activity, callback, 0));
				break;
			}
			case 6: {
				CommunityPrintActivity activity = (CommunityPrintActivity)this.target;
				PrintViewModel viewModel = activity.viewModel;
				ActivityCallbackDispatcher dispatcher = new ActivityCallbackDispatcher(activity, callback, 1);
				// Material images load only while bitmaps is null. In that case each material is
				// mapped through SelectorFunction(0), and the loader's result goes through a
				// PresetCallbackDispatcher to the activity dispatcher. Once bitmaps is set, the
				// dispatcher gets TRUE at once.
				if (viewModel.bitmaps == null) {
					ImageLoader.loadAll(activity, (List) viewModel.materials.stream().map(new SelectorFunction(0)).collect(Collectors.toList()),
							new PresetCallbackDispatcher(viewModel, dispatcher, 1));
				} else {
					dispatcher.accept(Boolean.TRUE);
				}
				break;
			}
			case 11: {
				SelvoLiaPrintActivity activity = (SelvoLiaPrintActivity)this.target;
				MaterialCardPrintViewModel viewModel = activity.viewModel;
				ActivityCallbackDispatcher dispatcher = new ActivityCallbackDispatcher(activity, callback, 2);
				// Same flow as the community print case, with selector and dispatcher code 2.
				if (viewModel.bitmaps == null) {
					ImageLoader.loadAll(activity, (List) viewModel.materials.stream().map(new SelectorFunction(2)).collect(Collectors.toList()),
							new PresetCallbackDispatcher(viewModel, dispatcher, 2));
				} else {
					dispatcher.accept(Boolean.TRUE);
				}
				break;
			}
			case 19: {
				LetterStudyActivity activity = (LetterStudyActivity)this.target;
				ElaPrintViewModel printViewModel = activity.settingsModel;
				PrintLoader loader = new PrintLoader(printViewModel, 2);
				// The loader runs as a Single tied to the activity through ActivityLifecycle.bind.
				// Results go to resultHandler and failures to failureHandler, and both wrap
				// callback.
				Single single = new ObservableSource<>(loader).compose(ActivityLifecycle.bind(activity));
				ResultCallbackAdapter resultHandler = new ResultCallbackAdapter(11, callback);
				SuccessConsumer failureHandler = new SuccessConsumer(5, callback);
				single.subscribe(new ConsumerPair<>(resultHandler, failureHandler));
				break;
			}
			default: {
				WordPicStudyActivity activity = (WordPicStudyActivity)this.target;
				PictureCardsPrintViewModel printViewModel = activity.viewModelHolder;
				ConvertTask task = new ConvertTask(printViewModel, 4);
				// Same pattern as the letter study case, with a ConvertTask on the picture cards
				// view model as the source.
				Single single = new ObservableSource<>(task).compose(ActivityLifecycle.bind(activity));
				BitmapResultListener resultHandler = new BitmapResultListener(13, callback);
				ErrorConsumer failureHandler = new ErrorConsumer(17, callback);
				single.subscribe(new ConsumerPair<>(resultHandler, failureHandler));
				break;
			}
		}
	}

	/**
	 * Handles single pushed values. kind decides what the value is (an image, a Typeface, a delay,
	 * a module, a list or a string) and which screen consumes it; FreeModeFragment is the default.
	 */
	@Override public final void i(Object value) {
		int idx = 0;
		int kind = this.kind;
		Object target = this.target;
		switch(kind) {
			default: {
				FreeModeFragment fragment = (FreeModeFragment)target;
				ScanImageData image = (ScanImageData)value;
				int flag = FreeModeFragment.ZERO_FLAG;
				// The image's index in the edit view model's list picks the item to update; an
				// image that is not in the list gives -1.
				fragment.updateItemImage(fragment.editViewModel.images.indexOf(image));
				break;
			}
			case 1: {
				GreetingCardEditActivity activity = (GreetingCardEditActivity)target;
				Typeface typeface = (Typeface)value;
				// The typeface applies only while text is being edited; otherwise it is dropped.
				if (activity.isTextEditing) {
					((GreetingCardEditActivityBinding) activity.binding).etEditArea.setTypeface(typeface);
					activity.updatePreview();
				}
				break;
			}
			case 4: {
				TodoListEditActivity activity = (TodoListEditActivity)target;
				Typeface typeface = (Typeface)value;
				activity.viewModel.typeface = typeface;
				TodoAdapter adapter = activity.itemAdapter;
				// The identity check skips a refresh when the same Typeface object arrives again.
				// On a change every row is rebound with the "typeface" payload, and the layout is
				// adjusted in either case.
				if (adapter.typeface != typeface) {
					adapter.typeface = typeface;
					adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "typeface");
				}
				activity.adjustLayout();
				break;
			}
			case 21: {
				SplashActivity activity = (SplashActivity)target;
				long delayMillis = (Long)value;
				int state = SplashActivity.DEFAULT_STATE;
				// Only a value of 0 moves on: MainActivity starts and the splash finishes, so Back
				// does not return to it. Any other value does nothing.
				if (delayMillis == 0L) {
					activity.startActivity(new Intent(activity, MainActivity.class));
					activity.finish();
				}
				break;
			}
			case 22: {
				BaseBindingFragment fragment = (HomeFragment)target;
				com.landarix.eprinter.model.entity.Module module = (com.landarix.eprinter.model.entity.Module)value;
				int index = HomeFragment.DEFAULT_INDEX;
				((HomeFragmentBinding)fragment.binding).tvModuleName.setText(module.nameRid);
				((HomeFragmentBinding)fragment.binding).tvModuleName.setCompoundDrawablesWithIntrinsicBounds(module.iconRid, 0, 0, 0);
				((HomeFragmentBinding)fragment.binding).ivThirdlyModuleNew.setVisibility(!module.isNewHint ? 8 : idx);
				break;
			}
			case 23: {
				MaterialFragment fragment = (MaterialFragment)target;
				List list = (List)value;
				// A null list marks a failed load: the error page shows, plus a retry tip when
				// there is no internet connection. A non-null list fills the adapter and shows the
				// content page, or the empty page when it has no items.
				if (list != null) {
					fragment.groupAdapter.setItems(list);
					if (!list.isEmpty()) {
						fragment.pageBinder.showContent();
					} else {
						fragment.pageBinder.showEmpty();
					}
				} else {
					fragment.pageBinder.showError();
					if (!NetworkUtil.hasInternetConnection()) {
						NetworkUtil.showRetryTip(fragment, new androidx.emoji2.text.m_2(fragment, 18));
					}
				}
				break;
			}
			case 24: {
				HomeFragment2 fragment = (HomeFragment2)target;
				String text = (String)value;
				WideHomeAdapter adapter = fragment.imageListAdapter;
				androidx.fragment.app.t_2 host = fragment.Z();
				// Each arrival rebuilds the home items from the host and redraws the whole list.
				// It then hides the tutorial view and fetches tutorials again, with a
				// ResultDispatcher for this fragment.
				adapter.entities = fragment.imageRepository.buildHomeItems(host);
				adapter.notifyDataSetChanged();
				((WideHomeFragmentBinding)fragment.binding).tutorial.setVisibility(8);
				ResultDispatcher dispatcher = new ResultDispatcher(fragment, 5);
				fragment.fileViewModel.fetchTutorials(fragment.B(), dispatcher);
				break;
			}
		}
	}

	/**
	 * Writes the document's title and subtitle to a PDF. The path is documentFilesDir, the view
	 * model's filePath and fileName joined by FileUtil.joinPaths. Progress is reported to the
	 * emitter through ProgressCallbackAdapter.
	 */
	@Override public final void subscribe(Observable.ProgressCallback emitter) {
		PdfTextDocumentViewModel viewModel = (PdfTextDocumentViewModel)this.target;
		String[] parts = new String[3];
		String filePath = viewModel.filePath;
		String name = viewModel.document.name;
		String baseDir = DocumentExporter.documentFilesDir;
		String fileName = l_2.m(name, ".pdf");
		parts[0] = DocumentExporter.documentFilesDir;
		parts[1] = filePath;
		parts[2] = fileName;
		String path = FileUtil.joinPaths(parts);
		File file = new File(path);
		// If the joined path is relative, getAbsolutePath resolves it against the process working
		// directory before generation.
		new PdfGenerator().generate(viewModel.title, viewModel.subtitle, file.getAbsolutePath(), new ProgressCallbackAdapter(emitter));
	}
}
