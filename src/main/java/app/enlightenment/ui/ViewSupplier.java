/*
 * Supplier whose product depends on kind: kind 0 gives a new empty ArrayList, kind 1 a new
 * RotatePageFragment, and any other kind a new WelcomeGuideFragment, each built fresh on every
 * get() call.
 */
package app.enlightenment.ui;

import com.landarix.imgpanel.view.fragment.RotatePageFragment;

import guide.WelcomeGuideFragment;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ViewSupplier implements Supplier {
    public final int kind;

    public ViewSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return new RotatePageFragment();
            default:
                return new WelcomeGuideFragment();
            case 0:
                return new ArrayList();
        }
    }
}
