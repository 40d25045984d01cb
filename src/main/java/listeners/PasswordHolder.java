package listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field whose eye button (SwitchClickListener kind 1) shows or hides the text; the
 * button is selected while the text is shown.
 */
public final class PasswordHolder {
    public final EditText passwordInput;
    public final View view;

    public PasswordHolder(EditText passwordInput, View view) {
        this.passwordInput = passwordInput;
        this.view = view;
        view.setOnClickListener(new SwitchClickListener(this, 1));
        updateState();
    }

    public final void updateState() {
        view.setSelected(passwordInput != null
                && !(passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
