/*
 * XMLBeans section exposing its N name, its index, its cells and its rows, singly or as an array.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface Section extends XmlObject {
    @Deprecated Cell[] getCellArray();
    Row getRowArray();
    @Deprecated Row[] getRowArrays();
    String getN();
    long getIndex();
}
