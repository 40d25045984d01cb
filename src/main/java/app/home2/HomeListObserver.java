/*
 * Serves two holders of HomeFragment's view model, chosen by kind. Kind 0 renders a single Module
 * into the first header slot. Kind 1, or any other value, submits a list to the bottom
 * ModuleAdapter.
 */
package app.home2;

import androidx.lifecycle.t_2;

import com.landarix.eprinter.databinding.HomeFragmentBinding;
import com.landarix.eprinter.model.entity.Module;

import java.util.List;

public final class HomeListObserver implements t_2 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeListObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void i(Object obj) {
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Module module = (Module) obj;
                int i = HomeFragment.DEFAULT_INDEX;
                ((HomeFragmentBinding) homeFragment.binding).tvFirstModule.setText(module.nameRid);
                ((HomeFragmentBinding) homeFragment.binding).tvFirstModule.setCompoundDrawablesWithIntrinsicBounds(0, module.iconRid, 0, 0);
                ((HomeFragmentBinding) homeFragment.binding).ivFirstModuleNew.setVisibility(module.isNewHint ? 0 : 8);
                return;
            default:
                // The first argument of submitItems is null here; the delivered list is the
                // second.
                homeFragment.moduleAdapter.submitItems(null, (List) obj);
                return;
        }
    }
}
