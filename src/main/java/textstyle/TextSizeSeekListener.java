/*
 * Connects the font size seek bar to the view model. A change is written to fontSize only when it
 * differs from the stored value, so repeated equal values cause no write. Reaching the maximum
 * calls the panel listener's onShow, or does nothing when no listener is set.
 */
package textstyle;

import androidx.lifecycle.s_2;

import com.landarix.basicres.view.widget.ThemeSeekBar;

import java.util.Objects;

public final class TextSizeSeekListener implements ThemeSeekBar.OnSeekBarChangeListener {
    public final TextStylePanelFragment fragment;

    public TextSizeSeekListener(TextStylePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int progress) {
        TextStylePanelFragment fragment = this.fragment;
        s_2<Integer> fontSize = fragment.viewModel.fontSize;
        if (!Objects.equals(fontSize.d(), Integer.valueOf(progress))) {
            fontSize.j(Integer.valueOf(progress));
        }
    }

    @Override
    public final void onMaxReached() {
        TextStylePanelFragment fragment = this.fragment;
        TextStylePanelFragment.PanelCallback listener = fragment.listener;
        if (listener != null) {
            listener.onShow();
        }
    }
}
