// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback (AndroidX RecyclerView
// library): hands list updates on to an adapter's notify methods.
package androidx.recyclerview.widget;

public final class AdapterListUpdateCallback implements ListUpdateCallback {
    private final RecyclerView.Adapter adapter;

    public AdapterListUpdateCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void b(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void c(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void d(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
