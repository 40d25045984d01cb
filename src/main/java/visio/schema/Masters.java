/*
 * Typed XMLBeans document whose getMaster returns a Master. MASTERS_TYPE is resolved once at
 * interface initialisation. MastersFactory.parse parses a stream as that type with a cached
 * loader.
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
interface Masters extends XmlObject {
    Master getMaster();

    SchemaType MASTERS_TYPE = (SchemaType) androidx.activity.l_2.t(Masters.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "masters0341doctype");

    final class MastersFactory {
        public static SoftReference<SchemaTypeLoader> cachedLoader = null;
        public static Masters parse(InputStream input) throws XmlException, IOException {

            SchemaTypeLoader loader = null;

            // The loader is held only softly, so under memory pressure it can vanish and is
            // recreated here; the lock keeps two threads from racing on cachedLoader.
            synchronized (MastersFactory.class) {
                if (null == cachedLoader || null == (loader = cachedLoader.get())) {
                    cachedLoader = new SoftReference<SchemaTypeLoader>(loader = XmlBeans.typeLoaderForClassLoader(Masters.class.getClassLoader()));
                }
            }

            return (Masters) loader.parse(input, Masters.MASTERS_TYPE, null);
        }
    }
}
