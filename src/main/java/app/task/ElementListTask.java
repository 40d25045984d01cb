package app.task;

/** The posted work of {@link tasks.ElementListTask}, under the name this package's callers use. */
public class ElementListTask extends tasks.ElementListTask {
    public ElementListTask(Object target, Object argument, int kind) {
        super(target, argument, kind);
    }
}
