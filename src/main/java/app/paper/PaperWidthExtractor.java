/*
 * Gives a PrintSetting's paper width as an int, used as the sort key that finds the widest
 * small-roll paper.
 */
package app.paper;

import app.print3.PrintSetting;

import java.util.function.ToIntFunction;

public final class PaperWidthExtractor implements ToIntFunction {
    @Override
    public int applyAsInt(Object value) {
        return ((PrintSetting) value).size.width;
    }
}
