/*
 * Lists template groups from the parent TemplateListViewModel. Before inflation it takes the view
 * model and reads the int stored under the "groupIndex" argument. Once the view exists it attaches
 * a TemplateAdapter whose clicks go to handler code 8, and it forwards templateGroups updates to
 * dispatcher code 17.
 */
package template.list;

import android.os.Bundle;
import android.view.View;

import app.dialog2.EventDispatcher;

import app.scan.listener.ActivityEventHandler;

import app.template.TemplateListViewModel;

import com.landarix.template.databinding.TemplateListFragmentBinding;

import template.ui.TemplateAdapter;

import ui.panel.BaseBindingFragment;

public class TemplateListFragment extends BaseBindingFragment< TemplateListFragmentBinding >
{
    public static final int DEFAULT_INDEX = 0;

    public TemplateListViewModel viewModel;
    public TemplateAdapter templateAdapter;

    public int groupIndex;

    @Override
    public final void onPreInflate()
    {
        viewModel = getParentViewModel( TemplateListViewModel.class );

        groupIndex = a0().getInt( "groupIndex" );
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState )
    {
        templateAdapter = new TemplateAdapter();
        binding.recyclerView.setAdapter( templateAdapter );
        templateAdapter.clickListener = new ActivityEventHandler( this, 8 );

        // The observer is tied to the view's lifecycle owner rather than the fragment's, so
        // LiveData stops delivering updates when the view is destroyed, even if the fragment lives
        // on.
        viewModel.templateGroups.observe(
                getViewLifecycleOwner(),
                new EventDispatcher( this, 17 ) );
    }
}
