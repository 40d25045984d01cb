// Stand-in for the GPU image filter library's filter group: runs its filters in order.
package gpufilter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class GpuFilterChain extends GpuFilter {
    public final List<GpuFilter> filters = new ArrayList<>();

    public GpuFilterChain(List filters) {
        for (Object f : filters) {
            this.filters.add((GpuFilter) f);
        }
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap out = source;
        for (GpuFilter f : filters) {
            out = f.apply(out);
        }
        return out;
    }
}
