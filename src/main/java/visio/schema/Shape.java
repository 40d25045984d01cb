/*
 * XMLBeans shape exposing visibility, name, ID and a SheetProperties block.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface Shape extends XmlObject {
	boolean isVisible();
	String getName();
	long getID();
	SheetProperties getProperties();
}
