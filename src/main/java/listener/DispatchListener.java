package listener;

import com.landarix.community.model.entity.Content;
import com.landarix.community.view.activity.CollectionActivity;

import app.feed.ContentAdapter;

/**
 * Clicks on the collection screen's contents: an image content (type 0) opens the image detail
 * screen, a video (type 1) the video detail; a like click opens it as well, where the like is
 * given.
 */
public final class DispatchListener implements ContentAdapter.ItemListener {
    public final CollectionActivity activity;

    public DispatchListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Content content = activity.viewModel.contents.get(position);
        if (content.type == 0) {
            activity.imageDetailLauncher.launch(content);
        } else if (content.type == 1) {
            activity.videoDetailLauncher.launch(content);
        }
    }

    @Override
    public void onLikeClick(int position) {
        onItemClick(position);
    }
}
