package printing;

/** The app's printing, one instance for the whole app. */
public final class PrintManager {
    private static final PrintManager INSTANCE = new PrintManager();

    private PrintManager() {
    }

    public static PrintManager getInstance() {
        return INSTANCE;
    }
}
