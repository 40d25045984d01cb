package app.paging;

/**
 * One loaded page: its items, and whether it was the last page (no items came back).
 */
public class PageResult<T> {
    public final T data;
    public final boolean isLastPage;

    public PageResult(T data, boolean isLastPage) {
        this.data = data;
        this.isLastPage = isLastPage;
    }
}
