// Stand-in for the GPU image filter library's preset photo filter 7: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In7Filter extends GpuFilter {
    public In7Filter() {
        super(new float[] {1.1f,0.1f,0,0,0, 0,1.0f,0.1f,0,0, 0.1f,0,0.9f,0,20, 0,0,0,1,0});
    }
}
