/*
 * Lists material groups in pages, with a trailing load-more row from LoadMoreAdapter whose look
 * follows the current load state. Group cells show a name, a count badge and a cover sized to the
 * cover view's laid-out width, and each page's outcome comes in through setLoadResult.
 */
package app.material;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.GroupCoverTask;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.loadmore.LoadMoreAdapter;
import app.util.ToastUtil;
import com.landarix.education.databinding.MaterialGroupItemBinding;
import com.landarix.education.databinding.MaterialGroupLoadMoreBinding;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;

import java.util.List;

public final class MaterialGroupLoadMoreAdapter extends LoadMoreAdapter {
  /**
   * Null reads as zero items through getDataCount.
   */
  public List<MaterialGroup> groups;

  public interface GroupClickListener {
    void onGroupClick(int position, MaterialGroup group);
  }

  public GroupClickListener listener;
  /** Set by the home screen (it loads the banners again); nothing here runs it. */
  public Runnable retryListener;

  /** The result of a next page, with that page's groups: an empty page was past the last. */
  public final void setLoadResult(boolean success, List<MaterialGroup> items) {
    // items must not be null; only its emptiness reaches the base class, so the groups themselves
    // are not added to groups here.
    setLoadResult(success, items.isEmpty());
  }

  @Override
  public final int getDataCount() {
    return groups == null ? 0 : groups.size();
  }

  @Override
  public final void bindLoadMore(RecyclerView.ViewHolder holder) {
    BindingViewHolder<MaterialGroupLoadMoreBinding> bindingHolder = (BindingViewHolder<MaterialGroupLoadMoreBinding>) holder;
    // The spinner frame shows except on NO_MORE or FAIL, the fail text only on FAIL, and ivLoading
    // only on NO_MORE; any other state shows just the frame.
    bindingHolder.binding.flLoading.setVisibility(state == LoadState.NO_MORE || state == LoadState.FAIL ? View.GONE : View.VISIBLE);
    bindingHolder.binding.tvLoadFail.setVisibility(state == LoadState.FAIL ? View.VISIBLE : View.GONE);
    bindingHolder.binding.ivLoading.setVisibility(state == LoadState.NO_MORE ? View.VISIBLE : View.GONE);
  }

  @Override
  public final BindingViewHolder createLoadMoreHolder(ViewGroup parent) {
    return BindingViewHolder.create(parent, MaterialGroupLoadMoreBinding.class);
  }

  @Override
  public final BindingViewHolder createItemHolder(ViewGroup parent) {
    BindingViewHolder<MaterialGroupItemBinding> holder = BindingViewHolder.create(parent, MaterialGroupItemBinding.class);
    // The click handler sits on the whole cell and is attached once when the holder is created,
    // not on every bind.
    holder.itemView.setOnClickListener(new BlockClickListener(this, holder, 3));
    return holder;
  }

  @Override
  public final void bindItem(RecyclerView.ViewHolder d0, int position) {
    BindingViewHolder<MaterialGroupItemBinding> bindingHolder = (BindingViewHolder<MaterialGroupItemBinding>) d0;
    MaterialGroup group = groups.get(position);
    bindingHolder.binding.tvCount.setText(String.valueOf(group.materialCount));
    // The badge hides for groups of zero or one material: a count of 1 is hidden, a count of 2
    // shows "2".
    bindingHolder.binding.tvCount.setVisibility(group.materialCount > 1 ? View.VISIBLE : View.GONE);
    bindingHolder.binding.tvGroupName.setText(group.name);

    ImageView imageView = bindingHolder.binding.ivCover;
    if (imageView.getWidth() == 0) {
      // Not laid out yet: load the cover once the width is known.
      imageView.post(new GroupCoverTask(this, group, imageView, 2));
    } else {
      // The width is known here, so the cover URL is resized to the view's width in pixels.
      ImageLoader.showPlaceholderImage(ToastUtil.resizeUrl(imageView.getWidth(), group.coverUrl), imageView);
    }
  }

}
