/*
 * Shows the materials of one category in a grid spaced by GridSpacingDecoration. onPreInflate
 * stores the "categoryId" argument and copies it into a fragment-scoped CacheLoadViewModel's
 * query. R builds the adapter, passes a MultiListener to viewModel.groups.e and starts
 * loadMaterials. dispatchActivityResult scrolls back to a returned item position and holds the
 * enter transition until the shared element is mapped.
 */
package app.material2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t_2;

import com.landarix.material.databinding.TattooMaterialListFragmentBinding;

import java.util.Map;

import app.dispatch2.MultiListener;

import app.material3.CacheLoadViewModel;
import app.material3.MaterialViewModel;

import app.image.splice.MultiCallback;

import app.placeholder.PlaceholderWrapper;

import app.ui.listeners.ItemsLoadedCallback;

import ui.panel.BaseBindingFragment;

import material.adapter.TattooMaterialAdapter;

import app.callback2.n_2;

public class TattooMaterialListFragment extends BaseBindingFragment<TattooMaterialListFragmentBinding>
{
    public static final int DEFAULT_POSITION = 0;
    public String categoryId;
    public MaterialViewModel viewModel;
    public TattooMaterialAdapter adapter;
    public PlaceholderWrapper recyclerHelper;
    public CacheLoadViewModel categoryViewModel;

    @Override
    public final void onPreInflate()
    {
        this.categoryId = a0().getString("categoryId");

        // Material
        this.viewModel = getParentViewModel(MaterialViewModel.class);
        this.categoryViewModel = getFragmentViewModel(CacheLoadViewModel.class);
        // query and categoryId hold the same value: dispatchActivityResult compares against query,
        // while loadMaterials sends categoryId.
        this.categoryViewModel.query = this.categoryId;
    }

    @Override
    public final void K()
    {
        super.K();
        this.adapter = null;
        // Drops the adapter and wrapper bound to the RecyclerView; R rebuilds both.
        this.recyclerHelper = null;
    }

    @Override
    public final void R(View view, Bundle savedInstanceState)
    {
        // recyclerView
        TattooMaterialAdapter adapter = this.adapter = new TattooMaterialAdapter();
        this.binding.recyclerView.setAdapter(adapter);
        // Gives even positions left-column margins and odd positions right-column margins, so
        // items line up only in two columns.
        this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration());
        this.recyclerHelper = new PlaceholderWrapper(this.binding.recyclerView);

        // MaterialAdapter
        adapter.listener = new MultiCallback(this, 10);

        // observeData
        this.viewModel.groups.e(B(), new MultiListener(this, 5));
        // Loads on every R call, so each new view issues its own request.
        loadMaterials();
    }

    @Override
    public final void dispatchActivityResult(int resultCode, Intent result)
    {
        super.dispatchActivityResult(resultCode, result);

        if (resultCode != Activity.RESULT_OK || result == null) return;

        // scroll back to the item that was opened
        int itemPosition = result.getIntExtra("result_itemPosition", -1);
        String categoryId = result.getStringExtra("categoryId");

        // Goes on only for a real position whose "categoryId" extra equals this fragment's query.
        // The key differs from MaterialListFragment's "result_subGroupId".
        if (itemPosition != -1 && this.categoryViewModel.query.equals(categoryId))
        {
            t_2 parentActivity = Z();

            // Scrolling happens while the transition is held. The runner posted to the
            // RecyclerView starts it on a later main-thread turn.
            parentActivity.postponeEnterTransition();
            this.binding.recyclerView.scrollToPosition(itemPosition);
            this.binding.recyclerView.post(new PostponeTransitionRunner(parentActivity, 1));
            parentActivity.B(new n_2()
            {
                @Override
                public final void a(Map sharedElements)
                {
                    View future = null;

                    // treat itemPosition as ViewHolder.getAdapterPosition
                    int childCount = TattooMaterialListFragment.this.binding.recyclerView.getChildCount();
                    // Searches only attached children. An item not yet laid out leaves future
                    // null, and null is what goes under "transition_item".
                    for (int i = 0; i < childCount; i++)
                    {
                        View child = TattooMaterialListFragment.this.binding.recyclerView.getChildAt(i);
                        if (TattooMaterialListFragment.this.binding.recyclerView.getChildAdapterPosition(child) == itemPosition)
                        {
                            future = child;
                            break;
                        }
                    }
                    sharedElements.put("transition_item", future);

                    // reset the callback once the shared element is mapped
                    parentActivity.B(null);
                }
            });
        }
    }

    public final void loadMaterials()
    {
        this.categoryViewModel.loadItems(B(), this.categoryId, new ItemsLoadedCallback(this, 15));
    }
}
