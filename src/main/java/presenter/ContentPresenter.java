package presenter;

import app.feed.ContentIdAdapter;

/** Hands a content list's adapter the screen (the fragment) whose content cache and clicks it uses. */
public final class ContentPresenter implements ContentIdAdapter.ClickListener {
    public final Object target;

    public ContentPresenter(Object target) {
        this.target = target;
    }
}
