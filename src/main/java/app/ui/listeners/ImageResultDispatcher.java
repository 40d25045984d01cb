/*
 * Dispatches one accepted value by mode for image loading, image viewing, print setup and crop
 * results. The mode-taking constructor stores its first parameter in argument and its second in
 * target. The branches cast argument to the host activity or view model, and target to the
 * callback, image view, item list or action string they act on. The two-parameter constructor
 * fixes mode 2. Modes 2 and 4 start lifecycle-bound tasks whose listeners report back into the
 * stored callback.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import app.selvolia.text.BitmapTaskCallable;
import app.enlightenment.material.ContinuousPaperPrintViewModel;
import app.image.BitmapResultListener;
import app.image.ErrorConsumer;
import app.lifecycle.ActivityLifecycle;
import app.loader.PrintImageLoader;
import app.util.ToastUtil;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;
import com.landarix.basicres.view.activity.ImageViewingActivity;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.community.view.activity.MaterialSelectActivity;
import com.landarix.education.enlightenment.view.activity.NormalPrintActivity;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.scan.view.activity.ScanCropActivity;
import com.landarix.scan.view.activity.ScanEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件分发器：加载与裁剪结果
 */
public final class ImageResultDispatcher implements h0.a_2 {

    // 选择执行哪一个回调分支
    public final int mode;

    /**
     * In most branches this is the secondary object: a callback, an image view, an item list or a
     * crop action string. In mode 2 it is the ResultDispatcher.
     */
    public final Object target;
    /**
     * In most branches this is the host activity or view model. In mode 2 it is the e.d_2
     * reference whose lifecycle bounds the task.
     */
    public final Object argument;

    /**
     * Fixes mode 2, with the dispatcher as the callback that receives the outcome.
     */
    public ImageResultDispatcher(e.d_2 ref, ResultDispatcher dispatcher) {
        this.mode = 2;
        this.target = dispatcher;
        this.argument = ref;
    }

    /**
     * The parameter order follows the field roles used by the branches: the host is passed first
     * and the secondary object second.
     */
    public ImageResultDispatcher(Object argument, Object target, int mode) {
        this.mode = mode;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                BaseBindingActivity target = (PostcardCustomActivity) this.argument;
                h0.a_2 argument = (h0.a_2) this.target;
                List value1 = (List) value;
                // The list is forwarded before any styling. Text that is present loses its
                // background tint and is anti-aliased; an empty text view is made visible. The
                // icon tint is cleared in both cases.
                argument.accept(value1);
                if (!TextUtils.isEmpty(((PostcardCustomActivityBinding) target.binding).textView.getText())) {
                    ((PostcardCustomActivityBinding) target.binding).textView.setBackgroundTintList(null);
                    ((PostcardCustomActivityBinding) target.binding).textView.getPaint().setAntiAlias(true);
                } else {
                    ((PostcardCustomActivityBinding) target.binding).textView.setVisibility(0);
                }
                ((PostcardCustomActivityBinding) target.binding).iconView.setImageTintList(null);
                break;
            }
            case 1: {
                MaterialSelectActivity target = (MaterialSelectActivity) this.argument;
                ImageView argument = (ImageView) this.target;
                File value1 = (File) value;
                // A non-null file opens ImageViewingActivity with the file's path and the
                // "isSecure" flag. The start options are built from the image view and the name
                // "transition_image".
                if (value1 != null) {
                    String path = value1.getPath();
                    target.startActivity(new Intent(target, ImageViewingActivity.class)
                                    .putExtra("imagePath", path).putExtra("isSecure", true),
                            y.c_2.a(target, argument, "transition_image").b());
                } else {
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                }
                break;
            }
            case 2: {
                h0.a_2 target = (h0.a_2) this.target;
                e.d_2 value1 = (e.d_2) this.argument;
                Bitmap value2 = (Bitmap) value;
                // A null bitmap reports false at once. Otherwise a BitmapTaskCallable built with 1
                // runs bound to the reference's lifecycle, and its success listener (5) and error
                // listener (4) both report to the same callback.
                if (value2 == null)
                    target.accept(Boolean.FALSE);
                else {
                    BitmapTaskCallable task = new BitmapTaskCallable(value1, value2, 1);
                    nj.p_2 single = new yj.h_2<>(task).c(ActivityLifecycle.bindLifecycle(value1));
                    BitmapResultListener onSuccess = new BitmapResultListener(5, target);
                    ErrorConsumer onError = new ErrorConsumer(4, target);
                    single.a(new uj.f_2<>(onSuccess, onError));
                }
                break;
            }
            case 3: {
                com.landarix.education.enlightenment.view.activity.MaterialSelectActivity target
                        = (com.landarix.education.enlightenment.view.activity.MaterialSelectActivity) this.argument;
                ImageView argument = (ImageView) this.target;
                File value1 = (File) value;
                // The same as mode 1 for the education material picker, except that a null file
                // shows the network-retry toast.
                if (value1 != null) {
                    String path = value1.getPath();
                    target.startActivity(new Intent(target, ImageViewingActivity.class)
                                    .putExtra("imagePath", path).putExtra("isSecure", true),
                            y.c_2.a(target, argument, "transition_image").b());
                } else {
                    ToastUtil.showRes(R.string.Key_NetworkRetry);
                }
                break;
            }
            case 4: {
                NormalPrintActivity target = (NormalPrintActivity) this.argument;
                h0.a_2 argument = (h0.a_2) this.target;
                Boolean value1 = (Boolean) value;
                // True loads print images for the continuous-paper view model with a
                // PrintImageLoader built with 2. False answers the callback with null, shows the
                // failure toast and finishes the screen.
                if (value1) {
                    ContinuousPaperPrintViewModel viewModel = target.viewModel;
                    PrintImageLoader loader = new PrintImageLoader(viewModel, 2);
                    nj.p_2 single = new yj.h_2<>(loader).c(ActivityLifecycle.bindLifecycle(target));
                    single.d(new BitmapResultListener(10, argument));
                } else {
                    argument.accept(null);
                    ToastUtil.show(target.getString(R.string.Key_FailedToLoad));
                    target.finish();
                }
                break;
            }
            case 5: {
                ContinuousPaperPrintViewModel target = (ContinuousPaperPrintViewModel) this.argument;
                h0.a_2 argument = (h0.a_2) this.target;
                List value1 = (List) value;
                // The list is stored on the view model and the callback gets whether it was
                // non-null. An empty list therefore still reports true.
                boolean result = (target.bitmaps = value1) != null;
                argument.accept(result);
                break;
            }
            case 6: {
                TattooPreviewActivity target = (TattooPreviewActivity) this.argument;
                List argument = (List) this.target;
                Boolean value1 = (Boolean) value;
                if (value1) {
                    // Each item's height is derived from its bitmap's aspect ratio at the item's
                    // current width. For example, a 300×200 bitmap gives a ratio of 1.5, so a
                    // width of 0.6 becomes a height of 0.4.
                    for (FreeItem item : (List<FreeItem>) argument) {
                        float ratio = (float) item.image.bitmap.getWidth() / item.image.bitmap.getHeight();
                        item.height = item.width / ratio;
                        ((TattooPreviewActivityBinding) target.binding).canvasView.addItem(item);
                    }
                    List items = target.itemAdapter.items;
                    // The new items are appended to the adapter's list. The last entry of that
                    // list, which is the last new item whenever any were passed, is then selected
                    // on both the canvas and the adapter.
                    items.addAll(argument);
                    int id = ((FreeItem) items.get(items.size() - 1)).id;
                    ((TattooPreviewActivityBinding) target.binding).canvasView.selectItem(id);
                    target.itemAdapter.select(id);
                    target.hideLoading();
                } else {
                    // On failure the indicator is hidden before the toast and finish.
                    target.hideLoading();
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                    target.finish();
                }
                break;
            }
            default: {
                // The default branch handles a cropped bitmap on the scan crop screen, and target
                // holds the next-action string.
                ScanCropActivity target = (ScanCropActivity) this.argument;
                String argument = (String) this.target;
                Bitmap value1 = (Bitmap) value;
                if (value1 != null) {
                    // A bitmap with zero width or height is handled like null: the
                    // operation-failed toast is shown and the screen stays open.
                    if (value1.getWidth() > 0 && value1.getHeight() > 0) {
                        // "editPic" stores the crop under the current key. Any other action stores
                        // it under "resultBitmap" and returns RESULT_OK (-1) with the action in
                        // "cropNextAction".
                        if ("editPic".equals(argument)) {
                            // A key already present is removed from the cache and the list before
                            // the bitmap is stored again, so each key appears once and moves to
                            // the end. For example, keys [a, b] with current key a become [b, a].
                            if (target.imageKeys != null && target.imageKeys.contains(target.currentKey)) {
                                BitmapCache.cache.remove(target.currentKey);
                                target.imageKeys.remove(target.currentKey);
                            }
                            BitmapCache.put(target.currentKey, value1);
                            // The key list is created on the first stored crop if none exists yet.
                            if (target.imageKeys == null) {
                                target.imageKeys = new ArrayList<>();
                            }
                            target.imageKeys.add(target.currentKey);
                            // When the crop was opened from the edit screen, that screen is
                            // brought back with the updated keys and this one finishes. Otherwise
                            // the edit screen is started on top and this screen remains.
                            if (target.fromEdit) {
                                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                                target.startActivity(ScanEditActivity.createIntent(target, target.imageKeys).addFlags(603979776));
                                target.finish();
                            } else {
                                target.startActivity(ScanEditActivity.createIntent(target, target.imageKeys));
                            }
                        } else {
                            BitmapCache.put("resultBitmap", value1);
                            Intent intent = new Intent();
                            intent.putExtra("cropNextAction", argument);
                            target.setResult(-1, intent);
                            target.finish();
                        }
                    } else {
                        ToastUtil.show(target.getString(R.string.Key_OperationFailed));
                    }
                } else {
                    ToastUtil.show(target.getString(R.string.Key_OperationFailed));
                }
                // Loading is hidden on every path, including both failure toasts.
                target.hideLoading();
                break;
            }
        }
    }

}
