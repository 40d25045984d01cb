/*
 * Supplies a fresh filter page fragment on each get() call, never a cached one.
 */
package app.dispatch2;

import com.landarix.imgpanel.view.fragment.FilterPageFragment;

import java.util.function.Supplier;

public final class FragmentFactory implements Supplier {
  @Override
  public final Object get() {
    return new FilterPageFragment();
  }
}
