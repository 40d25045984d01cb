/*
 * Shows the user's collected posts in a staggered grid and hands like changes back to the screen
 * that opened it. Results from the image and video detail launchers flow into updateLikeState,
 * which patches the view model's list, records the new state in likeChanges and drops posts that
 * are no longer collected. On finish the map becomes the activity result, and LikeChangeContract,
 * used by the caller, turns it back into LikeChange objects. onCreate uses viewModel, which is
 * only assigned in readIntentExtras, so that must have run first.
 */
package com.landarix.community.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.e_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.feed.ContentAdapter;
import app.viewer.material.BaseBindingActivity;
import contract.ResultContract;
import app.ui.empty.EmptyFavoritesView;
import listener.ContentLoadCallback;
import listener.DispatchListener;
import app.placeholder.PlaceholderWrapper;

import com.landarix.community.databinding.CommCollectionActivityBinding;
import com.landarix.community.model.entity.Content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import community.ContentListViewModel;

public class CollectionActivity extends BaseBindingActivity<CommCollectionActivityBinding> {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * One parsed entry of the "likeChangeMap" result: the post id and its final like flag and
     * count.
     */
    public static final class LikeChange {
        public String contentId;
        public boolean isLiked;
        public int likeCount;
    }

    public static final class LikeChangeContract extends ResultContract {
        @Override
        public final Intent createIntent(ComponentActivity componentActivity, Object input) {
            return new Intent(componentActivity, CollectionActivity.class);
        }

        /**
         * Returns null, not an empty list, when the result is not RESULT_OK or has no intent,
         * which is the case when finish set no result because nothing changed.
         */
        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }

            List<CollectionActivity.LikeChange> changeList = new ArrayList<>();
            Serializable obj = intent.getSerializableExtra("likeChangeMap");
            if (obj instanceof HashMap) {
                for (Object key : ((HashMap<?, ?>) obj).keySet()) {
                    Object value = ((HashMap<?, ?>) obj).get(key);
                    // Entries whose key or value is not a String are skipped silently.
                    if (key instanceof String && value instanceof String) {
                        String contentId = (String) key;
                        String valueStr = (String) value;
                        // stored as "<isLiked>-<likeCount>"
                        String state[] = valueStr.split("-");
                        boolean isLiked = Boolean.parseBoolean(state[0]);
                        int likeCount = Integer.parseInt(state[1]);
                        CollectionActivity.LikeChange change = new CollectionActivity.LikeChange();
                        change.contentId = contentId;
                        change.isLiked = isLiked;
                        change.likeCount = likeCount;
                        changeList.add(change);
                    }
                }
            }

            return changeList;
        }
    }

    /**
     * Keyed by content id, so a second change to the same post overwrites the first and only the
     * last state per post is returned.
     */
    public final HashMap<String, String> likeChanges = new HashMap<>();

    public e_2 imageDetailLauncher;
    public e_2 videoDetailLauncher;

    public ContentListViewModel viewModel;
    public ContentAdapter adapter;
    public PlaceholderWrapper emptyStateHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both detail screens deliver a ContentState; both feed the same update path.
        imageDetailLauncher = (e_2) registerResult(
                result -> updateLikeState((ContentDetailActivity.ContentState) result),
                new ImageDetailActivity.ImageDetailActivityProvider());
        videoDetailLauncher = (e_2) registerResult(
                result -> updateLikeState((ContentDetailActivity.ContentState) result),
                new VideoDetailActivity.VideoDetailContract());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        layoutManager.u();
        binding.collectionList.setLayoutManager(layoutManager);
        adapter = new ContentAdapter();
        binding.collectionList.setAdapter(adapter);

        emptyStateHelper = new PlaceholderWrapper(binding.collectionList);
        emptyStateHelper.holder.register("emptyData", new EmptyFavoritesView());

        adapter.loadMoreAction = new androidx.activity.b_2(this, 9);
        adapter.listener = new DispatchListener(this);

        observeViewModel();
        // The true argument asks for a first load; later pages come through
        // adapter.loadMoreAction.
        viewModel.loadContents(this, true, new ContentLoadCallback(this, 0));
    }

    @Override
    public final void readIntentExtras() {
        viewModel = createViewModel(ContentListViewModel.class);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateLikeState(ContentDetailActivity.ContentState newState) {
        if (newState == null) {
            return;
        }

        // contents is the same list object as viewModel.contents, so the removal further down also
        // shows up in contents.isEmpty().
        List<Content> contents = viewModel.contents;
        boolean changed = false;
        for (int i = 0; i < contents.size(); i++) {
            Content content = contents.get(i);
            if (content.id.equals(newState.contentId)) {
                Content target = viewModel.contents.get(i);
                // If the like state is unchanged, changed stays false and nothing is recorded in
                // likeChanges.
                if (target.isLiked != newState.isLiked || target.likeCount != newState.likeCount) {
                    target.isLiked = newState.isLiked;
                    target.likeCount = newState.likeCount;
                    changed = true;
                }
                // The change is recorded even when the post is removed below, so the caller still
                // learns its final like state.
                if (changed) {
                    likeChanges.put(content.id, content.isLiked + "-" + content.likeCount);
                    // Row 2 payload refresh only for still-collected posts; an uncollected row is
                    // removed instead, so refreshing it would be wasted.
                    if (newState.isCollected) {
                        adapter.notifyItemChanged(i, 2);
                    }
                }
                if (!newState.isCollected) {
                    viewModel.contents.remove(i);
                    // When the last item goes and no further page exists, the whole list is
                    // redrawn and the empty placeholder is shown; otherwise only row i is animated
                    // out.
                    if (contents.isEmpty() && !viewModel.hasNextPage) {
                        adapter.notifyDataSetChanged();
                        emptyStateHelper.showEmpty();
                    } else {
                        adapter.notifyItemRemoved(i);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void finish() {
        if (!likeChanges.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("likeChangeMap", likeChanges);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }
}
