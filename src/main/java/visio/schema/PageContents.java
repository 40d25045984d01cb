/*
 * Typed XMLBeans document exposing a ShapeList, like MasterContents. PAGE_CONTENTS_TYPE is
 * resolved once at interface initialisation. PageContentsFactory.parse reads a stream as that
 * type.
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
interface PageContents extends XmlObject {
    ShapeList getShapeList();

    SchemaType PAGE_CONTENTS_TYPE = (SchemaType) androidx.activity.l_2.t(PageContents.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "pagecontentsfc8bdoctype");

    final class PageContentsFactory {
        public static SoftReference<SchemaTypeLoader> cachedLoader = null;
        public static PageContents parse(InputStream input) throws XmlException, IOException {

            SchemaTypeLoader loader = null;

            // On the first call, or after the soft reference has been cleared, a new loader is
            // built from this interface's class loader. Otherwise loader takes the cached instance
            // inside the condition itself.
            synchronized (PageContentsFactory.class) {
                if (null == cachedLoader || null == (loader = cachedLoader.get())) {
                    cachedLoader = new SoftReference<SchemaTypeLoader>(loader = XmlBeans.typeLoaderForClassLoader(PageContents.class.getClassLoader()));
                }
            }

            return (PageContents) loader.parse(input, PageContents.PAGE_CONTENTS_TYPE, null);
        }
    }
}
