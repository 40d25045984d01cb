/*
 * Print panel listener whose option handling depends on kind. With kind 1 it applies the All or
 * Current page range, and any other kind passes the option to setConcentration as an Integer
 * density. As an Observer, whatever the kind, it turns a threshold name into a ThresholdLevel
 * through valueOf and checks the matching anti-crease option.
 */
package document.fragment;

import androidx.lifecycle.Observer;

import app.action2.PdfDocumentViewModel;
import app.print3.ThresholdLevel;

import com.landarix.eprinter.R;
import com.landarix.printer.widget.PrintSettingOptionView;

public final class PrintOptionListener implements Observer<Object>, PrintSettingOptionView.OnOptionCheckedListener {
    public final int kind;
    public final DocPrintSettingFragment fragment;

    public PrintOptionListener(DocPrintSettingFragment fragment, int k) {
        this.kind = k;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object threshold) {
        fragment.binding.povAntiCrease.setCheckedOption(fragment.optionAdapter.indexOfAntiCrease(ThresholdLevel.valueOf((String) threshold)));
    }

    @Override
    public void onOptionChecked(Object option) {
        switch (kind) {
            case 1: {
                // Only ALL and CURRENT change selectedRange; any other value keeps the previous
                // range, but the custom row is still deselected and the listener is still
                // notified.
                if (PdfDocumentViewModel.PageRange.ALL == option) {
                    fragment.selectedRange = PdfDocumentViewModel.PageRange.ALL;
                } else if (PdfDocumentViewModel.PageRange.CURRENT == option) {
                    fragment.selectedRange = PdfDocumentViewModel.PageRange.CURRENT;
                }
                fragment.binding.rlCustomPage.setSelected(false);
                fragment.applyButtonTint(R.color.textColorSix);
                fragment.updatePageSummary();
                if (fragment.listener != null) {
                    fragment.listener.applySelection(fragment.selectedRange, fragment.selectedPages);
                }
                break;
            }
            default: {
                fragment.printController.setConcentration((Integer) option);
                break;
            }
        }
    }
}
