package app.banner;

import android.util.Size;

import java.util.HashMap;

/**
 * Sizes already measured for the pages of a pager, by position, so a page that comes back into
 * view is not measured again.
 */
public final class MeasureCache extends HashMap<Integer, Size> {
}
