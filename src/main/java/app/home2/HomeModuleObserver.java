/*
 * Observer for HomeFragment, selected by kind. Kind 0 ignores the delivered value and asks
 * moduleViewModel to load its modules. Kind 1, or any other value, shows the delivered Module's
 * icon in the center image and its name in the center label.
 */
package app.home2;

import androidx.lifecycle.t_2;

import com.landarix.eprinter.databinding.HomeFragmentBinding;
import com.landarix.eprinter.model.entity.Module;

public final class HomeModuleObserver implements t_2 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeModuleObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void i(Object obj) {
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                homeFragment.moduleViewModel.loadModules();
                return;
            default:
                Module module = (Module) obj;
                int i = HomeFragment.DEFAULT_INDEX;
                ((HomeFragmentBinding) homeFragment.binding).ivCenterBg.setImageResource(module.iconRid);
                ((HomeFragmentBinding) homeFragment.binding).tvCenter.setText(module.nameRid);
                return;
        }
    }
}
