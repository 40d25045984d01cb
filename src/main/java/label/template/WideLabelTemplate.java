/*
 * Label template that fixes pa at 0.141F and defaultHeightMmVal at 64, leaving id, displayId and
 * dpi to the caller.
 */
package label.template;

public final class WideLabelTemplate extends LabelTemplate {
    public WideLabelTemplate(String id, String displayId, String dpi) {
        super(id, displayId, dpi, 0.141F, 64);
    }
}
