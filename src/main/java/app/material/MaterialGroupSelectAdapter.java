/*
 * Lists material groups through a diffing base adapter, with an optional selection mark on each
 * cell. A full bind draws name, count badge, cover and selection; a bind whose payloads include
 * the integer 1 redraws only the selection mark and leaves the cover untouched. The diff callback
 * matches groups by id and compares cover, name and count, so selection never counts as a content
 * change.
 */
package app.material;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.TaskRunnable;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.util.ToastUtil;
import com.landarix.education.databinding.MaterialGroupItemBinding;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import recycler.base.LegacyRecyclerAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MaterialGroupSelectAdapter extends LegacyRecyclerAdapter {

  /**
   * Null after the no-argument constructor, and then treated as empty. The other constructor keeps
   * the caller's set itself, so changes made through either reference are seen by both.
   */
  public Set<MaterialGroup> selected;
  /**
   * When false, every selection mark is hidden, whatever the set holds.
   */
  public boolean selectionMode;

  public MaterialGroupSelectAdapter() {
    super(new MaterialGroupDiffCallback());
  }

  public MaterialGroupSelectAdapter(HashSet<MaterialGroup> selected) {
    this();
    this.selected = selected;
  }

  public final void bindSelection(BindingViewHolder<MaterialGroupItemBinding> bindingHolder, int position) {
    if (selectionMode) {
      MaterialGroup group = (MaterialGroup) getItem(position);
      boolean isSelected = selected != null && selected.contains(group);
      bindingHolder.binding.ivSelect.setSelected(isSelected);
      bindingHolder.binding.ivSelect.setVisibility(View.VISIBLE);
    } else {
      bindingHolder.binding.ivSelect.setVisibility(View.GONE);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return BindingViewHolder.create(parent, MaterialGroupItemBinding.class);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<MaterialGroupItemBinding> bindingHolder = (BindingViewHolder<MaterialGroupItemBinding>) holder;
    super.onBindViewHolder(bindingHolder, position);

    MaterialGroup group = (MaterialGroup) getItem(position);
    bindingHolder.binding.tvCount.setText(String.valueOf(group.materialCount));
    bindingHolder.binding.tvCount.setVisibility(group.materialCount > 1 ? View.VISIBLE : View.GONE);
    bindingHolder.binding.tvGroupName.setText(group.name);

    bindSelection(bindingHolder, position);

    ImageView imageView = bindingHolder.binding.ivCover;
    if (imageView.getWidth() == 0) {
      // Not laid out yet: load the cover once the width is known.
      imageView.post(new TaskRunnable(this, group, imageView, 1));
    } else {
      ImageLoader.showPlaceholderImage(ToastUtil.resizeUrl(imageView.getWidth(), group.coverUrl), imageView);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    BindingViewHolder<MaterialGroupItemBinding> bindingHolder = (BindingViewHolder<MaterialGroupItemBinding>) holder;
    boolean done = false;
    if (!payloads.isEmpty()) {
      // Payload 1 only refreshes the selection state.
      for (Object o : payloads) {
        // Objects.equals boxes 1 as an Integer, so only an Integer payload matches; a Long 1 or
        // any other object falls through to the base binding.
        if (Objects.equals(o, 1)) {
          bindSelection(bindingHolder, position);
          done = true;
        }
      }
    }
    if (!done) {
      // Reached for empty payloads or payloads without 1; the base class then decides how to bind.
      super.onBindViewHolder(bindingHolder, position, payloads);
    }
  }

  public static final class MaterialGroupDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      MaterialGroup oldGroup = (MaterialGroup) oldItem;
      MaterialGroup newGroup = (MaterialGroup) newItem;
      // The old group's id must be non-null, or equals throws.
      return oldGroup.id.equals(newGroup.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      MaterialGroup oldGroup = (MaterialGroup) oldItem;
      MaterialGroup newGroup = (MaterialGroup) newItem;
      // coverUrl and name must be non-null on the old group; a change of count alone is enough to
      // rebind the cell.
      return oldGroup.coverUrl.equals(newGroup.coverUrl)
          && oldGroup.name.equals(newGroup.name)
          && oldGroup.materialCount == newGroup.materialCount;
    }
  }
}
