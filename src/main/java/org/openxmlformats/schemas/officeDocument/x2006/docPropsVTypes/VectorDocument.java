/*
 * Defines an XML document that holds one CTVector element, read with getVector, replaced with
 * setVector or created with addNewVector, and a nested Factory for building and parsing such
 * documents. Each Factory method obtains a SchemaTypeLoader through getTypeLoader, hands it
 * VectorDocument.type together with the source and any options, and casts the result to
 * VectorDocument. Overloads that take no options pass null. All Factory methods share one loader,
 * which is cached softly and accessed only under the lock of the synchronized getTypeLoader.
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

public interface VectorDocument extends XmlObject {
   /**
    * Set when the interface is first initialized. If the lookup result is not a SchemaType, the
    * cast makes that initialization fail. All Factory methods use this value as the target type.
    */
   SchemaType type = (SchemaType)l_2.t(VectorDocument.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "vector7a0edoctype");

   CTVector getVector();

   /**
    * Stores the given vector as the document's content. addNewVector instead creates an empty
    * child in the document and returns it for the caller to populate.
    */
   void setVector(CTVector vector);

   CTVector addNewVector();

   public static final class Factory {
      /**
       * Starts as null and is filled on the first loader lookup. The soft reference lets the
       * garbage collector drop the loader when memory is short, and getTypeLoader recreates it
       * afterwards.
       */
      private static SoftReference<SchemaTypeLoader> typeLoader;

      /**
       * Returns a new empty document of this type. Because the loader is looked up on every call,
       * a reclaimed loader is rebuilt before use.
       */
      public static VectorDocument newInstance() {
         return (VectorDocument)getTypeLoader().newInstance(VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument newInstance(XmlOptions options) {
         return (VectorDocument)getTypeLoader().newInstance(VectorDocument.type, options);
      }

      /**
       * Reads the entire string as a document of this type. Input that is not well-formed XML
       * raises XmlException.
       */
      public static VectorDocument parse(String xmlAsString) throws XmlException {
         return (VectorDocument)getTypeLoader().parse(xmlAsString, VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (VectorDocument)getTypeLoader().parse(xmlAsString, VectorDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader variants can also fail with IOException while the
       * source is read. With null options the loader's defaults apply.
       */
      public static VectorDocument parse(File file) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(file, VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(file, VectorDocument.type, options);
      }

      public static VectorDocument parse(URL u) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(u, VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(u, VectorDocument.type, options);
      }

      public static VectorDocument parse(InputStream is) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(is, VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(is, VectorDocument.type, options);
      }

      public static VectorDocument parse(Reader r) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(r, VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (VectorDocument)getTypeLoader().parse(r, VectorDocument.type, options);
      }

      /**
       * The XMLStreamReader and Node variants take input the caller has already opened or built,
       * and declare only XmlException.
       */
      public static VectorDocument parse(XMLStreamReader sr) throws XmlException {
         return (VectorDocument)getTypeLoader().parse(sr, VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (VectorDocument)getTypeLoader().parse(sr, VectorDocument.type, options);
      }

      public static VectorDocument parse(Node node) throws XmlException {
         return (VectorDocument)getTypeLoader().parse(node, VectorDocument.type, (XmlOptions)null);
      }

      public static VectorDocument parse(Node node, XmlOptions options) throws XmlException {
         return (VectorDocument)getTypeLoader().parse(node, VectorDocument.type, options);
      }

      @Deprecated
      public static VectorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (VectorDocument)getTypeLoader().parse(xis, VectorDocument.type, (XmlOptions)null);
      }

      @Deprecated
      public static VectorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (VectorDocument)getTypeLoader().parse(xis, VectorDocument.type, options);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return getTypeLoader().newValidatingXMLInputStream(xis, VectorDocument.type, (XmlOptions)null);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return getTypeLoader().newValidatingXMLInputStream(xis, VectorDocument.type, options);
      }

      /**
       * The private constructor keeps Factory from being instantiated, since everything in it is
       * static.
       */
      private Factory() {
      }

      // Loader for this class's class loader, cached softly and recreated once collected.
      private static synchronized SchemaTypeLoader getTypeLoader() {
         SoftReference<SchemaTypeLoader> cached = typeLoader;
         // Calling get() only once and holding the result locally keeps the loader strongly
         // reachable until it is returned. A second get() could return null if a collection
         // happened between the calls.
         SchemaTypeLoader loader = cached == null ? null : cached.get();
         // Null either before the first call or after the collector has cleared the cached loader;
         // both cases rebuild the loader.
         if (loader == null) {
            // Builds the loader from the class loader of this interface, so types visible to that
            // class loader can be found.
            loader = XmlBeans.typeLoaderForClassLoader(VectorDocument.class.getClassLoader());
            // Replaces the cached reference. Because the method is synchronized, concurrent
            // callers cannot race to build and store two loaders.
            typeLoader = new SoftReference<>(loader);
         }
         return loader;
      }
   }
}
