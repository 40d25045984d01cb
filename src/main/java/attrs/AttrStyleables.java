package attrs;

import com.landarix.eprinter.R;

/**
 * The horn radio group's attribute array for obtainStyledAttributes: the styleable HornRadioGroup
 * in res/values/attrs.xml (colour, height, width).
 */
public final class AttrStyleables {
    public static final int[] HORN_RADIO_GROUP = R.styleable.HornRadioGroup;

    private AttrStyleables() {
    }
}
