/*
 * Lists material types as selectable cells whose selected state comes from a set the caller passes
 * in. A bind with payload 1 updates only that state; other binds also set the name.
 */
package app.material;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.education.databinding.MaterialTypeItemBinding;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import recycler.base.ClickableRecyclerAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MaterialTypeAdapter extends ClickableRecyclerAdapter {
  public List<MaterialType> types;
  /**
   * The same HashSet the constructor receives, so the caller's later changes show on the next
   * bind.
   */
  public final Set<MaterialType> selected;

  public MaterialTypeAdapter(HashSet<MaterialType> selected) {
    this.selected = selected;
  }

  @Override
  public final int getItemCount() {
    return types == null ? 0 : types.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return BindingViewHolder.create(parent, MaterialTypeItemBinding.class);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<MaterialTypeItemBinding> bindingHolder = (BindingViewHolder<MaterialTypeItemBinding>) holder;
    super.onBindViewHolder(bindingHolder, position);
    MaterialType type = types.get(position);
    bindingHolder.binding.textView.setText(type.name);
    // Selection is only read here; this adapter never adds to or removes from the set.
    bindingHolder.itemView.setSelected(selected.contains(type));
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    BindingViewHolder<MaterialTypeItemBinding> bindingHolder = (BindingViewHolder<MaterialTypeItemBinding>) holder;
    boolean done = false;
    // Payload 1 only refreshes the selection state.
    for (Object o : payloads) {
      if (Objects.equals(o, 1)) {
        // The type is looked up again by position, so types must still hold this position when the
        // payload bind runs.
        MaterialType type = types.get(position);
        bindingHolder.itemView.setSelected(selected.contains(type));
        done = true;
      }
    }
    if (!done) {
      // Without an Integer 1 payload, the base class handles the bind.
      super.onBindViewHolder(bindingHolder, position, payloads);
    }
  }
}
