package app.callback3;

import android.widget.ImageView;

import app.connect.ConnectionType;
import app.image.ImageLoader;
import app.printer.job.PrintJob;

import com.landarix.education.databinding.LanguageStudyTypeItemBinding;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.language.model.entity.StudyType;
import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.ConnectCallback;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;

import java.util.List;

import recycler.base.BaseListAdapter;
import util.ToastUtil;

/**
 * Work posted until a view has its size or a list is in place, told apart by kind:
 * <ul>
 * <li>1, 2, 3: an image cell that was not laid out when bound loads its picture now, sized to
 * its width (a greeting card thumbnail, a material group cover, a study type preview).</li>
 * <li>4: a connection through the connect-way screen failed; the failure dialog offers a retry
 * with the printer and way that were tried.</li>
 * <li>5: a list adapter's new items are committed: the adapter keeps them as its items, then the
 * caller's callback runs.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImageSizeTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public ImageSizeTask(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                ImageView imageView = (ImageView) second;
                ImageLoader.showPlaceholderImage(ToastUtil.buildThumbUrl(imageView.getWidth(), (String) first), imageView);
                return;
            }
            case 2: {
                ImageView imageView = (ImageView) second;
                ImageLoader.showPlaceholderImage(ToastUtil.resizeUrl(imageView.getWidth(), ((MaterialGroup) first).coverUrl), imageView);
                return;
            }
            case 3: {
                ImageView imageView = ((LanguageStudyTypeItemBinding) first).previewImage;
                String path = ToastUtil.getSizedUrl(imageView.getWidth(), ((StudyType) second).previewUrl);
                ImageLoader.showImageWithResult(path, imageView, R.drawable.theme_icon_placeholder_logo, 0, null);
                return;
            }
            case 4: {
                ConnectWayActivity activity = ((ConnectCallback) target).activity;
                activity.hideLoading();
                activity.popupHelper.setPrinter((PrintJob) first, (ConnectionType) second);
                activity.popupHelper.show();
                return;
            }
            default: {
                BaseListAdapter adapter = (BaseListAdapter) target;
                adapter.items = (List) first;
                Runnable commitCallback = (Runnable) second;
                if (commitCallback != null) {
                    commitCallback.run();
                }
            }
        }
    }
}
