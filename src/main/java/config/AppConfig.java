package config;

/**
 * Device management's name for the app's settings (util.ToastUtil): whether remote printing has
 * been set up, and the model of the printer last connected.
 */
public final class AppConfig extends util.ToastUtil {

    public static String getModelName() {
        return getCurrentModel();
    }
}
