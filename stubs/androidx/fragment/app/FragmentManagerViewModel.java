// Stand-in for androidx.fragment.app.FragmentManagerViewModel: kept in the activity's own view
// model store, it holds the view models of the activity's fragments over a configuration change;
// a fragment added under the same tag in the next instance takes them back (androidx restores the
// fragment itself and matches it by its internal id).
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.List;

final class FragmentManagerViewModel extends ViewModel {
    final HashMap<String, HashMap<String, ViewModel>> stores = new HashMap<>();

    static FragmentManagerViewModel of(FragmentActivity host) {
        return new ViewModelProvider(host).a(FragmentManagerViewModel.class);
    }

    /** Keeps the view models of the tagged fragments for the next instance of the activity. */
    void keep(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment.mTag != null) {
                stores.put(fragment.mTag, fragment.viewModels);
            }
        }
    }

    /** The activity is gone for good: view models no fragment took back are cleared. */
    @Override
    protected void onCleared() {
        for (HashMap<String, ViewModel> store : stores.values()) {
            store.values().forEach(ViewModel::clear);
        }
    }
}
