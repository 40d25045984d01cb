/*
 * XMLBeans type returned by Pages.getPages, declaring no members of its own.
 */
package visio.schema;

import org.apache.xmlbeans.XmlObject;

public
interface Page extends XmlObject {
}
