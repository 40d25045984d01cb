/*
 * Sticker panel that loads the sticker groups and pages through them with tabs, one
 * StickerGroupFragment per group. onPreInflate creates a fragment-scoped StickerGroupViewModel and
 * starts loading its groups. R builds the pager, the tabs and the loading page, then observes the
 * groups. refreshContent is empty, so expanding the panel reloads nothing.
 */
package app.note.editor;

import android.os.Bundle;
import android.view.View;

import app.dispatch2.MultiListener;
import app.element.edit.StickerGroupViewModel;
import app.material.callback.DispatchCallback;
import app.placeholder.PlaceholderWrapper;
import com.landarix.note.databinding.NoteStickerPanelFragmentBinding;
import x4.h_2;

public class StickerPanelFragment extends PanelBaseFragment<NoteStickerPanelFragmentBinding> {
    // fields
    public StickerGroupViewModel viewModel2;
    public StickerPagerAdapter pagerAdapter;
    public PlaceholderWrapper statusView;

    @Override
    public final void onPreInflate() {
        super.onPreInflate();

        // init view models
        viewModel2 = getFragmentViewModel(StickerGroupViewModel.class);
        // The load starts before the view exists; the observer on groups is only registered later,
        // in R.
        viewModel2.loadStickerGroups(B());
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);

        // init list view
        binding.indicator.attach(binding.groupTabs, binding.groupPager);
        // Keeps one page on each side of the current page created.
        binding.groupPager.setOffscreenPageLimit(1);
        pagerAdapter = new StickerPagerAdapter(this, this); // this panel supplies the groups and hosts the pages
        binding.groupPager.setAdapter(pagerAdapter);
        new h_2(binding.groupTabs, binding.groupPager, new DispatchCallback(this, 7)).a();
        statusView = new PlaceholderWrapper(binding.groupPager);
        statusView.holder.show("loading");

        // register listeners
        viewModel2.groups.e(B(), new MultiListener(this, 11));
    }

    @Override
    public final void refreshContent() {

    }
}
