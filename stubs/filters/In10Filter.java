// Stand-in for the GPU image filter library's preset photo filter 10: a fixed colour matrix.
package filters;

import gpufilter.GpuFilter;

public class In10Filter extends GpuFilter {
    public In10Filter() {
        super(new float[] {1.25f,-0.15f,-0.1f,0,0, -0.1f,1.2f,-0.1f,0,0, -0.1f,-0.15f,1.25f,0,0, 0,0,0,1,0});
    }
}
