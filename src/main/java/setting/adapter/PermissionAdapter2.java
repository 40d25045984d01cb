/*
 * Lists permission groups, and each row shows a title, a message and an enabled or disabled
 * status. items supplies the text, and helpers supplies the live permission check. Both lists are
 * read at the same position, so helpers needs an entry for every item. A full bind fills the whole
 * row, while a partial bind with payload 0 refreshes only the status text.
 */
package setting.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.setting.databinding.PermissionGroupItemBinding;
import com.landarix.setting.model.entity.PermissionItem;
import recycler.base.ClickableRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PermissionAdapter2 extends ClickableRecyclerAdapter {
    public final List<PermissionItem> items;
    public final List<ThemePermissionHelper> helpers;

    /**
     * items and helpers are matched by index, and both are kept by reference.
     */
    public PermissionAdapter2(ArrayList<PermissionItem> items, List<ThemePermissionHelper> list) {
        this.items = items;
        this.helpers = list;
    }

    /**
     * Asks the helper each time it runs, so the status shows the permission state at bind time.
     * Granted shows Key_Authority_enable in textColorThird, and not granted shows
     * Key_Authority_disable in colorBlueSecondary.
     */
    public void updateStatus(BindingViewHolder<PermissionGroupItemBinding> holder, int position) {
        Context context = holder.itemView.getContext();
        boolean enabled = helpers.get(position).hasPermissions();
        PermissionGroupItemBinding binding = holder.binding;
        if (enabled) {
            binding.permissionStatus.setText(R.string.Key_Authority_enable);
            binding.permissionStatus.setTextColor(context.getColor(R.color.textColorThird));
        } else {
            binding.permissionStatus.setText(R.string.Key_Authority_disable);
            binding.permissionStatus.setTextColor(context.getColor(R.color.colorBlueSecondary));
        }
    }

    @Override
    public int getItemCount() {
        // items must not be null, because there is no null check here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder((BindingViewHolder<?>) holder, position);
        BindingViewHolder<PermissionGroupItemBinding> vh = (BindingViewHolder<PermissionGroupItemBinding>) holder;
        PermissionItem item = items.get(position);
        PermissionGroupItemBinding binding = vh.binding;
        binding.title.setText(item.titleRid);
        binding.message.setText(item.messageRid);
        // The status goes through the same method the payload path uses, so a full bind and a
        // partial refresh show the same result.
        updateStatus(vh, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, PermissionGroupItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder<PermissionGroupItemBinding> vh = (BindingViewHolder<PermissionGroupItemBinding>) holder;

        // With no payloads this is a full rebind, and it is handed to the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            // Payload 0 is an Integer compared by value through Objects.equals. It refreshes only
            // the status text and color and leaves the title and message as they are.
            if (Objects.equals(payload, 0)) {
                updateStatus(vh, position);
                continue;
            }
            // 对应别的类型的变化调用不同的更新
            super.onBindViewHolder(vh, position, payloads);
            break;
        }
    }
}
