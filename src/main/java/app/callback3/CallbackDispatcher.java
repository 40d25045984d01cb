/*
 * Adapts many listener interfaces to concrete screens: each instance holds one target object and
 * an integer kind, and every callback casts the target to the screen type it expects and acts on
 * that screen's views, adapters or view models. Methods that serve several screens switch on kind
 * to choose the cast and action, while the rest always assume one fixed target type. The only
 * state is the two final fields, so the pair given to the constructor must match whichever
 * callback will be invoked.
 */
package app.callback3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.basicres.view.activity.BluetoothGuideActivity;
import com.landarix.basicres.view.widget.NumberPickerView;
import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;
import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.selvolia.databinding.TodoListEditActivityBinding;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.community.view.activity.VideoDetailActivity;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.education.enlightenment.model.entity.FiltrateCriteria;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.language.model.entity.WordPic;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.databinding.ImageCutActivityBinding;
import com.landarix.image.databinding.TalriNoActivityBinding;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.single.view.activity.TalriNoActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPaperActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.material.model.entity.TattooMaterialCategory;
import com.landarix.material.view.activity.TattooMaterialActivity;
import com.landarix.yxslib.util.ViewUtil;

import base.ElementListTask;
import app.image.ErrorConsumer;
import app.selvolia.text.SuccessConsumer;
import app.dialog2.ConnectFailedDialog;
import document.ui.DocListAdapter;
import document.fragment.DocListFragment;
import app.editor.TextEditFragment;
import app.enlightenment.ui.CollectorSupplier;
import app.enlightenment.ui.ListMerger;
import app.enlightenment.ui.StringListAccumulator;
import imgpanel.adapter.FilterAdapter;
import app.filtrate.FiltrateCriteriaFragment;
import app.material.MaterialTypeGroupAdapter;
import lifecycle.ActivityLifecycle;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.dispatch.MappingFunction;
import app.dispatch2.TattooMaterialFragment;
import app.media.VideoPlayer;
import app.selvolia.text.BitmapTaskCallable;
import app.selvolia.text.PMemoPrintViewModel;
import app.selvolia.text.ResultCallbackAdapter;
import nordaTor.NordaTorActions;
import app.preview.PrintPreviewFragment;
import app.print.viewmodel.BasePrintViewModel;
import app.printer.job.PrintJob;
import recycler.base.ClickableRecyclerAdapter;
import recycler.base.SingleSelectAdapter;
import tasks.ConsumerRunnable;
import app.tattoo2.ImageReplaceListener;
import app.tattoo2.TattooEditResultConsumer;
import app.tattoo2.TattooImagePanelListener;
import app.tattoo3.TattooAdapter;
import selvolia.list.TodoAdapter;
import app.print2.WordPicViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Routes callbacks of many screens to their targets; {@code kind} picks the screen
 * where one method serves several of them.
 */
public final class CallbackDispatcher implements
        l.a_2,
        androidx.activity.result.b_2,
        PrintPreviewFragment.ResultCallback,
        androidx.lifecycle.t_2,
        VideoPlayer.SizeListener,
        NumberPickerView.OnValueChangeListener,
        MaterialTypeGroupAdapter.GroupCallback,
        FiltrateCriteriaFragment.OnCriteriaChangedListener,
        ClickableRecyclerAdapter.OnItemClickListener,
        SingleSelectAdapter.OnSelectionChangedListener,
        ConnectFailedDialog.RetryListener,
        TattooAdapter.OnItemClickListener,
        ImagePanelFragment.BitmapSource,
        app.scan.dialog.GroupInputDialog.GroupListener,
        app.saveimage.SaveImageDialog.SaveImageCallback,
        x4.h_2.b_2 {

    /**
     * Selects the branch in the switching callbacks; every switch has a default, so any value not
     * listed in a case falls through to that method's default target type.
     */
    public final int kind;
    /**
     * Kept as Object and cast at each callback, so the type actually needed depends on which
     * interface method is called and on kind.
     */
    public final Object target;

    /**
     * Nothing is checked here; a target that does not match the kind only fails when a callback
     * runs, with a ClassCastException from the cast.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Toggles membership of the tapped word picture in the view model's selection: the first
        // tap at a position adds it, and a second tap at the same position removes it.
        WordPicStudyActivity activity = (WordPicStudyActivity) target;
        WordPicViewModel vm = activity.viewModel;
        // The position indexes the selected group's list directly, so it must lie within that
        // list's bounds.
        WordPic pic = vm.selectedGroup.wordPicList.get(position);
        if (!vm.selectedPics.contains(pic)) {
            vm.selectedPics.add(pic);
        } else {
            vm.selectedPics.remove(pic);
        }
        // Only the tapped row is rebound, and then the activity refreshes whatever depends on the
        // whole selection.
        activity.selectionAdapter.notifyItemChanged(position);
        activity.refreshSelection();
    }

    @Override
    public void i(Object value) {
        // The runtime type of value depends on kind: an Integer for 7, a Boolean for 12, a Bitmap
        // for 20 and a List for any other kind.
        switch (kind) {
            case 7:
                TextEditFragment fragment = (TextEditFragment) target;
                ((TextEditFragmentBinding) fragment.binding).textEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((Integer) value) / 10.0f * 15.0f);
                break;

            case 12:
                DocListFragment docListFragment = (DocListFragment) target;
                DocListAdapter adapter = docListFragment.adapter;
                adapter.selectMode = (Boolean) value;
                // Rebinds every row with payload 1 rather than calling notifyDataSetChanged, so
                // rows can apply the new select mode as a partial update.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
                break;

            case 20:
                ImageCutActivity cutActivity = (ImageCutActivity) target;
                ((ImageCutActivityBinding) cutActivity.binding).splitImage.setImageBitmap((Bitmap) value);
                break;

            default:
                // A null list is ignored, so the adapter keeps the filters it already has.
                FilterPageFragment vm = (FilterPageFragment) target;
                List filters = (List) value;
                if (filters != null) {
                    FilterAdapter filterAdapter = vm.adapter;
                    filterAdapter.filters = filters;
                    filterAdapter.notifyDataSetChanged();
                }
        }
    }

    @Override
    public void onSelectionChanged(int selection) {
        // The number study list picks a number the same way its picker does.
        onValueChanged(selection);
    }

    @Override
    public void onValueChanged(int value) {
        // Receives both picker changes and list selections and sends the number to the view model.
        NumberStudyActivity activity = (NumberStudyActivity) this.target;
        activity.viewModel.selectNumber(value);
    }

    @Override
    public void d(Object result) {
        // The result is ignored for kind 2 and 3 and is otherwise cast per kind: a Boolean for 13,
        // an AdjustValueEntity for 25, a RectF for 26 and a Pair of two strings for any other
        // kind.
        switch (kind) {
            case 2:
                ThemePermissionHelper helper = (ThemePermissionHelper) target;
                // Passes the helper to its static notifier; the result object itself plays no
                // part.
                ThemePermissionHelper.notifyResult(helper);
                break;

            case 3:
                BluetoothGuideActivity guideActivity = (BluetoothGuideActivity) target;
                // Back from the app settings: the guide closes only if the Bluetooth permissions are
                // now granted; otherwise the activity stays open.
                if (guideActivity.permissionHelper.hasPermissions()) {
                    guideActivity.finish();
                }
                break;

            case 13:
                CollectionActivity collActivity = (CollectionActivity) target;
                // The result must be a non-null Boolean because it is unboxed here; the
                // collections are reloaded only when it is true.
                if ((Boolean) result) {
                    collActivity.loadCollections();
                }
                break;

            case 25:
                ImagePanelFragment panelFragment = (ImagePanelFragment) target;
                AdjustValueEntity value = (AdjustValueEntity) result;
                ImagePanelFragment.PanelListener listener = panelFragment.panelListener;
                // The adjustment is forwarded only when the panel has a listener and a value
                // arrived.
                if (listener != null && value != null) {
                    listener.onAdjustChanged(value);
                }
                break;

            case 26:
                TattooImagePanelFragment tattooPanel = (TattooImagePanelFragment) target;
                RectF rect = (RectF) result;
                TattooImagePanelFragment.TattooHostCallback tattooCallback = tattooPanel.tattooCallback;
                if (tattooCallback != null) {
                    // Assumes the host callback is the tattoo edit listener, which exposes the
                    // editing activity.
                    TattooImagePanelListener tattooListener = (TattooImagePanelListener) tattooCallback;
                    // only crop when the selection differs from the full image
                    if (rect != null && (rect.left != 0.0f || rect.top != 0.0f || rect.right != 1.0f || rect.bottom != 1.0f)) {
                        TattooEditActivity tattooActivity = tattooListener.activity;
                        // Shows loading before the crop starts; the TattooEditResultConsumer of
                        // kind 2 receives the outcome. For example, a rect of (0, 0, 1, 1) skips
                        // this block, while (0.1, 0, 1, 1) triggers a crop.
                        tattooActivity.showLoading();
                        tattooActivity.editViewModel.cropImage(
                                tattooActivity, rect, new TattooEditResultConsumer(tattooActivity, 2)
                        );
                    }
                }
                break;

            default:
                TattooPreviewFragment previewPanel = (TattooPreviewFragment) target;
                // The pair holds two BitmapCache keys: the first loads the source bitmap and the
                // second loads the rendered one.
                Pair<String, String> images = (Pair<String, String>) result;
                TattooPreviewFragment.PanelCallback panelCallback = previewPanel.panelCallback;
                if (panelCallback != null) {
                    ImageReplaceListener replaceListener = (ImageReplaceListener) panelCallback;
                    Bitmap bg = BitmapCache.get((String) images.first);
                    Bitmap fg = BitmapCache.get((String) images.second);
                    TattooPreviewActivity previewActivity = replaceListener.activity;
                    previewActivity.viewModel.getCurrentTattoo().image.sourceBitmap = bg;
                    // Both bitmaps are stored on the current tattoo first, and then the edit view
                    // swaps in the rendered one under that tattoo's id, so the model and the view
                    // stay in step.
                    previewActivity.viewModel.getCurrentTattoo().image.renderedBitmap = fg;
                    ((TattooPreviewActivityBinding) previewActivity.binding).vTattooEdit.replaceImage(previewActivity.viewModel.getCurrentTattoo().id, fg);
                }
        }
    }

    @Override
    public void accept2(function.Consumer2 printer) {
        // Each branch produces the print image from its screen and delivers it through printer,
        // directly for kind 4 and through a background task or a posted runnable for the others.
        switch (kind) {
            case 4:
                GreetingCardEditActivity editActivity = (GreetingCardEditActivity) target;
                // The capture is taken in the unfocused style, and the focused style is restored
                // right after it, so the editing look returns once the bitmap exists.
                editActivity.applyUnfocusedStyle(true);
                BasePrintViewModel printVm = editActivity.printBridge;
                FrameLayout area = ((GreetingCardEditActivityBinding) editActivity.binding).flPrintArea;
                // The print area is captured scaled to the paper width reported by the print view
                // model and handed over as a one-element list.
                printer.accept(Collections.singletonList(ViewUtil.captureViewScaled(printVm.getPaperWidth(), area)));
                editActivity.applyFocusedStyle(true);
                break;

            case 5:
                PMemoActivity pmemoActivity = (PMemoActivity) target;
                // When the image view is selected, its click listener is run once before capture.
                if (((PMemoActivityBinding) pmemoActivity.binding).givImage.isSelected()) {
                    ((PMemoActivityBinding) pmemoActivity.binding).givImage.callOnClick();
                }
                // Empty text is removed from layout with GONE; otherwise its paint has
                // anti-aliasing switched off before the print area is rendered.
                if (TextUtils.isEmpty(((PMemoActivityBinding) pmemoActivity.binding).tvText.getText())) {
                    ((PMemoActivityBinding) pmemoActivity.binding).tvText.setVisibility(View.GONE);
                } else {
                    ((PMemoActivityBinding) pmemoActivity.binding).tvText.getPaint().setAntiAlias(false);
                }
                PMemoPrintViewModel fontVm = pmemoActivity.fontViewModel;
                ConstraintLayout printArea = ((PMemoActivityBinding) pmemoActivity.binding).vPrintArea;
                // Both the success and error consumers wrap the same dispatcher, so the printer is
                // reached through it whichever way the bitmap task ends.
                ActivityCallbackDispatcher callback = new ActivityCallbackDispatcher(pmemoActivity, printer, 0);
                BitmapTaskCallable task = new BitmapTaskCallable(fontVm, printArea, 0);
                // The task is tied to the activity's lifecycle through ActivityLifecycle.bind
                // before it is started.
                new yj.h_2<>(task).c(ActivityLifecycle.bind(pmemoActivity)).a(
                        new uj.f_2<>(
                                new SuccessConsumer(2, callback),
                                new ErrorConsumer(1, callback)
                        )
                );
                break;

            case 6:
                TodoListEditActivity todoActivity = (TodoListEditActivity) target;
                TodoAdapter todoAdapter = todoActivity.itemAdapter;
                // Preview mode is switched on only once; every row is rebound with the "isPreview"
                // payload so it can redraw itself for printing.
                if (!todoAdapter.previewMode) {
                    todoAdapter.previewMode = true;
                    todoAdapter.notifyItemRangeChanged(0, todoAdapter.getItemCount(), "isPreview");
                }
                ((TodoListEditActivityBinding) todoActivity.binding).printArea.post(
                        new ConsumerRunnable(todoActivity, printer, 3)
                );
                break;

            default:
                TalriNoActivity singleActivity = (TalriNoActivity) target;
                NordaTorActions picVm = singleActivity.sessionViewModel;
                FreeEditView freeEditView = ((TalriNoActivityBinding) singleActivity.binding).freeEditView;
                // For any other kind, the element list of the free edit view is built as a task on
                // the session view model, and its result reaches printer through
                // ResultCallbackAdapter.
                ElementListTask picTask = new ElementListTask(picVm, freeEditView, 4);
                new yj.h_2<>(picTask).c(ActivityLifecycle.bind(singleActivity)).d(
                        new ResultCallbackAdapter(19, printer)
                );
        }
    }

    @Override
    public void k(x4.e_2.f_2 tab, int position) {
        // Labels a tab from the category at the same position: kind 27 reads the fragment's
        // material view model, and any other kind reads the activity's view model.
        switch (kind) {
            case 27: {
                LiveData categories = ((TattooMaterialFragment) target).materialViewModel.categories;
                // The categories LiveData must already hold a list with an entry at this position,
                // because the category's name is read without a null check.
                TattooMaterialCategory category = categories.getValue() != null ?
                        ((List<TattooMaterialCategory>) categories.getValue()).get(position) : null;
                tab.b(category.name);
                break;
            }

            default: {
                LiveData categories2 = ((TattooMaterialActivity) target).viewModel.categories;
                TattooMaterialCategory category2 = categories2.getValue() != null ?
                        ((List<TattooMaterialCategory>) categories2.getValue()).get(position) : null;
                tab.b(category2.name);
                break;
            }
        }
    }

    @Override
    public void onGroupClick(int position, com.landarix.education.enlightenment.model.entity.MaterialGroup group) {
        // Kind 15 opens the group's detail screen; any other kind returns the group id under
        // "groupId" with RESULT_OK and closes the picker activity.
        switch (kind) {
            case 15: {
                FiltrateResultActivity activity = (FiltrateResultActivity) target;
                activity.startActivity(com.landarix.education.enlightenment.view.activity.GroupDetailActivity.createIntent(activity, group.id));
                break;
            }
            default: {
                Activity activity = (com.landarix.education.enlightenment.view.activity.MaterialThemeActivity) target;
                Intent intent = new Intent();
                intent.putExtra("groupId", group.id);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void onRetry(PrintJob job) {
        DocViewingActivity activity = (DocViewingActivity) target;
        // The connector is released first, and the retry is posted through a Handler bound to the
        // calling thread's Looper, so DocumentRunnable with kind 5 runs on a later loop pass after
        // release has returned.
        activity.printerConnector.release();
        new Handler().post(new DocumentRunnable(activity, job, 5));
    }

    @Override
    public void onCriteriaChanged(HashSet typeIds, HashSet themeIds) {
        EnlightenmentActivity activity = (EnlightenmentActivity) target;
        // The current page view model is removed from the provider before the result screen is
        // launched.
        activity.viewModelProvider.remove(activity.pageViewModel);
        FiltrateCriteria criteria = activity.criteriaViewModel.criteria;

        // Each id set is mapped to strings and collected into an ArrayList for the intent extras;
        // because the sources are HashSets, the order of the lists is not defined.
        ArrayList<String> typeList = (ArrayList<String>) typeIds.stream()
                .map(new MappingFunction(1))
                .collect(new CollectorSupplier(0), new StringListAccumulator(0), new ListMerger(0));
        ArrayList<String> themeList = (ArrayList<String>) themeIds.stream()
                .map(new MappingFunction(2))
                .collect(new CollectorSupplier(1), new StringListAccumulator(1), new ListMerger(1));

        Intent intent = new Intent(activity, FiltrateResultActivity.class)
                .putExtra("filtrateCriteria", criteria)
                .putExtra("typeIdList", typeList)
                .putExtra("themeList", themeList);
        activity.startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        TattooPaperActivity paperActivity = (TattooPaperActivity) target;
        // The example id at the tapped position opens the tattoo editor.
        String id = (String) paperActivity.viewModel.examples.get(position);
        paperActivity.startActivity(TattooEditActivity.createIntent(paperActivity, id));
    }

    @Override
    public void onSizeChanged2(int width, int height) {
        VideoDetailActivity activity = (VideoDetailActivity) this.target;
        // The video size becomes a ConstraintLayout ratio string; for example, 1920 by 1080 gives
        // "1920:1080".
        String ratio = width + ":" + height;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.headBinding.videoView.getLayoutParams();
        // Layout params are reapplied only when the ratio differs, so repeated reports of the same
        // size do not request a new layout.
        if (!ratio.equals(layoutParams.dimensionRatio)) {
            layoutParams.dimensionRatio = width + ":" + height;
            activity.headBinding.videoView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public Bitmap getBitmap2() {
        TattooPreviewActivity activity = (TattooPreviewActivity) target;
        // Supplies the panel with the current tattoo's rendered bitmap, the same field the pair
        // branch of d writes.
        return activity.viewModel.getCurrentTattoo().image.renderedBitmap;
    }

    // Starts a transaction on the holder's database (Room's beginTransaction: it checks the
    // thread, syncs the change tracker and begins); the passed argument is not used.
    @Override
    public Object apply(Object database) {
        ((androidx.room.RoomDatabase) target).beginTransaction();
        // Nothing is returned to the caller.
        return null;
    }
}
