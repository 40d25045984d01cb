// Stand-in for the GPU image library's "set filter" task queued on the renderer.
package gpu;

import gpufilter.GpuFilter;

public class FilterStep implements Runnable {
    public final FilterChain chain;
    public final GpuFilter filter;

    public FilterStep(FilterChain chain, GpuFilter filter) {
        this.chain = chain;
        this.filter = filter;
    }

    @Override
    public void run() {
        chain.filter = filter;
    }
}
