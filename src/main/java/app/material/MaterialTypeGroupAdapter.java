/*
 * Shows material types as full-width header rows, each followed by its groups as grid cells, in
 * one flat list. getItemAt maps a position to a type or a group, getItemViewType turns that into
 * view type 1 or 2, and both the span lookup and holder creation branch on that type. Group cells
 * show a name, a count badge and a cover loaded once its width is known.
 */
package app.material;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callback3.ImageSizeTask;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.util.ToastUtil;
import selvolia.list.ActionClickListener;
import com.landarix.education.databinding.FiltrateResutlTypeItemBinding;
import com.landarix.education.databinding.MaterialGroupItemBinding;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.model.entity.MaterialType;

import java.util.List;

public final class MaterialTypeGroupAdapter extends RecyclerView.Adapter {
  public List<MaterialType> types;
  public GroupCallback callback;

  /** A tap on a group cell: its position in the flattened list and the group. */
  public interface GroupCallback {
    void onGroupClick(int position, MaterialGroup group);
  }

  // Flattens the types and their groups into one list: each type is followed by its groups.
  public final Object getItemAt(int position) {
    // Example with T1 (groups g1, g2) then T2 (no groups): positions are 0 T1, 1 g1, 2 g2, 3 T2;
    // asking for 2 moves index to 1 after T1, and 2 - 1 = 1 gives g2. Out-of-range positions
    // return null.
    int index = 0;
    for (MaterialType type : types) {
      if (index == position) {
        return type;
      } else {
        index += 1;
      }

      List<MaterialGroup> list = type.groupList;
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

  @Override
  public final int getItemCount() {
    if (types == null) {
      return 0;
    }

    int count = types.size();
    for (MaterialType type : types) {
      // A null group list adds nothing, just as getItemAt skips it, so the count and the mapping
      // stay in step.
      if (type.groupList != null) {
        count += type.groupList.size();
      }
    }
    return count;
  }

  @Override
  public final int getItemViewType(int position) {
    Object item = getItemAt(position);
    // Anything that is not a MaterialType, including null from an out-of-range position, is view
    // type 2.
    return item instanceof MaterialType ? 1 : 2;
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    // The lookup is installed only if the grid manager is already set at attach time; a manager
    // set later keeps its own span sizes.
    if (manager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
      // Type headers span the whole row.
      gridLayoutManager.mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public final int getSpanSize(int position) {
          // mSpanCount is read on each call, so with 3 spans a type with 4 groups takes one full
          // row, then rows of 3 and 1 cells.
          return getItemViewType(position) == 1 ? gridLayoutManager.mSpanCount : 1;
        }
      };
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View type 1 gets the header binding with no click listener; every other type gets a
    // clickable group cell.
    if (viewType == 1) {
      return BindingViewHolder.create(parent, FiltrateResutlTypeItemBinding.class);
    } else {
      BindingViewHolder<MaterialGroupItemBinding> holder = BindingViewHolder.create(parent, MaterialGroupItemBinding.class);
      holder.itemView.setOnClickListener(new ActionClickListener(this, holder, 3));
      return holder;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder<ViewBinding> bindingHolder = (BindingViewHolder<ViewBinding>) holder;
    Object item = getItemAt(position);
    // These checks guard against a holder whose binding does not match the item; such a holder is
    // left as it was.
    if (item instanceof MaterialType && bindingHolder.binding instanceof FiltrateResutlTypeItemBinding) {
      MaterialType type = (MaterialType) item;
      ((FiltrateResutlTypeItemBinding) bindingHolder.binding).textView.setText(type.name);
    }

    if (item instanceof MaterialGroup) {
      MaterialGroup group = (MaterialGroup) item;
      if (bindingHolder.binding instanceof MaterialGroupItemBinding) {
        ((MaterialGroupItemBinding) bindingHolder.binding).tvCount.setText(String.valueOf(group.materialCount));
        int visibility = group.materialCount > 1 ? View.VISIBLE : View.GONE;
        ((MaterialGroupItemBinding) bindingHolder.binding).tvCount.setVisibility(visibility);
        ((MaterialGroupItemBinding) bindingHolder.binding).tvGroupName.setText(group.name);

        ImageView imageView = ((MaterialGroupItemBinding) bindingHolder.binding).ivCover;
        if (imageView.getWidth() == 0) {
          // Not laid out yet: load the cover once the width is known.
          imageView.post(new ImageSizeTask(this, group, imageView, 2));
        } else {
          // Already laid out: the cover URL is resized to the view's current pixel width.
          ImageLoader.showPlaceholderImage(ToastUtil.resizeUrl(imageView.getWidth(), group.coverUrl), imageView);
        }
      }
    }
  }

}
