package app.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.ContentAdapter;
import app.feedback.FeedbackCallback;
import app.material.MaterialGroupLoadMoreAdapter;
import app.material.SelectMaterialAdapter;
import app.ui.printer.PrinterListAdapter;
import app.ui.printer.WifiListAdapter;

import com.landarix.education.databinding.EnliSelectMaterialItemBinding;
import com.landarix.eprinter.model.entity.WideHomeItemEntity;
import com.landarix.image.multi.view.widget.TemplateEditView;
import com.landarix.yxslib.util.ViewUtil;

import app.album2.ImageGridAdapter;
import help.adapter.FeedbackImageAdapter;
import material.adapter.MaterialAdapter;
import ui.adapter.WideHomeAdapter;

import java.util.ArrayList;

/**
 * Click on a row (or block) of a list, told apart by kind; the row's current position is read at
 * click time and a click on a row being removed (no position) is ignored:
 * <ul>
 * <li>0: a paper size row; 1: the remove icon of a chosen image; 2: a community content card;
 * 3: a material group; 4: a material to pick; 5: a home function tile; 8: a material;
 * 9: an album picture; 10: the detail arrow of a saved printer; 11: the "add manually" footer of
 * the Wi-Fi list - each goes to its adapter's listener.</li>
 * <li>6: the "add" cell of the feedback pictures opens the album picker.</li>
 * <li>7: a block of a collage template becomes the selected block.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class BlockClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public BlockClickListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ViewUtil.onViewClicked(v);
        if (kind == 7) {
            TemplateEditView editView = (TemplateEditView) target;
            editView.currentIndex = (Integer) v.getTag();
            editView.invalidate();
            return;
        }
        int position = ((RecyclerView.ViewHolder) extra).getAdapterPosition();
        if (position == -1) {
            return;
        }
        switch (kind) {
            case 0: {
                PaperSizeAdapter.OnItemClickListener listener = ((PaperSizeAdapter) target).listener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
                return;
            }
            case 1: {
                ThemeImageAdapter.ThemeImageListener listener = ((ThemeImageAdapter) target).listener;
                if (listener != null) {
                    listener.onItemDelete(position);
                }
                return;
            }
            case 2: {
                ContentAdapter adapter = (ContentAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onItemClick(position);
                }
                return;
            }
            case 3: {
                MaterialGroupLoadMoreAdapter adapter = (MaterialGroupLoadMoreAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onGroupClick(position, adapter.groups.get(position));
                }
                return;
            }
            case 4: {
                SelectMaterialAdapter adapter = (SelectMaterialAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onItemClick(position, ((BindingViewHolder<EnliSelectMaterialItemBinding>) extra).binding.ivMaterial);
                }
                return;
            }
            case 5: {
                WideHomeAdapter adapter = (WideHomeAdapter) target;
                if (adapter.listener != null) {
                    WideHomeItemEntity entity = adapter.entities.get(position);
                    adapter.listener.onMenuItemSelected(entity.itemId, entity.printStyle);
                }
                return;
            }
            case 6: {
                FeedbackImageAdapter adapter = (FeedbackImageAdapter) target;
                if (adapter.listener != null) {
                    // The album opens with the pictures already added picked, so its result holds them all.
                    ((FeedbackCallback) adapter.listener).activity.mediaPicker.setSelectedList(new ArrayList<>(adapter.paths));
                    ((FeedbackCallback) adapter.listener).activity.mediaPicker.launch();
                }
                return;
            }
            case 8: {
                MaterialAdapter adapter = (MaterialAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onItemClick(position, v);
                }
                return;
            }
            case 9: {
                ImageGridAdapter adapter = (ImageGridAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onItemClick(position, v);
                }
                return;
            }
            case 10: {
                PrinterListAdapter adapter = (PrinterListAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onItemClick(position, v);
                }
                return;
            }
            case 11: {
                WifiListAdapter adapter = (WifiListAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onManualAdd();
                }
                return;
            }
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
