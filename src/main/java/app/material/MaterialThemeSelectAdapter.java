/*
 * Shows themes and their child themes as one flat, selectable list. getItemAt maps positions and
 * getItemCount counts them, and the two must agree on that layout. Parents look different and show
 * a select-all label. Selection is read from a set shared with the caller, and a payload of 1
 * redraws only the selection state.
 */
package app.material;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.loadmore.ClickDispatcher;
import com.landarix.education.databinding.MaterialThemeItemBinding;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.eprinter.R;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MaterialThemeSelectAdapter extends RecyclerView.Adapter {

  public interface ThemeChangeListener {
  }

  /**
   * The caller's set itself, not a copy; each bind reads whatever the caller has put in it.
   */
  public final Set<MaterialTheme> selected;
  public List<MaterialTheme> themes;
  public ThemeChangeListener listener;

  public MaterialThemeSelectAdapter(HashSet<MaterialTheme> selected) {
    this.selected = selected;
  }

  // Flattens the themes and their children into one list: each theme is followed by its children.
  public final MaterialTheme getItemAt(int position) {
    int index = 0;
    for (MaterialTheme theme : themes) {
      if (index == position) {
        return theme;
      } else {
        index += 1;
      }

      List<MaterialTheme> list = theme.childList;
      if (list == null || list.isEmpty()) {
        continue;
      }

      if (position - index < list.size()) {
        return list.get(position - index);
      } else {
        index += list.size();
      }
    }
    return null;
  }

  public final void bindSelection(BindingViewHolder<MaterialThemeItemBinding> bindingHolder, int position) {
    MaterialTheme theme = getItemAt(position);
    // A null theme means the position is past the flattened list, and the bind stops with an
    // exception.
    Objects.requireNonNull(theme);
    if (theme.childList != null && !theme.childList.isEmpty()) {
      // A parent theme counts as selected when all of its children are.
      boolean isSelected = selected.containsAll(theme.childList);
      bindingHolder.itemView.setSelected(isSelected);
    } else {
      bindingHolder.itemView.setSelected(selected.contains(theme));
    }
  }

  @Override
  public final int getItemCount() {
    if (themes == null) {
      return 0;
    }

    int count = themes.size();
    for (MaterialTheme theme : themes) {
      // Null and empty child lists both add nothing, matching how getItemAt skips them.
      if (theme.childList != null) {
        count += theme.childList.size();
      }
    }
    return count;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingViewHolder<MaterialThemeItemBinding> holder = BindingViewHolder.create(parent, MaterialThemeItemBinding.class);
    holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 3));
    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<MaterialThemeItemBinding> bindingHolder = (BindingViewHolder<MaterialThemeItemBinding>) holder;
    MaterialTheme theme = getItemAt(position);
    Objects.requireNonNull(theme);
    bindingHolder.binding.tvName.setText(theme.name);

    Context context = bindingHolder.itemView.getContext();
    // Leaves get the primary text color and no select-all label; parents get the secondary color
    // and the label.
    if (theme.childList == null || theme.childList.isEmpty()) {
      bindingHolder.binding.tvName.setTextColor(context.getColor(R.color.textColorPrimary));
      bindingHolder.binding.tvSelectAll.setVisibility(View.GONE);
    } else {
      bindingHolder.binding.tvName.setTextColor(context.getColor(R.color.textColorSecondary));
      bindingHolder.binding.tvSelectAll.setVisibility(View.VISIBLE);
    }

    bindSelection(bindingHolder, position);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    BindingViewHolder<MaterialThemeItemBinding> bindingHolder = (BindingViewHolder<MaterialThemeItemBinding>) holder;
    boolean done = false;
    // Payload 1 only refreshes the selection state.
    for (Object o : payloads) {
      if (Objects.equals(o, 1)) {
        bindSelection(bindingHolder, position);
        done = true;
      }
    }
    if (!done) {
      // With no payloads, or none equal to Integer 1, RecyclerView.Adapter's default runs the full
      // two-argument bind.
      super.onBindViewHolder(bindingHolder, position, payloads);
    }
  }
}
