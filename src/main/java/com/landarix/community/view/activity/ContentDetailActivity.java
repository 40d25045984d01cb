/*
 * Shows one content item in detail and hands its final like and collect state back to the screen
 * that opened it. onCreate builds the material list, wires the listeners and asks the presenter's
 * loader service for the item's details, then sends a stat event. bindContent reads
 * presenter.content to fill the header, the material list and the bottom bar. It also writes the
 * item's id, like and collect state into resultIntent under RESULT_OK, and the nested contract's
 * parseResult turns that back into a ContentState for the caller. Subclasses name the activity to
 * launch through the contract and can extend intent reading, view setup and binding.
 */
package com.landarix.community.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.community.databinding.ContentDetailActivityBinding;
import com.landarix.community.databinding.ContentMaterialItemBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.Map;

import app.dispatch.ContentActionClickListener;
import app.dispatch.ContentExpandClickListener;
import app.dispatch.ResultCallback;
import app.dispatch.ScrollRunnable;
import app.feed.ContentMaterialAdapter;
import app.api.StatApi;
import app.network.ApiTransforms;
import app.callback3.ActionConsumer;
import app.callback3.ErrorHandler;
import app.callback3.MultiListenerDispatcher;
import app.callback3.ResponseMapper;
import app.callback2.DispatchingListener;
import app.callback2.SharedElementMapper;
import app.clicks.ClickDispatcher;
import app.contract.ResultContract;
import app.image.ErrorConsumer;
import app.image.ImageLoader;
import app.viewer.material.BaseBindingActivity;
import app.placeholder.PlaceholderWrapper;
import app.util.StatUtil;
import app.lifecycle.LifecycleBinder;
import app.rx.CompletableTask;
import app.rx.SingleTask;
import app.rx.observers.ConsumerObserver;
import app.rx.observers.ConsumerPair;
import app.rx.single.MappedSingle;
import app.rx.single.ResponseSingle;
import community.ContentDetailViewModel;
import app.viewmodel.ContentLoadedHandler;
import listeners.SwitchClickListener;

public abstract class ContentDetailActivity extends BaseBindingActivity<ContentDetailActivityBinding> {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_CODE = 0;

    /**
     * One intent reused for every bind: bindContent overwrites its extras and calls setResult
     * again, so the caller always receives the state from the latest bind.
     */
    public final Intent resultIntent = new Intent();
    public ContentDetailViewModel presenter;
    /** The presenter under the name the click dispatchers use. */
    public ContentDetailViewModel viewModel;
    /**
     * Created in initViews; bindListeners assigns its clickListener, so initViews has to run
     * before bindListeners.
     */
    public ContentMaterialAdapter materialAdapter;
    public PlaceholderWrapper recyclerHelper;

    @Override
    public void readIntentExtras() {
        // getStringExtra returns null when the extra is absent, so presenter.contentId can be null
        // and is then passed unchanged to the detail and stat requests.
        String contentId = getIntent().getStringExtra(ContentDetailContract.EXTRA_CONTENT_ID);
        presenter = getViewModel(ContentDetailViewModel.class);
        // Both fields now refer to the same ViewModel instance.
        viewModel = presenter;
        presenter.contentId = contentId;
    }

    /**
     * Depends on initViews having run: it dereferences materialAdapter and the bound views.
     */
    public void bindListeners() {
        binding.ivBack.setOnClickListener(new ContentActionClickListener(this, 0));

        binding.scrollView.setOnScrollChangeListener(new DispatchingListener(this, 5));

        binding.rvMaterials.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True while the title bar is showing. Visibility changes only when the scroll ratio
            // crosses 1, not on every scroll event.
            public boolean hasDispatched;

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Swap the floating back button for the title bar once the header has scrolled away
                float ratio = (float) binding.rvMaterials.computeVerticalScrollOffset() /
                        (binding.flHeadContainer.getHeight() - ScreenUtil.dpToPx(15) - binding.layoutTitleBar.getHeight());
                // The ratio reaches 1 when the scroll offset equals the header height minus 15dp
                // minus the title bar. For example, a 600px header, 15dp = 45px and a 150px title
                // bar give a threshold of 405px, so an offset of 500px gives about 1.23 and
                // switches to the title bar.
                if (ratio <= 1 && hasDispatched) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.layoutTitleBar.setVisibility(View.GONE);
                    hasDispatched = false;
                } else if (ratio > 1 && !hasDispatched) {
                    binding.ivBack.setVisibility(View.GONE);
                    binding.layoutTitleBar.setVisibility(View.VISIBLE);
                    hasDispatched = true;
                }
            }
        });

        binding.tvExpand.setOnClickListener(new ContentExpandClickListener(this, 0));

        materialAdapter.clickListener = new MultiListenerDispatcher(this, 7);

        binding.lavLike.setOnClickListener(new ContentActionClickListener(this, 1));

        binding.tvLikeCount.setOnClickListener(new SwitchClickListener(this, 11));

        binding.lavCollect.setOnClickListener(new ContentExpandClickListener(this, 1));

        binding.ivShare.setOnClickListener(new ClickDispatcher(this, 10));

        binding.ivDownload.setOnClickListener(new ContentActionClickListener(this, 2));

    }

    public void initViews() {
        materialAdapter = new ContentMaterialAdapter();
        binding.rvMaterials.setAdapter(materialAdapter);

        recyclerHelper = new PlaceholderWrapper(binding.rvMaterials);
    }

    /**
     * Shows the loading state and requests details for presenter.contentId. The result goes
     * through ResponseMapper and LifecycleBinder.bind(this), then into a ContentLoadedHandler on
     * success or an ErrorConsumer on failure. Both handlers share one ResultCallback.
     */
    public final void loadContent() {
        showLoading();
        ContentDetailViewModel presenter = this.presenter;
        ResultCallback callback = new ResultCallback(this, 0);
        String contentId = presenter.contentId;
        ResponseSingle source = ApiTransforms.toSingle(presenter.loader.service.getOfficialDetails(contentId));
        ResponseMapper mapper = new ResponseMapper(6);
        SingleTask task = new MappedSingle<>(source, mapper).compose(LifecycleBinder.bind(this));
        ContentLoadedHandler onLoaded = new ContentLoadedHandler(presenter, callback);
        ErrorConsumer onError = new ErrorConsumer(2, callback);
        task.subscribe(new ConsumerObserver<>(onLoaded, onError));
    }

    /**
     * Requires presenter.content to be set. hasPhotos is false when materialList is null or empty,
     * and that one flag drives the material header, the divider, the posted runnable and the
     * download button.
     */
    public void bindContent() {
        Content content = presenter.content;

        boolean hasPhotos = content.materialList != null && !content.materialList.isEmpty();

        // These keys are the ones parseResult reads, so the opener can update its own copy of the
        // item without reloading it.
        resultIntent.putExtra(ContentState.EXTRA_CONTENT_ID, content.id);
        resultIntent.putExtra(ContentState.EXTRA_IS_LIKED, content.isLiked);
        resultIntent.putExtra(ContentState.EXTRA_LIKE_COUNT, content.likeCount);
        resultIntent.putExtra(ContentState.EXTRA_IS_COLLECTED, content.isCollected);
        setResult(RESULT_OK, resultIntent);

        ImageLoader.showImage(content.authorPortraitUrl, binding.ivAuthorPortrait, 0, 0);
        binding.tvAuthorName.setText(content.authorName);
        if (TextUtils.isEmpty(content.title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(content.title);
        }
        if (TextUtils.isEmpty(content.description)) {
            binding.tvDescription.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(content.description);
        }
        // tvExpand starts hidden on every bind. The runnable posted below runs only when there are
        // photos.
        binding.tvExpand.setVisibility(View.GONE);

        if (hasPhotos) {
            binding.layoutMaterialHeader.setVisibility(View.VISIBLE);
            binding.vMaterialDivider.setVisibility(View.VISIBLE);
            // post defers the runnable to a later pass of the UI thread, after the description
            // text set above.
            binding.tvDescription.post(new androidx.activity.k_2(this, 11));
        } else {
            binding.layoutMaterialHeader.setVisibility(View.GONE);
            binding.vMaterialDivider.setVisibility(View.GONE);
        }
        // The adapter gets the list as it is, even when it is null, and redraws all rows.
        materialAdapter.materials = content.materialList;
        materialAdapter.notifyDataSetChanged();

        binding.layoutBottomBar.setVisibility(View.VISIBLE);
        // A liked item shows the like animation resource, and an unliked one shows the static
        // normal icon.
        if (content.isLiked) {
            binding.lavLike.setAnimation(R.raw.like);
        } else {
            binding.lavLike.setImageResource(R.drawable.theme_icon_like_normal);
        }
        // A count of zero shows the Key_Like label instead of a number.
        if (content.likeCount == 0) {
            binding.tvLikeCount.setText(getString(R.string.Key_Like));
        } else {
            binding.tvLikeCount.setText(o_2.Z(content.likeCount));
        }

        if (content.isCollected) {
            binding.lavCollect.setAnimation(R.raw.collect);
        } else {
            binding.lavCollect.setImageResource(R.drawable.theme_icon_collect_normal);
        }

        binding.ivDownload.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            // -1 marks a missing position. Without a position there is nothing to match, so the
            // default transition is left alone.
            int position = data.getIntExtra("result_itemPosition", -1);
            if (position == -1) {
                return;
            }

            View view = null;
            int childCount = binding.rvMaterials.getChildCount();
            // Only attached children are searched. If the returning item is not laid out in the
            // list, no shared element is mapped.
            for (int i = 0; i < childCount; ++i) {
                View child = binding.rvMaterials.getChildAt(i);
                if (binding.rvMaterials.getChildAdapterPosition(child) == position) {
                    view = child;
                    break;
                }
            }
            if (view == null) {
                return;
            }

            // Scroll the returning item fully into view before the shared element transition starts
            int viewTop = binding.rvMaterials.getTop() + view.getTop();
            int viewBottom = viewTop + view.getHeight();
            int parentTop = binding.scrollView.getScrollY() + binding.layoutTitleBar.getHeight();
            int parentBottom = binding.scrollView.getScrollY() + binding.scrollView.getHeight();
            // Gives a negative delta when the item sits under the title bar and a positive one
            // when it runs past the bottom. For example, list top 800 plus child top 200 gives
            // viewTop 1000 and viewBottom 1300. With scrollY 0, a 150px title bar and a 1200px
            // scroll view, parentBottom is 1200, so dY is 100.
            int dY = viewTop < parentTop ? viewTop - parentTop :
                    viewBottom > parentBottom ? viewBottom - parentBottom : 0;
            if (dY != 0) {
                // The enter transition is postponed only when a scroll is needed. The scroll is
                // applied and a ScrollRunnable is then posted behind it on the scroll view.
                postponeEnterTransition();
                binding.scrollView.scrollBy(0, dY);
                binding.scrollView.post(new ScrollRunnable(this, 0));
            }

            ImageView image = ContentMaterialItemBinding.bind(view).ivMaterial;
            setEnterSharedElementCallback(new SharedElementMapper() {
                @Override
                public final void onMapSharedElements(Map map) {
                    map.put("transition_item", image);
                    // Clears itself after the first mapping, so later transitions don't reuse a
                    // stale image view.
                    setEnterSharedElementCallback(null);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views come first because bindListeners and loadContent dereference the adapter and
        // bindings, and loadContent relies on presenter having been set by readIntentExtras.
        initViews();
        bindListeners();

        loadContent();
        ContentDetailViewModel presenter = this.presenter;
        String sessionId = StatUtil.getSessionId();
        String contentId = presenter.contentId;
        // Reports an "official_material_click" event with the content id and the current session
        // id. The stat service is cast to StatApi, and the result is passed to an ActionConsumer
        // and an ErrorHandler.
        CompletableTask task = ApiTransforms.toCompletable(((StatApi) presenter.statRepository.service)
                .reportEvent(0, contentId, null, "official_material_click", sessionId));
        ActionConsumer onDone = new ActionConsumer(7);
        ErrorHandler onError = new ErrorHandler(8);
        task.subscribe(new ConsumerPair(onDone, onError));
    }

    public abstract static class ContentDetailContract extends ResultContract {
        private static final String EXTRA_CONTENT_ID = "contentId";

        public abstract Class<? extends ContentDetailActivity> getActivityClass();

        @Override
        public Intent createIntent(ComponentActivity context, Object input) {
            // Casts the generic input, so any launch input that is not a Content throws
            // ClassCastException.
            return createIntent(context, (Content) input);
        }

        public Intent createIntent(ComponentActivity context, Content content) {
            return new Intent(context, getActivityClass())
                    .putExtra(EXTRA_CONTENT_ID, content.id);
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            ContentState state = null;
            if (resultCode == RESULT_OK && intent != null) {
                state = new ContentState();
                state.contentId = intent.getStringExtra(ContentState.EXTRA_CONTENT_ID);
                state.isLiked = intent.getBooleanExtra(ContentState.EXTRA_IS_LIKED, false);
                state.likeCount = intent.getIntExtra(ContentState.EXTRA_LIKE_COUNT, 0);
                state.isCollected = intent.getBooleanExtra(ContentState.EXTRA_IS_COLLECTED, false);
            }
            return state;
        }

    }

    /**
     * Plain holder for the result. Its extra keys match the ones bindContent writes, and its id
     * key uses the same string as the contract's launch extra.
     */
    public static final class ContentState {
        private static final String EXTRA_CONTENT_ID = "contentId";
        private static final String EXTRA_IS_LIKED = "isLike";
        private static final String EXTRA_LIKE_COUNT = "likeCount";
        private static final String EXTRA_IS_COLLECTED = "isCollected";

        public String contentId;
        public boolean isLiked;
        public int likeCount;
        public boolean isCollected;
    }
}
