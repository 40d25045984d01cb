/*
 * Shows one paged list of materials for the group and subgroup named in the arguments.
 * onPreInflate connects a fragment-scoped MaterialListViewModel to the parent MaterialViewModel
 * and restores paging state. R builds the adapter, whose load-more action is a
 * MaterialLoadRunnable of kind 0. dispatchActivityResult takes a result that names an item
 * position, scrolls to that item and holds the activity's enter transition until the shared
 * element can be found.
 */
package app.material2;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t_2;
import androidx.lifecycle.a0_2;

import com.landarix.material.databinding.MaterialListFragmentBinding;

import java.util.Map;
import java.util.Optional;

import app.dispatch2.MultiListener;

import app.material3.MaterialListViewModel;
import app.material3.MaterialViewModel;

import app.image.splice.MultiCallback;

import app.placeholder.PlaceholderWrapper;

import ui.panel.BaseBindingFragment;

import material.adapter.MaterialAdapter;

import app.callback2.n_2;

public class MaterialListFragment extends BaseBindingFragment<MaterialListFragmentBinding>
{
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_CODE = 0;
    public MaterialViewModel viewModel;
    public MaterialListViewModel listViewModel;
    public MaterialAdapter adapter;
    public PlaceholderWrapper recyclerHelper;

    @Override
    public final void onPreInflate()
    {
        BaseBundle arguments = a0();

        String groupId = arguments.getString("groupId");
        String subGroupId = arguments.getString("subGroupId");

        // Material
        viewModel = getParentViewModel(MaterialViewModel.class);
        this.listViewModel = getFragmentViewModel(MaterialListViewModel.class);
        this.listViewModel.materialModel = viewModel;
        this.listViewModel.groupId = groupId;
        this.listViewModel.subGroupId = subGroupId;

        // A non-null list, even an empty one, means the model already holds data. Only then are
        // pageNum and noMore read from listViewModel.savedState, with 0 and false used when a key
        // is missing. A null list leaves both at the model's own values.
        if (this.listViewModel.getMaterialList() != null)
        {
            // can be empty list
            // restore paging state
            MaterialListViewModel listViewModel = this.listViewModel;
            a0_2 bundle = listViewModel.savedState;
            listViewModel.pageNum = (int) Optional.ofNullable(bundle.b("pageNum")).orElse(0);
            listViewModel.noMore = (boolean) Optional.ofNullable(bundle.b("noMore")).orElse(false);
        }
    }

    @Override
    public final void K()
    {
        super.K();
        // Releases the objects tied to the RecyclerView in R; R creates new ones.
        this.adapter = null;
        this.recyclerHelper = null;
    }

    @Override
    public final void R(View view, Bundle savedInstanceState)
    {
        // recyclerView
        MaterialAdapter adapter = this.adapter = new MaterialAdapter();
        this.binding.recyclerView.setAdapter(adapter);
        recyclerHelper = new PlaceholderWrapper(this.binding.recyclerView);

        // MaterialAdapter
        this.adapter.loadMoreAction = new MaterialLoadRunnable(this, 0);
        this.adapter.listener = new MultiListener(this, 4);

        // observeData
        this.viewModel.groups.e(B(), new MultiCallback(this, 9));
    }

    @Override
    public final void dispatchActivityResult(int resultCode, Intent result)
    {
        super.dispatchActivityResult(resultCode, result);

        if (resultCode != Activity.RESULT_OK || result == null) return;

        // manage transition
        int itemPosition = result.getIntExtra("result_itemPosition", -1);
        String categoryId = result.getStringExtra("result_subGroupId");

        // Only a real position for this same subgroup goes on. A missing extra gives -1, and a
        // null or different subgroup id fails equals.
        if (itemPosition != -1 && this.listViewModel.subGroupId.equals(categoryId))
        {
            t_2 parentActivity = Z();

            // The enter transition is held while the list scrolls. The posted runner starts it on
            // a later turn of the main thread queue, after the scroll has been requested.
            parentActivity.postponeEnterTransition();
            this.binding.recyclerView.scrollToPosition(itemPosition);
            this.binding.recyclerView.post(new PostponeTransitionRunner(parentActivity, 0));
            parentActivity.B(new n_2()
            {
                @Override
                public final void a(Map sharedElements)
                {
                    View future = null;

                    // treat itemPosition as ViewHolder.getAdapterPosition
                    int childCount = MaterialListFragment.this.binding.recyclerView.getChildCount();
                    // Only attached children are searched. If the target row is not laid out,
                    // future stays null, and null is stored under "transition_item".
                    for (int i = 0; i < childCount; i++)
                    {
                        View child = MaterialListFragment.this.binding.recyclerView.getChildAt(i);
                        if (MaterialListFragment.this.binding.recyclerView.getChildAdapterPosition(child) == itemPosition)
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
}
