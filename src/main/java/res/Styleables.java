package res;

import com.landarix.eprinter.R;

/**
 * The attribute arrays that custom views hand to obtainStyledAttributes; each is the styleable of
 * the same name in res/values/attrs.xml, and its indices are the order of the attributes there.
 */
public final class Styleables {
    /** anchorX, anchorY. */
    public static final int[] AnchorLayout_Layout = R.styleable.AnchorLayout_Layout;
    /** addIcon, max, min, subtractIcon, value, valueArray. */
    public static final int[] NumberPickerView = R.styleable.NumberPickerView;
    /** limitAvailable, maxAvailable, max, minAvailable, min, stepCount, showIndicator, showLabels, value. */
    public static final int[] ThemeSeekBar = R.styleable.ThemeSeekBar;
    /** erasable, scalable, strokeWidth, strokeColor, translatable. */
    public static final int[] ERASURE_IMAGE_VIEW = R.styleable.ErasureImageView;
    /** scaleMode. */
    public static final int[] GESTURE_IMAGE_VIEW = R.styleable.GestureImageView;

    private Styleables() {
    }
}
