// Stand-in for androidx.recyclerview.widget.ListAdapter (AndroidX RecyclerView library): an
// adapter over a list that an AsyncListDiffer (field a) diffs on each submitList.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncListDiffer<T> a;

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this(new AsyncDifferConfig<>(diffCallback));
    }

    protected ListAdapter(AsyncDifferConfig<T> config) {
        a = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), config);
        a.addListListener(this::onCurrentListChanged);
    }

    public void submitList(List<T> list) {
        a.submitList(list);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        a.submitList(list, commitCallback);
    }

    protected T getItem(int position) {
        return a.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return a.getCurrentList().size();
    }

    public List<T> getCurrentList() {
        return a.getCurrentList();
    }

    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    }
}
