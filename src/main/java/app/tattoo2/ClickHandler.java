package app.tattoo2;

/** The printer dialogs' button clicks of {@link handler.ClickHandler}, under this package's name. */
public class ClickHandler extends handler.ClickHandler {
    public ClickHandler(Object target, int kind) {
        super(target, kind);
    }
}
