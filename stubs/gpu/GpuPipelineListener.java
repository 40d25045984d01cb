// Stand-in for the GPU image library's "set filter" task under its second name (see FilterStep).
package gpu;

import gpufilter.GpuFilter;

public class GpuPipelineListener extends FilterStep {
    public GpuPipelineListener(GpuPipeline pipeline, GpuFilter filter) {
        super(pipeline, filter);
    }
}
