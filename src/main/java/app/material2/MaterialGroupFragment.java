/*
 * Shows one material group as tabbed pages. onPreInflate takes the parent MaterialViewModel and
 * the "groupId" argument. R then sets a SubGroupPagerAdapter on the pager, builds x4.h_2 from the
 * tab layout, pager and a DispatchCallback and calls a on it, and passes a MultiListener to
 * viewModel.groups.e.
 */
package app.material2;

import android.os.Bundle;
import android.view.View;

import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;
import com.landarix.material.databinding.MaterialGroupFragmentBinding;

import app.dispatch2.MultiListener;

import app.material3.MaterialViewModel;

import app.material.callback.DispatchCallback;

import ui.panel.BaseBindingFragment;

import material.adapter.SubGroupPagerAdapter;

public class MaterialGroupFragment extends BaseBindingFragment<MaterialGroupFragmentBinding>
{
    public static final int DEFAULT_PAGE = 0;

    public MaterialViewModel viewModel;
    public String groupId;
    public SubGroupPagerAdapter adapter;

    @Override
    public final void onPreInflate()
    {
        // R reads this field, so this must run before R.
        viewModel = getParentViewModel(MaterialViewModel.class);
        groupId = a0().getString("groupId");
    }

    @Override
    public final void R(View view, Bundle savedInstanceState)
    {
        // viewPager
        SubGroupPagerAdapter pagerAdapter = this.adapter = new SubGroupPagerAdapter(this);
        this.binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on either side of the current one created.
        this.binding.viewPager.setOffscreenPageLimit(1);

        // tabLayout
        SelectedBoldTabLayout tabLayout = this.binding.tabLayout;
        DispatchCallback callback = new DispatchCallback(this, 1);
        new x4.h_2(tabLayout, this.binding.viewPager, callback).a();

        // observeData
        this.viewModel.groups.e(B(), new MultiListener(this ,3));
    }
}
