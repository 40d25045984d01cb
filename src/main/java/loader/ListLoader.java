package loader;

/** Loading of a screen's list; its callback hears when the user is done viewing the list. */
public final class ListLoader {
    private ListLoader() {
    }

    public interface Callback {
        void finishViewing();
    }
}
