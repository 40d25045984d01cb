/*
 * Keeps the panel's two toggle check boxes in step with the soft keyboard reported by
 * KeyboardHelper, and resizes the panel when the keyboard height changes. When the keyboard shows,
 * the keyboard box is checked and the style box cleared. When it hides, the keyboard box is
 * cleared and the style box follows the fragment's isOpen flag. Height changes go to
 * adjustPanelHeight, which adds the keyboard height to the check box height.
 */
package textstyle;

import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class KeyboardStateListener implements KeyboardHelper.KeyboardListener {
    public final TextStylePanelFragment fragment;

    public KeyboardStateListener(TextStylePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardHidden() {
        TextStylePanelFragment fragment = this.fragment;
        int i = TextStylePanelFragment.DEFAULT_INDEX;
        ((TextStylePanelFragmentBinding) fragment.binding).styleCheckBox.setChecked(fragment.isOpen);
        ((TextStylePanelFragmentBinding) fragment.binding).keyboardCheckBox.setChecked(false);
    }

    @Override
    public final void onHeightChanged(int height) {
        TextStylePanelFragment fragment = this.fragment;
        int defaultIndex = TextStylePanelFragment.DEFAULT_INDEX;
        fragment.adjustPanelHeight();
    }

    @Override
    public final void onKeyboardShown() {
        TextStylePanelFragment fragment = this.fragment;
        int i = TextStylePanelFragment.DEFAULT_INDEX;
        ((TextStylePanelFragmentBinding) fragment.binding).styleCheckBox.setChecked(false);
        ((TextStylePanelFragmentBinding) fragment.binding).keyboardCheckBox.setChecked(true);
    }
}
