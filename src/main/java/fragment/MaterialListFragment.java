package fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.landarix.community.databinding.ContentListFragmentBinding;
import com.landarix.community.model.entity.ContentGroup;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.community.view.activity.VideoDetailActivity;

import app.feed.ContentIdAdapter;
import community.ContentGroupViewModel;
import community.GroupPageViewModel;
import presenter.ContentPresenter;
import ui.panel.BaseBindingFragment;

/**
 * The contents of one community group (the "groupId" argument), paged from the server. The
 * contents themselves live in the screen's shared cache (contentCache), the page holds their ids.
 */
public class MaterialListFragment extends BaseBindingFragment<ContentListFragmentBinding> {
    public ContentGroupViewModel contentCache;
    public GroupPageViewModel groupViewModel;
    public ContentIdAdapter adapter;
    /** Open a content's detail screen (an image, a video); the like state it ends with comes back. */
    public q_2 primaryLauncher;
    public q_2 secondaryLauncher;

    @Override
    public void onPreInflate() {
        contentCache = getParentViewModel(ContentGroupViewModel.class);
        groupViewModel = getFragmentViewModel(GroupPageViewModel.class);
        groupViewModel.groupModel = contentCache;
        groupViewModel.groupId = a0().getInt("groupId");
        primaryLauncher = s(result -> updateContent((ContentDetailActivity.ContentState) result),
                new ImageDetailActivity.ImageDetailActivityProvider());
        secondaryLauncher = s(result -> updateContent((ContentDetailActivity.ContentState) result),
                new VideoDetailActivity.VideoDetailContract());
    }

    /** A detail screen's result goes into the cache, and the content's row shows it. */
    public final void updateContent(ContentDetailActivity.ContentState state) {
        // Null when the detail screen was left without a result.
        if (state == null) {
            return;
        }
        contentCache.updateLike(state.likeCount, state.contentId, state.isLiked);
        int position = adapter == null || adapter.ids == null ? -1 : adapter.ids.indexOf(state.contentId);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        adapter = new ContentIdAdapter(new ContentPresenter(this));
        adapter.listener = new group.ContentClickHandler(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        layoutManager.u();
        binding.rvContentList.setLayoutManager(layoutManager);
        binding.rvContentList.setAdapter(adapter);
        adapter.loadMoreAction = () -> loadPage(false);
        loadPage(true);
    }

    /** Loads the first page (refresh) or the next one, then shows the group's ids. */
    public final void loadPage(boolean refresh) {
        groupViewModel.loadPage(B(), refresh, (success, hasNextPage) -> {
            if (adapter == null) {
                return;
            }
            ContentGroup group = contentCache.findGroupById(groupViewModel.groupId);
            adapter.ids = group == null ? null : group.contentIdList;
            adapter.setLoadResult((Boolean) success, !(Boolean) hasNextPage);
        });
    }
}
