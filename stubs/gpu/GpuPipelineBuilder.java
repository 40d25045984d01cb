// Stand-in for the GPU image library's entry class under its second name (see FilterBuilder).
package gpu;

import android.content.Context;
import android.graphics.Bitmap;

import gpufilter.GpuFilter;

public class GpuPipelineBuilder extends FilterBuilder {
    public GpuFilter filterChain;
    public final GpuPipeline gpuPipeline;

    public GpuPipelineBuilder(Context context) {
        this(context, new GpuPipeline());
    }

    private GpuPipelineBuilder(Context context, GpuPipeline pipeline) {
        super(context, pipeline);
        this.gpuPipeline = pipeline;
    }

    public Bitmap process(Bitmap source) {
        if (filter == null) {
            filter = filterChain;
        }
        return render(source);
    }
}
