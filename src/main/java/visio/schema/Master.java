/*
 * XMLBeans type returned by Masters.getMaster, declaring no members of its own.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface Master extends XmlObject {
}
