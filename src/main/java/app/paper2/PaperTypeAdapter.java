/*
 * Shows print styles as RecyclerView rows with an icon, a name and a description, all chosen from
 * the style's ordinal, and a check mark on the row at the inherited selectedIndex.
 * onBindViewHolder picks the icon in its own switch and gets the two string resource IDs from
 * getTypeName and getDescription. All three mappings use ordinals, so adding or reordering
 * PrintStyle constants changes what every row shows.
 */
package app.paper2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PaperTypeItemBinding;
import printStyle.PrintStyle;
import recycler.base.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PaperTypeAdapter extends SingleSelectAdapter {

    public final List<PrintStyle> types;

    public PaperTypeAdapter(ArrayList<PrintStyle> types) {
        this.types = types;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, PaperTypeItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PrintStyle type = this.types.get(position);
        PaperTypeItemBinding binding = (PaperTypeItemBinding) ((BindingViewHolder) holder).binding;
        // Ordinals 0 and 2, and any ordinal not listed below, keep this large roll icon.
        int iconRes = R.drawable.paper_icon_paper_roll_big;
        switch (type.ordinal()) {
            case 1:
                iconRes = R.drawable.paper_icon_paper_roll_small;
                break;
            case 3:
                iconRes = R.drawable.paper_icon_paper_single;
                break;
            case 4:
                iconRes = R.drawable.paper_icon_paper_mark;
                break;
            case 5:
            // Ordinals 5 and 7 share the fold icon.
            case 7:
                iconRes = R.drawable.paper_icon_paper_fold;
                break;
            case 6:
                iconRes = R.drawable.paper_icon_paper_tattoo;
                break;
        }
        binding.ivIcon.setImageResource(iconRes);
        binding.tvName.setText(getTypeName(type));
        binding.tvDescription.setText(getDescription(type));
        boolean isSelected = (position == selectedIndex);
        // INVISIBLE keeps the space of the check mark, unlike GONE, and setting it on unselected
        // rows clears the check a recycled holder may still show.
        binding.ivCheck.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Maps the ordinal to the title's string resource: ordinal 1 gives Key_PaperType2 and ordinal
     * 2 gives Key_PaperType1. Ordinal 0 and any ordinal above 7 give unknown_paper_type.
     */
    private int getTypeName(PrintStyle type) {
        switch (type.ordinal()) {
            case 0:
                return R.string.unknown_paper_type;
            case 1:
                return R.string.Key_PaperType2;
            case 2:
                return R.string.Key_PaperType1;
            case 3:
                return R.string.Key_PaperType3;
            case 4:
                return R.string.Key_PaperType4;
            case 5:
                return R.string.Key_PaperType5;
            case 6:
                return R.string.Key_TattooPaper;
            case 7:
                return R.string.Key_SelvoLia;
            default:
                return R.string.unknown_paper_type;
        }
    }

    /**
     * Uses the same ordinal table as getTypeName, but for the description line. Ordinals 6 and 7
     * use the Only strings, and ordinal 0 and unknown ordinals reuse unknown_paper_type as the
     * description.
     */
    private int getDescription(PrintStyle type) {
        switch (type.ordinal()) {
            case 0:
                return R.string.unknown_paper_type;
            case 1:
                return R.string.Key_PaperType2tips;
            case 2:
                return R.string.Key_PaperType1tips;
            case 3:
                return R.string.Key_PaperType3tips;
            case 4:
                return R.string.Key_PaperType4tips;
            case 5:
                return R.string.Key_PaperType5tips;
            case 6:
                return R.string.Key_OnlyTattooPaper;
            case 7:
                return R.string.Key_OnlySelvoLia;
            default:
                return R.string.unknown_paper_type;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so types.get is never reached.
        return types == null ? 0 : types.size();
    }
}
