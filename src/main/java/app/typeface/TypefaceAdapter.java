/*
 * List adapter for typeface items that shows each entry's thumbnail, download progress and
 * selection. Selection is a single index. selectById moves it and refreshes only the affected rows
 * with payload 2. The payload bind then toggles the selected state alone, while a full bind
 * redraws everything.
 */
package app.typeface;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.image.ImageLoader;

import com.landarix.eprinter.R;
import com.landarix.typeface.databinding.TypefaceItemBinding;
import com.landarix.typeface.model.entity.TypefaceInfo;

import java.util.List;

import recycler.base.LegacyRecyclerAdapter;

public final class TypefaceAdapter extends LegacyRecyclerAdapter {

    /**
     * -1 means nothing is selected.
     */
    public int selectedPosition = -1;


    public TypefaceAdapter() {
        super(new TypefaceDiffCallback());
    }


    public final void selectById(String id) {
        // Linear scan; TextUtils.equals treats two null ids as equal. The first match wins, and no
        // match leaves the selection unchanged.
        for (int i = 0; i < getItemCount(); ++i) {
            TypefaceInfo item = (TypefaceInfo) getItem(i);
            if (TextUtils.equals(item.id, id)) {
                if (selectedPosition == i) {
                    // Reselecting the same row still refreshes it.
                    notifyItemChanged(selectedPosition, 2);
                } else {
                    int last = selectedPosition;
                    selectedPosition = i;
                    // Both the old and new rows are notified so the old one clears and the new one
                    // shows as selected.
                    notifyItemChanged(last, 2);
                    notifyItemChanged(selectedPosition, 2);
                }
                break;
            }
        }
    }


    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, TypefaceItemBinding.class);
    }


    @Override public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position,
            List payloads
    ) {
        // With no payload this is a full bind. Otherwise only payload 2 has an effect, and any
        // other payload is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder((BindingViewHolder) holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof Integer && ((Integer) payload) == 2) {
                    ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).rootView
                            .setSelected(position == selectedPosition);
                }
            }
        }
    }


    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder((BindingViewHolder) holder, position);

        TypefaceInfo typeface = (TypefaceInfo) getItem(position);

        // An empty or null thumbUrl falls back to the bundled default thumbnail.
        if (!TextUtils.isEmpty(typeface.thumbUrl)) {
            ImageLoader.showImage(typeface.thumbUrl, ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).thumbView, 0, 0);
        } else {
            ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).thumbView.setImageResource(R.drawable.typeface_icon_default_thumb);
        }

        typeface = (TypefaceInfo) getItem(position);
        // Progress is hidden for items without an id and for downloaded ones. NORMAL shows
        // progress -1; any other state shows the item's progress value.
        if (TextUtils.isEmpty(typeface.id) || typeface.state == TypefaceInfo.STATE.DOWNLOADED) {
            ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).downloadProgressView.setVisibility(View.GONE);
        } else {
            ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).downloadProgressView.setVisibility(View.VISIBLE);

            if (typeface.state == TypefaceInfo.STATE.NORMAL) {
                ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).downloadProgressView.setProgress(-1);
            } else {
                ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).downloadProgressView.setProgress(typeface.progress);
            }
        }

        ((TypefaceItemBinding) ((BindingViewHolder) holder).binding).rootView.setSelected(position == selectedPosition);
    }


    /**
     * Same as selectById.
     */
    public final void setSelected(String id) {
        selectById(id);
    }
}
