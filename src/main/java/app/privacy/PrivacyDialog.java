package app.privacy;

import setting.dialog.PrivacyPolicyDialog;

/**
 * The privacy policy dialog as the start screen shows it; PrivacyPolicyDialog does the work.
 */
public final class PrivacyDialog extends PrivacyPolicyDialog {
    /** What the start screen does when the user agrees or declines. */
    public interface Callback extends PrivacyPolicyDialog.OnResultListener {
    }
}
