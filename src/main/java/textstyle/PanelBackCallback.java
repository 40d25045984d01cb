/*
 * Calls collapse on the text style panel whenever a() runs; it starts enabled, and the fragment
 * switches it with b(true) on expanding and b(false) on collapsing.
 */
package textstyle;

import androidx.activity.i_2;

public final class PanelBackCallback extends i_2 {
    public final TextStylePanelFragment fragment;

    public PanelBackCallback(TextStylePanelFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        TextStylePanelFragment fragment = this.fragment;
        fragment.collapse();
    }
}
