// Stand-in for the GPU image filter library's preset photo filter 1: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In1Filter extends GpuFilter {
    public In1Filter() {
        super(new float[] {0.393f,0.769f,0.189f,0,0, 0.349f,0.686f,0.168f,0,0, 0.272f,0.534f,0.131f,0,0, 0,0,0,1,0});
    }
}
