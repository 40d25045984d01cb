/*
 * Typed XMLBeans document exposing its DocumentSettings. VISIO_DOCUMENT_TYPE is resolved once when
 * the interface initialises, and VisioDocumentFactory.parse reads a stream as that type.
 */
package visio.schema;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public
interface VisioDocument extends XmlObject {
    DocumentSettings getSettings();

    SchemaType VISIO_DOCUMENT_TYPE = (SchemaType) androidx.activity.l_2.t(VisioDocument.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "visiodocumentd431doctype");

    final class VisioDocumentFactory {
        public static SoftReference<SchemaTypeLoader> cachedLoader = null;
        public static VisioDocument parse(InputStream input) throws XmlException, IOException {

            SchemaTypeLoader loader = null;

            // Guarded check-and-create of the softly held loader. It is rebuilt from this
            // interface's class loader on the first call or after garbage collection clears it,
            // and reused otherwise.
            synchronized (VisioDocumentFactory.class) {
                if (null == cachedLoader || null == (loader = cachedLoader.get())) {
                    cachedLoader = new SoftReference<SchemaTypeLoader>(loader = XmlBeans.typeLoaderForClassLoader(VisioDocument.class.getClassLoader()));
                }
            }

            return (VisioDocument) loader.parse(input, VisioDocument.VISIO_DOCUMENT_TYPE, null);
        }
    }
}
