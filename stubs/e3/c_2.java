// Stand-in for Glide's CustomTarget: d(error drawable) on failure, l(resource) when loaded,
// g(placeholder) when cleared.
package e3;

import android.graphics.drawable.Drawable;

public abstract class c_2<T> {
    public abstract void d(Drawable errorDrawable);

    public abstract void g(Drawable placeholder);

    public abstract void l(Object resource);
}
