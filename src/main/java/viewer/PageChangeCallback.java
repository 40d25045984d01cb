package viewer;

import androidx.viewpager2.widget.ViewPager2;

import com.landarix.document.view.activity.DocGroupActivity;

import document.ui.DocTypeMapper;

/**
 * The document screen's page shows one type of document; the type follows the page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DocGroupActivity activity;

    public PageChangeCallback(DocGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.viewModel.typeFilter = DocTypeMapper.typeForPosition(position);
    }
}
