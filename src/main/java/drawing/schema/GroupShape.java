/*
 * Declares an XMLBeans schema type for a group shape, whose one accessor returns its shape
 * template. TYPE is looked up by interface and schema type name when the interface initializes,
 * and the holder keeps a soft reference for a type loader.
 */
package drawing.schema;

import androidx.activity.l_2;

import java.lang.ref.SoftReference;

import org.apache.xmlbeans.SchemaTypeLoader;

public interface GroupShape extends org.apache.xmlbeans.XmlObject {
    
    public static final org.apache.xmlbeans.SchemaType TYPE = (org.apache.xmlbeans.SchemaType)
            l_2.t(GroupShape.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ctgroup2b13type");
    
    public ShapeTemplate getShapeTemplate();

    final class TypeLoaderHolder {
        public static SoftReference<SchemaTypeLoader> loaderRef;
    }
}
