package a0;

/**
 * The printer guide screens' name for the app's preferences (util.ToastUtil): the same file and
 * keys.
 */
public final class SpUtil extends util.ToastUtil {

    /** The model of the printer last connected ("currentModel"). */
    public static String getDeviceModel() {
        return getCurrentModel();
    }
}
