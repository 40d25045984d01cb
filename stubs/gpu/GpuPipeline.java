// Stand-in for the GPU image library's renderer under its second name (see FilterChain).
package gpu;

public class GpuPipeline extends FilterChain {
    public void setListener(Runnable task) {
        queue(task);
    }
}
