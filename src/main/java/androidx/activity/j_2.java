/*
 * Routes one delivered value to a screen, dialog, fragment, view holder or printer, picked by the
 * case number fixed at construction. The constructor stores an owner object and a case number, and
 * accept casts both the owner and the value to the types that case expects before acting on them.
 * Most cases take a Boolean success flag: on true they refresh views, adapters or results from the
 * owner's view model, and on false they show an error, toast or retry dialog. Several cases hide
 * the owner's loading indicator whatever the outcome, so the caller is expected to have shown it
 * before the value arrives.
 */
package androidx.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.g1_2;
import androidx.emoji2.text.m_2;
import androidx.recyclerview.widget.RecyclerView;

import app.action2.PdfTextDocumentViewModel;
import app.callback3.SuccessHandler;
import app.selvolia.search.SearchRequestFactory;
import app.dispatch.ActivityResultConsumer;
import app.enlightenment.material.MaterialGroupListViewModel;
import app.enlightenment.ui.MappingFunction;
import app.image.FailureHandler;
import app.image.ValueExtractor;
import app.network.ApiTransforms;
import app.preview.PrintPreviewFragment;
import app.print2.ElaPrintViewModel;
import app.printer.job.BasePrinter;
import app.loadmore.BindingViewHolder;
import adapter.LetterAdapter;
import adapter.WordPicAdapter;
import adapter.WordPicGroupAdapter;
import help.adapter.TutorialAdapter;
import scanGallery.ReverseOrderIntKey;
import export.document.DocumentExporter;
import toast.ToastUtil;
import router.ArouterHelper;
import function.Consumer2;
import lifecycle.ActivityLifecycle;
import reactive.CallHandle;
import observer.ConsumerObserver;
import dialog.GroupSelectDialog;
import imagedata.ScanImageData;
import build.LocaleSupport;

import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.document.view.activity.WordOrPptResolveActivity;
import com.landarix.education.databinding.GroupDetailActivityBinding;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.language.model.entity.Letter;
import com.landarix.education.language.model.entity.WordPicGroup;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.eprinter.R;
import com.landarix.help.model.entity.TutorialGroup;
import com.landarix.help.view.activity.TutorialActivity;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.image.wide.view.widget.StickerView;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.databinding.DeviceManageActivityBinding;
import com.landarix.printer.print.model.entity.PrintContent;
import com.landarix.scan.databinding.SelectGroupDialogBinding;
import com.landarix.scan.view.activity.GroupSettingActivity;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

// Shared consumer that routes a result to the owner selected by caseId.
public final class j_2 implements Consumer2, callbacks.Consumer2, h0.a_2
{
    /**
     * Selects the branch in accept; 0 to 20 each have their own case, and every other value,
     * including negatives, falls to the business-card branch.
     */
    public final int caseId;
    /**
     * Owner the value is applied to; its real type must match the case chosen by caseId, or the
     * cast in accept throws ClassCastException.
     */
    public final Object target;

	/**
	 * Nothing is checked here, so a mismatched owner and case number only fails when accept runs.
	 */
	public j_2( Object obj, int caseId )
	{
		this.caseId = caseId;
		this.target = obj;
	}

	/**
	 * Implements the single accept method shared by all three interfaces, so any of them can hand
	 * this object a value; the value's type is fixed by the case, such as a Boolean flag, a path
	 * list, a Bitmap or raw bytes.
	 */
	@Override
	public final void accept( Object obj )
	{
        int kind = caseId;
        Object owner = target;
		// Each case returns on its own, so no branch falls through into the next.
		switch (kind )
		{
			case 0:
				{
					OnBackPressedDispatcher callbackImpl = (OnBackPressedDispatcher) owner;
					Boolean bool = (Boolean) obj;
					callbackImpl.getClass( );
					// The Boolean is not read here; d() runs only when LocaleSupport reports
					// support, and otherwise the value has no effect.
					if (LocaleSupport.isSupported( ))
					{
						callbackImpl.d( );
					}
					return;
				}
			case 1:
				{
					ThemePermissionHelper callbackImpl = (ThemePermissionHelper) owner;
					Boolean bool = (Boolean) obj;
					int targetId = ThemePermissionHelper.popupMarginDp;
					callbackImpl.getClass( );
					// A true flag launches the owner's settings launcher with a null input; a
					// false flag goes to the deferred-callback path below.
					if (bool)
					{
						callbackImpl.settingsLauncher.launch( null );
					}
					else
					{
						// A pending callback is told of the refusal only when delivery was
						// deferred, and is then cleared so it cannot be reported twice.
						if (callbackImpl.deferred && callbackImpl.pendingCallback != null)
						{
							callbackImpl.pendingCallback.onResult(false, callbackImpl.pendingResult);
							callbackImpl.pendingCallback = null;
						}
					}
					return;
				}
			case 2:
				{
					PostcardCustomActivity callbackImpl = (PostcardCustomActivity) owner;
					ArrayList<String> paths = (ArrayList) obj;
					int i = PostcardCustomActivity.DEFAULT_ZERO;
					callbackImpl.getClass( );
					// Only the first path is shown; a null or empty list leaves the screen
					// unchanged.
					if (paths != null && !paths.isEmpty( ))
					{
						callbackImpl.showImage((String) paths.get(0) );
					}
					return;
				}
			case 3:
				{
					DocGroupActivity callbackImpl = (DocGroupActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = DocGroupActivity.DEFAULT_FLAGS;
					callbackImpl.getClass( );
					if (bool)
					{
						// The manage button is enabled only while at least one item is selected,
						// for example disabled when the selection is empty.
						callbackImpl.manageButton.setEnabled(callbackImpl.viewModel.getSelectedItems( ).isEmpty( )^true );
					}
					// Runs for true and false alike, so the loading indicator is cleared even when
					// the operation failed.
					callbackImpl.hideLoading( );
					return;
				}
			case 4:
				{
					DocViewingActivity callbackImpl = (DocViewingActivity) owner;
					Integer count = (Integer) obj;
					int i = DocViewingActivity.DEFAULT_FLAGS;
					// The page count is handed straight to the activity, with no check on its
					// value.
					callbackImpl.onPageCountChanged(count);
					return;
				}
			case 5:
				{
					WordOrPptResolveActivity callbackImpl = (WordOrPptResolveActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = WordOrPptResolveActivity.INITIAL_STATE2;
					callbackImpl.getClass( );
					if (bool)
					{
						PdfTextDocumentViewModel pdf = callbackImpl.viewModel;
						pdf.getClass( );
						String cacheDir = DocumentExporter.documentCacheDir;
						// The PDF path is three joined parts: the exporter's document files
						// directory, the view model's file path, and a name built from the
						// document name and ".pdf".
						String pdfPath = FileUtil.joinPaths(DocumentExporter.documentFilesDir, pdf.filePath, l_2.m(pdf.document.name, ".pdf" ));
						File pdfFile = new File(pdfPath);
						callbackImpl.onFileResolved(pdfFile);
					}
					else
					{
						// A false flag skips building the path and tells the activity the
						// conversion failed.
						callbackImpl.onResolveFailed( );
					}
					return;
				}
			case 6:
				{
					CollectionActivity callbackImpl = (CollectionActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = CollectionActivity.DEFAULT_CODE;
					callbackImpl.getClass( );
					if (bool)
					{
						MaterialGroupListViewModel materialGroupListViewModel = callbackImpl.viewModel;
						ActivityResultConsumer activityResultConsumer = new ActivityResultConsumer(callbackImpl, 5);
						// Each selected entry is mapped before joining, so a selection of ids 3
						// and 7 becomes the request string "3,7".
						List selectedIds = (List) materialGroupListViewModel.selectedIds.stream( ).map(new MappingFunction(2) ).collect(Collectors.toList( ));
						SearchRequestFactory pager = materialGroupListViewModel.pager;
						String joinedIds;
						// A null list is sent as an empty string instead of being joined.
						if (selectedIds == null)
						{
							joinedIds = "";
						}
						else
						{
							pager.getClass( );
							joinedIds = TextUtils.join(",", selectedIds);
						}
						// The delete request is bound to the activity's lifecycle before
						// subscribing, so its result is tied to that activity.
						CallHandle callHandle = ApiTransforms.apply(pager.service.deleteCollect(joinedIds)).compose(ActivityLifecycle.bind(callbackImpl));
						// Success and failure handlers share the same ActivityResultConsumer, so
						// both outcomes report back through one activity callback.
						SuccessHandler successHandler = new SuccessHandler(materialGroupListViewModel, activityResultConsumer, 3);
						FailureHandler failureHandler = new FailureHandler(8, activityResultConsumer);
						callHandle.subscribe(new ConsumerObserver(successHandler, failureHandler));
					}
					return;
				}
			case 7:
				{
					GroupDetailActivity callbackImpl = (GroupDetailActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = GroupDetailActivity.DEFAULT_INDEX;
					callbackImpl.getClass( );
					if (bool)
					{
						// The collect icon's selected state mirrors the group's current
						// isCollected value; a newly collected group plays the raw animation,
						// otherwise the static normal icon is shown.
						MaterialGroup group = callbackImpl.viewModel.group;
						((GroupDetailActivityBinding) callbackImpl.binding).ivCollect.setSelected(group.isCollected);
						if (group.isCollected)
						{
							((GroupDetailActivityBinding) callbackImpl.binding).ivCollect.setAnimation(R.raw.collect);
							((GroupDetailActivityBinding) callbackImpl.binding).ivCollect.playAnimation( );
						}
						else
						{
							((GroupDetailActivityBinding) callbackImpl.binding).ivCollect
									.setImageResource(R.drawable.theme_icon_collect_normal);
						}
						// Sets result code -1, Android's RESULT_OK, so the launching screen learns
						// the collection state changed.
						callbackImpl.setResult(-1);
					}
					else if (!NetworkUtil.isConnected( ))
					{
						// Offline failures get the network message; when a connection exists the
						// generic operation-failed text is shown instead.
						ToastUtil.show(R.string.Key_NetworkFailed);
					}
					else
					{
						ToastUtil.showText(callbackImpl.getString(R.string.Key_OperationFailed));
					}
					return;
				}
			case 8:
				{
					LetterStudyActivity callbackImpl = (LetterStudyActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = LetterStudyActivity.DEFAULT_INDEX;
					callbackImpl.getClass( );
					if (bool)
					{
						List<Letter> letters = callbackImpl.viewModel.letters;
						if (!letters.isEmpty( ))
						{
							ElaPrintViewModel printViewModel = callbackImpl.settingsModel;
							printViewModel.viewModel = callbackImpl.viewModel;
							ArrayList<PrintContent> contents = new ArrayList<>( );
							// Mode 1 offers two print options, upper and lower case; any other
							// mode adds the combined and image options for four in total.
							if (printViewModel.viewModel.getCurrent( ).mode == 1)
							{
								contents.add(new PrintContent(R.string.Key_Upper, true));
								contents.add(new PrintContent(R.string.Key_Lower, true));
							}
							else
							{
								contents.add(new PrintContent(R.string.Key_Upper, true));
								contents.add(new PrintContent(R.string.Key_Lower, true));
								contents.add(new PrintContent(R.string.Key_Upper_Lower, true));
								contents.add(new PrintContent(R.string.Key_Images, true));
							}
							// Print options are pushed before the adapter is refreshed, so the
							// print settings match the letters about to be shown.
							printViewModel.printContents.update(contents);
							LetterAdapter letterAdapter = callbackImpl.adapter;
							letterAdapter.letters = letters;
							letterAdapter.notifyDataSetChanged( );
							// The selection is restored only after notifyDataSetChanged, so the
							// adapter highlights an index in the new list.
							callbackImpl.adapter.updateSelection(callbackImpl.viewModel.selectedIndex);
							callbackImpl.pager.showContent( );
						}
						else
						{
							callbackImpl.pager.showEmpty( );
						}
					}
					else
					{
						// The error state is shown first; the retry dialog is added only when the
						// device has no connection.
						callbackImpl.pager.showError( );
						if (!NetworkUtil.isConnected( ))
						{
							// The retry dialog gets the activity twice, plus a helper object built
							// from the same activity.
							NetworkUtil.showRetryDialog(callbackImpl, callbackImpl, new g1_2(callbackImpl, 16));
						}
					}
					callbackImpl.hideLoading( );
					return;
				}
			case 9:
				{
					WordPicStudyActivity callbackImpl = (WordPicStudyActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = WordPicStudyActivity.DEFAULT_INDEX;
					callbackImpl.getClass( );
					if (bool)
					{
						List<WordPicGroup> groups = callbackImpl.viewModel.wordPicGroups;
						if (!groups.isEmpty( ))
						{
							WordPicGroupAdapter groupAdapter = callbackImpl.adapter;
							groupAdapter.groups = groups;
							groupAdapter.notifyDataSetChanged( );
							// The group list always restarts at index 0, and the picture grid
							// below it shows the selected group's pictures.
							callbackImpl.adapter.updateSelection(0);
							WordPicAdapter wordPicAdapter = callbackImpl.selectionAdapter;
							wordPicAdapter.pics = callbackImpl.viewModel.selectedGroup.wordPicList;
							wordPicAdapter.notifyDataSetChanged( );
							// Select-all and confirm follow the new, empty selection.
							callbackImpl.refreshSelection( );
							callbackImpl.pager.showContent( );
						}
						else
						{
							callbackImpl.pager.showEmpty( );
						}
					}
					else
					{
						callbackImpl.pager.showError( );
						if (!NetworkUtil.isConnected( ))
						{
							NetworkUtil.showRetryDialog(callbackImpl, callbackImpl, new m_2(callbackImpl, 16));
						}
					}
					callbackImpl.hideLoading( );
					return;
				}
			case 10:
				{
					TutorialActivity callbackImpl = (TutorialActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = TutorialActivity.DEFAULT_VALUE;
					callbackImpl.getClass( );
					if (bool)
					{
						List<TutorialGroup> groups = callbackImpl.viewModel.tutorialGroups;
						TutorialAdapter tutorialAdapter = callbackImpl.tutorialAdapter;
						tutorialAdapter.groups = groups;
						tutorialAdapter.notifyDataSetChanged( );
						// The adapter takes the list before this check, so a null list is still
						// assigned; null shows the "loadFailed" state, an empty list the empty
						// view, and any other list the content.
						if (groups == null)
						{
							callbackImpl.statusHelper.showState("loadFailed");
						}
						else if (groups.isEmpty( ))
						{
							callbackImpl.statusHelper.showEmpty( );
						}
						else
						{
							callbackImpl.statusHelper.showContent( );
						}
					}
					else
					{
						// Same failure path as the study screens: error state, then a retry dialog
						// only when offline.
						callbackImpl.statusHelper.showError( );
						if (!NetworkUtil.isConnected( ))
						{
							NetworkUtil.showRetryDialog(callbackImpl, callbackImpl, new b_2(callbackImpl, 16));
						}
					}
					callbackImpl.hideLoading( );
					return;
				}
			case 11:
				{
					MultiImageEditActivity callbackImpl = (MultiImageEditActivity) owner;
					Boolean bool = (Boolean) obj;
					boolean selvoLia = MultiImageEditActivity.selvoLia;
					callbackImpl.getClass( );
					if (bool)
					{
						// A screen opened from the guide goes to the main route, with flags and
						// switch-to-home and guided extras, instead of returning paths.
						if (callbackImpl.launchedFromGuide)
						{
							ArouterHelper.getInstance( ).getClass( );
							// The route string and extra keys must match what the receiving main
							// screen reads.
							ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true)
									.withBoolean("args_launchGuided", true).navigation( );
						}
						else if (callbackImpl.viewModel.images != null)
						{
							ArrayList<String> pathList = new ArrayList<>( );
							// Collects each image's path in order into the "pathList" extra
							// returned with result code -1.
							for (ScanImageData image : callbackImpl.viewModel.images)
							{
								pathList.add(image.path);
							}
							Intent intent = new Intent( );
							intent.putStringArrayListExtra("pathList", pathList);
							callbackImpl.setResult(-1, intent);
						}
						// Both true-flag branches end by finishing the activity; a false flag
						// leaves it open.
						callbackImpl.finish( );
					}
					return;
				}
			case 12:
				{
					WideFreeEditActivity callbackImpl = (WideFreeEditActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = WideFreeEditActivity.DEFAULT_INDEX;
					callbackImpl.getClass( );
					if (bool)
					{
						FreeItem item = callbackImpl.viewModel.getSelectedItem( );
						ScanImageData image = item.image;
						// Bitmap aspect ratio as width over height; for an 800 by 400 bitmap the
						// ratio is 2.0.
						float ratio = (float) image.bitmap.getWidth( ) / image.bitmap.getHeight( );
						FreeEditWideView editView = ((WideFreeEditActivityBinding) callbackImpl.binding).freeEditView;
						int id = item.id;
						float width = item.width;
						// Height keeps that aspect at the item's width, so a width of 300 with
						// ratio 2.0 gives 150.
						float height = width / ratio;
						StickerView sizedView = editView.findItemView(id);
						if (sizedView != null)
						{
							// The sticker view for the item id gets the item width and derived
							// height and is laid out again; a missing view is skipped.
							sizedView.imageRatio = width;
							sizedView.hRatio = height;
							sizedView.requestLayout( );
						}
						FreeEditWideView imageEditView = ((WideFreeEditActivityBinding) callbackImpl.binding).freeEditView;
						int itemId = item.id;
						// The rendered bitmap replaces the sticker's image, again only when a view
						// with that item id exists.
						Bitmap preview = image.renderedBitmap;
						StickerView imageView = imageEditView.findItemView(itemId);
						if (imageView != null)
						{
							imageView.setImage(preview);
						}
					}
					else
					{
						ToastUtil.show(R.string.Key_OperationFailed);
					}
					callbackImpl.hideLoading( );
					return;
				}
			case 13:
				{
					TattooPreviewFragment callbackImpl = (TattooPreviewFragment) owner;
					Bitmap bitmap = (Bitmap) obj;
					// The listener gets the bitmap before the fragment closes.
					callbackImpl.resultListener.onResult(bitmap);
					callbackImpl.close( );
					return;
				}
			case 14:
				{
					BindingViewHolder callbackImpl = (BindingViewHolder) owner;
					// Only true switches the image to CENTER_CROP; false leaves the current scale
					// type in place.
					if ((Boolean) obj)
					{
						((ThemeImageSelectedItemBinding) callbackImpl.binding).ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
					}
					return;
				}
			case 15:
				{
					DeviceManageActivity callbackImpl = (DeviceManageActivity) owner;
					Boolean bool = (Boolean) obj;
					int i = DeviceManageActivity.DEFAULT_RESULT;
					callbackImpl.getClass( );
					if (bool)
					{
						// The toast comes first, then the label is refreshed from the view model's
						// display name; a false flag changes nothing.
						ToastUtil.show(R.string.Key_NameChanged);
						((DeviceManageActivityBinding) callbackImpl.binding).tvDeviceName.setText(callbackImpl.viewModel.getDisplayName( ));
					}
					return;
				}
			case 16:
				{
					PrintPreviewFragment callbackImpl = (PrintPreviewFragment) owner;
					// The content to print goes to the preview's print model unchanged and the host
					// is told the preview has its content (its observer shows it).
					callbackImpl.printViewModel.setValue(obj);
					callbackImpl.h0( );
					return;
				}
			// The received byte array is passed to the printer's receive handler unchanged.
			case 17:
				((BasePrinter) owner).onReceive((byte[]) obj);
				return;
			case 18:
				{
					GroupSettingActivity callbackImpl = (GroupSettingActivity) owner;
					List<Integer> positionList = (List<Integer>) obj;
					if (positionList != null)
					{
						RecyclerView.Adapter groupAdapter = callbackImpl.groupAdapter;
						groupAdapter.getClass( );
						// Positions are ordered by the ReverseOrderIntKey key before removals are
						// reported; each removal shifts later rows, so this order decides which
						// rows the adapter drops.
						positionList.sort(Comparator.comparingInt(new ReverseOrderIntKey( )));
						for (Integer position : positionList)
						{
							groupAdapter.notifyItemRemoved(position.intValue( ));
						}
						// A successful delete returns result -1 with "isDeleteGroup" set to true
						// so the caller can reload its groups.
						callbackImpl.setResult(-1, new Intent( ).putExtra("isDeleteGroup", true));
						ToastUtil.show(R.string.Key_DeleteDone);
					}
					else
					{
						int i = GroupSettingActivity.DEFAULT_INDEX;
						callbackImpl.getClass( );
						ToastUtil.show(R.string.Key_OperationFailed);
					}
					callbackImpl.hideLoading( );
					return;
				}
			case 19:
				{
					Consumer2 callbackImpl = (Consumer2) owner;
					List list = (List) obj;
					int i = ScanEditActivity.DEFAULT_REQUEST_ID;
					// An empty list never reaches the owner and shows a loading-failure toast
					// instead.
					if (!list.isEmpty( ))
					{
						callbackImpl.accept(list);
					}
					else
					{
						ToastUtil.show(R.string.Key_LoadingFail);
					}
					return;
				}
			case 20:
				{
					GroupSelectDialog callbackImpl = (GroupSelectDialog) owner;
					Boolean bool = (Boolean) obj;
					int i = GroupSelectDialog.DEFAULT_INDEX;
					callbackImpl.getClass( );
					if (bool.booleanValue( ))
					{
						// Each group is mapped to its display value before the wheel is filled,
						// keeping the view model's order.
						List groupNames = (List) callbackImpl.viewModel.groups.stream( ).map(new ValueExtractor(18)).collect(Collectors.toList( ));
						((SelectGroupDialogBinding) callbackImpl.binding).wheelView.setData(groupNames);
					}
					else
					{
						ToastUtil.show(R.string.Key_OperationFailed);
						// On failure the dialog closes after the toast, with no wheel data.
						callbackImpl.dismissDialog( );
					}
					callbackImpl.hideLoading( );
					return;
				}
			default:
				{
					// Reached for any caseId outside 0 to 20; only the first cropped photo path is
					// applied, and a null or empty list does nothing.
					BusinessCardActivity callbackImpl = (BusinessCardActivity) owner;
					ArrayList<String> paths = (ArrayList) obj;
					int i = BusinessCardActivity.DEFAULT_REQUEST_FLAG;
					callbackImpl.getClass( );
					if (paths != null && !paths.isEmpty( ))
					{
						callbackImpl.applyCroppedPhoto((String) paths.get(0) );
					}
					return;
				}
		}
	}
}
