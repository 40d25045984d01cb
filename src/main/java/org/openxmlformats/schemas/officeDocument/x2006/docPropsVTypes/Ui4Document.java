/*
 * Models an XML document that holds one unsigned 32-bit integer, and supplies static helpers that
 * create or parse it. Each helper in Factory obtains the cached SchemaTypeLoader, passes the input
 * and this interface's type constant to it, and casts the result back to Ui4Document. The loader
 * is created lazily under the Factory class lock, kept through a soft reference, and recreated
 * once that reference has been cleared. The accessor pairs expose the stored number either as a
 * Java long or as an XmlUnsignedInt.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes;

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
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Ui4Document extends XmlObject {
    /**
     * Type constant that ties every Factory call to this document type; the loader parses and
     * instantiates against it.
     */
    SchemaType type = (SchemaType) l_2.t(Ui4Document.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ui40ee3doctype");

    public static final class Factory {
        /**
         * Soft reference so the loader can be reclaimed when memory is short; the next
         * getTypeLoader call then builds a fresh one.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * Passing null options leaves every setting at the loader's default.
         */
        public static Ui4Document newInstance() {
            return (Ui4Document) getTypeLoader().newInstance(Ui4Document.type, null);
        }

        /**
         * Returns a stream whose events are checked against this type while the caller reads them.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, Ui4Document.type, null);
        }

        /**
         * Reads the whole file; I/O problems come back as IOException and XML problems as
         * XmlException.
         */
        public static Ui4Document parse(File file) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(file, Ui4Document.type, null);
        }

        public static Ui4Document newInstance(XmlOptions xmlOptions) {
            return (Ui4Document) getTypeLoader().newInstance(Ui4Document.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, Ui4Document.type, xmlOptions);
        }

        /**
         * The options are handed to the loader as given, so they affect this single parse only.
         */
        public static Ui4Document parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(file, Ui4Document.type, xmlOptions);
        }

        public static Ui4Document parse(InputStream inputStream) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(inputStream, Ui4Document.type, null);
        }

        public static Ui4Document parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(inputStream, Ui4Document.type, xmlOptions);
        }

        public static Ui4Document parse(Reader reader) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(reader, Ui4Document.type, null);
        }

        public static Ui4Document parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(reader, Ui4Document.type, xmlOptions);
        }

        /**
         * Interprets the argument as literal XML content rather than as a location.
         */
        public static Ui4Document parse(String str) throws XmlException {
            return (Ui4Document) getTypeLoader().parse(str, Ui4Document.type, null);
        }

        public static Ui4Document parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (Ui4Document) getTypeLoader().parse(str, Ui4Document.type, xmlOptions);
        }

        public static Ui4Document parse(URL url) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(url, Ui4Document.type, null);
        }

        public static Ui4Document parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui4Document) getTypeLoader().parse(url, Ui4Document.type, xmlOptions);
        }

        /**
         * Parses starting from the reader's current position in its event stream.
         */
        public static Ui4Document parse(XMLStreamReader streamReader) throws XmlException {
            return (Ui4Document) getTypeLoader().parse(streamReader, Ui4Document.type, null);
        }

        public static Ui4Document parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (Ui4Document) getTypeLoader().parse(streamReader, Ui4Document.type, xmlOptions);
        }

        @Deprecated
        public static Ui4Document parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (Ui4Document) getTypeLoader().parse(stream, Ui4Document.type, null);
        }

        @Deprecated
        public static Ui4Document parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Ui4Document) getTypeLoader().parse(stream, Ui4Document.type, xmlOptions);
        }

        /**
         * Uses an already built DOM node as the source instead of serialized text.
         */
        public static Ui4Document parse(Node node) throws XmlException {
            return (Ui4Document) getTypeLoader().parse(node, Ui4Document.type, null);
        }

        public static Ui4Document parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (Ui4Document) getTypeLoader().parse(node, Ui4Document.type, xmlOptions);
        }

        /**
         * Private constructor keeps Factory a purely static holder.
         */
        private Factory() {
        }

        /**
         * The class lock stops concurrent first calls from each building a loader and racing to
         * store it.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            // Covers both the never-set field and a reference that was cleared, either of which
            // sends control into the rebuild branch.
            SchemaTypeLoader schemaTypeLoader = typeLoader == null ? null : typeLoader.get();
            if (schemaTypeLoader == null) {
                // Resolves schema types through the class loader of this interface, which is where
                // its generated types are visible.
                schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(Ui4Document.class.getClassLoader());
                typeLoader = new SoftReference<>(schemaTypeLoader);
            }
            return schemaTypeLoader;
        }
    }

    /**
     * Uses long because unsigned 32-bit values reach 4294967295, above Java int's maximum of
     * 2147483647.
     */
    long getUi4();

    /**
     * The long parameter allows far more than the 0 to 4294967295 range, so callers are
     * responsible for staying inside it.
     */
    void setUi4(long value);

    /**
     * Schema-typed view of the same value, as an XmlUnsignedInt rather than a primitive.
     */
    XmlUnsignedInt xgetUi4();

    /**
     * Stores the value carried by the given XmlUnsignedInt wrapper.
     */
    void xsetUi4(XmlUnsignedInt xmlUnsignedInt);
}
