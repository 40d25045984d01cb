/*
 * Typed XMLBeans document whose getPages returns a Page. PAGES_TYPE is resolved once at interface
 * initialisation, and PagesFactory.parse parses an input stream as that type.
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
interface Pages extends XmlObject {
    Page getPages();

    SchemaType PAGES_TYPE = (SchemaType) androidx.activity.l_2.t(Pages.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "pages52f4doctype");

    final class PagesFactory {
        public static SoftReference<SchemaTypeLoader> cachedLoader = null;
        public static Pages parse(InputStream input) throws XmlException, IOException {

            SchemaTypeLoader loader = null;

            // The check-and-create is synchronised, and a loader cleared by the garbage collector
            // is rebuilt from this interface's class loader.
            synchronized (PagesFactory.class) {
                if (null == cachedLoader || null == (loader = cachedLoader.get())) {
                    cachedLoader = new SoftReference<SchemaTypeLoader>(loader = XmlBeans.typeLoaderForClassLoader(Pages.class.getClassLoader()));
                }
            }

            return (Pages) loader.parse(input, Pages.PAGES_TYPE, null);
        }
    }
}
