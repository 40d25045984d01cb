/*
 * Routes click events to one of many screen actions, chosen by an integer id fixed when the
 * listener is built, so one listener class serves many activities, dialogs and fragments. Each
 * instance holds a target object and an id. onClick casts the target to the type that id expects
 * and runs that screen's action on it, usually by reading or changing the target's binding, view
 * model or fields. Most branches first pass the clicked view to ViewUtil.disableClickBriefly. Ids
 * 1 through 28 each have their own case, and any other id falls to the default branch, which
 * expects a TattooPreviewActivity; a target of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.clicks;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.q_2;

import app.ui.listener.ActionDispatcher;
import adapter.WordPicAdapter;
import api.FeedbackApi;
import app.callback3.ArrayListCollector;
import app.callback3.CallbackDispatcher;
import app.callback3.ListCollector;
import app.callback3.MultiListenerDispatcher;
import common.ToastUtil;
import ui.dialog2.LoadingDialog;
import app.dispatch.ActivityResultConsumer;
import app.document.dialog.RangeDialog;
import app.action2.ConvertTask;
import app.action2.DocumentViewModel;
import app.action2.PdfDocumentViewModel;
import document.fragment.DocPrintSettingFragment;
import document.fragment.PrintSettingValueListener;
import app.editor.TextEditFragment;
import app.help.SearchViewModel;
import app.home2.HomeFragment;
import app.home2.HomeFragment2;
import app.image.ImageLoader;
import lifecycle.ActivityLifecycle;
import app.ui.listeners.GreetingCardEditListener;
import app.ui.listeners.PresetCallbackDispatcher;
import app.mapping.ListMapper;
import app.mapping.MappingHolder;
import app.enlightenment.material.MaterialGroupListViewModel;
import app.media.VideoPlayer;
import app.paper.PaperTypeManager;
import printStyle.PrintStyle;
import document.viewer.PageSelectionListener;
import app.selvolia.text.ResultCallbackAdapter;
import app.selvolia.text.SuccessConsumer;
import app.saveimage.SaveImageDialog;
import app.print2.MathPrintViewModel;
import app.print2.WordPicViewModel;
import app.ui.click.TattooChangeSizeDialog;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.MaterialViewerActivity;

import com.landarix.basicres.databinding.BluetoothGuideActivityBinding;
import com.landarix.basicres.view.activity.BluetoothGuideActivity;
import com.landarix.basicres.view.widget.wheel.WheelView;
import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.selvolia.model.entity.ImageText;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.community.databinding.ContentDetailActivityBinding;
import com.landarix.community.view.activity.CommunityActivity;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.community.view.activity.VideoDetailActivity;
import com.landarix.document.databinding.CustomRangeDialogBinding;
import com.landarix.document.databinding.DocGroupActivityBinding;
import com.landarix.document.databinding.DocPrintSettingPanelFragmentBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.education.EducationActivity;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.language.model.entity.WordPic;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.PCDriverInstructionsActivity;
import com.landarix.help.databinding.FeedbackActivityBinding;
import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.databinding.TattooChangeSizeDialogBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.tattoo.view.activity.LargeImgLineDraftActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPaperActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import nj.p_2;

import yj.f_2;

/**
 * Shared click listener; {@code actionId} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch onClick runs: 1 to 28 map to their own cases, and every other value,
     * including 0 or negatives, reaches the default branch.
     */
    public final int actionId;
    /**
     * The object the selected action works on; its runtime type must match the cast in the case
     * for actionId, or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first, then id, which is the reverse of the field order; swapping them
     * will not compile because target is an Object and actionId an int.
     */
    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // zero and one serve as the int results of the flag ternaries in the video, range and
        // word-picture cases, where each result is compared against 0.
        int zero = 0;
        int id = actionId;
        int one = 1;
        Object target1 = target;
        // Each case returns right after its action, so no case falls through into the next one.
        switch (id) {
            case 1:
                {
                    BaseBindingActivity activity = (BluetoothGuideActivity) target1;
                    int flags = BluetoothGuideActivity.NO_FLAGS;
                    // getClass() is called only for its side effect: a null target throws
                    // NullPointerException here, before any view or state is touched. The later
                    // cases use the same pattern.
                    activity.getClass();
                    // Briefly disables the clicked view so that rapid repeat taps do not run the
                    // action twice; the cases below call it before doing any work.
                    ViewUtil.disableClickBriefly(view);
                    // Toggles the confirm button's selected state and makes the go-to-settings
                    // button enabled only while confirm is selected; for example, a first tap
                    // selects confirm and enables settings, and a second tap reverses both.
                    boolean selected = !((BluetoothGuideActivityBinding) activity.binding).btnOkay.isSelected();
                    ((BluetoothGuideActivityBinding) activity.binding).btnOkay.setSelected(selected);
                    ((BluetoothGuideActivityBinding) activity.binding).btnGotoSetting.setEnabled(selected);
                    return;
                }
            case 2:
                {
                    MaterialViewerActivity activity = (MaterialViewerActivity) target1;
                    int defaultPosition = MaterialViewerActivity.DEFAULT_POSITION;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Delegates the whole save flow to the activity.
                    activity.onSaveClicked();
                    return;
                }
            case 3:
                {
                    LoadingDialog dialog = (LoadingDialog) target1;
                    int defaultFlags = LoadingDialog.DEFAULT_FLAGS;
                    dialog.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // The callback is optional: with none set, the dialog is still dismissed, and
                    // the cancel notification is simply skipped.
                    LoadingDialog.Callback callback = dialog.callback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                    dialog.dismissSafely();
                    return;
                }
            case 4:
                {
                    GreetingCardEditActivity activity = (GreetingCardEditActivity) target1;
                    int defaultCode = GreetingCardEditActivity.DEFAULT_CODE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Below API level 33 the download waits for the permission helper, which hands
                    // the result to a GreetingCardEditListener; on 33 and above the card is
                    // downloaded directly.
                    if (Build.VERSION.SDK_INT < 33) {
                        activity.permissionHelper.requestPermission(new GreetingCardEditListener(activity));
                    } else {
                        activity.downloadCard();
                    }
                    return;
                }
            case 5:
                {
                    PMemoActivity activity = (PMemoActivity) target1;
                    int defaultCode = PMemoActivity.DEFAULT_CODE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Shows the panel first, then fires the image button's own click handler if it
                    // is currently selected, so that button's toggle logic runs as if the user had
                    // tapped it.
                    activity.panelController.show(activity);
                    if (((PMemoActivityBinding) activity.binding).givImage.isSelected()) {
                        ((PMemoActivityBinding) activity.binding).givImage.callOnClick();
                    }
                    return;
                }
            case 6:
                {
                    PostcardCustomActivity activity = (PostcardCustomActivity) target1;
                    int defaultZero = PostcardCustomActivity.DEFAULT_ZERO;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    TextEditFragment editor = activity.bitmapHelper;
                    CharSequence text = ((PostcardCustomActivityBinding) activity.binding).tvText.getText();
                    ImageText imageText = activity.viewModel.imageText;
                    // Seeds the text editor with the card's current text, text size and typeface
                    // id, so editing starts from what is shown rather than from defaults.
                    editor.beginEditing(text, imageText.textSize, imageText.typefaceId);
                    // As with the memo screen, a selected image button is clicked programmatically
                    // so its own handler runs once text editing begins.
                    if (((PostcardCustomActivityBinding) activity.binding).givImage.isSelected()) {
                        ((PostcardCustomActivityBinding) activity.binding).givImage.callOnClick();
                    }
                    return;
                }
            case 7:
                {
                    TodoListEditActivity activity = (TodoListEditActivity) target1;
                    int defaultZero = TodoListEditActivity.DEFAULT_ZERO;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Appends a new entry through the activity, which owns the list and its
                    // adapter.
                    activity.addItem();
                    return;
                }
            case 8:
                {
                    TextEditFragment fragment = (TextEditFragment) target1;
                    int initialState = TextEditFragment.INITIAL_STATE;
                    fragment.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // The style listener is optional: when it is null the edited text and style
                    // are discarded, but exitEditing still runs, so the editor closes either way.
                    if (fragment.styleListener != null) {
                        String text = ((TextEditFragmentBinding) fragment.binding).textEdit.getText().toString();
                        int textSize = fragment.textViewModel.fontSize.d();
                        String typefaceId = fragment.textViewModel.selectedId.d();
                        Typeface typeface = fragment.textViewModel.getTypeface();
                        // Sends the raw, untrimmed text together with the font size, typeface id
                        // and resolved Typeface, all taken from the text view model at the moment
                        // of the click.
                        fragment.styleListener.onStyleChanged(text, textSize, typefaceId, typeface);
                    }
                    fragment.exitEditing();
                    return;
                }
            case 9:
                {
                    CommunityActivity activity = (CommunityActivity) target1;
                    int layoutNone = CommunityActivity.LAYOUT_NONE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    activity.collectionLauncher.a(null);
                    return;
                }
            case 10:
                {
                    BaseBindingActivity activity = (ContentDetailActivity) target1;
                    int defaultCode = ContentDetailActivity.DEFAULT_CODE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    ((ContentDetailActivityBinding) activity.binding).lavCollect.callOnClick();
                    return;
                }
            case 11:
                {
                    VideoDetailActivity activity = (VideoDetailActivity) target1;
                    int defaultCode2 = VideoDetailActivity.DEFAULT_CODE2;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    VideoPlayer player = activity.videoPlayer;
                    // Play and pause toggle only when the player state is 1 or higher. For
                    // example, at state 0 nothing changes, while at state 2 a playing video pauses
                    // and a paused one resumes.
                    if ((player.state >= 1 ? 1 : zero) != 0) {
                        if (player.isPlaying()) {
                            activity.videoPlayer.pause();
                        } else {
                            activity.videoPlayer.play();
                        }
                    }
                    // The touch time is recorded even when the player state blocked the toggle.
                    activity.lastTouchTime = System.currentTimeMillis();
                    return;
                }
            case 12:
                {
                    SaveImageDialog dialog = (SaveImageDialog) target1;
                    int mode = SaveImageDialog.MODE_NONE;
                    dialog.getClass();
                    ViewUtil.disableClickBriefly(view);
                    SaveImageDialog.SaveImageCallback callback = dialog.callback;
                    if (callback != null) {
                        // The callback is assumed to be a CallbackDispatcher whose target is an
                        // ImageDetailActivity; any other callback implementation throws
                        // ClassCastException here.
                        ImageDetailActivity imageActivity = (ImageDetailActivity) ((CallbackDispatcher) callback).target;
                        // Uses the same API-level split as the greeting card download: permission
                        // first below 33, a direct download of the current image otherwise.
                        if (Build.VERSION.SDK_INT < 33) {
                            imageActivity.permissionHelper.requestPermission(new MultiListenerDispatcher(imageActivity, 8));
                        } else {
                            int requestCode = ImageDetailActivity.DEFAULT_REQUEST_CODE;
                            imageActivity.downloadCurrentImage();
                        }
                    }
                    // The dialog is dismissed whether or not a callback was set.
                    dialog.dismissSafely();
                    return;
                }
            case 13:
                {
                    DocGroupActivity activity = (DocGroupActivity) target1;
                    int defaultFlags = DocGroupActivity.DEFAULT_FLAGS;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // The checkbox state has already flipped by the time this click runs, so
                    // checked means select every filtered document and unchecked means clear the
                    // selection.
                    if (((DocGroupActivityBinding) activity.binding).selectBar.cbSelectAll.isChecked()) {
                        DocumentViewModel viewModel = activity.viewModel;
                        List<Document> list = viewModel.getFilteredDocuments();
                        if (list != null) {
                            Set<Document> set = viewModel.getSelectedDocuments();
                            // The selection is published only when it would change. For example,
                            // with 3 of 5 filtered documents selected, addAll brings the set to 5
                            // and the new value is set; with 5 of 5 nothing is published. A null
                            // filtered list leaves the selection untouched.
                            if (set.size() < list.size()) {
                                set.addAll(list);
                                viewModel.selectedItems.j(set);
                            }
                        }
                    } else {
                        DocumentViewModel viewModel = activity.viewModel;
                        Set<Document> set = viewModel.getSelectedDocuments();
                        // Clearing publishes only when something was selected, so an empty
                        // selection causes no redundant update.
                        if (set.size() > 0) {
                            set.clear();
                            viewModel.selectedItems.j(set);
                        }
                    }
                    return;
                }
            case 14:
                {
                    RangeDialog dialog = (RangeDialog) target1;
                    int initialValue = RangeDialog.initialValue;
                    dialog.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Only apply the range once both wheels have stopped moving.
                    WheelView startWheel = ((CustomRangeDialogBinding) dialog.binding).wvStart;
                    // An idle wheel is one whose scroller has finished and which is neither
                    // touched nor flinging. If either wheel is still moving, the click does
                    // nothing and the dialog stays open.
                    if ((startWheel.scroller.isFinished() && !startWheel.touching && !startWheel.flinging ? 0 : 1) == 0) {
                        WheelView endWheel = ((CustomRangeDialogBinding) dialog.binding).wvEnd;
                        if ((!endWheel.scroller.isFinished() || endWheel.touching || endWheel.flinging ? 1 : zero) == 0) {
                            // Both wheels hold Integer data, and the values are unboxed here as
                            // one-based page numbers.
                            int startValue = (Integer) ((CustomRangeDialogBinding) dialog.binding).wvStart.getSelectedItemData();
                            int endValue = (Integer) ((CustomRangeDialogBinding) dialog.binding).wvEnd.getSelectedItemData();
                            // The listener is assumed to be a PrintSettingValueListener that wraps
                            // the owning print-setting fragment.
                            PrintSettingValueListener valueListener = (PrintSettingValueListener) dialog.listener;
                            valueListener.getClass();
                            DocPrintSettingFragment fragment = valueListener.fragment;
                            // Marks the custom-page row as the active choice: it tints the button,
                            // selects the row, switches the range to CUSTOM and passes -1 to
                            // uncheck every preset print-range option.
                            fragment.applyButtonTint(R.color.colorWhite);
                            ((DocPrintSettingPanelFragmentBinding) fragment.binding).rlCustomPage.setSelected(true);
                            fragment.selectedRange = PdfDocumentViewModel.PageRange.CUSTOM;
                            ((DocPrintSettingPanelFragmentBinding) fragment.binding).povPrintRange.setCheckedOption(-1);
                            DocPrintSettingFragment.DocPrintSettingListener listener = fragment.listener;
                            TreeSet<Integer> set = fragment.selectedPages;
                            // The listener is notified twice: here with the CUSTOM range and the
                            // pages chosen before this click, and again below with the rebuilt
                            // set.
                            if (listener != null) {
                                PdfDocumentViewModel.PageRange range = fragment.selectedRange;
                                ((PageSelectionListener) listener).applySelection(range, set);
                            }
                            set.clear();
                            // Converts the one-based wheel values to zero-based page indexes. For
                            // example, start 3 and end 5 give pages 2, 3 and 4. If start is
                            // greater than end the loop adds nothing and the set stays empty.
                            for (int page = startValue - 1; page < endValue; page++) {
                                set.add(page);
                            }
                            DocPrintSettingFragment.DocPrintSettingListener reportedListener = fragment.listener;
                            if (reportedListener != null) {
                                PdfDocumentViewModel.PageRange range = fragment.selectedRange;
                                ((PageSelectionListener) reportedListener).applySelection(range, set);
                            }
                            // The summary refreshes only after the set is rebuilt, and the dialog
                            // closes last.
                            fragment.updatePageSummary();
                            dialog.dismissSafely();
                        }
                    }
                    return;
                }
            case 15:
                {
                    Context context = (EducationActivity) target1;
                    int none = EducationActivity.NONE;
                    context.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Opens the enlightenment screen with a plain intent that carries no extras.
                    context.startActivity(new Intent(context, EnlightenmentActivity.class));
                    return;
                }
            case 16:
                {
                    CollectionActivity activity = (CollectionActivity) target1;
                    int defaultCode = CollectionActivity.DEFAULT_CODE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    MaterialGroupListViewModel viewModel = activity.viewModel;
                    // Flips the hasMore flag and drops every selected id, so the screen always
                    // switches state with an empty selection; the two update calls then redraw the
                    // mode and the delete button from that state.
                    viewModel.hasMore ^= true;
                    viewModel.selectedIds.clear();
                    activity.updateManageMode();
                    activity.updateDeleteButton();
                    return;
                }
            case 17:
                {
                    NumberStudyActivity activity = (NumberStudyActivity) target1;
                    int defaultIndex = NumberStudyActivity.DEFAULT_INDEX;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // The loading indicator is shown before the image load starts. The load
                    // receives every image URL from the math print view model, and its callback is
                    // built from that view model and a result consumer bound to this activity.
                    activity.showLoading();
                    MathPrintViewModel viewModel = activity.viewModelHolder;
                    ActivityResultConsumer resultConsumer = new ActivityResultConsumer(activity, 10);
                    ImageLoader.loadAll(activity, viewModel.getImageUrls(), new PresetCallbackDispatcher(viewModel, resultConsumer, 3));
                    return;
                }
            case 18:
                {
                    WordPicStudyActivity activity = (WordPicStudyActivity) target1;
                    int defaultIndex = WordPicStudyActivity.DEFAULT_INDEX;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    WordPicViewModel viewModel = activity.viewModel;
                    List<WordPic> wordPicList = viewModel.selectedGroup.wordPicList;
                    // The ternary yields 0 unless the group is non-empty and every picture is
                    // already selected. For example, with 2 of 4 selected the whole group is
                    // added; with 4 of 4 the selection is cleared; with an empty group addAll adds
                    // nothing.
                    if ((wordPicList.isEmpty() || viewModel.selectedPics.size() != wordPicList.size() ? 0 : one) == 0) {
                        WordPicViewModel selectionModel = activity.viewModel;
                        selectionModel.selectedPics.addAll(selectionModel.selectedGroup.wordPicList);
                    } else {
                        activity.viewModel.selectedPics.clear();
                    }
                    WordPicAdapter adapter = activity.selectionAdapter;
                    // Rebinds every row, because any number of items may have changed selection
                    // state.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    // Refreshes the activity's selection UI after the whole batch of changes.
                    activity.refreshSelection();
                    return;
                }
            case 19:
                {
                    PCDriverInstructionsActivity activity = (PCDriverInstructionsActivity) target1;
                    int defaultState = PCDriverInstructionsActivity.DEFAULT_STATE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Copies the Mac driver download URL to the system clipboard as plain text
                    // labelled "downloadUrl", then confirms the copy with a toast.
                    String macDownloadUrl = activity.viewModel.instructions.macDownloadUrl;
                    ((ClipboardManager) activity.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("downloadUrl", macDownloadUrl));
                    ToastUtil.show(R.string.Key_CopySuccessful);
                    return;
                }
            case 20:
                {
                    HomeFragment fragment = (HomeFragment) target1;
                    int defaultIndex = HomeFragment.DEFAULT_INDEX;
                    fragment.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Opens whatever module the view model currently holds for the community
                    // entry.
                    fragment.openModule(fragment.moduleViewModel.communityModule.d());
                    return;
                }
            case 21:
                {
                    HomeFragment2 fragment = (HomeFragment2) target1;
                    fragment.getClass();
                    // Restart the pending refresh.
                    Handler handler = fragment.mainHandler;
                    Runnable refresh = fragment.refreshRunnable;
                    handler.removeCallbacks(refresh);
                    handler.postDelayed(refresh, 3000L);
                    return;
                }
            case 22:
                {
                    FeedbackActivity activity = (FeedbackActivity) target1;
                    int defaultValue = FeedbackActivity.DEFAULT_VALUE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // The loading indicator is shown before the request is built, and the result
                    // consumer bound to the activity is expected to handle the outcome.
                    activity.showLoading();
                    // Content and email are trimmed, and an empty email is sent as null rather
                    // than as an empty string.
                    String content = ((FeedbackActivityBinding) activity.binding).etContentInput.getText().toString().trim();
                    String email = ((FeedbackActivityBinding) activity.binding).etEmailInput.getText().toString().trim();
                    SearchViewModel viewModel = activity.viewModel;
                    ActivityResultConsumer resultConsumer = new ActivityResultConsumer(activity, 12);
                    viewModel.getClass();
                    if (TextUtils.isEmpty(email)) {
                        email = null;
                    }
                    String deviceInfo = ToastUtil.getDeviceInfo();
                    ArrayList<String> historyList = viewModel.history;
                    String keyword = viewModel.keyword;
                    MappingHolder mapping = viewModel.searchState;
                    p_2 request;
                    branch: {
                        // Two request shapes are built. When the history list is non-null and
                        // non-empty, a chain starts from that list and passes through the
                        // FeedbackApi helper and a ListMapper carrying content, email, keyword and
                        // device info. Otherwise the helper submits the text fields directly with
                        // a null final argument.
                        if (historyList != null) {
                            mapping.getClass();
                            if (!historyList.isEmpty()) {
                                ConvertTask convertTask = new ConvertTask(historyList, 5);
                                yj.m_2 mappedSource = new yj.h_2<>(convertTask).f(gk.a_2.b);
                                FeedbackApi helper = mapping.helper;
                                // Fails fast with NullPointerException if the mapping has no
                                // helper, before any chain object is built.
                                Objects.requireNonNull(helper);
                                ActionDispatcher actionDispatcher = new ActionDispatcher(helper, 26);
                                f_2 zipped = new f_2<>(mappedSource, actionDispatcher);
                                ListMapper listMapper = new ListMapper(mapping, content, email, keyword, deviceInfo);
                                f_2 chained = new f_2<>(zipped, listMapper);
                                ArrayListCollector collector = new ArrayListCollector(24);
                                request = new yj.k_2<>(chained, collector);
                                break branch;
                            }
                        }
                        // Fallback path for both a null history list and an empty one.
                        p_2 keyed = mapping.helper.submit(content, email, keyword, deviceInfo, null);
                        ListCollector listCollector = new ListCollector(21);
                        request = new yj.k_2<>(keyed, listCollector);
                    }
                    // Ties the request to the activity's lifecycle before subscribing; both the
                    // result adapter and the success consumer report to the same activity-bound
                    // result consumer.
                    p_2 observed = request.c(ActivityLifecycle.bindToActivity(activity));
                    ResultCallbackAdapter resultAdapter = new ResultCallbackAdapter(13, resultConsumer);
                    SuccessConsumer successConsumer = new SuccessConsumer(8, resultConsumer);
                    observed.a(new uj.f_2<>(resultAdapter, successConsumer));
                    return;
                }
            case 23:
                {
                    TattooChangeSizeDialog dialog = (TattooChangeSizeDialog) target1;
                    int defaultFlag = TattooChangeSizeDialog.DEFAULT_FLAG;
                    dialog.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // While the soft keyboard is visible, a tap only hides it, using the height
                    // input if it has focus and the width input otherwise. Only a tap with no
                    // keyboard showing dismisses the dialog.
                    if (KeyboardUtil.isKeyboardVisible(dialog.requireContext())) {
                        KeyboardUtil.hideSoftInputFromView(((TattooChangeSizeDialogBinding) dialog.binding).heightInput.isFocused()
                                ? ((TattooChangeSizeDialogBinding) dialog.binding).heightInput
                                : ((TattooChangeSizeDialogBinding) dialog.binding).widthInput);
                    } else {
                        dialog.dismissSafely();
                    }
                    return;
                }
            case 24:
                {
                    ImageCutActivity activity = (ImageCutActivity) target1;
                    int initialValue = ImageCutActivity.INITIAL_VALUE;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    q_2<Integer> count = activity.viewModel.columns;
                    // Increments the column count up to a maximum of 4 and ignores a null value.
                    // For example, 3 becomes 4, while 4 stays 4.
                    if (count.d() != null && count.d().intValue() < 4) {
                        count.j(count.d().intValue() + 1);
                    }
                    return;
                }
            case 25:
                {
                    MultiImageEditActivity activity = (MultiImageEditActivity) target1;
                    boolean isSelvoLia = MultiImageEditActivity.selvoLia;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Shows the image operation panel anchored to this activity.
                    activity.imageOperator.show(activity);
                    return;
                }
            case 26:
                {
                    LargeImgLineDraftActivity activity = (LargeImgLineDraftActivity) target1;
                    int initialState = LargeImgLineDraftActivity.INITIAL_STATE;
                    // Switches the activity into its other mode; this case skips both the
                    // null-check pattern and the click throttle.
                    activity.switchMode(true);
                    return;
                }
            case 27:
                {
                    ComponentActivity activity = (TattooEditActivity) target1;
                    int initialIndex = TattooEditActivity.INITIAL_INDEX;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Routes the tap through the activity's normal back handling, so any
                    // registered back callbacks still run.
                    activity.onBackPressed();
                    return;
                }
            case 28:
                {
                    Activity activity = (TattooPaperActivity) target1;
                    int defaultIndex = TattooPaperActivity.DEFAULT_INDEX;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    // Sets the global paper type to the small roll before closing, so screens
                    // opened afterwards read that choice.
                    PaperTypeManager.setPaperType(PrintStyle.SMALL_ROLL);
                    activity.finish();
                    return;
                }
            default:
                {
                    // Every id not listed above ends up here, so an unknown id is treated as a tap
                    // on the preview screen's back button.
                    ComponentActivity activity = (TattooPreviewActivity) target1;
                    int defaultIndex = TattooPreviewActivity.DEFAULT_INDEX;
                    activity.getClass();
                    ViewUtil.disableClickBriefly(view);
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
