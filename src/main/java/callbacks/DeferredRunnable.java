package callbacks;

import guide.LaunchGuideConnectFragment;

/**
 * A step run later, once a permission has been granted (kind 11: the launch guide connects the
 * chosen printer again).
 */
public final class DeferredRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((LaunchGuideConnectFragment) target).connectPrinter();
    }
}
