/*
 * XmlBeans schema type interface for a shape layout element. TYPE is resolved once by l_2.t from a
 * compiled schema system, using this type's name. The nested holder lazily builds a
 * SchemaTypeLoader for this interface's class loader. Implementations supply validateLayout and
 * the ShapeLayoutValue view.
 */
package schema.drawing;

import androidx.activity.l_2;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;

public interface CtShapeLayout
    extends org.apache.xmlbeans.XmlObject
{
    final static org.apache.xmlbeans.SchemaType TYPE = (org.apache.xmlbeans.SchemaType)
        l_2.t(CtShapeLayout.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443",
            "ctshapelayoutbda4type");

    void validateLayout();

    ShapeLayoutValue getLayoutValue();

    final class TypeLoaderHolder
    {
        public static java.lang.ref.SoftReference<org.apache.xmlbeans.SchemaTypeLoader> typeLoaderRef;
        /**
         * Synchronized so concurrent callers share one loader. The soft reference lets the loader
         * be reclaimed under memory pressure, and the next call then builds a new one.
         */
        public static synchronized SchemaTypeLoader getTypeLoader()
        {
            java.lang.ClassLoader loader = CtShapeLayout.class.getClassLoader();
            SchemaTypeLoader lingering = (typeLoaderRef == null) ? null : typeLoaderRef.get();
            if (lingering == null)
            {
                lingering = XmlBeans.typeLoaderForClassLoader(loader);
                typeLoaderRef = new java.lang.ref.SoftReference<>(lingering);
            }
            return lingering;
        }
    }
}
