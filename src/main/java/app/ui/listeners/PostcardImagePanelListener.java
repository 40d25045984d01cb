/*
 * Connects the image panel's callbacks to the custom postcard screen. Rotation, filter choice and
 * text input each change the screen's ImageTextEditViewModel or load an image. The rotation and
 * filter callbacks then copy the view model's bitmap into the binding's image view, so the preview
 * follows the view model state.
 */
package app.ui.listeners;

import android.text.TextUtils;

import app.selvolia.text.ImageTextEditViewModel;
import transform.FlipMode;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.model.entity.ImageText;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

/**
 * 面板事件监听器   明信片
 */
public final class PostcardImagePanelListener implements ImagePanelFragment.PanelListener {

    public final PostcardCustomActivity activity;

    public PostcardImagePanelListener(PostcardCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotateChanged(FlipMode mode) {
        // The view model takes the flip mode first. The view then shows the resulting bitmap and
        // resets its layout for the new orientation.
        PostcardCustomActivity activity = this.activity;
        activity.viewModel.setFlipMode(mode);
        ((PostcardCustomActivityBinding) activity.binding).imageView.setImageBitmap(activity.viewModel.getBitmap());
        ((PostcardCustomActivityBinding) activity.binding).imageView.resetLayout();
    }

    @Override
    public void onFilterSelected(FilterInfo filter) {
        PostcardCustomActivity activity = this.activity;
        ImageTextEditViewModel viewModel = activity.viewModel;
        ImageText imageText = viewModel.imageText;
        int filterId = imageText.filterId;
        int id = filter.id;
        // The stored filter id, the filter object, the applied result and the preview are updated
        // only on a real change. For example, choosing filter 5 while 5 is set skips all four
        // steps.
        if (filterId != id) {
            imageText.filterId = id;
            viewModel.filter = androidx.activity.o_2.X(id);
            viewModel.applyFilter();
            viewModel.refreshPreview();
        }
        ((PostcardCustomActivityBinding) activity.binding).imageView.setImageBitmap(activity.viewModel.getBitmap());
    }

    @Override
    public void onTextChanged(String text) {
        // Text for which TextUtils.isEmpty is true, null included, does not trigger a load.
        if (!TextUtils.isEmpty(text))
            activity.loadImage(text);
    }

}
