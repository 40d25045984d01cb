/*
 * XMLBeans type exposing visibility and SheetProperties, like Shape without name or ID.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface ShapeInfo extends XmlObject {
	boolean isVisible();
	SheetProperties getProperties();
}
