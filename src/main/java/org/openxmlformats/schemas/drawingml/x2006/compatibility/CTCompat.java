/*
 * Declares the XMLBeans binding for an element with a single spid shape-identifier attribute. The
 * attribute can be read and written as plain text through getSpid/setSpid, or as a typed STShapeID
 * through xgetSpid/xsetSpid. The nested Factory creates or parses instances by passing the static
 * type constant and an XmlOptions value (null meaning defaults) to a shared SchemaTypeLoader.
 * newInstance and parse results are cast back to CTCompat. Every factory call first obtains that
 * loader from getTypeLoader, which builds it lazily under the Factory class lock.
 */
package org.openxmlformats.schemas.drawingml.x2006.compatibility;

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
import org.openxmlformats.schemas.drawingml.x2006.main.STShapeID;
import org.w3c.dom.Node;

public interface CTCompat extends XmlObject {
    /**
     * Schema type handle for this binding; every Factory method hands it to the loader so that it
     * creates, parses or validates against this type.
     */
    SchemaType type = (SchemaType) l_2.t(CTCompat.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ctcompat47cctype");

    /**
     * Plain text view of the spid attribute; the implementation returns null when the attribute is
     * absent.
     */
    String getSpid();

    /**
     * Typed view of the same attribute as STShapeID, also null when absent, so callers must check
     * before using it.
     */
    STShapeID xgetSpid();

    /**
     * Creates the attribute on first use, then overwrites its text; repeated calls never add a
     * second spid attribute.
     */
    void setSpid(String str);

    void xsetSpid(STShapeID id);

    /**
     * Holds only static methods, each a one-line delegation that differs only in input source and
     * in whether caller options are passed.
     */
    public static final class Factory {
        /**
         * Soft reference so the garbage collector may reclaim the loader under memory pressure;
         * null until the first getTypeLoader call.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        public static CTCompat newInstance() {
            // Null options leave the loader's defaults in force; the resulting XmlObject is cast
            // to CTCompat.
            return (CTCompat) getTypeLoader().newInstance(CTCompat.type, (XmlOptions) null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xIS) throws XmlException, XMLStreamException {
            // Wraps the given stream so its events are checked against CTCompat.type as they are
            // read.
            return getTypeLoader().newValidatingXMLInputStream(xIS, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat parse(File file) throws XmlException, IOException {
            // Reads the whole file; malformed or non-matching XML raises XmlException, and read
            // failures raise IOException.
            return (CTCompat) getTypeLoader().parse(file, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat newInstance(XmlOptions xmlOptions) {
            return (CTCompat) getTypeLoader().newInstance(CTCompat.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xIS, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xIS, CTCompat.type, xmlOptions);
        }

        public static CTCompat parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CTCompat) getTypeLoader().parse(file, CTCompat.type, xmlOptions);
        }

        public static CTCompat parse(InputStream inputStream) throws XmlException, IOException {
            return (CTCompat) getTypeLoader().parse(inputStream, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CTCompat) getTypeLoader().parse(inputStream, CTCompat.type, xmlOptions);
        }

        public static CTCompat parse(Reader reader) throws XmlException, IOException {
            return (CTCompat) getTypeLoader().parse(reader, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CTCompat) getTypeLoader().parse(reader, CTCompat.type, xmlOptions);
        }

        /**
         * The string is the XML text itself, not a path or URL, so only XmlException can result.
         */
        public static CTCompat parse(String str) throws XmlException {
            return (CTCompat) getTypeLoader().parse(str, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (CTCompat) getTypeLoader().parse(str, CTCompat.type, xmlOptions);
        }

        public static CTCompat parse(URL url) throws XmlException, IOException {
            return (CTCompat) getTypeLoader().parse(url, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CTCompat) getTypeLoader().parse(url, CTCompat.type, xmlOptions);
        }

        public static CTCompat parse(XMLStreamReader reader) throws XmlException {
            return (CTCompat) getTypeLoader().parse(reader, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat parse(XMLStreamReader reader, XmlOptions xmlOptions) throws XmlException {
            return (CTCompat) getTypeLoader().parse(reader, CTCompat.type, xmlOptions);
        }

        @Deprecated
        public static CTCompat parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (CTCompat) getTypeLoader().parse(stream, CTCompat.type, (XmlOptions) null);
        }

        @Deprecated
        public static CTCompat parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (CTCompat) getTypeLoader().parse(stream, CTCompat.type, xmlOptions);
        }

        /**
         * Binds to an existing DOM node rather than reading from a stream.
         */
        public static CTCompat parse(Node node) throws XmlException {
            return (CTCompat) getTypeLoader().parse(node, CTCompat.type, (XmlOptions) null);
        }

        public static CTCompat parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (CTCompat) getTypeLoader().parse(node, CTCompat.type, xmlOptions);
        }

        /**
         * Private so Factory can never be instantiated.
         */
        private Factory() {
        }

        // Caches the loader in a soft reference and recreates it once collected.
        private static synchronized SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader schemaTypeLoader;
            // Locks Factory.class, the same monitor the static synchronized method already holds,
            // so at most one thread rebuilds the loader at a time.
            synchronized (Factory.class) {
                SoftReference<SchemaTypeLoader> softReference = typeLoader;
                // Reads the referent once into a local strong reference, so a collection between
                // the null check and the return cannot turn the result into null.
                schemaTypeLoader = softReference == null ? null : softReference.get();
                if (schemaTypeLoader == null) {
                    // Rebuilt from the class loader that loaded CTCompat, so schema resources
                    // packaged with it are found; this runs on the first call and again after each
                    // collection.
                    schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(CTCompat.class.getClassLoader());
                    typeLoader = new SoftReference<>(schemaTypeLoader);
                }
            }
            return schemaTypeLoader;
        }
    }
}
