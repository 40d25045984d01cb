// Stand-in for the GPU image filter library's preset photo filter 6: the grey (black-and-white)
// filter, a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In6Filter extends GpuFilter {
    public In6Filter() {
        super(new float[] {0.299f,0.587f,0.114f,0,0, 0.299f,0.587f,0.114f,0,0, 0.299f,0.587f,0.114f,0,0, 0,0,0,1,0});
    }
}
