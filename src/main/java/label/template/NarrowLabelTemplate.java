/*
 * Label template that fixes pa at 0.125F and defaultHeightMmVal at 82, leaving id, displayId and
 * dpi to the caller.
 */
package label.template;

public final class NarrowLabelTemplate extends LabelTemplate {
    public NarrowLabelTemplate(String id, String displayId, String dpi) {
        super(id, displayId, dpi, 0.125F, 82);
    }
}
