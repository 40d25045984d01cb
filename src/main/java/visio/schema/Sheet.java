/*
 * XMLBeans type declaring no members beyond those of XmlObject.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface Sheet extends XmlObject {
}
