package app.analytics;

/**
 * The analytics helper under this package's name; analytics.Analytics does the work.
 */
public final class Analytics extends analytics.Analytics {
    private Analytics() {
    }
}
