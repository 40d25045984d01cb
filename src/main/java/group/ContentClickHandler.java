package group;

import app.feed.ContentIdAdapter;

import fragment.MaterialListFragment;

/**
 * Hears the like button of a community group's content list; app.loadmore.ClickDispatcher kind 1
 * reads the group page (fragment) it belongs to.
 */
public final class ContentClickHandler implements ContentIdAdapter.OnItemClickListener {
    public final MaterialListFragment fragment;

    public ContentClickHandler(MaterialListFragment fragment) {
        this.fragment = fragment;
    }
}
