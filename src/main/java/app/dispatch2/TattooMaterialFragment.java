/*
 * Shows a sliding panel of tattoo material categories: the view model is fetched before inflation,
 * the view is then given a paged adapter with linked tabs, and a DocumentRunnable of kind 0
 * observes the categories, switching the placeholder between content, empty and network-loss
 * before loadCategories starts the fetch.
 */
package app.dispatch2;

import android.os.Bundle;
import android.view.View;

import app.material3.MaterialViewModel;
import app.placeholder.PlaceholderWrapper;
import app.callback3.CallbackDispatcher;
import material.adapter.TattooCategoryPagerAdapter;
import ui.panel.SlidingPanelFragment;

import com.landarix.imgpanel.databinding.FragemntTattooMaterialPanelBinding;

public class TattooMaterialFragment extends SlidingPanelFragment<FragemntTattooMaterialPanelBinding> {
    public static final int INITIAL_PAGE = 0;
    public TattooCategoryPagerAdapter materialAdapter;
    public PlaceholderWrapper pagerController;

    public MaterialViewModel materialViewModel;

    @Override
    public final void onPreInflate() {
        // Must run before R, which reads materialViewModel when it registers the observer.
        materialViewModel = getFragmentViewModel(MaterialViewModel.class);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        view.setOnTouchListener(new ConsumeTouchListener(0));

        materialAdapter = new TattooCategoryPagerAdapter(this);
        binding.viewPager.setAdapter(materialAdapter);
        // One offscreen page is kept on each side of the visible one.
        binding.viewPager.setOffscreenPageLimit(1);

        x4.h_2 tabMediator = new x4.h_2(
                binding.tabLayout,
                binding.viewPager,
                new CallbackDispatcher(this, 27)
        );
        tabMediator.a();
        // Created after the adapter is attached and before the observer is registered, since the
        // kind-0 observer calls it on every update.
        pagerController = new PlaceholderWrapper(binding.viewPager);
        materialViewModel.categories.e(B(), new DocumentRunnable(this, 0));
        materialViewModel.loadCategories(B()); // 拉取数据
    }
}
