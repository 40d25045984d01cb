/*
 * XMLBeans type returned by ShapeElement.getShapes, declaring no members of its own.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface ShapeCollection extends XmlObject {
}
