/*
 * Lists scan groups by name. Each row has a check mark that shows only in selection mode and is
 * selected when the group is in the selected set. A full bind sets the name and the mark. A bind
 * whose payloads include the integer 1 redraws only the mark, so a selection toggle can be
 * notified with payload 1 without rebinding the name.
 */
package scanGallery;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.scan.databinding.ScanGroupItemBinding;
import com.landarix.scan.model.entity.Group;
import recycler.base.ClickableRecyclerAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class GroupSelectionAdapter extends ClickableRecyclerAdapter {
    public final Set<Group> selected;
    public List<Group> groups;
    public boolean selectionMode;

    /**
     * Keeps the given set itself, not a copy, so changes the caller makes to it show on the next
     * bind.
     */
    public GroupSelectionAdapter(HashSet hashSet) {
        this.selected = hashSet;
    }

    public final void updateCheckbox(BindingViewHolder<ScanGroupItemBinding> bindingViewHolder, int i) {
        boolean checked = false;
        if (this.selectionMode) {
            bindingViewHolder.binding.selectImage.setVisibility(0);
            Group group = this.groups.get(i);
            Set selected = this.selected;
            // A null set counts as nothing selected.
            if (selected != null && selected.contains(group)) {
                checked = true;
            }
            bindingViewHolder.binding.selectImage.setSelected(checked);
            return;
        }
        // 8 is View.GONE, so outside selection mode the mark takes no space.
        bindingViewHolder.binding.selectImage.setVisibility(8);
    }

    @Override
    public final int getItemCount() {
        List<Group> groups = this.groups;
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        super.onBindViewHolder(bindingViewHolder, i);
        Group group = this.groups.get(i);
        ((ScanGroupItemBinding) bindingViewHolder.binding).groupNameText.setText(group.name);
        updateCheckbox(bindingViewHolder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        boolean handled = false;
        for (Object obj : list) {
            if (Objects.equals(obj, 1)) {
                updateCheckbox(bindingViewHolder, i);
                handled = true;
            }
        }
        if (handled) {
            return;
        }
        // With no payload 1 in the list, the superclass decides how to bind, with the payloads as
        // given.
        super.onBindViewHolder(bindingViewHolder, i, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return BindingViewHolder.create(viewGroup, ScanGroupItemBinding.class);
    }
}
