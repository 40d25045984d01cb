// Stand-in for the diff task of androidx.recyclerview.widget.AsyncListDiffer (AndroidX
// RecyclerView library), under the short name the code creates it by: computes the diff of the
// old and new list on the differ's background executor, then latches the new list on the main
// thread unless a newer list was submitted meanwhile.
package androidx.recyclerview.widget;

import java.util.List;
import java.util.Objects;

public final class d_2<T> implements Runnable {
    private final AsyncListDiffer<T> differ;
    private final List<T> oldList;
    private final List<T> newList;
    private final int runGeneration;
    private final Runnable commitCallback;

    public d_2(AsyncListDiffer<T> differ, List<T> oldList, List<T> newList, int runGeneration,
               Runnable commitCallback) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.runGeneration = runGeneration;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        DiffUtil.ItemCallback<T> items = differ.b.b;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == null && newItem == null;
                }
                // without an item callback, equal items count as the same item
                return items == null ? oldItem.equals(newItem) : items.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == null && newItem == null;
                }
                return items == null ? Objects.equals(oldItem, newItem) : items.areContentsTheSame(oldItem, newItem);
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                return items == null || oldItem == null || newItem == null ? null
                        : items.getChangePayload(oldItem, newItem);
            }
        });
        differ.c.execute(() -> {
            if (differ.g == runGeneration) {
                differ.latchList(newList, result, commitCallback);
            }
        });
    }
}
