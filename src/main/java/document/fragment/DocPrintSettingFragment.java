/*
 * Sliding panel for PDF print settings: page range, custom pages, paper size, density and copy
 * count, with the anti-crease and print-mode rows hidden. onPreInflate links the document view
 * model, the print controller and a fragment-scoped option model. onViewCreated fills the option
 * views, attaches the listener classes and lets them mirror the controller's live values back into
 * the controls. Each expand copies the range and pages into selectedRange and selectedPages, which
 * updatePageSummary renders, and collapsing notifies the listener.
 */
package document.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.activity.o_2;
import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q0_2;

import app.action2.DocumentListModel;
import app.action2.PdfDocumentViewModel;
import app.action2.PrintDocumentTask;
import app.callback3.ListCollector;
import app.document.dialog.RangeDialog;
import app.paper.PaperTypeManager;
import app.print.viewmodel.BasePrintViewModel;

import com.landarix.document.databinding.DocPrintSettingPanelFragmentBinding;
import com.landarix.eprinter.R;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;

import listeners.SwitchClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import ui.panel.SlidingPanelFragment;

public class DocPrintSettingFragment extends SlidingPanelFragment<DocPrintSettingPanelFragmentBinding> {
    /** Opens and closes this panel in the viewer\'s panel container. */
    public host.PanelHost panelHost;
    public static final int DEFAULT_VALUE = 0;

    public PdfDocumentViewModel viewModel;
    public DocumentListModel optionAdapter;
    /**
     * Zero-based page indexes; the TreeSet keeps them sorted and unique, which the run-merging in
     * updatePageSummary relies on.
     */
    public final TreeSet<Integer> selectedPages = new TreeSet<>();
    /**
     * Panel-local range: onExpanding copies it from the view model, and the range options change
     * it before passing it to the listener.
     */
    public PdfDocumentViewModel.PageRange selectedRange;
    public RangeDialog rangeDialog;
    public DocPrintSettingListener listener;
    public BasePrintViewModel<?> printController;

    @Override
    public final void onPreInflate() {
        viewModel = getParentViewModel(PdfDocumentViewModel.class);

        printController = getParentViewModel(PrintDocumentTask.class);
        optionAdapter = getFragmentViewModel(DocumentListModel.class);
        optionAdapter.printer = printController;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentManager fragmentManager = o();
        String dialogTag = RangeDialog.class.getName();
        RangeDialog dialog = (RangeDialog) o_2.y0(fragmentManager.C(dialogTag), new RangeDialog());
        dialog.fragmentManager = fragmentManager;
        dialog.tag = dialogTag;
        // The custom range dialog is capped at 50 pages, the same cap onExpanding applies to the
        // default selection.
        dialog.maxRange = 50;
        rangeDialog = dialog;

        List<?> availablePapers = PaperTypeManager.getAvailablePapers();
        // This visibility is provisional, because the check on the controller's paper list below
        // sets it again.
        if (availablePapers.size() <= 1) {
            binding.clPaperSize.setVisibility(View.GONE);
        } else {
            binding.clPaperSize.setVisibility(View.VISIBLE);
        }

        Context context = Z();
        ArrayList rangeOptions = optionAdapter.pageList;
        rangeOptions.clear();
        rangeOptions.add(new PrintSettingOptionEntity(context.getString(R.string.Key_AllPages), PdfDocumentViewModel.PageRange.ALL));
        rangeOptions.add(new PrintSettingOptionEntity(context.getString(R.string.Key_CurrentPage), PdfDocumentViewModel.PageRange.CURRENT));
        binding.povPrintRange.setOptionList(rangeOptions);
        binding.povPrintRange.setSpanCount(2);
        // Paper size is hidden in tattoo sessions or when there is at most one paper; otherwise
        // the span is 2 for exactly two papers and 3 for three or more, so five papers use span 3.
        if (printController.isTattooSession() || printController.getPaperList().size() <= 1) {
            binding.clPaperSize.setVisibility(View.GONE);
        } else {
            binding.clPaperSize.setVisibility(View.VISIBLE);
            if (printController.getPaperList().size() > 1 && printController.getPaperList().size() < 3) {
                binding.povPageSize.setSpanCount(2);
            } else {
                binding.povPageSize.setSpanCount(3);

            }
            binding.povPageSize.setOptionList(optionAdapter.getPaperOptions());
        }

        binding.povConcentration.setOptionList(optionAdapter.getConcentrationOptions());
        binding.clAntiCrease.setVisibility(View.GONE);

        binding.clPrintModel.setVisibility(View.GONE);
        binding.clConcentration.setVisibility(View.VISIBLE);

        // The integer passed with each listener picks its role; PrintOptionListener with 1 handles
        // range options and with any other value sets the density.
        binding.povPrintRange.setOnOptionCheckedListener(new PrintOptionListener(this, 1));
        binding.rlCustomPage.setOnClickListener(new SwitchClickListener(this, 16));
        binding.povPageSize.setOnOptionCheckedListener(new PrintSettingValueListener(this, 2));
        binding.povAntiCrease.setOnOptionCheckedListener(
                (com.landarix.printer.widget.PrintSettingOptionView.OnOptionCheckedListener<Object>) option -> printController.antiCreaseLive.j(String.valueOf(option)));
        binding.povConcentration.setOnOptionCheckedListener(new PrintOptionListener(this, 2));
        binding.povPrintModel.setOnOptionCheckedListener(new PrintModeListener(this));
        rangeDialog.listener = new PrintSettingValueListener(this, 3);
        binding.pkPrintCount.setOnCountChangeListener(new PrintCountListener(this));

        q0_2 owner = B();
        // Each Observer copies a controller value into a control: the count into the picker, and
        // density, anti-crease, paper and print mode into their option views.
        printController.copyCountLive.e(owner, new PrintSettingValueListener(this, 0));
        printController.concentrationLive.e(owner, new PrintCountListener(this));
        printController.antiCreaseLive.e(owner, new PrintOptionListener(this, 0));
        printController.selectedPaperLive.e(owner, new PrintModeListener(this));
        printController.printModelLive.e(owner, new PrintSettingValueListener(this, 1));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && isOpen) {
            binding.root.post(new g1_2(this, 10));
        }
    }

    @Override
    public final void onCollapsing() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final void onExpanding() {
        // The pages are copied into the panel's own set, so panel edits do not change the view
        // model's set directly.
        selectedRange = viewModel.pageRange;
        selectedPages.clear();
        int i;
        if (selectedRange != PdfDocumentViewModel.PageRange.CUSTOM) {
            // For ALL and CURRENT, the selection is the first min(pageCount, 50) indexes, so 120
            // pages give 0 to 49 and 3 pages give 0 to 2.
            int pageCount = viewModel.getPageCount();
            for (i = 0; i < Math.min(pageCount, 50); ++i) {
                selectedPages.add(i);
            }
        } else {
            selectedPages.addAll(viewModel.selectedPages);
        }

        switch (selectedRange) {
            case ALL:
            case CURRENT: {
                i = 0;
                PdfDocumentViewModel.PageRange range = (PdfDocumentViewModel.PageRange) selectedRange;
                int j = 0;
                // Searches linearly for the option whose value equals the range; if none matches,
                // j falls back to i, which is 0, and the first option is checked.
                while (true) {
                    if (j >= optionAdapter.pageList.size()) {
                        j = i;
                        break;
                    } else {
                        Object selectedPage = ((PrintSettingOptionEntity) optionAdapter.pageList.get(j)).optionValue;
                        if (!(selectedPage instanceof PdfDocumentViewModel.PageRange) || range != selectedPage) {
                            ++j;
                        } else {
                            break;
                        }
                    }
                }
                binding.povPrintRange.setCheckedOption(j);
                binding.rlCustomPage.setSelected(false);
                break;
            }

            case CUSTOM: {
                binding.rlCustomPage.setSelected(true);
                applyButtonTint(R.color.colorWhite);
                binding.povPrintRange.setCheckedOption(-1);
                break;
            }
        }

        updatePageSummary();
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    public final void applyButtonTint(int colorRes) {
        int color = z.a_2.c_2.a(Z(), colorRes);
        binding.tvCustomPage.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }

    /**
     * Builds the custom-page label. For CUSTOM it merges consecutive page numbers into runs, so
     * indexes {0,1,2,4,6,7} become pages 1,2,3,5,7,8 and the text Key_Customize(1-3,5,7-8). A
     * third page in a run replaces the number after the last dash. In other modes the label is the
     * bare Key_Customize text while the custom row is unselected, and empty otherwise.
     */
    public final void updatePageSummary() {
        StringBuilder sb = new StringBuilder();
        if (selectedRange != PdfDocumentViewModel.PageRange.CUSTOM) {
            if (!binding.rlCustomPage.isSelected()) {
                sb.append(A(R.string.Key_Customize));
            }
        } else {
            int lastPage = 0;
            for (int pageIndex : selectedPages) {
                int pageNum = pageIndex + 1;
                if (sb.length() == 0) {
                    sb.append(A(R.string.Key_Customize)).append("(").append(pageNum);
                } else if (pageNum > lastPage + 1) {
                    sb.append(",").append(pageNum);
                } else if (sb.lastIndexOf("-") <= sb.lastIndexOf(",")) {
                    sb.append("-").append(pageNum);
                } else {
                    sb.replace(sb.lastIndexOf("-") + 1, sb.length(), String.valueOf(pageNum));
                }
                lastPage = pageNum;
            }
            sb.append(")");
        }

        binding.tvCustomPage.setText(sb);
    }

    /**
     * Callbacks to the panel's host: the chosen range with its pages, the paper name after a paper
     * option is picked, and dismissal on collapse.
     */
    public interface DocPrintSettingListener {
        void applySelection(PdfDocumentViewModel.PageRange range, Set<Integer> selectedPages);

        void onSettingSelected(String paperName);

        void onDismiss();
    }
}
