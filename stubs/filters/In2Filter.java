// Stand-in for the GPU image filter library's preset photo filter 2: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In2Filter extends GpuFilter {
    public In2Filter() {
        super(new float[] {1.2f,0,0,0,10, 0,1.05f,0,0,5, 0,0,0.85f,0,0, 0,0,0,1,0});
    }
}
