/*
 * Shows one category's tattoo materials in a four-column grid. onPreInflate reads the category id
 * from the arguments and gets both view models, which onViewCreated and loadMaterials then use to
 * build the adapter, observe the groups and load the items. When a result comes back carrying an
 * item position for this category, the fragment scrolls to that item and maps its view as the
 * shared element for the return transition.
 */
package app.material2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.SharedElementMapper;
import app.dispatch2.MultiCallbackListener;
import app.dispatch2.MultiListener;
import app.material3.CacheLoadViewModel;
import app.material3.MaterialViewModel;
import app.placeholder.PlaceholderWrapper;
import app.viewer.material.ResultDispatcher;

import com.landarix.material.databinding.TattooMaterialPanelListFragmentBinding;

import java.util.Map;

import material.adapter.TattooMaterialPanelAdapter;

import ui.panel.BaseBindingFragment;

public class TattooMaterialListFragment2 extends BaseBindingFragment<TattooMaterialPanelListFragmentBinding> {
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Read from the "categoryId" argument and also stored as the loader's query.
     */
    public String categoryId;
    public MaterialViewModel materialViewModel;
    public CacheLoadViewModel categoryViewModel;
    public TattooMaterialPanelAdapter adapter;
    public PlaceholderWrapper exposureHelper;

    /**
     * Drops the adapter and helper, which were built around this view's RecyclerView;
     * onViewCreated creates new ones.
     */
    @Override
    public final void K() {
        super.K();
        adapter = null;
        exposureHelper = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new TattooMaterialPanelAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration2());
        exposureHelper = new PlaceholderWrapper(binding.recyclerView);

        adapter.listener = new MultiListener(this, 6);

        // Groups are observed with B() as the lifecycle owner.
        materialViewModel.groups.e(B(), new MultiCallbackListener(this, 1));

        loadMaterials();
    }

    @Override
    public final void onPreInflate() {
        categoryId = a0().getString("categoryId");

        materialViewModel = getFragmentViewModel(MaterialViewModel.class);

        categoryViewModel = getFragmentViewModel(CacheLoadViewModel.class);
        // Kept on the view model so dispatchActivityResult can check that a result belongs to this
        // category.
        categoryViewModel.query = categoryId;

    }

    @Override
    public final void dispatchActivityResult(int resultCode, Intent data) {
        super.dispatchActivityResult(resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            int itemPosition = data.getIntExtra("result_itemPosition", -1);
            String targetCategoryId = data.getStringExtra("categoryId");
            // A missing position (-1) is ignored, and a null or different category id fails
            // equals, so only results for this list scroll it.
            if (itemPosition != -1 && categoryViewModel.query.equals(targetCategoryId)) {
                FragmentActivity activity = Z();
                // The enter transition is held back until the scroll is done; the posted code-0
                // action resumes it.
                activity.postponeEnterTransition();
                binding.recyclerView.scrollToPosition(itemPosition);
                binding.recyclerView.post(new ActionRunnable(activity, 0));
                // The mapper looks only at attached children, so if the item has no view it maps
                // null. It then clears itself, so it runs for one transition only.
                activity.B(new SharedElementMapper() {
                    @Override
                    public final void mapSharedElements(Map list) {
                        View selectedView = null;
                        for (int i = 0, count = binding.recyclerView.getChildCount(); i < count; i++) {
                            View temp = binding.recyclerView.getChildAt(i);
                            int position = binding.recyclerView.getChildAdapterPosition(temp);
                            if (position == itemPosition) {
                                selectedView = temp;
                                break;
                            }
                        }
                        list.put("transition_item", selectedView);
                        activity.B(null);
                    }
                });
            }
        }
    }

    public final void loadMaterials() {
        // The loaded items are handed to ResultDispatcher code 23.
        categoryViewModel.loadItems(B(), categoryId, new ResultDispatcher(this, 23));
    }

    public interface CategoryCallback {
        void onResult(String category);
    }


}
