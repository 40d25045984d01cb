/*
 * Common XMLBeans sheet type exposing line and fill style ids, the fill index, link, fill and
 * quick-style flags, cells and sections.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface SheetBase extends XmlObject {
    long getLineStyleId();
    long getFillStyle();
    long getFillIndex();
    boolean isLinked();
    boolean isFilled();
    boolean isQuickStyled();
    @Deprecated Cell[] getCellArray();
    @Deprecated Section[] getSections();
}
