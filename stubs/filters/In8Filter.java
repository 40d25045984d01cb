// Stand-in for the GPU image filter library's preset photo filter 8: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In8Filter extends GpuFilter {
    public In8Filter() {
        super(new float[] {0.45f,0.88f,0.17f,0,-30, 0.45f,0.88f,0.17f,0,-30, 0.45f,0.88f,0.17f,0,-30, 0,0,0,1,0});
    }
}
