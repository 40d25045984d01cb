package listeners;

import android.widget.TextView;

/** A password field whose eye button (SwitchClickListener kind 1) shows or hides the text. */
public final class PasswordHolder {
    public final TextView passwordInput;

    public PasswordHolder(TextView passwordInput) {
        this.passwordInput = passwordInput;
    }
}
