package guide;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.DispatchRunnable;

/**
 * Shows the tip of the paper-loading step that the print guide's banner turns to.
 */
public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final PrintGuideFragment fragment;

    public GuidePageChangeCallback(PrintGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The banner's pager also holds a copy of the last page first and of the first page last.
        int real = fragment.binding.vBanner.getAdapter().getRealPosition(position);
        if (real >= 0 && real < fragment.viewModel.loadPapers.size()) {
            new DispatchRunnable(this, real, 4).run();
        }
    }
}
