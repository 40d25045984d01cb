package app.paging;

/** Names a page of an EntryCache by its id. */
public final class PageKey {
    public final int id;

    public PageKey(int id) {
        this.id = id;
    }
}
