/*
 * Models an XML document whose one value is an unsigned 16-bit integer, and offers static ways to
 * create or parse such documents. Every Factory method first fetches a shared SchemaTypeLoader
 * through getTypeLoader, then hands it the input along with the type constant, so each instance
 * built here is keyed to that one schema type. The loader is cached behind a soft reference under
 * the Factory class lock and rebuilt whenever that reference is empty. The four accessors at the
 * end read or write the value either as a plain Java int or as an XmlUnsignedShort wrapper.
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
import org.apache.xmlbeans.XmlUnsignedShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Ui2Document extends XmlObject {
    /**
     * Schema type constant that every Factory method passes to the loader; it is what makes the
     * generic loader produce this document type rather than some other one.
     */
    SchemaType type = (SchemaType) l_2.t(Ui2Document.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ui24da5doctype");

    public static final class Factory {
        /**
         * Loader cache held softly, so the garbage collector may clear it under memory pressure;
         * getTypeLoader therefore treats a cleared reference the same as a missing one.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * Null options mean the loader applies its defaults; the options overload below forwards
         * its argument unchanged for that one call.
         */
        public static Ui2Document newInstance() {
            return (Ui2Document) getTypeLoader().newInstance(Ui2Document.type, null);
        }

        /**
         * Wraps an old-style event stream so that the events it yields are validated against this
         * type as they are read.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, Ui2Document.type, null);
        }

        /**
         * File read failures surface as IOException, and XML problems surface as XmlException.
         */
        public static Ui2Document parse(File file) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(file, Ui2Document.type, null);
        }

        public static Ui2Document newInstance(XmlOptions xmlOptions) {
            return (Ui2Document) getTypeLoader().newInstance(Ui2Document.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, Ui2Document.type, xmlOptions);
        }

        public static Ui2Document parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(file, Ui2Document.type, xmlOptions);
        }

        public static Ui2Document parse(InputStream inputStream) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(inputStream, Ui2Document.type, null);
        }

        public static Ui2Document parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(inputStream, Ui2Document.type, xmlOptions);
        }

        public static Ui2Document parse(Reader reader) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(reader, Ui2Document.type, null);
        }

        public static Ui2Document parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(reader, Ui2Document.type, xmlOptions);
        }

        /**
         * The string is the XML text itself, not a path or a URL.
         */
        public static Ui2Document parse(String str) throws XmlException {
            return (Ui2Document) getTypeLoader().parse(str, Ui2Document.type, null);
        }

        public static Ui2Document parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (Ui2Document) getTypeLoader().parse(str, Ui2Document.type, xmlOptions);
        }

        public static Ui2Document parse(URL url) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(url, Ui2Document.type, null);
        }

        public static Ui2Document parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui2Document) getTypeLoader().parse(url, Ui2Document.type, xmlOptions);
        }

        /**
         * Each cast, here and in every overload, relies on the loader building an object of
         * Ui2Document.type.
         */
        public static Ui2Document parse(XMLStreamReader streamReader) throws XmlException {
            return (Ui2Document) getTypeLoader().parse(streamReader, Ui2Document.type, null);
        }

        public static Ui2Document parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (Ui2Document) getTypeLoader().parse(streamReader, Ui2Document.type, xmlOptions);
        }

        @Deprecated
        public static Ui2Document parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (Ui2Document) getTypeLoader().parse(stream, Ui2Document.type, null);
        }

        @Deprecated
        public static Ui2Document parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Ui2Document) getTypeLoader().parse(stream, Ui2Document.type, xmlOptions);
        }

        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static Ui2Document parse(Node node) throws XmlException {
            return (Ui2Document) getTypeLoader().parse(node, Ui2Document.type, null);
        }

        public static Ui2Document parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (Ui2Document) getTypeLoader().parse(node, Ui2Document.type, xmlOptions);
        }

        /**
         * Private so Factory is never instantiated; it only groups static helpers.
         */
        private Factory() {
        }

        /**
         * Synchronized so two threads making the first call at once cannot both build a loader and
         * overwrite each other's cache entry.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            // A null field on the first call, or a reference whose referent was cleared, both
            // yield null and fall into the rebuild branch below.
            SchemaTypeLoader schemaTypeLoader = typeLoader == null ? null : typeLoader.get();
            if (schemaTypeLoader == null) {
                // Types are resolved through the class loader that loaded this interface, so the
                // lookup works even where several class loaders coexist.
                schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(Ui2Document.class.getClassLoader());
                typeLoader = new SoftReference<>(schemaTypeLoader);
            }
            return schemaTypeLoader;
        }
    }

    /**
     * Returned as int because the unsigned 16-bit range is 0 to 65535, and 65535 is already above
     * Java short's maximum of 32767.
     */
    int getUi2();

    /**
     * The int parameter is wider than the 0 to 65535 range the type allows, so callers must keep
     * values inside that range.
     */
    void setUi2(int value);

    /**
     * Gives the value as its schema-typed XmlUnsignedShort wrapper, unlike the plain int from
     * getUi2.
     */
    XmlUnsignedShort xgetUi2();

    /**
     * Replaces the value with the one held by the given schema-typed wrapper.
     */
    void xsetUi2(XmlUnsignedShort xmlUnsignedShort);
}
