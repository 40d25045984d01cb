package app.viewer.material;

import android.view.View;

import recycler.base.ClickableRecyclerAdapter;

/**
 * A tap on a page of the viewer closes it, returning through the shared element to the item it
 * came from (finishAfterTransition also reports the page on screen).
 */
public final class ViewerPageListener implements ClickableRecyclerAdapter.OnItemClickListener {
    public final MaterialViewerActivity activity;

    public ViewerPageListener(MaterialViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View item) {
        activity.finishAfterTransition();
    }
}
