/*
 * Base list adapter that copies every submitted item before diffing. submitItems runs each item
 * through resolveItem and gives the copies to the ListAdapter's AsyncListDiffer. A task built from
 * the caller's list and commitCallback runs at once on the identity path; otherwise it goes to the
 * differ with the lists. getItem and getItemCount read the items field.
 */
package recycler.base;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.ImageSizeTask;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@Deprecated
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Gson typeMapper = new Gson();

    public List<T> items = Collections.emptyList();

    public BaseListAdapter(DiffUtil.ItemCallback<T> itemDiffCallback) {
        super(itemDiffCallback);
    }

    @CallSuper
    public T resolveItem(@NonNull T item) {
        // Round-trips the item through Gson into its runtime class, so the result is a new object
        // holding the same serialized fields; transient fields are not carried over.
        return (T) typeMapper.fromJson(typeMapper.toJson(item), item.getClass());
    }

    public final T getItem(int position) {
        return items.get(position);
    }

    public void submitItems(Runnable commitCallback, @Nullable List<T> items) {
        // A null list is handled as an empty one, so the stream below never sees null.
        if (items == null) {
            items = Collections.emptyList();
        }

        List<T> submitItems = items.stream().map(this::resolveItem).collect(Collectors.toList());
        ImageSizeTask releaseOldListItemCacheTask = new ImageSizeTask(this, items, commitCallback, 5);
        AsyncListDiffer<T> mDiffer = super.a;
        // runGeneration is taken after the increment and passed to the background diff along with
        // both lists.
        int runGeneration = ++mDiffer.g;
        List<T> oldList = mDiffer.e;
        if (submitItems == oldList) {
            releaseOldListItemCacheTask.run();
        } else {
            List<T> previousList = mDiffer.f;
            ListUpdateCallback updateCallback = mDiffer.a;
            if (submitItems == null) {
                int countRemoved = oldList.size();
                mDiffer.e = null;
                mDiffer.f = Collections.emptyList();
                updateCallback.a(0, countRemoved);
                mDiffer.a(releaseOldListItemCacheTask, previousList);
            } else if (oldList == null) {
                mDiffer.e = submitItems;
                mDiffer.f = Collections.unmodifiableList(submitItems);
                updateCallback.c(0, submitItems.size());
                mDiffer.a(releaseOldListItemCacheTask, previousList);
            } else {
                // Both lists are non-null here, so the diff between oldList and submitItems is
                // handed to the differ's executor with the generation and the commit task.
                mDiffer.b.a.execute(new androidx.recyclerview.widget.d_2(mDiffer, oldList, submitItems, runGeneration, releaseOldListItemCacheTask));
            }
        }
    }

    /** The same as submitItems. */
    public void replaceData(Runnable commitCallback, @Nullable List<T> items) {
        submitItems(commitCallback, items);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
