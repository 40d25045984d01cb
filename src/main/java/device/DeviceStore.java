package device;

import util.ToastUtil;

/**
 * The printer model the help screens ask about: the model of the current (last chosen or
 * connected) printer, kept in the settings.
 */
public final class DeviceStore {
    private DeviceStore() {
    }

    public static String getConnectedModel() {
        return ToastUtil.getCurrentModel();
    }

    public static String getSavedModel() {
        return ToastUtil.getCurrentModel();
    }
}
