/*
 * XMLBeans element type exposing string values through getV and getN.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface Cell extends XmlObject {
    String getV();
    String getN();
}
