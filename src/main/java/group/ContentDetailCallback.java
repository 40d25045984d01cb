package group;

import callbacks.Consumer2;

import fragment.MaterialListFragment;

/**
 * The end of a like request on a group page: once the like went through, the content's row shows
 * its new state and count.
 */
public final class ContentDetailCallback implements Consumer2<Boolean> {
    public final MaterialListFragment fragment;
    public final int position;

    public ContentDetailCallback(MaterialListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void accept(Boolean success) {
        // The view (and its adapter) may be gone by the time the answer comes.
        if (Boolean.TRUE.equals(success) && fragment.adapter != null) {
            fragment.adapter.notifyItemChanged(position);
        }
    }
}
