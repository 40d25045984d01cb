package res;

import com.landarix.eprinter.R;

/**
 * The ruler's attribute array for obtainStyledAttributes: the styleable RulerView in
 * res/values/attrs.xml, indexed in the order of its attributes there.
 */
public final class Styleable {
    public static final int[] RulerView = R.styleable.RulerView;

    private Styleable() {
    }
}
