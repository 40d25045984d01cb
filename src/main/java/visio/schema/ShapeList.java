/*
 * XMLBeans type returned by getShapeList on MasterContents and PageContents, with no members of
 * its own.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface ShapeList extends XmlObject {
}
