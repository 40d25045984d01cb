package router;

/**
 * The router under its short name; ArouterHelper does the work.
 */
public final class Router extends ArouterHelper {
    private Router() {
    }
}
