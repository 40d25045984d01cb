/*
 * Typed XMLBeans document exposing a ShapeList. MASTER_CONTENTS_TYPE is resolved once when the
 * interface initialises. MasterContentsFactory.parse reads a stream as that type through a loader
 * shared by all callers.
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
interface MasterContents extends XmlObject {
    ShapeList getShapeList();

    SchemaType MASTER_CONTENTS_TYPE = (SchemaType) androidx.activity.l_2.t(MasterContents.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "mastercontentscb9edoctype");

    final class MasterContentsFactory {
        public static SoftReference<SchemaTypeLoader> cachedLoader = null;
        public static MasterContents parse(InputStream input) throws XmlException, IOException {

            SchemaTypeLoader loader = null;

            // The lock makes the check-and-create atomic. A loader the garbage collector has
            // cleared from the soft reference is rebuilt from this interface's class loader.
            synchronized (MasterContentsFactory.class) {
                if (null == cachedLoader || null == (loader = cachedLoader.get())) {
                    cachedLoader = new SoftReference<SchemaTypeLoader>(loader = XmlBeans.typeLoaderForClassLoader(MasterContents.class.getClassLoader()));
                }
            }

            // Parsing runs outside the lock, so concurrent calls share one loader without waiting
            // on each other.
            return (MasterContents) loader.parse(input, MasterContents.MASTER_CONTENTS_TYPE, null);
        }
    }
}
