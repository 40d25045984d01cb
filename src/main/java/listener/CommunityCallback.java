package listener;

import androidx.activity.result.ActivityResultCallback;

import com.landarix.community.model.entity.ContentGroup;
import com.landarix.community.view.activity.CollectionActivity;
import com.landarix.community.view.activity.CommunityActivity;

import java.util.List;

import tabs.BaseTabLayout;
import tabs.TabMediator;

/**
 * The community screen's callbacks: a tab shows the name of its content group, and the like
 * changes that come back from the collection screen go into the shared content cache.
 */
public final class CommunityCallback implements ActivityResultCallback<Object>, TabMediator.ActionListener {
    public final CommunityActivity activity;

    public CommunityCallback(CommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindItemView(BaseTabLayout.Tab tab, int position) {
        List<ContentGroup> groups = activity.pagerAdapter.groups;
        tab.setText(groups.get(position).name);
    }

    @Override
    public void onActivityResult(Object result) {
        // Null when the collection screen changed nothing.
        if (result == null) {
            return;
        }
        for (Object item : (List<?>) result) {
            CollectionActivity.LikeChange change = (CollectionActivity.LikeChange) item;
            activity.viewModel.updateLike(change.likeCount, change.contentId, change.isLiked);
        }
    }
}
