/*
 * Lists scan records with a thumbnail, the creation date as month and day, the record's group name
 * and a selection mark. The group name comes from matching the record's group id against the
 * groups list. The mark shows only in selection mode and is checked when the record is in the
 * selected set. Partial binds redraw just one part: payload 1 the group name, payload 2 the mark,
 * and both can come in one list.
 */
package scanGallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.scan.databinding.ScanRecordItemBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;
import recycler.base.ClickableRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class RecordAdapter extends ClickableRecyclerAdapter {

    /**
     * Shared by every instance and built once at class load with the locale LocaleManager gives
     * then. It prints a two-digit month, a dash and a two-digit day.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", LocaleManager.getLocale());

    public List<Record> records;
    public List<Group> groups;
    public boolean selectionMode;

    public final Set<Record> selected;

    public RecordAdapter(HashSet selected) {
        this.selected = selected;
    }

    @Override
    public final int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<ScanRecordItemBinding> binder = (BindingViewHolder<ScanRecordItemBinding>) holder;
        super.onBindViewHolder(binder, position);
        ScanRecordItemBinding viewBinding = binder.binding;

        Record item = records.get(position);
        // createTime is read as milliseconds since the epoch, the unit the Date constructor takes.
        String dateText = dateFormat.format(new Date(item.createTime));
        viewBinding.createDateText.setText(dateText);
        ImageLoader.showImage(item.imagePath, viewBinding.imageView, 0, 0);

        bindGroupName(binder, position);
        bindSelection(binder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
        return BindingViewHolder.create(group, ScanRecordItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder<ScanRecordItemBinding> binder = (BindingViewHolder<ScanRecordItemBinding>) holder;
        boolean refreshed = false;
        for (Object payload : payloads) {
            if (Objects.equals(payload, 1)) {
                bindGroupName(binder, position);
                refreshed = true;
            } else if (Objects.equals(payload, 2)) {
                bindSelection(binder, position);
                refreshed = true;
            }
        }
        // Full bind when no known payload was handled
        if (!refreshed)
            super.onBindViewHolder(binder, position, payloads);
    }

    // Group binder
    public final void bindGroupName(BindingViewHolder<ScanRecordItemBinding> binder, int position) {
        ScanRecordItemBinding binding = binder.binding;

        Record item = records.get(position);
        String name = null;
        // With no group id, no groups list, or an id no group has, name stays null, and
        // setText(null) shows empty text.
        if (item.groupId != null && groups != null) {
            // If several groups share the id, the first one in list order names the record.
            name = groups.stream()
                    .filter(x -> Objects.equals(x.id, item.groupId))
                    .map(x -> x.name)
                    .findFirst()
                    .orElse(null);
        }
        binding.groupNameText.setText(name);
    }

    // Selection mark binder
    public final void bindSelection(BindingViewHolder<ScanRecordItemBinding> binder, int position) {
        ScanRecordItemBinding binding = binder.binding;
        if (selectionMode) {
            binding.selectImage.setVisibility(View.VISIBLE);
            Record item = records.get(position);
            // A null selected set counts as unchecked.
            boolean checked = selected != null && selected.contains(item);
            binding.selectImage.setSelected(checked);
        } else {
            binding.selectImage.setVisibility(View.GONE);
        }
    }
}
