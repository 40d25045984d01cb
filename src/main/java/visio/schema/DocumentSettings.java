/*
 * XMLBeans type returned by VisioDocument.getSettings, declaring no members of its own.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface DocumentSettings extends XmlObject {
}
