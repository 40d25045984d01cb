package account;

import util.ToastUtil;

/**
 * The signed-in user as the statistics requests name it.
 */
public final class AccountInfo {
    private AccountInfo() {
    }

    public static String getUserId() {
        return ToastUtil.getUserId();
    }
}
