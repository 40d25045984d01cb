/*
 * Defines an XMLBeans string type whose value is one of two codes, front (1) or back (2), and a
 * Factory that creates or parses instances of it. The nested Enum builds the only value objects,
 * in one table that both forString and forInt search. The FRONT and BACK constants are read from
 * that table when the interface initializes. Every Factory method except newValue passes its
 * source and the shared type field to one schema type loader. The loader is built on first use and
 * held behind a soft reference, so it is rebuilt if the garbage collector clears it.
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
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface STPageBorderZOrder extends XmlString {
    /**
     * These codes must stay equal to the numbers given to the Enum entries in table, and to the
     * copies inside Enum. If one changes without the others, forInt and these constants stop
     * agreeing.
     */
    public static final int INT_BACK = 2;
    public static final int INT_FRONT = 1;
    /**
     * Set once, when the interface initializes, from this class and two name strings. Every
     * Factory method passes it along so the loader builds this schema type, and the casts in
     * Factory rely on the result implementing this interface.
     */
    public static final SchemaType type = (SchemaType) l_2.t(STPageBorderZOrder.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "stpageborderzordereec9type");
    /**
     * Both constants are taken from Enum.table by string, so they are the same objects that
     * forString and forInt return, and == comparisons against them work.
     */
    public static final Enum FRONT = Enum.forString("front");
    public static final Enum BACK = Enum.forString("back");

    public static final class Factory {
        /**
         * Held softly, so the garbage collector may clear it under memory pressure, and
         * getTypeLoader then builds a new one. It is read and written only inside the
         * Factory.class lock.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * Converts obj through the schema type itself rather than through the loader, so this
         * method never touches typeLoader.
         */
        public static STPageBorderZOrder newValue(Object obj) {
            return (STPageBorderZOrder) STPageBorderZOrder.type.newValue(obj);
        }

        /**
         * Passing null options gives the loader's default behaviour. Each XmlOptions overload
         * below differs from its partner only in passing the caller's options instead.
         */
        public static STPageBorderZOrder newInstance() {
            return (STPageBorderZOrder) getTypeLoader().newInstance(STPageBorderZOrder.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPageBorderZOrder.type, null);
        }

        /**
         * Each parse overload tells the loader to read the source as this type. Parse errors
         * surface as XmlException, and read failures from files, streams, readers and URLs surface
         * as IOException.
         */
        public static STPageBorderZOrder parse(File file) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(file, STPageBorderZOrder.type, null);
        }

        public static STPageBorderZOrder newInstance(XmlOptions xmlOptions) {
            return (STPageBorderZOrder) getTypeLoader().newInstance(STPageBorderZOrder.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPageBorderZOrder.type, xmlOptions);
        }

        public static STPageBorderZOrder parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(file, STPageBorderZOrder.type, xmlOptions);
        }

        public static STPageBorderZOrder parse(InputStream inputStream) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(inputStream, STPageBorderZOrder.type, null);
        }

        public static STPageBorderZOrder parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(inputStream, STPageBorderZOrder.type, xmlOptions);
        }

        public static STPageBorderZOrder parse(Reader reader) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(reader, STPageBorderZOrder.type, null);
        }

        public static STPageBorderZOrder parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(reader, STPageBorderZOrder.type, xmlOptions);
        }

        /**
         * Declares no IOException, because the text is already in memory.
         */
        public static STPageBorderZOrder parse(String str) throws XmlException {
            return (STPageBorderZOrder) getTypeLoader().parse(str, STPageBorderZOrder.type, null);
        }

        public static STPageBorderZOrder parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (STPageBorderZOrder) getTypeLoader().parse(str, STPageBorderZOrder.type, xmlOptions);
        }

        public static STPageBorderZOrder parse(URL url) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(url, STPageBorderZOrder.type, null);
        }

        public static STPageBorderZOrder parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPageBorderZOrder) getTypeLoader().parse(url, STPageBorderZOrder.type, xmlOptions);
        }

        public static STPageBorderZOrder parse(XMLStreamReader streamReader) throws XmlException {
            return (STPageBorderZOrder) getTypeLoader().parse(streamReader, STPageBorderZOrder.type, null);
        }

        public static STPageBorderZOrder parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (STPageBorderZOrder) getTypeLoader().parse(streamReader, STPageBorderZOrder.type, xmlOptions);
        }

        /**
         * Accepts the older XMLInputStream source, so it can also throw that stream's
         * XMLStreamException.
         */
        @Deprecated
        public static STPageBorderZOrder parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (STPageBorderZOrder) getTypeLoader().parse(stream, STPageBorderZOrder.type, null);
        }

        @Deprecated
        public static STPageBorderZOrder parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (STPageBorderZOrder) getTypeLoader().parse(stream, STPageBorderZOrder.type, xmlOptions);
        }

        public static STPageBorderZOrder parse(Node node) throws XmlException {
            return (STPageBorderZOrder) getTypeLoader().parse(node, STPageBorderZOrder.type, null);
        }

        public static STPageBorderZOrder parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (STPageBorderZOrder) getTypeLoader().parse(node, STPageBorderZOrder.type, xmlOptions);
        }

        /**
         * The check and the rebuild run together under the Factory.class lock, so concurrent first
         * calls share one loader instead of each building their own. The local variable keeps a
         * strong hold on the loader until it is returned, even if the soft reference is cleared
         * right afterwards.
         */
        private static SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader schemaTypeLoader;
            synchronized (Factory.class) {
                SoftReference<SchemaTypeLoader> softReference = typeLoader;
                // A null field (the first call) and a cleared reference both give null here, and
                // both take the rebuild path.
                schemaTypeLoader = softReference == null ? null : softReference.get();
                if (schemaTypeLoader == null) {
                    // Uses the class loader that loaded this interface, so the loader searches the
                    // same classpath as this type.
                    schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(STPageBorderZOrder.class.getClassLoader());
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

    /**
     * Returns the current value as one of the Enum objects in table. set takes such an object to
     * change the value.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase stringEnumAbstractBase);

    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_BACK = 2;
        static final int INT_FRONT = 1;
        private static final long serialVersionUID = 1;
        /**
         * The registry of the only two Enum instances. forString("back") and forInt(2) both return
         * its second entry.
         */
        public static final Table table = new Table(new Enum[]{new Enum("front", 1), new Enum("back", 2)});

        public static Enum forString(String str) {
            return (Enum) table.forString(str);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so no Enum can exist outside table.
         */
        private Enum(String str, int i) {
            super(str, i);
        }

        /**
         * Java serialization calls this after reading an object. It swaps the new copy for the
         * table entry with the same code, so == comparisons against FRONT and BACK still hold.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
