/*
 * Declares an XMLBeans schema type for a shape template element, giving id access, an outline
 * getter and removal of its line, shadow, path and text path children. TYPE is looked up when the
 * interface initializes, and the nested holder holds only a soft-reference field.
 */
package drawing.schema;

import androidx.activity.l_2;

import java.lang.ref.SoftReference;

import org.apache.xmlbeans.SchemaTypeLoader;

public interface ShapeTemplate extends org.apache.xmlbeans.XmlObject {
    
    public static final org.apache.xmlbeans.SchemaType TYPE = (org.apache.xmlbeans.SchemaType)
            l_2.t(ShapeTemplate.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ctshapetype5c6ftype");
    
    public void unsetLine();
    
    public void unsetShadow();
    
    public ShapeOutline getOutline();

    public void unsetPath();

    public void clearTextPath();

    public String getId();

    public void setId(String id);

    final class TypeLoaderHolder {
        public static SoftReference<SchemaTypeLoader> loaderRef;
    }
}
