/*
 * Base decoration that draws nothing and hands itself to the layout as a single content chunk.
 * Subclasses such as Underline override draw, while the final methods fix the chunk list, the
 * content and nesting flags and the type code. process adds the element through the listener and
 * turns a DocumentException into a false result.
 */
package element.decor;

import java.util.ArrayList;
import java.util.List;

import document.DocumentException;
import document.LayoutChangeListener;
import document.ResultCallback;
import document.StringUtil;

import content.ContentWriter;

public class BaseElement implements Decoration, StringUtil {

    @Override
    public void draw(ContentWriter largeElement, float llx, float urx, float y) {
    }

    @Override
    public final List<ResultCallback> getChunks() {
        final List<ResultCallback> list = new ArrayList<ResultCallback>();
        list.add(new ResultCallback(this, true));
        return list;
    }

    @Override
    public final boolean isContent() {
        return true;
    }

    @Override
    public final boolean isNestable() {
        return false;
    }

    @Override
    public final boolean process(LayoutChangeListener listener) {
        try {
            return listener.add(this);
        } catch (DocumentException de) {
            return false;
        }
    }

    @Override
    public final int type() {
        return 55;
    }
}
