/*
 * XMLBeans row exposing cells, an index, a T value and a Del flag with a presence check.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface Row extends XmlObject {
    @Deprecated Cell[] getCellArray();

    boolean getDel();
    long getIndex();
    String getT();

    boolean isSetDel();
}
