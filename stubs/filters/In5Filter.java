// Stand-in for the GPU image filter library's preset photo filter 5: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In5Filter extends GpuFilter {
    public In5Filter() {
        super(new float[] {1.3f,0,0,0,-38, 0,1.3f,0,0,-38, 0,0,1.3f,0,-38, 0,0,0,1,0});
    }
}
