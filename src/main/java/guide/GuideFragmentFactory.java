/*
 * Returns a new LaunchGuideConnectFragment on every get call.
 */
package guide;

import java.util.function.Supplier;

public final class GuideFragmentFactory implements Supplier {

    @Override
    public final Object get() {
        return new LaunchGuideConnectFragment();
    }


}
