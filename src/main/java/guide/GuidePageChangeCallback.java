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
        if (position >= 0 && position < fragment.viewModel.loadPapers.size()) {
            new DispatchRunnable(this, position, 4).run();
        }
    }
}
