// Stand-in for the GPU image filter library's preset photo filter 9: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In9Filter extends GpuFilter {
    public In9Filter() {
        super(new float[] {1.0f,0,0,0,25, 0,1.0f,0,0,25, 0,0,1.0f,0,25, 0,0,0,1,0});
    }
}
