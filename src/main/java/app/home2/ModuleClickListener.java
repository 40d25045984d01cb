/*
 * Serves HomeFragment in two roles. As the bottom list's item-click listener, it opens the module
 * at the clicked position in otherModules. As the observer passed for imagesModule, it draws the
 * delivered Module into the second header slot.
 */
package app.home2;

import android.view.View;

import androidx.lifecycle.t_2;

import com.landarix.eprinter.databinding.HomeFragmentBinding;
import com.landarix.eprinter.model.entity.Module;
import com.landarix.yxslib.util.ViewUtil;

import java.util.List;

import recycler.base.LegacyRecyclerAdapter;

public final class ModuleClickListener implements LegacyRecyclerAdapter.LegacyItemClickListener, t_2 {
    public final HomeFragment fragment;

    public ModuleClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(int i, View view) {
        int i2 = HomeFragment.DEFAULT_INDEX;
        HomeFragment homeFragment = this.fragment;
        homeFragment.getClass();
        ViewUtil.disableClickBriefly(view);
        // Position i indexes the current otherModules list, the same list HomeListObserver submits
        // to the adapter; a null list makes the click do nothing.
        List<Module> modules = homeFragment.moduleViewModel.otherModules.d();
        if (modules != null) {
            homeFragment.openModule(modules.get(i));
        }
    }

    @Override
    public final void i(Object obj) {
        Module module = (Module) obj;
        int i = HomeFragment.DEFAULT_INDEX;
        HomeFragment homeFragment = this.fragment;
        ((HomeFragmentBinding) homeFragment.binding).tvSecondModule.setText(module.nameRid);
        ((HomeFragmentBinding) homeFragment.binding).tvSecondModule.setCompoundDrawablesWithIntrinsicBounds(module.iconRid, 0, 0, 0);
        ((HomeFragmentBinding) homeFragment.binding).ivSecondModuleNew.setVisibility(module.isNewHint ? 0 : 8);
    }
}
