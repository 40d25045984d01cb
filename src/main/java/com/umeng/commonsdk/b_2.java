package com.umeng.commonsdk;

import com.landarix.image.multi.model.entity.Layout;
import com.landarix.image.multi.model.entity.Line;

/**
 * Collage template helper that the callers reach under this short name: it commits a line to the
 * layout being built and starts the next one.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * Adds line to layout and returns a new line of the given orientation at position (a fraction
     * of the layout), for the caller to finish and add next.
     */
    public static Line b(Layout layout, Line line, int orientation, float position) {
        layout.addLine(line);
        return new Line(orientation, position);
    }
}
