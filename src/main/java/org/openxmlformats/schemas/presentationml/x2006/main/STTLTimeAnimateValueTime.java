/*
 * Binds a second simple XML schema type whose content is likewise exposed as an untyped Object,
 * with the same factory arrangement as its sibling time type. Static Factory methods either
 * convert a Java object into a value or build and parse instances through a schema type loader.
 * That loader is created lazily from this interface's class loader and held in a soft reference,
 * so it can be dropped under memory pressure and rebuilt on the next call. Each result is cast to
 * this interface before it is returned.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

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
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface STTLTimeAnimateValueTime extends XmlAnySimpleType {
    /**
     * The schema type that all Factory methods below create or parse against. It is a constant,
     * set once at interface initialisation.
     */
    SchemaType type = ((SchemaType) l_2.t(STTLTimeAnimateValueTime.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "sttltimeanimatevaluetimecbb3type"));

    /**
     * A static-only holder with a private constructor. Each option-less overload forwards null
     * options, so the loader applies its defaults.
     */
    public static final class Factory {
        /**
         * Cache slot for the loader. It is touched only under the class lock taken by
         * getTypeLoader.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        private Factory() {
        }

        /**
         * Bypasses the loader and asks the schema type itself to convert obj into a value of this
         * type.
         */
        public static STTLTimeAnimateValueTime newValue(Object obj) {
            return (STTLTimeAnimateValueTime) STTLTimeAnimateValueTime.type.newValue(obj);
        }

        /**
         * Produces an empty instance of this type from the cached loader. No XML is read.
         */
        public static STTLTimeAnimateValueTime newInstance() {
            return (STTLTimeAnimateValueTime) getTypeLoader().newInstance(STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime newInstance(XmlOptions options) {
            return (STTLTimeAnimateValueTime) getTypeLoader().newInstance(STTLTimeAnimateValueTime.type, options);
        }

        /**
         * Parses XML text into this type. Input that is not well-formed XML surfaces as
         * XmlException.
         */
        public static STTLTimeAnimateValueTime parse(String s) throws XmlException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(s, STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime parse(String s, XmlOptions options) throws XmlException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(s, STTLTimeAnimateValueTime.type, options);
        }

        /**
         * File, URL, InputStream and Reader inputs may also fail with IOException while reading,
         * on top of XmlException for bad content.
         */
        public static STTLTimeAnimateValueTime parse(File file) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(file, STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime parse(File file, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(file, STTLTimeAnimateValueTime.type, options);
        }

        public static STTLTimeAnimateValueTime parse(URL u) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(u, STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(u, STTLTimeAnimateValueTime.type, options);
        }

        public static STTLTimeAnimateValueTime parse(InputStream is) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(is, STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(is, STTLTimeAnimateValueTime.type, options);
        }

        public static STTLTimeAnimateValueTime parse(Reader r) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(r, STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(r, STTLTimeAnimateValueTime.type, options);
        }

        /**
         * Accepts the StAX reader type from the imported poi package, not the JDK one.
         */
        public static STTLTimeAnimateValueTime parse(XMLStreamReader sr) throws XmlException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(sr, STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(sr, STTLTimeAnimateValueTime.type, options);
        }

        /**
         * Deprecated overloads over the older XMLInputStream API. They can also throw
         * XMLStreamException.
         */
        @Deprecated
        public static STTLTimeAnimateValueTime parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(xis, STTLTimeAnimateValueTime.type, null);
        }

        @Deprecated
        public static STTLTimeAnimateValueTime parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(xis, STTLTimeAnimateValueTime.type, options);
        }

        public static STTLTimeAnimateValueTime parse(Node node) throws XmlException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(node, STTLTimeAnimateValueTime.type, null);
        }

        public static STTLTimeAnimateValueTime parse(Node node, XmlOptions options) throws XmlException {
            return (STTLTimeAnimateValueTime) getTypeLoader().parse(node, STTLTimeAnimateValueTime.type, options);
        }

        /**
         * Returns a stream that checks xis against this schema type as it is read. It is
         * deprecated together with the XMLInputStream API.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, STTLTimeAnimateValueTime.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, STTLTimeAnimateValueTime.type, options);
        }

        /**
         * Lazily creates and caches the loader. Being synchronized, concurrent first calls cannot
         * create two loaders or overwrite each other's reference. After the collector clears the
         * soft reference, the next call builds a replacement instead of failing.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader loader = typeLoader == null ? null : typeLoader.get();
            if (loader == null) {
                // Uses this interface's own class loader so that the schema data packaged beside
                // it is found.
                loader = XmlBeans.typeLoaderForClassLoader(STTLTimeAnimateValueTime.class.getClassLoader());
                typeLoader = new SoftReference<>(loader);
            }
            return loader;
        }
    }

    SchemaType instanceType();

    /**
     * Gives the stored content without a fixed Java type. Callers must inspect its class.
     */
    Object getObjectValue();

    void setObjectValue(Object objectValue);

    /**
     * Deprecated aliases of getObjectValue and setObjectValue.
     */
    @Deprecated
    Object objectValue();

    @Deprecated
    void objectSet(Object obj);
}
