package styles;

import com.landarix.eprinter.R;

/**
 * The attribute arrays of the tab layouts and the toolbar for obtainStyledAttributes; each is the
 * styleable of that view in res/values/attrs.xml, indexed in the order of its attributes there.
 */
public final class Styleables {
    /** selectedTextSize, normalTextSize. */
    public static final int[] SELECTED_BOLD_TAB_LAYOUT = R.styleable.SelectedBoldTabLayout;
    /** indicator drawable, indicator colour. */
    public static final int[] IMAGE_TAB_LAYOUT_INDICATOR = R.styleable.ImageTabLayoutIndicator;
    /** background, icon colour, elevation, show back, title layout, title, title colour. */
    public static final int[] THEME_TOOLBAR = R.styleable.ThemeToolbar;

    private Styleables() {
    }
}
