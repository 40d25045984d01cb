/*
 * Binds an XML element type that has a single optional attribute, val, whose value comes from the
 * STHierBranchStyle enumeration. val is read and written as an Enum constant through getVal and
 * setVal, as a schema-typed value through xgetVal and xsetVal, and tested or removed through
 * isSetVal and unsetVal. The nested Factory creates or parses instances by handing this
 * interface's type to its own cached SchemaTypeLoader, in the same way the diagram types above do.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram;

import androidx.activity.l_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.ref.SoftReference;
import java.net.URL;

import org.apache.poi.javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CTHierBranchStyle extends XmlObject {
    /**
     * Schema type descriptor used by every Factory method. It is static and final, so it is shared
     * across all instances.
     */
    SchemaType type = (SchemaType) l_2.t(CTHierBranchStyle.class,
            "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "cthierbranchstyle439atype");

    /**
     * Returns val as a constant of the STHierBranchStyle.Enum type. Check isSetVal first to know
     * whether the attribute is present at all.
     */
    STHierBranchStyle.Enum getVal();

    boolean isSetVal();

    /**
     * Writes val from an Enum constant; xsetVal below does the same from a schema-typed value.
     */
    void setVal(STHierBranchStyle.Enum enumValue);

    /**
     * Removes the val attribute, after which isSetVal reports false.
     */
    void unsetVal();

    /**
     * Returns val as a schema-typed STHierBranchStyle object rather than a plain Enum constant.
     */
    STHierBranchStyle xgetVal();

    void xsetVal(STHierBranchStyle sTHierBranchStyle);

    /**
     * Cannot be instantiated; every method goes through getTypeLoader and casts the result to
     * CTHierBranchStyle.
     */
    public static final class Factory {
        /**
         * This cache belongs to this Factory alone, so clearing it does not touch the loader
         * cached by any other type's Factory.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        private Factory() {
        }

        /**
         * Creates an empty instance not attached to any document.
         */
        public static CTHierBranchStyle newInstance() {
            return (CTHierBranchStyle) getTypeLoader().newInstance(CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle newInstance(XmlOptions options) {
            return (CTHierBranchStyle) getTypeLoader().newInstance(CTHierBranchStyle.type, options);
        }

        /**
         * The parse overloads read one document from a string, file, URL, stream, reader or DOM
         * node. Invalid input raises XmlException, and sources that do I/O can also raise
         * IOException.
         */
        public static CTHierBranchStyle parse(String xmlAsString) throws XmlException {
            return (CTHierBranchStyle) getTypeLoader().parse(xmlAsString, CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CTHierBranchStyle) getTypeLoader().parse(xmlAsString, CTHierBranchStyle.type, options);
        }

        public static CTHierBranchStyle parse(File file) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(file, CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(file, CTHierBranchStyle.type, options);
        }

        public static CTHierBranchStyle parse(URL u) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(u, CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(u, CTHierBranchStyle.type, options);
        }

        public static CTHierBranchStyle parse(InputStream is) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(is, CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(is, CTHierBranchStyle.type, options);
        }

        public static CTHierBranchStyle parse(Reader r) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(r, CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CTHierBranchStyle) getTypeLoader().parse(r, CTHierBranchStyle.type, options);
        }

        public static CTHierBranchStyle parse(XMLStreamReader sr) throws XmlException {
            return (CTHierBranchStyle) getTypeLoader().parse(sr, CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CTHierBranchStyle) getTypeLoader().parse(sr, CTHierBranchStyle.type, options);
        }

        public static CTHierBranchStyle parse(Node node) throws XmlException {
            return (CTHierBranchStyle) getTypeLoader().parse(node, CTHierBranchStyle.type, null);
        }

        public static CTHierBranchStyle parse(Node node, XmlOptions options) throws XmlException {
            return (CTHierBranchStyle) getTypeLoader().parse(node, CTHierBranchStyle.type, options);
        }

        /**
         * Deprecated path through the older XMLInputStream API, which can also throw
         * XMLStreamException.
         */
        @Deprecated
        public static CTHierBranchStyle parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CTHierBranchStyle) getTypeLoader().parse(xis, CTHierBranchStyle.type, null);
        }

        @Deprecated
        public static CTHierBranchStyle parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CTHierBranchStyle) getTypeLoader().parse(xis, CTHierBranchStyle.type, options);
        }

        /**
         * Returns a stream that checks its content against this type as it is read.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, CTHierBranchStyle.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, CTHierBranchStyle.type, options);
        }

        /**
         * Synchronized so that only one thread at a time can see a missing or cleared loader and
         * replace it.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader result;
            SoftReference<SchemaTypeLoader> softReference = typeLoader;
            SchemaTypeLoader stl = null;
            if (softReference != null) {
                // May return null after garbage collection, which triggers the rebuild below.
                stl = softReference.get();
            }
            if (stl == null) {
                // Built from this interface's own class loader, then cached again in a fresh soft
                // reference.
                stl = XmlBeans.typeLoaderForClassLoader(CTHierBranchStyle.class.getClassLoader());
                typeLoader = new SoftReference<>(stl);
            }
            result = stl;
            return result;
        }
    }
}
