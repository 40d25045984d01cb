/*
 * Lists note records with a thumbnail, update time, a marker for NoteRecordBuilder entries and an
 * optional selection state. A full bind picks the thumbnail path by record kind and decodes draft
 * thumbnails directly. Partial binds with payload 1 or 2 only refresh the selection indicator or
 * the selected flag. The selected set belongs to the caller, and RecordListUpdater swaps in new
 * record lists.
 */
package app.notes;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import app.note.factory.NoteRecordBuilder;

import com.landarix.basiclib.manager.StorageManager;

import com.landarix.note.databinding.RecordItemBinding;
import com.landarix.note.model.entity.NoteRecord;

import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import note.cache.PathUtils;

import app.image.ImageLoader;

import recycler.base.ClickableRecyclerAdapter;

public final class NoteRecordAdapter extends ClickableRecyclerAdapter {
    /**
     * Zero-padded 24-hour pattern with slashes between date parts, built with the default locale
     * at construction.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Read only through contains, so membership depends on NoteRecord's equals and hashCode.
     */
    public final Set<NoteRecord> selected;
    public List<NoteRecord> records;
    /**
     * When true, rows show selectStatusView. Notifying with payload 1 updates just that indicator
     * on visible rows.
     */
    public boolean selectionMode;

    public NoteRecordAdapter(ArrayList records, Set selected) {
        this.records = records;
        this.selected = selected;
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    }

    @Override
    public final int getItemCount() {
        List<NoteRecord> records = this.records;
        return records == null ? 0 : records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<RecordItemBinding> viewHolder = (BindingViewHolder<RecordItemBinding>) holder;
        super.onBindViewHolder(viewHolder, position);

        NoteRecord record = records.get(position);

        // NoteRecordBuilder records use preview.png under res/sticker/<id>; other records use
        // thumb.png in their record directory. The id is parsed as a long, so "007" becomes "7",
        // and a non-numeric id throws NumberFormatException.
        String dir = record instanceof NoteRecordBuilder
                ? StorageManager.buildPath("res", "sticker",
                String.valueOf(Long.parseLong(record.id)), "preview.png")
                : FileUtil.joinPaths(PathUtils.getRecordDir(record.id), "thumb.png");
        NoteRecord.Type type = record.type;
        NoteRecord.Type draftType = NoteRecord.Type.DRAFT;
        // Drafts decode their file right here on the calling thread. Other types go through
        // ImageLoader, with 0 and 0 as its last two arguments.
        if (type == draftType) {
            viewHolder.binding.thumbView.setImageBitmap(ImageUtil.decodeBitmapWithMaxSize(dir));
        } else {
            ImageLoader.showImage(dir, viewHolder.binding.thumbView, 0, 0);
        }

        // updateTime is taken as milliseconds since the epoch, as the Date constructor requires.
        viewHolder.binding.updateTimeView.setText(dateFormat.format(new Date(record.updateTime)));

        // The failure marker shows only for NoteRecordBuilder rows, the same test that chose the
        // sticker preview path above.
        viewHolder.binding.materialFailureView.setVisibility(
                record instanceof NoteRecordBuilder ? View.VISIBLE : View.GONE);

        if (selectionMode) {
            viewHolder.binding.selectStatusView.setVisibility(View.VISIBLE);
            viewHolder.itemView.setSelected(selected.contains(record));
        } else {
            viewHolder.binding.selectStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, RecordItemBinding.class);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder<RecordItemBinding> viewHolder = (BindingViewHolder<RecordItemBinding>) holder;
        // With no payloads the superclass handles the bind. With payloads, only the listed parts
        // change, and the thumbnail and time stay as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
            return;
        }

        for (Object o : payloads) {
            // Several payloads can arrive together and each is handled in turn. Payload 1 mirrors
            // selectionMode on the indicator, payload 2 re-reads membership in the selected set,
            // and any other payload is ignored.
            if (Objects.equals(o,  1)) {
                if (this.selectionMode) {
                    viewHolder.binding.selectStatusView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.selectStatusView.setVisibility(View.GONE);
                }
            } else if (Objects.equals(o, 2)) {
                viewHolder.itemView.setSelected(selected.contains(records.get(position)));
            }
        }
    }
}
