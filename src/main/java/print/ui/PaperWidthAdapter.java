/*
 * Lists paper widths in a single-selection RecyclerView, one text row per PrintSetting. Each row
 * shows the paper's name when PaperSizeUtils reports one, otherwise the width divided by ten with
 * one decimal and a centimetre unit. The highlighted row is the one whose position equals the
 * inherited selectedIndex.
 */
package print.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.loadmore.BindingViewHolder;
import app.print3.PrintSetting;
import paper.PaperSizeUtils;
import recycler.base.SingleSelectAdapter;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PaperWidthPopupItemBinding;

import java.util.List;
import java.util.Locale;

public final class PaperWidthAdapter extends SingleSelectAdapter {

    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * called; set it before showing rows and notify the adapter after changing it.
     */
    @Nullable
    public List<PrintSetting> paperWidths;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, PaperWidthPopupItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder _holder = (BindingViewHolder) holder;
        super.onBindViewHolder(_holder, position);
        PrintSetting printSetting = paperWidths.get(position);
        PaperWidthPopupItemBinding binding = (PaperWidthPopupItemBinding) _holder.binding;
        // Named paper sizes show their name as is; the width is formatted only for unnamed ones.
        if (PaperSizeUtils.hasPaperName(printSetting)) {
            PrintSetting.PaperSize paperSize = printSetting.size;
            ((PaperWidthPopupItemBinding) binding).textView.setText(paperSize.name);
        } else {
            // Dividing by 10.0f keeps the fraction: a width of 583 gives 58.3, shown as "58.3"
            // followed by the unit_cm string.
            float width = (printSetting.size.width / 10.0f);
            Context context = _holder.itemView.getContext();
            String sizeUnit = context.getString(R.string.unit_cm);
            // The locale from LocaleManager sets the decimal separator, so the same width can read
            // "58,3" in a locale that uses commas.
            Locale algorithm = LocaleManager.getLocale();
            String number = String.format(algorithm, "%.1f", width);
            String text = new StringBuilder(number).append(sizeUnit).toString();
            ((PaperWidthPopupItemBinding) binding).textView.setText(text);
        }
        ((PaperWidthPopupItemBinding) binding).textView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return paperWidths == null ? 0 : paperWidths.size();
    }
}
