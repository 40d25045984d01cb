/*
 * Represents an XML document carrying a single unsigned 64-bit integer, along with factory methods
 * that create or parse it. All Factory methods route through getTypeLoader, which hands back one
 * cached SchemaTypeLoader, and then pass the source together with this interface's type constant
 * so the result is built as a Ui8Document. The loader sits behind a soft reference under the
 * Factory class lock and is rebuilt when that reference is empty or cleared. Because the value can
 * exceed any Java primitive, the plain accessors use BigInteger, and the x-prefixed pair uses
 * XmlUnsignedLong.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes;

import androidx.activity.l_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.ref.SoftReference;
import java.math.BigInteger;
import java.net.URL;

import org.apache.poi.javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface Ui8Document extends XmlObject {
    /**
     * Type constant passed to the loader by every Factory method; it decides which schema type the
     * loader creates or parses.
     */
    SchemaType type = (SchemaType) l_2.t(Ui8Document.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ui8915fdoctype");

    public static final class Factory {
        /**
         * Softly referenced cache, so the garbage collector may drop the loader and getTypeLoader
         * will then recreate it.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * Null options fall back to the loader's defaults.
         */
        public static Ui8Document newInstance() {
            return (Ui8Document) getTypeLoader().newInstance(Ui8Document.type, null);
        }

        /**
         * Produces a stream that validates each event against this type as it is consumed.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, Ui8Document.type, null);
        }

        /**
         * Failures reading the file raise IOException, and XML failures raise XmlException.
         */
        public static Ui8Document parse(File file) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(file, Ui8Document.type, null);
        }

        public static Ui8Document newInstance(XmlOptions xmlOptions) {
            return (Ui8Document) getTypeLoader().newInstance(Ui8Document.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, Ui8Document.type, xmlOptions);
        }

        /**
         * The given options are forwarded untouched and apply only to this call.
         */
        public static Ui8Document parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(file, Ui8Document.type, xmlOptions);
        }

        public static Ui8Document parse(InputStream inputStream) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(inputStream, Ui8Document.type, null);
        }

        public static Ui8Document parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(inputStream, Ui8Document.type, xmlOptions);
        }

        public static Ui8Document parse(Reader reader) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(reader, Ui8Document.type, null);
        }

        public static Ui8Document parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(reader, Ui8Document.type, xmlOptions);
        }

        /**
         * The argument is parsed as the XML text itself.
         */
        public static Ui8Document parse(String str) throws XmlException {
            return (Ui8Document) getTypeLoader().parse(str, Ui8Document.type, null);
        }

        public static Ui8Document parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (Ui8Document) getTypeLoader().parse(str, Ui8Document.type, xmlOptions);
        }

        public static Ui8Document parse(URL url) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(url, Ui8Document.type, null);
        }

        public static Ui8Document parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (Ui8Document) getTypeLoader().parse(url, Ui8Document.type, xmlOptions);
        }

        /**
         * Starts from wherever the StAX reader currently stands.
         */
        public static Ui8Document parse(XMLStreamReader streamReader) throws XmlException {
            return (Ui8Document) getTypeLoader().parse(streamReader, Ui8Document.type, null);
        }

        public static Ui8Document parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (Ui8Document) getTypeLoader().parse(streamReader, Ui8Document.type, xmlOptions);
        }

        @Deprecated
        public static Ui8Document parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (Ui8Document) getTypeLoader().parse(stream, Ui8Document.type, null);
        }

        @Deprecated
        public static Ui8Document parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Ui8Document) getTypeLoader().parse(stream, Ui8Document.type, xmlOptions);
        }

        /**
         * Takes an existing DOM node as input rather than character data.
         */
        public static Ui8Document parse(Node node) throws XmlException {
            return (Ui8Document) getTypeLoader().parse(node, Ui8Document.type, null);
        }

        public static Ui8Document parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (Ui8Document) getTypeLoader().parse(node, Ui8Document.type, xmlOptions);
        }

        /**
         * No instances are ever made; Factory exists only for its static methods.
         */
        private Factory() {
        }

        /**
         * Serialised on the class lock so simultaneous first calls do not each construct and store
         * a loader.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            // Yields null both before the first call and after the referent was reclaimed, and
            // either case falls into the rebuild below.
            SchemaTypeLoader schemaTypeLoader = typeLoader == null ? null : typeLoader.get();
            if (schemaTypeLoader == null) {
                // Lookups go through this interface's class loader, so the loader sees the types
                // packaged with it.
                schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(Ui8Document.class.getClassLoader());
                typeLoader = new SoftReference<>(schemaTypeLoader);
            }
            return schemaTypeLoader;
        }
    }

    /**
     * BigInteger is required since the unsigned 64-bit maximum, 18446744073709551615, is roughly
     * double Long.MAX_VALUE of 9223372036854775807.
     */
    BigInteger getUi8();

    /**
     * BigInteger has no upper or lower bound of its own, so callers must keep the value between 0
     * and 18446744073709551615.
     */
    void setUi8(BigInteger bigInteger);

    /**
     * Returns the same value wrapped as an XmlUnsignedLong, which keeps its schema type.
     */
    XmlUnsignedLong xgetUi8();

    /**
     * Overwrites the value with the content of the given XmlUnsignedLong.
     */
    void xsetUi8(XmlUnsignedLong xmlUnsignedLong);
}
