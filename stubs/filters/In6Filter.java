// Stand-in for the GPU image filter library's preset photo filter 6: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In6Filter extends GpuFilter {
    public In6Filter() {
        super(new float[] {0.8f,0,0,0,40, 0,0.8f,0,0,40, 0,0,0.8f,0,40, 0,0,0,1,0});
    }
}
