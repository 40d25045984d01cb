/*
 * Handles taps on AlbumActivity's strip of selected photos. Deleting drops the selection entry at
 * that position, tells photoAdapter so the row goes away, and refreshes the selection badge.
 * Tapping the picture opens ImageViewingActivity with a shared-element transition from the tapped
 * view. It then posts a DispatchRunnable of kind 2, built from this listener and the position, to
 * rvSelected after 500 ms.
 */
package album.bridge;

import android.content.Intent;

import app.callback2.TransitionOptions;
import app.dispatch.DispatchRunnable;
import app.loadmore.ThemeImageAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.basicres.view.activity.ImageViewingActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.photograph.databinding.AlbumActivityBinding;

public final class AlbumItemListener implements ThemeImageAdapter.ThemeImageListener {

    public final AlbumActivity activity;

    public AlbumItemListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemDelete(int position) {
        AlbumActivity activity = this.activity;
        // The list must shrink before notifyItemRemoved so the adapter's count already matches; an
        // out-of-range position throws here.
        activity.viewModel.items.remove(position);
        activity.photoAdapter.notifyItemRemoved(position);
        activity.updateSelectionBadge();
    }

    @Override
    public final void onItemImageClick(int position, ShapeableImageView imageView) {
        AlbumActivity activity = this.activity;
        String path = activity.viewModel.items.get(position).title;
        // The viewer gets the photo's path, held in Session.title, under the "imagePath" extra.
        activity.startActivity(new Intent(activity, ImageViewingActivity.class).putExtra("imagePath", path),
                TransitionOptions.makeSceneTransitionAnimation(activity, imageView, "transition_image").toBundle());
        ((AlbumActivityBinding) activity.binding).rvSelected.postDelayed(new DispatchRunnable(this, position, 2), 500L);
    }
}
