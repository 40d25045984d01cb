// Stand-in for the short name under which the code reaches androidx.recyclerview.widget.DiffUtil
// (AndroidX RecyclerView library); the full class is DiffUtil, this name only adds its item
// callback under the short nested name d_2.
package androidx.recyclerview.widget;

public class q_2 extends DiffUtil {

    /** DiffUtil.ItemCallback: {@code b} = same item, {@code a} = same contents. */
    public abstract static class d_2 extends DiffUtil.ItemCallback<Object> {
    }
}
