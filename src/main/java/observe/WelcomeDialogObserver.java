package observe;

import androidx.lifecycle.t_2;

import app.home2.HomeFragment2;

/**
 * Watches the printer model of the home screen, told apart by kind:
 * <ul>
 * <li>24: the wide-printer home lists the functions of the model now chosen.</li>
 * </ul>
 */
public final class WelcomeDialogObserver implements t_2 {
    public final Object target;
    public final int kind;

    public WelcomeDialogObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void i(Object value) {
        if (kind != 24) {
            throw new IllegalStateException("no observer of kind " + kind);
        }
        HomeFragment2 fragment = (HomeFragment2) target;
        fragment.imageListAdapter.entities = fragment.imageRepository.buildHomeItems(fragment.Z());
        fragment.imageListAdapter.notifyDataSetChanged();
    }
}
