/*
 * Marker type extending the XmlBeans XmlObject and adding no members.
 */
package model.xml;

import org.apache.xmlbeans.XmlObject;

public interface ModelXmlObject extends XmlObject {
}
