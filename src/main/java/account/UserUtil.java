package account;

import util.ToastUtil;

/**
 * The signed-in user as the statistics requests name it.
 */
public final class UserUtil {
    private UserUtil() {
    }

    public static String getUserId() {
        return ToastUtil.getUserId();
    }
}
