/*
 * Shows the parent TemplateListViewModel's cards in a recycler list. The view model is fetched
 * before inflation so that onViewCreated can hand its cards to a new BusinessCardAdapter, whose
 * clicks go to an ActivityCallbackAdapter bound to this fragment with code 2.
 */
package template.list;

import android.os.Bundle;
import android.view.View;

import app.template.TemplateListViewModel;

import app.view.callback.ActivityCallbackAdapter;

import com.landarix.template.databinding.BusinessCardListFragmentBinding;

import template.ui.BusinessCardAdapter;

import ui.panel.BaseBindingFragment;

public class BusinessCardListFragment extends BaseBindingFragment< BusinessCardListFragmentBinding >
{
    public static final int DEFAULT_INDEX = 0;

    public TemplateListViewModel viewModel;
    public BusinessCardAdapter adapter;

    @Override
    public final void onPreInflate()
    {
        // onViewCreated reads viewModel.cards, so this lookup has to have run before the view is
        // built.
        viewModel = getParentViewModel( TemplateListViewModel.class );
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState )
    {
        adapter = new BusinessCardAdapter( viewModel.cards );
        binding.recyclerView.setAdapter( adapter );
        adapter.clickListener = new ActivityCallbackAdapter( this, 2 );
    }
}
