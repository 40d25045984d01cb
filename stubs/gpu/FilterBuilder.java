// Stand-in for the GPU image library's entry class: renders a bitmap through the filter set on
// its renderer (or on itself), on the CPU.
package gpu;

import android.content.Context;
import android.graphics.Bitmap;

import gpufilter.GpuFilter;

public class FilterBuilder {
    public final Context context;
    public GpuFilter filter;
    public final FilterChain chain;

    public FilterBuilder(Context context) {
        this(context, new FilterChain());
    }

    protected FilterBuilder(Context context, FilterChain chain) {
        this.context = context;
        this.chain = chain;
    }

    public Bitmap render(Bitmap source) {
        GpuFilter f = chain.filter != null ? chain.filter : filter;
        return f == null ? source : f.apply(source);
    }
}
