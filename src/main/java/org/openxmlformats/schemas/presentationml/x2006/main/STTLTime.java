/*
 * Binds a simple XML schema type whose value is held as a plain Object, and gives static entry
 * points that create or parse instances of it. Every Factory method works against the single
 * constant type. All of them except newValue go through a schema type loader that is built on
 * first use and then cached behind a soft reference. The loader comes from the class loader of
 * this interface, so the compiled schema data must be reachable from that loader.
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

public interface STTLTime extends XmlAnySimpleType {
    /**
     * Read by every Factory method. It is fixed once, when the interface is initialised, and never
     * reassigned.
     */
    SchemaType type = ((SchemaType) l_2.t(STTLTime.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "sttltime63f0type"));

    /**
     * Holds only static methods, and the private constructor keeps it from being instantiated.
     * Each overload without an options argument passes null, which gives the loader's default
     * behaviour.
     */
    public static final class Factory {
        /**
         * A soft reference, so the collector may reclaim the loader under memory pressure. It is
         * read and written only inside the synchronized getTypeLoader.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        private Factory() {
        }

        /**
         * Builds the value directly from the schema type, without the cached loader, by converting
         * obj into this type.
         */
        public static STTLTime newValue(Object obj) {
            return (STTLTime) STTLTime.type.newValue(obj);
        }

        public static STTLTime newInstance() {
            return (STTLTime) getTypeLoader().newInstance(STTLTime.type, null);
        }

        public static STTLTime newInstance(XmlOptions options) {
            return (STTLTime) getTypeLoader().newInstance(STTLTime.type, options);
        }

        /**
         * Reads a complete XML text. Malformed input raises XmlException rather than returning
         * null.
         */
        public static STTLTime parse(String s) throws XmlException {
            return (STTLTime) getTypeLoader().parse(s, STTLTime.type, null);
        }

        public static STTLTime parse(String s, XmlOptions options) throws XmlException {
            return (STTLTime) getTypeLoader().parse(s, STTLTime.type, options);
        }

        public static STTLTime parse(File file) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(file, STTLTime.type, null);
        }

        public static STTLTime parse(File file, XmlOptions options) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(file, STTLTime.type, options);
        }

        public static STTLTime parse(URL u) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(u, STTLTime.type, null);
        }

        public static STTLTime parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(u, STTLTime.type, options);
        }

        public static STTLTime parse(InputStream is) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(is, STTLTime.type, null);
        }

        public static STTLTime parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(is, STTLTime.type, options);
        }

        public static STTLTime parse(Reader r) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(r, STTLTime.type, null);
        }

        public static STTLTime parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (STTLTime) getTypeLoader().parse(r, STTLTime.type, options);
        }

        public static STTLTime parse(XMLStreamReader sr) throws XmlException {
            return (STTLTime) getTypeLoader().parse(sr, STTLTime.type, null);
        }

        public static STTLTime parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (STTLTime) getTypeLoader().parse(sr, STTLTime.type, options);
        }

        /**
         * Exists only for the older XMLInputStream API, and is marked deprecated along with the
         * matching validating-stream methods below.
         */
        @Deprecated
        public static STTLTime parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (STTLTime) getTypeLoader().parse(xis, STTLTime.type, null);
        }

        @Deprecated
        public static STTLTime parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (STTLTime) getTypeLoader().parse(xis, STTLTime.type, options);
        }

        public static STTLTime parse(Node node) throws XmlException {
            return (STTLTime) getTypeLoader().parse(node, STTLTime.type, null);
        }

        public static STTLTime parse(Node node, XmlOptions options) throws XmlException {
            return (STTLTime) getTypeLoader().parse(node, STTLTime.type, options);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, STTLTime.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, STTLTime.type, options);
        }

        /**
         * Synchronized so that callers racing on first use build a single loader and see the
         * stored reference. Trace: on the first call typeLoader is null, so a loader is created
         * and wrapped. Later calls reuse it until the collector clears the reference. Then get()
         * yields null and a new loader is built.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            // An unset field and a cleared reference both leave loader null, so both lead to a
            // rebuild.
            SchemaTypeLoader loader = typeLoader == null ? null : typeLoader.get();
            if (loader == null) {
                loader = XmlBeans.typeLoaderForClassLoader(STTLTime.class.getClassLoader());
                typeLoader = new SoftReference<>(loader);
            }
            return loader;
        }
    }

    SchemaType instanceType();

    /**
     * The value comes back untyped, so a caller has to check its runtime class before casting it.
     */
    Object getObjectValue();

    void setObjectValue(Object objectValue);

    /**
     * Older names for getObjectValue and setObjectValue. They are marked deprecated.
     */
    @Deprecated
    Object objectValue();

    @Deprecated
    void objectSet(Object obj);
}
