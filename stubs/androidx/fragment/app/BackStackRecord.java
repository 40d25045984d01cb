// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction): a list of add,
// replace, remove, hide and show operations run together. Short names: h(id, fragment, tag, 1) =
// add, e(f) = hide, n(f) = show, c() = commit, g(allowStateLoss) = commit, g = whether it was
// put on the back stack (nothing puts one there), p = the manager.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Applies its operations straight to the manager's fragment list when run, with no back stack,
 * animations, transitions or reordering, all of which androidx's BackStackRecord supports.
 */
public class BackStackRecord {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public final FragmentManager p;
    public boolean g;
    final ArrayList<Op> ops = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.p = manager;
    }

    public final BackStackRecord h(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != p) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager. Fragment " + fragment);
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        // Unlike androidx, this sets the container id without checking it first; androidx throws
        // IllegalStateException when a fragment already has a different container id.
        if (containerViewId != 0) {
            fragment.mContainerId = containerViewId;
        }
        ops.add(new Op(cmd, fragment));
        return this;
    }

    public BackStackRecord add(Fragment fragment, String tag) {
        return h(0, fragment, tag, OP_ADD);
    }

    public BackStackRecord add(int containerViewId, Fragment fragment, String tag) {
        return h(containerViewId, fragment, tag, OP_ADD);
    }

    public BackStackRecord replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return h(containerViewId, fragment, tag, OP_REPLACE);
    }

    /**
     * Unlike androidx, remove, hide and show skip the check that the fragment belongs to this
     * manager.
     */
    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public BackStackRecord hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public final BackStackRecord e(Fragment fragment) {
        return hide(fragment);
    }

    public BackStackRecord show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    public final BackStackRecord n(Fragment fragment) {
        return show(fragment);
    }

    public int commit() {
        return g(false);
    }

    public final int c() {
        return commit();
    }

    public int commitAllowingStateLoss() {
        return g(true);
    }

    public final int g(boolean allowStateLoss) {
        markCommitted();
        p.enqueue(this, allowStateLoss);
        return -1;
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    void executeOps() {
        for (Op op : ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    p.addFragment(f);
                    break;
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(p.added)) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            p.removeFragment(old);
                        }
                    }
                    if (!p.added.contains(f)) {
                        p.addFragment(f);
                    }
                    break;
                case OP_REMOVE:
                    p.removeFragment(f);
                    break;
                case OP_HIDE:
                    if (!f.mHidden) {
                        f.performHiddenChanged(true);
                    }
                    break;
                case OP_SHOW:
                    if (f.mHidden) {
                        f.performHiddenChanged(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
