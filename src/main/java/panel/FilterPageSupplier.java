package panel;

import com.landarix.imgpanel.view.fragment.FilterPageFragment;

import java.util.function.Supplier;

/**
 * Makes a new filter page when the fragment manager holds none.
 */
public final class FilterPageSupplier implements Supplier<FilterPageFragment> {
    @Override
    public FilterPageFragment get() {
        return new FilterPageFragment();
    }
}
