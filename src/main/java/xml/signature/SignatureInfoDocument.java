/*
 * Declares an XMLBeans document type whose content is a signature info element, with a factory
 * that creates an empty instance through POI's type loader.
 */
package xml.signature;

import androidx.activity.l_2;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

public interface SignatureInfoDocument extends XmlObject {
	SchemaType schemaType = (SchemaType) l_2.t(SignatureInfoDocument.class, "schemaorg_apache_xmlbeans.system.s8C3F193EE11A2F798ACF65489B9E6078", "signatureinfov14a6bdoctype");

	SignatureInfoType getSignatureInfo();

	final class Factory {
		/**
		 * Creates an empty document of schemaType through POI's type loader.
		 */
		public static SignatureInfoDocument newInstance() { return (SignatureInfoDocument)POIXMLTypeLoader.newInstance(SignatureInfoDocument.schemaType, null); }
	}
}
