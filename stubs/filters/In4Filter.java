// Stand-in for the GPU image filter library's preset photo filter 4: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In4Filter extends GpuFilter {
    public In4Filter() {
        super(new float[] {0.299f,0.587f,0.114f,0,0, 0.299f,0.587f,0.114f,0,0, 0.299f,0.587f,0.114f,0,0, 0,0,0,1,0});
    }
}
