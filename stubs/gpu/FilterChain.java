// Stand-in for the GPU image library's renderer: holds the filter to draw with and runs the
// tasks queued for the GL thread at once (there is no GL thread here).
package gpu;

import gpufilter.GpuFilter;

public class FilterChain {
    public GpuFilter filter;

    public void queue(Runnable task) {
        task.run();
    }
}
