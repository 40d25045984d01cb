/*
 * Editor-action handler shared by two screens, where action selects both the behaviour and the
 * type target is cast to. Action 0 treats target as the ruler activity and applies the typed
 * length on Done; any other value treats it as the website list fragment and triggers its search
 * button.
 */
package toolbox.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.landarix.toolbox.databinding.RulerActivityBinding;
import com.landarix.toolbox.view.activity.RulerActivity;
import com.landarix.web.databinding.WebsiteListFragmentBinding;
import web.browse.WebsiteListFragment;

public final class ActionEditorListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int action;

    public ActionEditorListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (action) {
            case 0: {
                RulerActivity activity = (RulerActivity) target;
                // Other IME actions are ignored, and empty text is skipped so parseFloat is never
                // given an empty string.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = ((RulerActivityBinding) activity.binding).edLengthValue.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        activity.setRulerLength(Float.parseFloat(text));
                    }
                }
                // Returns false so the event is not reported as consumed, even after the length
                // has been applied.
                return false;
            }

            default: {
                WebsiteListFragment fragment = (WebsiteListFragment) target;
                ((WebsiteListFragmentBinding) fragment.binding).btnSearch.callOnClick();
                // Every IME action, not only search, clicks the button and is reported as
                // consumed.
                return true;
            }
        }
    }
}
