/*
 * Shows paper sizes in a popup list: one row per print setting, with its name, its dimensions in
 * millimetres or inches, a mark on the selected row and a divider between rows. Binding caches
 * each row's child views by id in the holder's SparseArray, so findViewById runs once per id per
 * holder. The unit choice and the selected index come from the PaperSizePopup held by the
 * PaperSizeListAdapter subclass. Click and long-click listeners are attached only while an item
 * listener is set.
 */
package app.loadmore;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import papersize.PaperSizeListAdapter;
import papersize.PaperSizePopup;
import app.print3.PrintSetting;

import java.util.List;

public abstract class PaperSizeAdapter<T> extends RecyclerView.Adapter {
    public OnItemClickListener listener;
    public final Context context;
    public final int layoutRes;
    public final List<T> items;

    public PaperSizeAdapter(Context context, List items) {
        this.context = context;
        LayoutInflater.from(context);
        layoutRes = R.layout.dialog_popup_list_paper_size_item;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SparseViewHolder h = (SparseViewHolder)holder;
        T item = items.get(position);
        // Binding assumes this adapter is a PaperSizeListAdapter and each item is a PrintSetting;
        // any other subclass or item type throws ClassCastException here.
        PaperSizeListAdapter viewHost = (PaperSizeListAdapter)this;

        PrintSetting setting = (PrintSetting) item;
        String sizeName = setting.size.name;
        SparseArray<View> layouts = h.views;
        View view;
        // On a holder's first bind the view is found and cached; later binds reuse the cached
        // view.
        view = layouts.get(R.id.tv_item);
        if (view == null) {
            view = h.rootView.findViewById(R.id.tv_item);
            layouts.put(R.id.tv_item, view);
        }
        ((TextView)view).setText(sizeName);

        StringBuilder pageSize = new StringBuilder();
        PaperSizePopup pageSetting = viewHost.popup;
        PrintSetting.PaperSize size = setting.size;
        boolean cm = pageSetting.metric;
        // In metric mode the raw width and height are shown, e.g. 210 and 297 become "(210" + mm
        // unit + " x 297" + mm unit + ")". Otherwise each value goes through o_2.u0 and gets the
        // inch unit.
        if (cm) {
            pageSize.append("(").append(size.width)
                    .append(h.itemView.getContext().getString(R.string.unit_mm))
                    .append(" x ").append(size.height)
                    .append(h.itemView.getContext().getString(R.string.unit_mm)).append(")");
        } else {
            pageSize.append("(")
                    .append(o_2.u0(size.width))
                    .append(h.itemView.getContext().getString(R.string.unit_in))
                    .append(" x ")
                    .append(o_2.u0(size.height))
                    .append(h.itemView.getContext().getString(R.string.unit_in))
                    .append(")");
        }
        view = layouts.get(R.id.tv_size);
        if (view == null) {
            view = h.rootView.findViewById(R.id.tv_size);
            layouts.put(R.id.tv_size, view);
        }
        ((TextView)view).setText(pageSize.toString());

        boolean selected = pageSetting.selectedIndex == position;
        view = layouts.get(R.id.iv_sel);
        if (view == null) {
            view = h.rootView.findViewById(R.id.iv_sel);
            layouts.put(R.id.iv_sel, view);
        }
        // INVISIBLE rather than GONE keeps the mark's space in the layout, so a row's text stays
        // in place when the selection changes.
        view.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        // The divider is hidden on the last entry of the popup's sizes list and shown elsewhere;
        // both branches set it because holders are recycled between positions.
        if (position == viewHost.sizes.size() - 1) {
            view = layouts.get(R.id.v_divide);
            if (view == null) {
                view = h.rootView.findViewById(R.id.v_divide);
                layouts.put(R.id.v_divide, view);
            }
            view.setVisibility(View.GONE);
        } else {
            view = layouts.get(R.id.v_divide);
            if (view == null) {
                view = h.rootView.findViewById(R.id.v_divide);
                layouts.put(R.id.v_divide, view);
            }
            view.setVisibility(View.VISIBLE);
        }

        // Listeners are attached only if one is set at bind time, so set it before the list binds;
        // rows bound earlier keep whatever listeners they already had.
        if (listener != null) {
            h.itemView.setOnClickListener(new BlockClickListener(this, h, 0));
            h.itemView.setOnLongClickListener(new ItemLongClickListener(this, h));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new SparseViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
