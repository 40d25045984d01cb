/*
 * Declares the XMLBeans document-level binding whose root holds one legacyDrawing element of type
 * CTCompat, read or replaced through get and set, or appended through addNew. The nested Factory
 * builds empty documents or parses files, streams, readers, strings, URLs, StAX readers and DOM
 * nodes. Each of its methods forwards to one cached SchemaTypeLoader together with
 * LegacyDrawingDocument.type and either caller options or null. newInstance and parse cast the
 * returned XmlObject back to LegacyDrawingDocument. The loader lives behind a soft reference, so
 * it may be collected and rebuilt between calls, and it is recreated under the Factory class lock.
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
import org.w3c.dom.Node;

public interface LegacyDrawingDocument extends XmlObject {
    /**
     * Schema type constant passed to the loader by every Factory method, so that the loader treats
     * input as this document type.
     */
    SchemaType type = (SchemaType) l_2.t(LegacyDrawingDocument.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "legacydrawingf7d7doctype");

    /**
     * Appends a fresh, empty CTCompat child and returns it for filling in; the implementation does
     * not check for an existing one.
     */
    CTCompat addNewLegacyDrawing();

    /**
     * Returns the first legacyDrawing child, or null when the document has none yet.
     */
    CTCompat getLegacyDrawing();

    /**
     * Overwrites the first legacyDrawing child with the given value's contents through the
     * base-class setter helper.
     */
    void setLegacyDrawing(CTCompat compat);

    /**
     * Static factory mirroring CTCompat.Factory but typed to the document root; it cannot be
     * instantiated.
     */
    public static final class Factory {
        /**
         * Null until first use, and may be cleared by the garbage collector at any time
         * afterwards, which getTypeLoader handles by rebuilding.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        public static LegacyDrawingDocument newInstance() {
            // Creates a document with no legacyDrawing child; callers then use addNewLegacyDrawing
            // to fill it.
            return (LegacyDrawingDocument) getTypeLoader().newInstance(LegacyDrawingDocument.type, (XmlOptions) null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xIS) throws XmlException, XMLStreamException {
            // Deprecated stream form: returns a wrapper that validates events against the document
            // type while they are read.
            return getTypeLoader().newValidatingXMLInputStream(xIS, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument parse(File file) throws XmlException, IOException {
            // Reads the file completely; I/O problems raise IOException, and XML that cannot be
            // bound raises XmlException.
            return (LegacyDrawingDocument) getTypeLoader().parse(file, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument newInstance(XmlOptions xmlOptions) {
            // Same as the no-argument form, but the caller's options are applied when the document
            // is created.
            return (LegacyDrawingDocument) getTypeLoader().newInstance(LegacyDrawingDocument.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xIS, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xIS, LegacyDrawingDocument.type, xmlOptions);
        }

        public static LegacyDrawingDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LegacyDrawingDocument) getTypeLoader().parse(file, LegacyDrawingDocument.type, xmlOptions);
        }

        public static LegacyDrawingDocument parse(InputStream inputStream) throws XmlException, IOException {
            // The caller keeps ownership of the stream; this method only reads it.
            return (LegacyDrawingDocument) getTypeLoader().parse(inputStream, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LegacyDrawingDocument) getTypeLoader().parse(inputStream, LegacyDrawingDocument.type, xmlOptions);
        }

        public static LegacyDrawingDocument parse(Reader reader) throws XmlException, IOException {
            return (LegacyDrawingDocument) getTypeLoader().parse(reader, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LegacyDrawingDocument) getTypeLoader().parse(reader, LegacyDrawingDocument.type, xmlOptions);
        }

        /**
         * Parses the string's contents as XML markup; no file or network access takes place, so
         * only XmlException is declared.
         */
        public static LegacyDrawingDocument parse(java.lang.String str) throws XmlException {
            return (LegacyDrawingDocument) getTypeLoader().parse(str, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument parse(java.lang.String str, XmlOptions xmlOptions) throws XmlException {
            return (LegacyDrawingDocument) getTypeLoader().parse(str, LegacyDrawingDocument.type, xmlOptions);
        }

        public static LegacyDrawingDocument parse(URL url) throws XmlException, IOException {
            // Fetches and parses the resource at the URL, so network or file errors surface as
            // IOException.
            return (LegacyDrawingDocument) getTypeLoader().parse(url, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (LegacyDrawingDocument) getTypeLoader().parse(url, LegacyDrawingDocument.type, xmlOptions);
        }

        public static LegacyDrawingDocument parse(XMLStreamReader reader) throws XmlException {
            // Consumes events from an already positioned StAX reader rather than from raw bytes.
            return (LegacyDrawingDocument) getTypeLoader().parse(reader, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument parse(XMLStreamReader reader, XmlOptions xmlOptions) throws XmlException {
            return (LegacyDrawingDocument) getTypeLoader().parse(reader, LegacyDrawingDocument.type, xmlOptions);
        }

        @Deprecated
        public static LegacyDrawingDocument parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            // Deprecated XMLInputStream form, which may also raise XMLStreamException from the
            // underlying stream.
            return (LegacyDrawingDocument) getTypeLoader().parse(stream, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        @Deprecated
        public static LegacyDrawingDocument parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (LegacyDrawingDocument) getTypeLoader().parse(stream, LegacyDrawingDocument.type, xmlOptions);
        }

        public static LegacyDrawingDocument parse(Node node) throws XmlException {
            // Builds the document from an existing DOM node.
            return (LegacyDrawingDocument) getTypeLoader().parse(node, LegacyDrawingDocument.type, (XmlOptions) null);
        }

        public static LegacyDrawingDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (LegacyDrawingDocument) getTypeLoader().parse(node, LegacyDrawingDocument.type, xmlOptions);
        }

        private Factory() {
        }

        // Caches the loader in a soft reference and recreates it once collected.
        private static synchronized SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader schemaTypeLoader;
            // Shares the Factory.class monitor with the synchronized method, so concurrent first
            // calls create one loader, not several.
            synchronized (Factory.class) {
                SoftReference<SchemaTypeLoader> softReference = typeLoader;
                // Copies the referent into a local variable in one read, so it stays reachable
                // until returned even if collection clears the reference afterwards.
                schemaTypeLoader = softReference == null ? null : softReference.get();
                if (schemaTypeLoader == null) {
                    // Uses the class loader of LegacyDrawingDocument, so the schema resources
                    // packaged with this binding are found.
                    schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(LegacyDrawingDocument.class.getClassLoader());
                    typeLoader = new SoftReference<>(schemaTypeLoader);
                }
            }
            return schemaTypeLoader;
        }
    }
}
