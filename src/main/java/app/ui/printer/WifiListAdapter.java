/*
 * Shows a Wi-Fi picker as a header, one row per scanned network, and a footer. The header shows
 * the current network when one is set, and each row shows a network's name and a signal icon. A
 * selected mark follows the single-choice selectedIndex. selectedIndex counts adapter positions,
 * so the header is position 0 and the first network is position 1. The header's click area and the
 * footer's manual-add button get their listeners when the holder is created.
 */
package app.ui.printer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.loadmore.ClickDispatcher;
import com.landarix.eprinter.R;
import com.landarix.printer.connect.model.entity.WifiItem;
import com.landarix.printer.databinding.WifiListFootItemBinding;
import com.landarix.printer.databinding.WifiListHeadItemBinding;
import com.landarix.printer.databinding.WifiListItemBinding;
import recycler.base.SingleSelectAdapter;

import java.util.List;

public final class WifiListAdapter extends SingleSelectAdapter {

    /**
     * May be null, in which case it counts as an empty list.
     */
    public List<WifiItem> networks;
    /**
     * When null, the header hides its network group and its selection mark.
     */
    public WifiItem currentNetwork;
    public WifiListListener listener;

    @Override
    public final int getItemCount() {
        // The header and footer are always counted, so a null or empty list still yields 2 rows.
        int count;
        if (this.networks == null) {
            count = 0;
        } else {
            count = this.networks.size();
        }

        return 2 + count;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the header, type 2 the footer and type 1 a network row. Example: 3 networks
        // give 5 rows, with the networks at positions 1 to 3.
        if (position == 0) {
            return 0;
        } else {
            return position == this.getItemCount() - 1 ? 2 : 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;

        j1.a_2 binding2 = viewHolder.binding;
        if (binding2 instanceof WifiListHeadItemBinding) {
            WifiListHeadItemBinding headItemBinding = (WifiListHeadItemBinding) binding2;

            if (this.currentNetwork != null) {
                headItemBinding.groupMyNetwork.setVisibility(0);

                WifiItem currentNetwork = this.currentNetwork;
                String nm = currentNetwork.name;
                headItemBinding.tvName.setText(nm);

                int signalRssi = currentNetwork.signalLevel;
                // Signal levels 2 and 3 pick the medium and strong icons; any other value keeps
                // the weak icon.
                int strengthLevelRes = R.drawable.connect_icon_wifi_strength_weak;
                
                if (signalRssi != 2) {
                    if (signalRssi == 3) {
                        strengthLevelRes = R.drawable.connect_icon_wifi_strength_strong;
                    }
                } else {
                    strengthLevelRes = R.drawable.connect_icon_wifi_strength_medium;
                }
                headItemBinding.ivSignal.setImageResource(strengthLevelRes);

                int visibility;
                // The header counts as selected when selectedIndex is 0.
                if (position == this.selectedIndex) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                headItemBinding.ivSelected.setVisibility(visibility);
            } else {
                headItemBinding.groupMyNetwork.setVisibility(8);
                headItemBinding.ivSelected.setVisibility(8);
            }
        } else if (binding2 instanceof WifiListItemBinding) {
            // Only network rows go through the base class bind. The header is bound fully here,
            // and the footer is not bound at all.
            super.onBindViewHolder(viewHolder, position);
            WifiListItemBinding binding = (WifiListItemBinding) viewHolder.binding;

            // Adapter positions run one ahead of the network list because of the header.
            WifiItem wifi = this.networks.get(position - 1);
            binding.tvName.setText(wifi.name);

            int signalRssi = wifi.signalLevel;
            int strengthLevelRes = R.drawable.connect_icon_wifi_strength_weak;

            if (signalRssi != 2) {
                if (signalRssi == 3) {
                    strengthLevelRes = R.drawable.connect_icon_wifi_strength_strong;
                }
            } else {
                strengthLevelRes = R.drawable.connect_icon_wifi_strength_medium;
            }

            binding.ivSignal.setImageResource(strengthLevelRes);

            int visibility;
            // selectedIndex is compared with the adapter position, so network index i is selected
            // when selectedIndex is i plus 1.
            if (position == this.selectedIndex) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            binding.ivSelected.setVisibility(visibility);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        if (viewType == 0) {
            holder = BindingViewHolder.create(parent, WifiListHeadItemBinding.class);
            ((WifiListHeadItemBinding) holder.binding).vConnectedWifiClick.setOnClickListener(new ClickDispatcher(this, holder, 12));
        } else if (viewType == 2) {
            holder = BindingViewHolder.create(parent, WifiListFootItemBinding.class);
            ((WifiListFootItemBinding) holder.binding).tvManuallyAdd.setOnClickListener(new BlockClickListener(this, holder, 11));
        } else {
            // No listener is attached to network rows in this method.
            holder = BindingViewHolder.create(parent, WifiListItemBinding.class);
        }

        return holder;
    }

    /** Selects a row (updateSelection) under the name the list screen uses. */
    public final void setSelectedPosition(int position) {
        updateSelection(position);
    }

    public interface WifiListListener {
        void onManualAdd();
    }
}
