/*
 * XMLBeans type returned by ShapeElement.getText, declaring no members of its own.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface TextBlock extends XmlObject {
}
