/*
 * Declares an XMLBeans schema type for a shape element, with access to its fill children, stroke,
 * style, id and type. TYPE is looked up when the interface initializes, and the nested holder
 * lazily creates and caches a type loader for the interface's class loader.
 */
package drawing.schema;

import androidx.activity.l_2;

import java.lang.ref.SoftReference;
import java.util.List;

import model.xml.ModelXmlObject;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;

public interface Shape extends org.apache.xmlbeans.XmlObject {
    
    public static final org.apache.xmlbeans.SchemaType TYPE = (org.apache.xmlbeans.SchemaType)
            l_2.t(Shape.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ctshape5cb5type");

    public void unsetStroke();
    
    public void unsetFill();

    public ModelXmlObject getFill();

    public List<ModelXmlObject> getFillList();

    public ShapeFill addNewFill();

    public int getFillCount();

    
    public String getId();

    public String getStyle();

    public void setId(String id);

    public void setType(String type);

    public void clearStyle();

    final class TypeLoaderHolder {
        public static SoftReference<SchemaTypeLoader> loaderRef;

        /**
         * Synchronized so that concurrent first calls do not each build and store their own
         * loader.
         */
        public static synchronized SchemaTypeLoader getTypeLoader() {
            // The soft reference may be cleared by the garbage collector under memory pressure; a
            // cleared or never-set reference leads to a fresh loader being built and cached again.
            SchemaTypeLoader loader = loaderRef != null ? loaderRef.get() : null;
            if (loader == null) {
                loader = XmlBeans.typeLoaderForClassLoader(Shape.class.getClassLoader());
                loaderRef = new SoftReference<>(loader);
            }
            return loader;
        }
    }
}
