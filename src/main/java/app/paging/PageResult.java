package app.paging;

/**
 * One loaded page: its items, and whether it was the last page (no items came back). The callers
 * read the items as data, list or items, and the page flag as isLastPage, or as hasNextPage and
 * hasMore (the opposite).
 */
public class PageResult<T> {
    public final T data;
    public final T list;
    public final T items;
    public final boolean isLastPage;
    public final boolean hasNextPage;
    public final boolean hasMore;

    public PageResult(T data, boolean isLastPage) {
        this.data = data;
        this.list = data;
        this.items = data;
        this.isLastPage = isLastPage;
        this.hasNextPage = !isLastPage;
        this.hasMore = !isLastPage;
    }
}
