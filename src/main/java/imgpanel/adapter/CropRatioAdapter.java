/*
 * Lists crop ratios in a single-selection RecyclerView list, each as an icon above a label, with
 * an optional fixed item width. The label depends on the ratio: a widthWeight of 0 shows the
 * Original string, -1 shows the Freestyle string, and any other value shows the weights as "w:h".
 * itemWidth can be changed and then pushed to bound rows through a payload bind with the value 1.
 * That bind resizes the rows without rebinding their text or icon.
 */
package imgpanel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import recycler.base.SingleSelectAdapter;

import com.landarix.eprinter.R;
import com.landarix.imgpanel.databinding.ImgPanelCropRatioItemBinding;
import com.landarix.imgpanel.model.entity.CropRatio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CropRatioAdapter extends SingleSelectAdapter {

    public final List<CropRatio> ratios;

    /**
     * 0 leaves each item at its layout width; any other value is forced onto every bound item.
     */
    public int itemWidth;

    public CropRatioAdapter(ArrayList<CropRatio> ratios) {
        this.ratios = ratios;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, ImgPanelCropRatioItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);
        CropRatio ratio = this.ratios.get(position);
        ImgPanelCropRatioItemBinding binding = (ImgPanelCropRatioItemBinding) viewHolder.binding;
        // ratio.iconRid goes in the top slot, and 0 leaves the other sides empty.
        binding.ratioText.setCompoundDrawablesWithIntrinsicBounds(0, ratio.iconRid, 0, 0);
        StringBuilder sb = new StringBuilder();
        Context context = viewHolder.itemView.getContext();
        int widthWeight = ratio.widthWeight;
        // 0 means the original ratio, -1 means free cropping
        if (widthWeight == 0) {
            sb.append(context.getString(R.string.Key_Original));
        } else if (widthWeight == -1) {
            sb.append(context.getString(R.string.Key_Freestyle));
        } else {
            // Example: widthWeight 16 and heightWeight 9 give the label "16:9".
            sb.append(ratio.widthWeight);
            sb.append(":");
            sb.append(ratio.heightWeight);
        }
        binding.ratioText.setText(sb);
        binding.ratioText.setSelected(position == this.selectedIndex);
        int width = this.itemWidth;
        // The layout params are set again even when the width is already right, which makes the
        // item view request a new layout.
        if (width != 0) {
            ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
            if (lp.width != width) {
                lp.width = width;
            }
            viewHolder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public final int getItemCount() {
        return this.ratios == null ? 0 : this.ratios.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        RecyclerView.ViewHolder vh = (BindingViewHolder) holder;
        // With no payloads, the base class performs the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, position, payloads);
            return;
        }
        // payload 1 only refreshes the item width; anything else triggers a full bind
        Iterator it = payloads.iterator();
        // Payloads are read in order: [1] only resizes, while [1, 2] resizes first and then, on
        // reaching 2, hands the whole list to the base class and stops. The check compares against
        // an Integer 1, so a Long 1L counts as "anything else" and triggers the full bind.
        while (it.hasNext()) {
            if (Objects.equals(it.next(), 1)) {
                int width = this.itemWidth;
                if (width != 0) {
                    ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
                    if (lp.width != width) {
                        lp.width = width;
                    }
                    vh.itemView.setLayoutParams(lp);
                }
            } else {
                super.onBindViewHolder(vh, position, payloads);
                return;
            }
        }
    }
}
