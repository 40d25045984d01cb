// Stand-in for androidx.fragment.app.FragmentManager: keeps the added fragments, runs
// transactions (commit posts them to the main thread, x(...) runs one at once) and moves each
// fragment to the state of its host. Short names: C(tag) =
// findFragmentByTag, F() = getFragments, M() = isStateSaved, x(record, allowStateLoss) =
// execSingleAction, I(level) = isLoggingEnabled.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Runs each transaction by applying its operations straight to one list of added fragments, with
 * no back stack, no popBackStack and no saving or restoring of fragment state, all of which
 * androidx's FragmentManager provides.
 */
public abstract class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable executor = this::executePendingTransactions;
    int state = Fragment.INITIALIZING;
    boolean stateSaved;
    private boolean executing;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public static boolean I(int level) {
        // Always false in this stub, whereas androidx answers from its debug flag and from
        // Log.isLoggable for the given level.
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragmentByTag(String tag) {
        return (T) find(tag);
    }

    /**
     * Searches only the added fragments, whereas androidx also searches the active ones, such as
     * fragments held on the back stack.
     */
    private Fragment find(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T C(String tag) {
        return (T) find(tag);
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    public List<Fragment> F() {
        return getFragments();
    }

    public boolean isStateSaved() {
        return stateSaved || (parent != null && parent.mFragmentManager != null && parent.mFragmentManager.isStateSaved());
    }

    public boolean M() {
        return isStateSaved();
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(this);
    }

    void enqueue(BackStackRecord record, boolean allowStateLoss) {
        if (!allowStateLoss) {
            checkStateLoss();
        }
        pending.add(record);
        // Posted once for the first pending transaction, so work posted after it runs after it.
        if (pending.size() == 1) {
            handler.removeCallbacks(executor);
            handler.post(executor);
        }
    }

    private void checkStateLoss() {
        if (isStateSaved()) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
    }

    /** Runs one transaction now. */
    public void x(BackStackRecord record, boolean allowStateLoss) {
        if (!allowStateLoss) {
            checkStateLoss();
        }
        executePendingTransactions();
        run(record);
    }

    /**
     * When called again while already executing, this returns false, whereas androidx throws
     * IllegalStateException because the manager is already executing transactions.
     */
    public boolean executePendingTransactions() {
        if (executing) {
            return false;
        }
        boolean any = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                run(pending.remove(0));
                any = true;
            }
        } finally {
            executing = false;
        }
        return any;
    }

    private void run(BackStackRecord record) {
        record.executeOps();
    }

    // ---- fragment states ----

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        // The first fragment added under a tag after a configuration change takes back the view
        // models its predecessor left.
        if (host != null && parent == null && fragment.mTag != null) {
            HashMap<String, ViewModel> kept = FragmentManagerViewModel.of(host).stores.remove(fragment.mTag);
            if (kept != null) {
                fragment.viewModels = kept;
            }
        }
        added.add(fragment);
        fragment.mAdded = true;
        fragment.mRemoving = false;
        moveToState(fragment, state);
    }

    void removeFragment(Fragment fragment) {
        added.remove(fragment);
        fragment.mAdded = false;
        fragment.mRemoving = true;
        moveToState(fragment, Fragment.INITIALIZING);
    }

    void moveAll(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, newState);
        }
    }

    ViewGroup findContainer(Fragment fragment) {
        if (fragment.mContainer != null) {
            return fragment.mContainer;
        }
        if (fragment.mContainerId == 0) {
            return null;
        }
        View found = null;
        if (parent != null && parent.mView != null) {
            found = parent.mView.findViewById(fragment.mContainerId);
        }
        if (found == null && host != null) {
            found = host.findViewById(fragment.mContainerId);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.mContainerId) + " for fragment " + fragment);
        }
        return (ViewGroup) found;
    }

    void moveToState(Fragment fragment, int target) {
        if (!fragment.mAdded) {
            target = Fragment.INITIALIZING;
        }
        while (fragment.mState < target) {
            switch (fragment.mState) {
                case Fragment.INITIALIZING:
                    fragment.performAttach(host, (c0_2) this, parent);
                    fragment.performCreate();
                    break;
                case Fragment.CREATED:
                    fragment.performCreateView(findContainer(fragment));
                    break;
                case Fragment.VIEW_CREATED:
                    fragment.performStart();
                    break;
                default:
                    fragment.performResume();
                    break;
            }
            fragment.mState++;
        }
        while (fragment.mState > target) {
            switch (fragment.mState) {
                case Fragment.RESUMED:
                    fragment.performPause();
                    break;
                case Fragment.STARTED:
                    fragment.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    fragment.performDestroyView();
                    break;
                default:
                    fragment.performDestroy();
                    fragment.performDetach();
                    break;
            }
            fragment.mState--;
        }
    }
}
