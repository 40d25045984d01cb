/*
 * Defines an XMLBeans type as a subtype of STUnsignedDecimalNumber, so its instances can be used
 * wherever that type is expected, and gives a Factory that creates or parses them. Every Factory
 * method except newValue passes its source and the shared type field to one schema type loader.
 * That loader is built on first use from this interface's class loader and held behind a soft
 * reference, so it is rebuilt if the garbage collector clears it. Access to the loader field is
 * guarded by a lock on the Factory class.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface STPixelsMeasure extends STUnsignedDecimalNumber {
    /**
     * Set once, when the interface initializes, from this class and two name strings. Every
     * Factory call passes it along, and the casts to STPixelsMeasure rely on the loader returning
     * this type.
     */
    public static final SchemaType type = (SchemaType) l_2.t(STPixelsMeasure.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "stpixelsmeasurea891type");

    public static final class Factory {
        /**
         * Held softly, so memory pressure may clear it, and the next getTypeLoader call then
         * builds a new one. It is read and written only under the Factory.class lock.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * Converts obj through the schema type directly, so it does not create or lock the loader.
         */
        public static STPixelsMeasure newValue(Object obj) {
            return (STPixelsMeasure) STPixelsMeasure.type.newValue(obj);
        }

        /**
         * Null options means the loader's defaults. Each XmlOptions overload differs only in
         * passing the caller's options.
         */
        public static STPixelsMeasure newInstance() {
            return (STPixelsMeasure) getTypeLoader().newInstance(STPixelsMeasure.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPixelsMeasure.type, null);
        }

        /**
         * Each parse overload asks the loader to read the source as this type. Parse errors come
         * back as XmlException, and read failures from files, streams, readers and URLs as
         * IOException.
         */
        public static STPixelsMeasure parse(File file) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(file, STPixelsMeasure.type, null);
        }

        public static STPixelsMeasure newInstance(XmlOptions xmlOptions) {
            return (STPixelsMeasure) getTypeLoader().newInstance(STPixelsMeasure.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPixelsMeasure.type, xmlOptions);
        }

        public static STPixelsMeasure parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(file, STPixelsMeasure.type, xmlOptions);
        }

        public static STPixelsMeasure parse(InputStream inputStream) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(inputStream, STPixelsMeasure.type, null);
        }

        public static STPixelsMeasure parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(inputStream, STPixelsMeasure.type, xmlOptions);
        }

        public static STPixelsMeasure parse(Reader reader) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(reader, STPixelsMeasure.type, null);
        }

        public static STPixelsMeasure parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(reader, STPixelsMeasure.type, xmlOptions);
        }

        /**
         * Declares no IOException, because the text is already in memory.
         */
        public static STPixelsMeasure parse(String str) throws XmlException {
            return (STPixelsMeasure) getTypeLoader().parse(str, STPixelsMeasure.type, null);
        }

        public static STPixelsMeasure parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (STPixelsMeasure) getTypeLoader().parse(str, STPixelsMeasure.type, xmlOptions);
        }

        public static STPixelsMeasure parse(URL url) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(url, STPixelsMeasure.type, null);
        }

        public static STPixelsMeasure parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPixelsMeasure) getTypeLoader().parse(url, STPixelsMeasure.type, xmlOptions);
        }

        public static STPixelsMeasure parse(XMLStreamReader streamReader) throws XmlException {
            return (STPixelsMeasure) getTypeLoader().parse(streamReader, STPixelsMeasure.type, null);
        }

        public static STPixelsMeasure parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (STPixelsMeasure) getTypeLoader().parse(streamReader, STPixelsMeasure.type, xmlOptions);
        }

        /**
         * Takes the older XMLInputStream source, so it can also throw XMLStreamException.
         */
        @Deprecated
        public static STPixelsMeasure parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (STPixelsMeasure) getTypeLoader().parse(stream, STPixelsMeasure.type, null);
        }

        @Deprecated
        public static STPixelsMeasure parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (STPixelsMeasure) getTypeLoader().parse(stream, STPixelsMeasure.type, xmlOptions);
        }

        public static STPixelsMeasure parse(Node node) throws XmlException {
            return (STPixelsMeasure) getTypeLoader().parse(node, STPixelsMeasure.type, null);
        }

        public static STPixelsMeasure parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (STPixelsMeasure) getTypeLoader().parse(node, STPixelsMeasure.type, xmlOptions);
        }

        /**
         * The lookup and the rebuild run under one lock, so concurrent first calls share a single
         * loader. The local variable holds the loader strongly until it is returned.
         */
        private static SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader schemaTypeLoader;
            synchronized (Factory.class) {
                SoftReference<SchemaTypeLoader> softReference = typeLoader;
                // A null field (the first call) and a cleared reference both give null here, and
                // both take the rebuild path.
                schemaTypeLoader = softReference == null ? null : softReference.get();
                if (schemaTypeLoader == null) {
                    // Ties the loader to the class loader of this interface, so it searches the
                    // same classpath that loaded STPixelsMeasure.
                    schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(STPixelsMeasure.class.getClassLoader());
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
