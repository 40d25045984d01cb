/*
 * Defines an XMLBeans type derived from hexBinary, with no fixed list of values, and a Factory
 * that creates or parses instances of it. Every Factory method except newValue passes its source
 * and the shared type field to one schema type loader. That loader is built on first use from this
 * interface's class loader and held behind a soft reference, so it can be rebuilt after the
 * garbage collector clears it. The loader field and the lock that guards it belong to this Factory
 * alone.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main;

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
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface STPanose extends XmlHexBinary {
    /**
     * Set once, when the interface initializes, from this class and two name strings. Every
     * Factory call passes it along, and the casts to STPanose rely on the loader returning this
     * type.
     */
    public static final SchemaType type = (SchemaType) l_2.t(STPanose.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "stpanose05d4type");

    public static final class Factory {
        /**
         * Held softly, so memory pressure may clear it, and the next getTypeLoader call then
         * builds a new one. It is accessed only under the Factory.class lock.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * Converts obj through the schema type directly, without the loader, so it neither creates
         * nor locks typeLoader.
         */
        public static STPanose newValue(Object obj) {
            return (STPanose) STPanose.type.newValue(obj);
        }

        /**
         * Null options means the loader's defaults. Each XmlOptions overload differs only in
         * passing the caller's options.
         */
        public static STPanose newInstance() {
            return (STPanose) getTypeLoader().newInstance(STPanose.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPanose.type, null);
        }

        /**
         * Each parse overload asks the loader to read the source as this type. Parse errors come
         * back as XmlException, and read failures from files, streams, readers and URLs as
         * IOException.
         */
        public static STPanose parse(File file) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(file, STPanose.type, null);
        }

        public static STPanose newInstance(XmlOptions xmlOptions) {
            return (STPanose) getTypeLoader().newInstance(STPanose.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPanose.type, xmlOptions);
        }

        public static STPanose parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(file, STPanose.type, xmlOptions);
        }

        public static STPanose parse(InputStream inputStream) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(inputStream, STPanose.type, null);
        }

        public static STPanose parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(inputStream, STPanose.type, xmlOptions);
        }

        public static STPanose parse(Reader reader) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(reader, STPanose.type, null);
        }

        public static STPanose parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(reader, STPanose.type, xmlOptions);
        }

        /**
         * Declares no IOException, because the text is already in memory.
         */
        public static STPanose parse(String str) throws XmlException {
            return (STPanose) getTypeLoader().parse(str, STPanose.type, null);
        }

        public static STPanose parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (STPanose) getTypeLoader().parse(str, STPanose.type, xmlOptions);
        }

        public static STPanose parse(URL url) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(url, STPanose.type, null);
        }

        public static STPanose parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPanose) getTypeLoader().parse(url, STPanose.type, xmlOptions);
        }

        public static STPanose parse(XMLStreamReader streamReader) throws XmlException {
            return (STPanose) getTypeLoader().parse(streamReader, STPanose.type, null);
        }

        public static STPanose parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (STPanose) getTypeLoader().parse(streamReader, STPanose.type, xmlOptions);
        }

        /**
         * Takes the older XMLInputStream source, so it can also throw XMLStreamException.
         */
        @Deprecated
        public static STPanose parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (STPanose) getTypeLoader().parse(stream, STPanose.type, null);
        }

        @Deprecated
        public static STPanose parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (STPanose) getTypeLoader().parse(stream, STPanose.type, xmlOptions);
        }

        public static STPanose parse(Node node) throws XmlException {
            return (STPanose) getTypeLoader().parse(node, STPanose.type, null);
        }

        public static STPanose parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (STPanose) getTypeLoader().parse(node, STPanose.type, xmlOptions);
        }

        /**
         * The lookup and the rebuild happen together under one lock, so concurrent first calls
         * build a single loader. The local variable keeps the loader strongly reachable until it
         * is returned.
         */
        private static SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader schemaTypeLoader;
            synchronized (Factory.class) {
                SoftReference<SchemaTypeLoader> softReference = typeLoader;
                // A null field (the first call) and a cleared reference both give null here, and
                // both lead to a rebuild.
                schemaTypeLoader = softReference == null ? null : softReference.get();
                if (schemaTypeLoader == null) {
                    // The loader is tied to the class loader of this interface, so it searches the
                    // same classpath that loaded STPanose.
                    schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(STPanose.class.getClassLoader());
                    typeLoader = new SoftReference<>(schemaTypeLoader);
                }
            }
            return schemaTypeLoader;
        }

        /**
         * The private constructor leaves Factory as a holder for static methods only.
         */
        private Factory() {
        }
    }
}
