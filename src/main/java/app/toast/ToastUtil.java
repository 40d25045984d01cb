package app.toast;

/**
 * The app's toast and settings helper under this package's name; util.ToastUtil does the work.
 */
public final class ToastUtil extends util.ToastUtil {
    public ToastUtil() {
    }
}
