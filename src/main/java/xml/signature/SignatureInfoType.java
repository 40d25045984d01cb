/*
 * Marker XMLBeans type for the signature info content returned by
 * SignatureInfoDocument.getSignatureInfo; it adds no methods.
 */
package xml.signature;

import org.apache.xmlbeans.XmlObject;

public interface SignatureInfoType extends XmlObject {}
