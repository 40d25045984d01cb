/*
 * Binds an unsigned-integer XML schema type and gives static ways to create or parse instances of
 * it. Because it extends XmlUnsignedInt, values lie between 0 and 4294967295, and the inherited
 * accessors read and set them. Factory methods all target the constant type. Apart from newValue
 * they share one schema type loader, which is built on first demand from this interface's class
 * loader and kept behind a soft reference. The interface declares no accessors of its own.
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
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface STTLTimeNodeID extends XmlUnsignedInt {
    /**
     * The single schema type every Factory method targets. It is assigned once at interface
     * initialisation.
     */
    SchemaType type = ((SchemaType) l_2.t(STTLTimeNodeID.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "sttltimenodeid4293type"));

    /**
     * Static-only, with a private constructor. Overloads lacking options pass null, so loader
     * defaults apply.
     */
    public static final class Factory {
        /**
         * Soft-referenced cache of the loader. It is accessed only inside the synchronized
         * getTypeLoader, and it is null until the first call.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        private Factory() {
        }

        /**
         * Converts obj through the schema type directly, without consulting the cached loader. For
         * example, a number such as 5 becomes an unsigned-int value of this type.
         */
        public static STTLTimeNodeID newValue(Object obj) {
            return (STTLTimeNodeID) STTLTimeNodeID.type.newValue(obj);
        }

        /**
         * Creates an empty instance through the loader, without reading any input.
         */
        public static STTLTimeNodeID newInstance() {
            return (STTLTimeNodeID) getTypeLoader().newInstance(STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID newInstance(XmlOptions options) {
            return (STTLTimeNodeID) getTypeLoader().newInstance(STTLTimeNodeID.type, options);
        }

        /**
         * Parses XML text into this type, throwing XmlException when the text is not well-formed.
         */
        public static STTLTimeNodeID parse(String s) throws XmlException {
            return (STTLTimeNodeID) getTypeLoader().parse(s, STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID parse(String s, XmlOptions options) throws XmlException {
            return (STTLTimeNodeID) getTypeLoader().parse(s, STTLTimeNodeID.type, options);
        }

        /**
         * Reading from a file, URL, stream or reader can additionally fail with IOException.
         */
        public static STTLTimeNodeID parse(File file) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(file, STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID parse(File file, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(file, STTLTimeNodeID.type, options);
        }

        public static STTLTimeNodeID parse(URL u) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(u, STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(u, STTLTimeNodeID.type, options);
        }

        public static STTLTimeNodeID parse(InputStream is) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(is, STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(is, STTLTimeNodeID.type, options);
        }

        public static STTLTimeNodeID parse(Reader r) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(r, STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (STTLTimeNodeID) getTypeLoader().parse(r, STTLTimeNodeID.type, options);
        }

        /**
         * Takes the StAX reader from the imported poi package.
         */
        public static STTLTimeNodeID parse(XMLStreamReader sr) throws XmlException {
            return (STTLTimeNodeID) getTypeLoader().parse(sr, STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (STTLTimeNodeID) getTypeLoader().parse(sr, STTLTimeNodeID.type, options);
        }

        /**
         * Deprecated entry points over the older XMLInputStream API. They can raise
         * XMLStreamException as well as XmlException.
         */
        @Deprecated
        public static STTLTimeNodeID parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (STTLTimeNodeID) getTypeLoader().parse(xis, STTLTimeNodeID.type, null);
        }

        @Deprecated
        public static STTLTimeNodeID parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (STTLTimeNodeID) getTypeLoader().parse(xis, STTLTimeNodeID.type, options);
        }

        public static STTLTimeNodeID parse(Node node) throws XmlException {
            return (STTLTimeNodeID) getTypeLoader().parse(node, STTLTimeNodeID.type, null);
        }

        public static STTLTimeNodeID parse(Node node, XmlOptions options) throws XmlException {
            return (STTLTimeNodeID) getTypeLoader().parse(node, STTLTimeNodeID.type, options);
        }

        /**
         * Wraps xis in a stream that validates against this type while it is read.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, STTLTimeNodeID.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, STTLTimeNodeID.type, options);
        }

        /**
         * Returns the cached loader, or builds a fresh one when none exists yet or the collector
         * has cleared it. Synchronization keeps concurrent first callers from racing on the field.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            // Covers both cases that need a rebuild: a field never set, and a reference whose
            // target was reclaimed.
            SchemaTypeLoader loader = typeLoader == null ? null : typeLoader.get();
            if (loader == null) {
                // The class loader of this interface must be able to see the compiled schema data,
                // or no loader can find this type.
                loader = XmlBeans.typeLoaderForClassLoader(STTLTimeNodeID.class.getClassLoader());
                typeLoader = new SoftReference<>(loader);
            }
            return loader;
        }
    }
}
