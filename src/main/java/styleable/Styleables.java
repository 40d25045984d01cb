package styleable;

import com.landarix.eprinter.R;

/**
 * The zoom image view's attribute array for obtainStyledAttributes: the styleable ZoomImageView in
 * res/values/attrs.xml.
 */
public final class Styleables {
    /** scaleMode. */
    public static final int[] ZOOM_IMAGE_VIEW = R.styleable.ZoomImageView;

    private Styleables() {
    }
}
