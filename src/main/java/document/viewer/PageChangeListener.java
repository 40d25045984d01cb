/*
 * Follows the page shown in the document ViewPager2 and keeps the print selection and the page
 * indicator in step with it. currentPage starts at the pager's item when the listener is built,
 * and a selection of the page already recorded is ignored. Once scrolling goes idle, a task is
 * posted to the pager.
 */
package document.viewer;

import androidx.emoji2.text.m_2;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.document.view.activity.DocViewingActivity;

import app.action2.PdfDocumentViewModel;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public int currentPage;
    public final DocViewingActivity activity;

    public PageChangeListener(DocViewingActivity activity) {
        this.activity = activity;
        currentPage = activity.binding.vpDocContent.getCurrentItem();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            activity.binding.vpDocContent.post(new m_2(this, 10));
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == currentPage)
            return;

        currentPage = position;
        DocViewingActivity ctx = activity;
        // In CURRENT range mode, each newly selected position is added to the selection.
        if (ctx.parentViewModel.pageRange == PdfDocumentViewModel.PageRange.CURRENT)
            ctx.parentViewModel.addPage(position);
        ctx.updatePageIndicator(ctx.parentViewModel.getPageCount());
    }
}
