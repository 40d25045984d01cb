// Stand-in for Glide's RequestListener: told of the loaded resource (e) or of the failure (j).
package d3;

public interface f_2<R> {
    void e(Object resource);

    void j(n2.r_2 error);
}
