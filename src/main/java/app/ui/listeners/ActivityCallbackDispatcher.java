/*
 * Routes one accepted value to follow-up work for a particular screen, choosing the branch from
 * the mode fixed at construction. The constructor stores a host object and a second input as
 * untyped fields, and each branch casts them to its own types. A mode, target and argument that do
 * not match therefore fail with a ClassCastException inside accept. Some branches forward the
 * value to a stored callback. Others start lifecycle-bound loading or checking, or close the
 * screen with a failure toast when the incoming flag is false.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.selvolia.text.ResultCallbackAdapter;
import app.collage.BitmapCheckCallback;
import app.element.edit.NoteEditViewModel;
import app.enlightenment.material.MaterialCardPrintViewModel;
import app.image.ErrorConsumer;
import app.lifecycle.ActivityLifecycle;
import app.note.editor.StickerGroupFragment;
import note.cache.PathUtils;
import community.PrintLoader;
import community.PrintViewModel;
import app.image.BitmapResultListener;
import app.template.TemplateViewModel;
import app.util.ToastUtil;
import app.view.callback.TemplateBaseActivity;
import app.viewer.material.BaseBindingActivity;
import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.community.view.activity.CommunityPrintActivity;
import com.landarix.education.enlightenment.view.activity.SelvoLiaPrintActivity;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.material.view.activity.MaterialViewingActivity;
import com.landarix.note.model.entity.Sticker;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.yxslib.util.FileUtil;

import java.io.File;
import java.util.List;

/**
 * 事件分发器：Activity 回调
 */
public final class ActivityCallbackDispatcher implements h0.a_2 {

    // 选择执行哪一个回调分支
    public final int mode;

    /**
     * The host of the branch: an activity, a fragment, a path string or a template screen,
     * depending on mode.
     */
    public final Object target;
    /**
     * The second input of the branch: a callback to forward to, a FreeItem, a Sticker, a flag
     * string or a TemplateViewModel.
     */
    public final Object argument;

    public ActivityCallbackDispatcher(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        // Every branch reads the same two fields under its own casts, and any mode outside 0 to 8
        // reaches the template branch.
        switch (mode) {
            case 0: {
                BaseBindingActivity target = (PMemoActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                List value1 = (List) value;
                // The list is forwarded first. The memo text view is then anti-aliased if it
                // already has text, or made visible (0 is View.VISIBLE) if it is empty.
                argument.accept(value1);
                if (!TextUtils.isEmpty(((PMemoActivityBinding) target.binding).textView.getText())) {
                    ((PMemoActivityBinding) target.binding).textView.getPaint().setAntiAlias(true);
                } else {
                    ((PMemoActivityBinding) target.binding).textView.setVisibility(0);
                }
                break;
            }
            case 1: {
                CommunityPrintActivity target = (CommunityPrintActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                Boolean value1 = (Boolean) value;
                // True means the earlier step succeeded. A PrintLoader for the community view
                // model is then run bound to this activity's lifecycle, and its result goes to the
                // callback through a ResultCallbackAdapter built with 1.
                if (value1) {
                    PrintViewModel viewModel = target.viewModel;
                    PrintLoader loader = new PrintLoader(viewModel, 0);
                    nj.p_2 single = new yj.h_2<>(loader).c(ActivityLifecycle.bindLifecycle(target));
                    single.d(new ResultCallbackAdapter(1, argument));
                } else {
                    // On false the callback is still answered, with null, before the failure toast
                    // and finish.
                    argument.accept(null);
                    ToastUtil.show(target.getString(R.string.Key_FailedToLoad));
                    target.finish();
                }
                break;
            }
            case 2: {
                SelvoLiaPrintActivity target = (SelvoLiaPrintActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                Boolean value1 = (Boolean) value;
                // Works like mode 1, but for the material-card view model, with a PrintLoader
                // built with 1 and an adapter built with 7.
                if (value1) {
                    MaterialCardPrintViewModel viewModel = target.viewModel;
                    PrintLoader loader = new PrintLoader(viewModel, 1);
                    nj.p_2 single = new yj.h_2<>(loader).c(ActivityLifecycle.bindLifecycle(target));
                    single.d(new ResultCallbackAdapter(7, argument));
                } else {
                    argument.accept(null);
                    ToastUtil.show(target.getString(R.string.Key_FailedToLoad));
                    target.finish();
                }
                break;
            }
            case 3: {
                TattooEditActivity target = (TattooEditActivity) this.target;
                FreeItem argument = (FreeItem) this.argument;
                Boolean value1 = (Boolean) value;
                // The item is added to the canvas and selected by its id. The screen's selection
                // refresh runs only when the item adapter already reports a selected item.
                if (value1) {
                    ((TattooEditActivityBinding) target.binding).canvasView.addItem(argument);
                    int id = argument.id;
                    ((TattooEditActivityBinding) target.binding).canvasView.selectItem(id);
                    if (target.itemAdapter.getSelectedItem() != null) {
                        target.updateSelection();
                    }
                } else {
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                    target.finish();
                }
                // The loading flag and indicator are reset on both outcomes; on failure this
                // happens after finish has been called.
                target.loading = false;
                target.hideLoading();
                break;
            }
            case 4: {
                TattooPreviewActivity target = (TattooPreviewActivity) this.target;
                FreeItem argument = (FreeItem) this.argument;
                Boolean value1 = (Boolean) value;
                // The preview screen's version of mode 3: it adds and selects the item but has no
                // adapter selection step.
                if (value1) {
                    ((TattooPreviewActivityBinding) target.binding).canvasView.addItem(argument);
                    int id = argument.id;
                    ((TattooPreviewActivityBinding) target.binding).canvasView.selectItem(id);
                } else {
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                    target.finish();
                }
                target.loading = false;
                target.hideLoading();
                break;
            }
            case 5: {
                MaterialViewingActivity target = (MaterialViewingActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                List value1 = (List) value;
                argument.accept(value1);
                // The callback receives the list even when it is null. A null list then also shows
                // the failure toast and navigates back.
                if (value1 == null) {
                    ToastUtil.show(target.getString(R.string.Key_FailedToLoad));
                    target.onBackPressed();
                }
                break;
            }
            case 6: {
                String target = (String) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                File value1 = (File) value;
                // The target string is mapped to a local path, the received file is copied there,
                // and the copy's return value goes to the callback.
                String path = PathUtils.getLocalPath(target);
                argument.accept(FileUtil.copy(value1, new File(path)));
                break;
            }
            case 7: {
                NoteEditActivity target = (NoteEditActivity) this.target;
                String argument = (String) this.argument;
                Boolean value1 = (Boolean) value;
                if (value1) {
                    target.refreshContent();
                    // Only the flag "0" also notifies the view model of a change. For example, an
                    // argument of "1" only refreshes the content.
                    if (argument.equals("0")) {
                        target.viewModel.notifyChanged();
                    }
                } else {
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                }
                // The loading indicator is hidden whatever the outcome.
                target.hideLoading();
                break;
            }
            case 8: {
                StickerGroupFragment target = (StickerGroupFragment) this.target;
                Sticker argument = (Sticker) this.argument;
                Boolean value1 = (Boolean) value;
                if (value1) {
                    NoteEditViewModel viewModel = target.viewModel;
                    String url = argument.url;
                    // On success a sticker element is built from the sticker's url, given a width
                    // of 0.4 and added to the note view model.
                    NoteElement element = new StickerElement(url);
                    element.width = 0.4F;
                    viewModel.addElement(element);
                } else {
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                }
                // The loading dialog is closed on both success and failure.
                target.hideLoadingDialog();
                break;
            }
            default: {
                // Fallback for every mode outside 0 to 8: the bitmap is checked in the background,
                // and both the result and any error go to the same dispatcher, whose mode 20 (its
                // default) ends the template screen's loading with the saved or failed toast.
                TemplateBaseActivity target = (TemplateBaseActivity) this.target;
                TemplateViewModel argument = (TemplateViewModel) this.argument;
                Bitmap value1 = (Bitmap) value;
                ResultDispatcher callback = new ResultDispatcher(target, 20);
                BitmapCheckCallback check = new BitmapCheckCallback(target, value1);
                nj.p_2 single = new yj.a_2<>(check).c(ActivityLifecycle.bindLifecycle(target));
                // The success listener is built with 10 and the error listener with 18. Both wrap
                // the same ResultDispatcher, so either outcome ends up in one place.
                BitmapResultListener onSuccess = new BitmapResultListener(10, callback);
                ErrorConsumer onError = new ErrorConsumer(18, callback);
                single.a(new uj.f_2<>(onSuccess, onError));
                break;
            }
        }
    }

}
