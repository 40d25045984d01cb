package setting.dialog;

import android.os.Bundle;
import android.view.View;

import app.guide2.ViewClickHandler;

import com.landarix.eprinter.R;
import com.landarix.setting.databinding.PrivacyPolicyDialogBinding;

import ui.dialog2.BaseBindingDialog;
import ui.handlers.ClickHandler;

/**
 * The privacy policy a new user must agree to before the app starts. Agreeing tells the listener
 * and closes; the first "disagree" only shows a tip and turns the button into "exit", the second
 * tells the listener. The dialog cannot be cancelled any other way.
 */
public class PrivacyPolicyDialog extends BaseBindingDialog<PrivacyPolicyDialogBinding> {
    public static final int DEFAULT_TAG = 0;

    public OnResultListener listener;
    /** Whether the next "disagree" shows the tip first. */
    public boolean showExitTip = true;
    /** Set when "disagree" should exit at once, without the tip. */
    public boolean skipTip;

    public PrivacyPolicyDialog() {
        k0(false);
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        binding.title.setText(R.string.part7_privacy_title);
        binding.content.setText(R.string.part7_privacy_content);
        binding.privacyPolicyText.setText(R.string.part7_privacy_policy_link);
        binding.btnAgree.setText(R.string.part7_privacy_agree);
        binding.cancelButton.setText(showExitTip && !skipTip ? R.string.part7_privacy_disagree : R.string.Key_WarmTipsExit);
        binding.btnAgree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgree();
            }
            dismissSafely();
        });
        binding.cancelButton.setOnClickListener(new ClickHandler(this, 9));
        binding.privacyPolicyText.setOnClickListener(new ViewClickHandler(this, 14));
    }

    public interface OnResultListener {
        void onAgree();

        void onDisagree();
    }
}
