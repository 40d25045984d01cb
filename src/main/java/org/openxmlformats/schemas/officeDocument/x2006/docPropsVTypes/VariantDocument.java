/*
 * Declares an XML document whose content is a single CTVariant element, with a getter, a setter
 * and addNewVariant for that element, plus a nested Factory that creates or parses such documents.
 * Every Factory method gets a shared SchemaTypeLoader from getTypeLoader and passes it this
 * interface's type field, so the loader builds or reads content as that schema type; the result is
 * then cast back to VariantDocument. Overloads without an options argument pass null. The only
 * shared state is the softly held loader, which is read and replaced only inside the synchronized
 * getTypeLoader.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface VariantDocument extends XmlObject {
   /**
    * Set once, when the interface is first initialized. The cast makes that initialization fail
    * with an error if the lookup returns anything but a SchemaType. Every Factory method passes
    * this value to the loader.
    */
   SchemaType type = (SchemaType)l_2.t(VariantDocument.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "variantfd1edoctype");

   CTVariant getVariant();

   /**
    * Assigns the given object as the variant content, whereas addNewVariant adds a new child in
    * place and returns it so the caller can fill it.
    */
   void setVariant(CTVariant variant);

   CTVariant addNewVariant();

   public static final class Factory {
      /**
       * Null before the first getTypeLoader call. It is held softly so the loader can be reclaimed
       * under memory pressure, and it is only read or written inside getTypeLoader.
       */
      private static SoftReference<SchemaTypeLoader> typeLoader;

      /**
       * Creates an empty document of this type. The loader is fetched again on each call, so one
       * that has been collected is rebuilt without the caller noticing.
       */
      public static VariantDocument newInstance() {
         return (VariantDocument)getTypeLoader().newInstance(VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument newInstance(XmlOptions options) {
         return (VariantDocument)getTypeLoader().newInstance(VariantDocument.type, options);
      }

      /**
       * Parses the whole string as a document of this type. Malformed XML raises XmlException.
       */
      public static VariantDocument parse(String xmlAsString) throws XmlException {
         return (VariantDocument)getTypeLoader().parse(xmlAsString, VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (VariantDocument)getTypeLoader().parse(xmlAsString, VariantDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads can also throw IOException while reading
       * the source. With null options the loader uses its defaults.
       */
      public static VariantDocument parse(File file) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(file, VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(file, VariantDocument.type, options);
      }

      public static VariantDocument parse(URL u) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(u, VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(u, VariantDocument.type, options);
      }

      public static VariantDocument parse(InputStream is) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(is, VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(is, VariantDocument.type, options);
      }

      public static VariantDocument parse(Reader r) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(r, VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (VariantDocument)getTypeLoader().parse(r, VariantDocument.type, options);
      }

      /**
       * The XMLStreamReader and Node overloads read from structures the caller has already opened
       * or built, and declare only XmlException.
       */
      public static VariantDocument parse(XMLStreamReader sr) throws XmlException {
         return (VariantDocument)getTypeLoader().parse(sr, VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (VariantDocument)getTypeLoader().parse(sr, VariantDocument.type, options);
      }

      public static VariantDocument parse(Node node) throws XmlException {
         return (VariantDocument)getTypeLoader().parse(node, VariantDocument.type, (XmlOptions)null);
      }

      public static VariantDocument parse(Node node, XmlOptions options) throws XmlException {
         return (VariantDocument)getTypeLoader().parse(node, VariantDocument.type, options);
      }

      @Deprecated
      public static VariantDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (VariantDocument)getTypeLoader().parse(xis, VariantDocument.type, (XmlOptions)null);
      }

      @Deprecated
      public static VariantDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (VariantDocument)getTypeLoader().parse(xis, VariantDocument.type, options);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return getTypeLoader().newValidatingXMLInputStream(xis, VariantDocument.type, (XmlOptions)null);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return getTypeLoader().newValidatingXMLInputStream(xis, VariantDocument.type, options);
      }

      /**
       * Private, so Factory is never instantiated; all its members are static.
       */
      private Factory() {
      }

      // Loader for this class's class loader, cached softly and recreated once collected.
      private static synchronized SchemaTypeLoader getTypeLoader() {
         SoftReference<SchemaTypeLoader> cached = typeLoader;
         // get() is called once and the result is kept in a strong local, so the loader cannot be
         // cleared between the null check and the return. Both a field that was never set and a
         // cleared reference end up as null here.
         SchemaTypeLoader loader = cached == null ? null : cached.get();
         // On the first call typeLoader is null, so a loader is built. Later calls reuse it until
         // the collector clears it, and the next call after that builds a new one.
         if (loader == null) {
            // Asks XmlBeans for a loader over the class loader that loaded this interface, so the
            // types visible to that class loader can be resolved.
            loader = XmlBeans.typeLoaderForClassLoader(VariantDocument.class.getClassLoader());
            // Overwrites any cleared reference. Because the method is synchronized, two threads
            // cannot both build and store a loader at the same time.
            typeLoader = new SoftReference<>(loader);
         }
         return loader;
      }
   }
}
