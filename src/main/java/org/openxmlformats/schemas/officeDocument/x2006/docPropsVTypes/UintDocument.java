/*
 * Describes an XML document whose sole content is an unsigned integer, stored as an
 * XmlUnsignedInt, and provides static methods to create or parse it. Every Factory entry point
 * asks getTypeLoader for the shared SchemaTypeLoader and passes it the input plus this interface's
 * own type constant. It shares its value type with Ui4Document but has a separate constant and
 * Factory, so each result is built for this type only. The loader is created lazily under the
 * Factory class lock and held through a soft reference, so it can be rebuilt after the garbage
 * collector clears it.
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

public interface UintDocument extends XmlObject {
    /**
     * Every Factory method uses this constant, which is distinct from the one in Ui4Document even
     * though both values are XmlUnsignedInt.
     */
    SchemaType type = (SchemaType) l_2.t(UintDocument.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "uint5017doctype");

    public static final class Factory {
        /**
         * Held through a SoftReference so memory pressure can free the loader; getTypeLoader
         * rebuilds it on the next call.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * With null options, the loader uses its default settings.
         */
        public static UintDocument newInstance() {
            return (UintDocument) getTypeLoader().newInstance(UintDocument.type, null);
        }

        /**
         * Wraps the given stream so each event is validated against this document type as it
         * passes through.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, UintDocument.type, null);
        }

        /**
         * A failure to read the file raises IOException, and malformed XML raises XmlException.
         */
        public static UintDocument parse(File file) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(file, UintDocument.type, null);
        }

        public static UintDocument newInstance(XmlOptions xmlOptions) {
            return (UintDocument) getTypeLoader().newInstance(UintDocument.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, UintDocument.type, xmlOptions);
        }

        /**
         * The options reach the loader unchanged and govern only this parse.
         */
        public static UintDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(file, UintDocument.type, xmlOptions);
        }

        public static UintDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(inputStream, UintDocument.type, null);
        }

        public static UintDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(inputStream, UintDocument.type, xmlOptions);
        }

        public static UintDocument parse(Reader reader) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(reader, UintDocument.type, null);
        }

        public static UintDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(reader, UintDocument.type, xmlOptions);
        }

        /**
         * Treats the string as XML markup, not as a file name or URL.
         */
        public static UintDocument parse(String str) throws XmlException {
            return (UintDocument) getTypeLoader().parse(str, UintDocument.type, null);
        }

        public static UintDocument parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (UintDocument) getTypeLoader().parse(str, UintDocument.type, xmlOptions);
        }

        public static UintDocument parse(URL url) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(url, UintDocument.type, null);
        }

        public static UintDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (UintDocument) getTypeLoader().parse(url, UintDocument.type, xmlOptions);
        }

        /**
         * Consumes events from the reader's current position onward.
         */
        public static UintDocument parse(XMLStreamReader streamReader) throws XmlException {
            return (UintDocument) getTypeLoader().parse(streamReader, UintDocument.type, null);
        }

        public static UintDocument parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (UintDocument) getTypeLoader().parse(streamReader, UintDocument.type, xmlOptions);
        }

        @Deprecated
        public static UintDocument parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (UintDocument) getTypeLoader().parse(stream, UintDocument.type, null);
        }

        @Deprecated
        public static UintDocument parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (UintDocument) getTypeLoader().parse(stream, UintDocument.type, xmlOptions);
        }

        /**
         * Builds the document from a DOM node that is already in memory.
         */
        public static UintDocument parse(Node node) throws XmlException {
            return (UintDocument) getTypeLoader().parse(node, UintDocument.type, null);
        }

        public static UintDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (UintDocument) getTypeLoader().parse(node, UintDocument.type, xmlOptions);
        }

        /**
         * Private, so Factory is never instantiated and serves only as a home for static helpers.
         */
        private Factory() {
        }

        /**
         * Holding the class lock ensures concurrent first callers see one loader instead of each
         * building and storing their own.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            // Both the initial null field and a cleared referent come out as null, which triggers
            // the rebuild branch.
            SchemaTypeLoader schemaTypeLoader = typeLoader == null ? null : typeLoader.get();
            if (schemaTypeLoader == null) {
                // Schema types are looked up through the class loader that loaded this interface.
                schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(UintDocument.class.getClassLoader());
                typeLoader = new SoftReference<>(schemaTypeLoader);
            }
            return schemaTypeLoader;
        }
    }

    /**
     * Returned as long because unsigned 32-bit values go up to 4294967295, which Java int cannot
     * hold beyond 2147483647.
     */
    long getUint();

    /**
     * A long can hold negatives and values above 4294967295, so callers must keep within 0 to
     * 4294967295.
     */
    void setUint(long value);

    /**
     * Gives the schema-typed XmlUnsignedInt form of the value rather than a primitive.
     */
    XmlUnsignedInt xgetUint();

    /**
     * Sets the value from the given XmlUnsignedInt wrapper.
     */
    void xsetUint(XmlUnsignedInt xmlUnsignedInt);
}
