package tasks;

/** The posted work of {@link ElementListTask}, under the name the tattoo editor uses. */
public final class LayoutItemsRunnable extends ElementListTask {
    public LayoutItemsRunnable(Object target, Object argument, int kind) {
        super(target, argument, kind);
    }
}
