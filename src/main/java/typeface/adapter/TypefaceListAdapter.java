/*
 * Lists typefaces, each with a thumbnail, a download progress view and a selected state, with one
 * row selected. A full bind sets all three. Partial binds carry payload 1 to redraw only progress,
 * or payload 2 to redraw only the selected state. selectById changes selectedPosition and sends
 * payload 2 to the rows involved, so only their selected state is redrawn.
 */
package typeface.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.R;
import com.landarix.typeface.databinding.TypefaceItemBinding;
import com.landarix.typeface.model.entity.TypefaceInfo;

import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

public final class TypefaceListAdapter extends ClickableRecyclerAdapter<BindingViewHolder<TypefaceItemBinding>> {
    public final List<TypefaceInfo> typefaces;
    public int selectedPosition = -1;

    public TypefaceListAdapter(List<TypefaceInfo> typefaces) {
        super();

        this.typefaces = typefaces;
    }

    @NonNull
    @Override
    public BindingViewHolder<TypefaceItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, TypefaceItemBinding.class);
    }

    @Override
    public void onBindViewHolder(
            BindingViewHolder<TypefaceItemBinding> holder,
            int position,
            List<Object> payloads
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }

        if (!payloads.isEmpty()) {
            // Payloads are handled in order. The first one that is not the Integer 1 or 2 falls
            // back to a full bind and ends the loop, since that bind redraws everything the later
            // payloads would.
            for (Object msg : payloads) {
                if ((msg instanceof Integer) && (int) msg == 1) {
                    bindProgress(holder, position);
                } else if ((msg instanceof Integer) && (int) msg == 2) {
                    holder.binding.rootView.setSelected(position == selectedPosition);
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                    break;
                }
            }
            return;
        }

        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<TypefaceItemBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);

        TypefaceInfo item = typefaces.get(position);

        if (!TextUtils.isEmpty(item.thumbUrl)) {
            // Without a thumbUrl the bundled default thumbnail is set, so a recycled view never
            // keeps another typeface's image.
            ImageLoader.showImage(item.thumbUrl, holder.binding.thumbView, 0, 0);
        } else {
            holder.binding.thumbView.setImageResource(R.drawable.typeface_icon_default_thumb);
        }

        bindProgress(holder, position);

        holder.binding.rootView.setSelected(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return typefaces == null ? 0 : typefaces.size();
    }

    public final void bindProgress(BindingViewHolder<TypefaceItemBinding> holder, int position) {
        TypefaceInfo item = typefaces.get(position);

        // The progress view shows only for a typeface that has an id and is not yet downloaded;
        // NORMAL items pass -1.0F instead of their own progress value.
        if (TextUtils.isEmpty(item.id) || item.state == TypefaceInfo.STATE.DOWNLOADED) {
            holder.binding.downloadProgressView.setVisibility(View.GONE);

            return;
        }

        holder.binding.downloadProgressView.setVisibility(View.VISIBLE);

        if (item.state == TypefaceInfo.STATE.NORMAL) {
            holder.binding.downloadProgressView.setProgress(-1.0F);
        } else {
            holder.binding.downloadProgressView.setProgress(item.progress);
        }
    }

    /**
     * The first typeface whose id equals the given one becomes selected, and TextUtils.equals lets
     * a null id match a null item id. With no match nothing changes. For example, with row 3
     * selected, a match at row 5 sends payload 2 to rows 3 and 5.
     */
    public final void selectById(String id) {
        for (int i = 0; i < getItemCount(); i++) {
            TypefaceInfo item = typefaces.get(i);
            if (TextUtils.equals(item.id, id)) {
                if (selectedPosition == i) {
                    notifyItemChanged(selectedPosition, 2);
                } else {
                    int lastSelectedPosition = selectedPosition;
                    selectedPosition = i;

                    notifyItemChanged(lastSelectedPosition, 2);
                    notifyItemChanged(selectedPosition, 2);
                }
                break;
            }
        }
    }
}
