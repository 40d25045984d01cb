// Stand-in for androidx.recyclerview.widget.ListUpdateCallback (AndroidX RecyclerView library),
// under the short method names the code calls.
package androidx.recyclerview.widget;

public interface ListUpdateCallback {
    /** Items removed. */
    void a(int position, int count);

    /** Item moved. */
    void b(int fromPosition, int toPosition);

    /** Items inserted. */
    void c(int position, int count);

    /** Items changed. */
    void d(int position, int count, Object payload);
}
