/*
 * Runs a deferred step for LaunchGuideConnectFragment, usually after a permission request. Kind 0
 * restarts the device search. Any other kind calls onConnectResult(false), which always sets
 * CONNECT_FAILED.
 */
package guide;

/**
 * 连接引导页相关任务
 */
public final class LaunchGuideRunnable implements Runnable {
    public final int parameter;
    public final LaunchGuideConnectFragment fragment;

    public LaunchGuideRunnable(LaunchGuideConnectFragment fragment,int parameter) {
        this.parameter = parameter;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int parameter = this.parameter;
        LaunchGuideConnectFragment fragment = this.fragment;
        if(parameter == 0)
        {
            parameter = LaunchGuideConnectFragment.LAUNCH_FLAG;
            fragment.startSearch();
        } else
        {
            parameter = LaunchGuideConnectFragment.LAUNCH_FLAG;
            fragment.onConnectResult(false);
        }
    }

}
