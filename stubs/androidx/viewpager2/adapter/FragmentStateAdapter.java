// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX ViewPager2): each page
// is a FrameLayout container; when a page is shown, the fragment for its item (made once per item
// id by createFragment) is added to that container through the activity's (or parent
// fragment's child) fragment manager, and removed when the page is dropped or its item is gone.
package androidx.viewpager2.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps one fragment per item id, created on first bind, and adds it to the page's container when
 * the page is attached or bound while attached. It removes the fragment on recycle, on rebinding,
 * or when its item is gone. Unlike AndroidX, it saves no fragment state and never calls
 * setHasStableIds(true).
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder>
        implements ViewPager2.PagerHost {
    private FragmentManager fragmentManager;
    private final Fragment parentFragment;
    private final HashMap<Long, Fragment> fragments = new HashMap<>();
    private ViewPager2 pager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this.parentFragment = null;
        this.fragmentManager = fragmentActivity == null ? null : fragmentActivity.getSupportFragmentManager();
    }

    public FragmentStateAdapter(Fragment fragment) {
        this.parentFragment = fragment;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public void onAttachedToPager(ViewPager2 pager) {
        this.pager = pager;
    }

    /** The manager the pages' fragments go to; without an activity given, the pager's own. */
    private FragmentManager manager() {
        if (fragmentManager == null && parentFragment != null) {
            fragmentManager = parentFragment.getChildFragmentManager();
        }
        if (fragmentManager == null && pager != null) {
            Context context = pager.getContext();
            while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            }
        }
        return fragmentManager;
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        if (holder.boundItemId != RecyclerView.NO_ID && holder.boundItemId != itemId) {
            removeFragment(holder.boundItemId);
        }
        holder.boundItemId = itemId;
        if (!fragments.containsKey(itemId)) {
            fragments.put(itemId, createFragment(position));
        }
        dropRemovedItems();
        if (holder.itemView.isAttachedToWindow()) {
            placeFragment(holder);
        }
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        placeFragment(holder);
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        if (holder.boundItemId != RecyclerView.NO_ID) {
            removeFragment(holder.boundItemId);
            holder.boundItemId = RecyclerView.NO_ID;
        }
    }

    /** Adds the holder's fragment to its container, or moves its view there if already added. */
    private void placeFragment(FragmentViewHolder holder) {
        Fragment fragment = fragments.get(holder.boundItemId);
        FragmentManager fm = manager();
        if (fragment == null || fm == null) {
            return;
        }
        if (fragment.isAdded()) {
            android.view.View view = fragment.getView();
            if (view != null && view.getParent() != holder.getContainer()) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                holder.getContainer().addView(view);
            }
            return;
        }
        BackStackRecord transaction = new BackStackRecord(fm);
        transaction.add(holder.getContainer().getId(), fragment, "f" + holder.boundItemId);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment is dropped without saving its state, so createFragment makes a fresh one next
     * time; AndroidX keeps the saved state and restores it.
     */
    private void removeFragment(long itemId) {
        Fragment fragment = fragments.remove(itemId);
        FragmentManager fm = manager();
        if (fragment != null && fm != null && fragment.isAdded()) {
            remove(fm, fragment);
        }
    }

    private static void remove(FragmentManager fm, Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(fm);
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    private void dropRemovedItems() {
        for (Iterator<Map.Entry<Long, Fragment>> it = fragments.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, Fragment> entry = it.next();
            if (!containsItem(entry.getKey())) {
                FragmentManager fm = manager();
                if (fm != null && entry.getValue().isAdded()) {
                    remove(fm, entry.getValue());
                }
                it.remove();
            }
        }
    }
}
