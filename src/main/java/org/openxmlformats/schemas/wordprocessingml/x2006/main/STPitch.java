/*
 * Defines an XMLBeans string type whose value is one of three codes: fixed (1), variable (2) or
 * default (3). It also gives a Factory that creates or parses instances of it. The nested Enum
 * builds the only value objects, in one table searched by both string and code. The FIXED,
 * VARIABLE and DEFAULT constants are read from that table when the interface initializes. Factory
 * methods other than newValue hand their source and the shared type to one schema type loader.
 * That loader is built lazily, kept behind a soft reference and rebuilt if it is collected.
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

public interface STPitch extends XmlString {
    /**
     * These codes must match the numbers given to the entries in Enum.table and the copies inside
     * Enum. For example, INT_DEFAULT 3 pairs with new Enum("default", 3).
     */
    public static final int INT_DEFAULT = 3;
    public static final int INT_FIXED = 1;
    public static final int INT_VARIABLE = 2;
    /**
     * Set once, when the interface initializes, from this class and two name strings. Every
     * Factory method passes it to the loader, and the casts to STPitch depend on the result being
     * this type.
     */
    public static final SchemaType type = (SchemaType) l_2.t(STPitch.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "stpitch0ea2type");
    /**
     * Each constant is the table's own object for its string, so values returned by forString,
     * forInt or enumValue can be compared with ==.
     */
    public static final Enum FIXED = Enum.forString("fixed");
    public static final Enum VARIABLE = Enum.forString("variable");
    public static final Enum DEFAULT = Enum.forString("default");

    public static final class Factory {
        /**
         * Held softly, so the garbage collector may clear it, and getTypeLoader then builds a new
         * one. It is accessed only inside the Factory.class lock.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        /**
         * Goes through the schema type itself rather than the loader, so it never creates or locks
         * typeLoader.
         */
        public static STPitch newValue(Object obj) {
            return (STPitch) STPitch.type.newValue(obj);
        }

        /**
         * Null options means the loader's defaults. Each XmlOptions overload below differs only in
         * passing the caller's options.
         */
        public static STPitch newInstance() {
            return (STPitch) getTypeLoader().newInstance(STPitch.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPitch.type, null);
        }

        /**
         * Each parse overload asks the loader to read the source as this type. Parse errors
         * surface as XmlException, and read failures from files, streams, readers and URLs as
         * IOException.
         */
        public static STPitch parse(File file) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(file, STPitch.type, null);
        }

        public static STPitch newInstance(XmlOptions xmlOptions) {
            return (STPitch) getTypeLoader().newInstance(STPitch.type, xmlOptions);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(stream, STPitch.type, xmlOptions);
        }

        public static STPitch parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(file, STPitch.type, xmlOptions);
        }

        public static STPitch parse(InputStream inputStream) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(inputStream, STPitch.type, null);
        }

        public static STPitch parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(inputStream, STPitch.type, xmlOptions);
        }

        public static STPitch parse(Reader reader) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(reader, STPitch.type, null);
        }

        public static STPitch parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(reader, STPitch.type, xmlOptions);
        }

        /**
         * Declares no IOException, because the text is already in memory.
         */
        public static STPitch parse(String str) throws XmlException {
            return (STPitch) getTypeLoader().parse(str, STPitch.type, null);
        }

        public static STPitch parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (STPitch) getTypeLoader().parse(str, STPitch.type, xmlOptions);
        }

        public static STPitch parse(URL url) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(url, STPitch.type, null);
        }

        public static STPitch parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (STPitch) getTypeLoader().parse(url, STPitch.type, xmlOptions);
        }

        public static STPitch parse(XMLStreamReader streamReader) throws XmlException {
            return (STPitch) getTypeLoader().parse(streamReader, STPitch.type, null);
        }

        public static STPitch parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (STPitch) getTypeLoader().parse(streamReader, STPitch.type, xmlOptions);
        }

        /**
         * Takes the older XMLInputStream source, so it can also throw XMLStreamException.
         */
        @Deprecated
        public static STPitch parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (STPitch) getTypeLoader().parse(stream, STPitch.type, null);
        }

        @Deprecated
        public static STPitch parse(XMLInputStream stream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (STPitch) getTypeLoader().parse(stream, STPitch.type, xmlOptions);
        }

        public static STPitch parse(Node node) throws XmlException {
            return (STPitch) getTypeLoader().parse(node, STPitch.type, null);
        }

        public static STPitch parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (STPitch) getTypeLoader().parse(node, STPitch.type, xmlOptions);
        }

        /**
         * The lookup and the rebuild share one lock, so concurrent first calls build a single
         * loader. The local variable keeps the loader reachable until it is returned, even if the
         * reference is cleared meanwhile.
         */
        private static SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader schemaTypeLoader;
            synchronized (Factory.class) {
                SoftReference<SchemaTypeLoader> softReference = typeLoader;
                // A null field (the first call) and a cleared reference both give null, and both
                // lead to a rebuild.
                schemaTypeLoader = softReference == null ? null : softReference.get();
                if (schemaTypeLoader == null) {
                    // Uses the class loader that loaded STPitch, so the loader searches the same
                    // classpath as this type.
                    schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(STPitch.class.getClassLoader());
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
        static final int INT_DEFAULT = 3;
        static final int INT_FIXED = 1;
        static final int INT_VARIABLE = 2;
        private static final long serialVersionUID = 1;
        /**
         * The registry of the only three Enum instances, in code order. forInt(3) and
         * forString("default") both return the third entry.
         */
        public static final Table table = new Table(new Enum[]{new Enum("fixed", 1), new Enum("variable", 2), new Enum("default", 3)});

        public static Enum forString(String str) {
            return (Enum) table.forString(str);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so every Enum comes from table, and identity comparison stays valid.
         */
        private Enum(String str, int i) {
            super(str, i);
        }

        /**
         * Java serialization calls this after reading an object. It replaces the new copy with the
         * table entry of the same code, so a deserialized VARIABLE is again == VARIABLE.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
