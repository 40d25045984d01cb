package app.router;

/**
 * The router helper under this package's name; router.ArouterHelper does the work.
 */
public final class ArouterHelper extends router.ArouterHelper {
    private ArouterHelper() {
    }
}
