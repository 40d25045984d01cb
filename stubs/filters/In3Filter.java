// Stand-in for the GPU image filter library's preset photo filter 3: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In3Filter extends GpuFilter {
    public In3Filter() {
        super(new float[] {0.85f,0,0,0,0, 0,1.0f,0,0,5, 0,0,1.2f,0,15, 0,0,0,1,0});
    }
}
