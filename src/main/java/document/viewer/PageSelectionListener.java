/*
 * Applies the page range chosen in print settings to the activity's PdfDocumentViewModel, then
 * refreshes the page indicator. selectedPages is cleared and rebuilt on every call. The paper name
 * is passed to the activity's title, and dismissing the panel unchecks its button.
 */
package document.viewer;

import com.landarix.document.view.activity.DocViewingActivity;

import app.action2.PdfDocumentViewModel;

import document.fragment.DocPrintSettingFragment;

import java.util.Set;

// 页码范围选择回调
public final class PageSelectionListener implements DocPrintSettingFragment.DocPrintSettingListener {

    public final DocViewingActivity activity;

    public PageSelectionListener(DocViewingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void applySelection(PdfDocumentViewModel.PageRange selectedRange,
                               Set<Integer> selectedIndices) {
        DocViewingActivity ctx = activity;
        // The pager's current item is read up front because it is the single page selected in case
        // 1.
        int currentPage = ctx.binding.vpDocContent.getCurrentItem();
        PdfDocumentViewModel viewModel = ctx.parentViewModel;

        viewModel.pageRange = selectedRange;
        viewModel.selectedPages.clear();
        // Only ordinals 0 to 2 add pages; any other ordinal leaves the selection empty.
        // selectedIndices is used only in case 2 and ignored otherwise.
        switch (viewModel.pageRange.ordinal()) {
            // 选择全部页面，超过 50 页时改为自定义并只选前 50 页
            case 0:
                int pageCount = viewModel.getPageCount();
                // Indices are zero-based. For example, 30 pages select 0 to 29 and keep the range
                // as chosen. With 120 pages, the range switches to CUSTOM and only 0 to 49 are
                // selected.
                if (pageCount <= 50) {
                    for (int i = 0; i < pageCount; i++)
                        viewModel.selectedPages.add(i);
                }
                else {
                    viewModel.pageRange = PdfDocumentViewModel.PageRange.CUSTOM;
                    for (int i = 0; i < 50; i++)
                        viewModel.selectedPages.add(i);
                }
                break;
            case 1:
                viewModel.selectedPages.add(currentPage);
                break;
            case 2:
                viewModel.selectedPages.addAll(selectedIndices);
                break;
        }

        // The indicator is refreshed after the range may have been rewritten above.
        ctx.updatePageIndicator(ctx.parentViewModel.getPageCount());
    }

    /** The paper chosen in the print settings is shown in the title. */
    @Override
    public final void onSettingSelected(String paperName) {
        activity.updateTitle(paperName);
    }

    /** Closing the print settings panel unchecks its button. */
    @Override
    public final void onDismiss() {
        activity.binding.cbSetting.setChecked(false);
    }
}
