/*
 * Passes image panel events on to the memo screen. Each change is written to the screen's
 * ImageTextEditViewModel first, and the view model's current bitmap is then pushed into the
 * binding's image view. The view therefore always shows what the view model produced, never a
 * separately edited copy.
 */
package app.ui.listeners;

import android.text.TextUtils;

import app.selvolia.text.ImageTextEditViewModel;
import transform.FlipMode;
import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.model.entity.ImageText;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

/**
 * 面板事件监听器   备忘录
 */
public final class MemoImagePanelListener implements ImagePanelFragment.PanelListener {

    public final PMemoActivity activity;

    public MemoImagePanelListener(PMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotateChanged(FlipMode mode) {
        // The flip mode is set before the bitmap is read, so getBitmap returns the flipped image,
        // and the view's layout is reset to fit it.
        PMemoActivity activity = this.activity;
        activity.viewModel.setFlipMode(mode);
        ((PMemoActivityBinding) activity.binding).imageView.setImageBitmap(activity.viewModel.getBitmap());
        ((PMemoActivityBinding) activity.binding).imageView.resetLayout();
    }

    @Override
    public void onFilterSelected(FilterInfo filter) {
        PMemoActivity activity = this.activity;
        ImageTextEditViewModel viewModel = activity.viewModel;
        ImageText imageText = viewModel.imageText;
        int filterId = imageText.filterId;
        int id = filter.id;
        // Filtering is redone only when a different filter is chosen. For example, with filterId 3
        // a tap on filter 3 only sets the bitmap on the view again.
        if (filterId != id) {
            imageText.filterId = id;
            viewModel.filter = androidx.activity.o_2.X(id);
            viewModel.applyFilter();
            viewModel.refreshPreview();
        }
        ((PMemoActivityBinding) activity.binding).imageView.setImageBitmap(activity.viewModel.getBitmap());
    }

    @Override
    public void onTextChanged(String text) {
        // Null or empty text is ignored, so loadImage is never asked for blank content.
        if (!TextUtils.isEmpty(text))
            activity.loadImage(text);
    }

}
