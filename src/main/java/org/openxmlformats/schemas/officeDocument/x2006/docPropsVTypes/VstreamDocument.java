/*
 * Describes an XML document whose content is one CTVstream element, accessed through getVstream,
 * setVstream and addNewVstream, and provides a Factory that produces or parses such documents.
 * Each Factory method calls getTypeLoader, passes the returned loader VstreamDocument.type along
 * with the input and options, and casts what comes back to VstreamDocument. Overloads without
 * options supply null. The Factory's one piece of state is a softly referenced loader, which is
 * created, checked and replaced only within the synchronized getTypeLoader.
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

public interface VstreamDocument extends XmlObject {
   /**
    * Initialized once, when the interface is first initialized. The cast causes that
    * initialization to fail if the lookup yields anything other than a SchemaType. Every Factory
    * method depends on this value.
    */
   SchemaType type = (SchemaType)l_2.t(VstreamDocument.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "vstream24cddoctype");

   CTVstream getVstream();

   /**
    * Sets the given object as the document's vstream content. addNewVstream is the alternative
    * that adds an empty child and returns it for the caller to fill.
    */
   void setVstream(CTVstream vstream);

   CTVstream addNewVstream();

   public static final class Factory {
      /**
       * Unset until getTypeLoader first runs. Holding the loader softly lets memory pressure
       * reclaim it, and the next lookup then builds a replacement.
       */
      private static SoftReference<SchemaTypeLoader> typeLoader;

      /**
       * Produces an empty document of this type. Each call fetches the loader again, so a
       * collected loader is rebuilt transparently.
       */
      public static VstreamDocument newInstance() {
         return (VstreamDocument)getTypeLoader().newInstance(VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument newInstance(XmlOptions options) {
         return (VstreamDocument)getTypeLoader().newInstance(VstreamDocument.type, options);
      }

      /**
       * Parses the full string as a document of this type. XmlException is thrown for input that
       * is not well-formed XML.
       */
      public static VstreamDocument parse(String xmlAsString) throws XmlException {
         return (VstreamDocument)getTypeLoader().parse(xmlAsString, VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (VstreamDocument)getTypeLoader().parse(xmlAsString, VstreamDocument.type, options);
      }

      /**
       * Overloads that read a File, URL, InputStream or Reader can also throw IOException during
       * input. Null options leave the loader's defaults in effect.
       */
      public static VstreamDocument parse(File file) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(file, VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(file, VstreamDocument.type, options);
      }

      public static VstreamDocument parse(URL u) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(u, VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(u, VstreamDocument.type, options);
      }

      public static VstreamDocument parse(InputStream is) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(is, VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(is, VstreamDocument.type, options);
      }

      public static VstreamDocument parse(Reader r) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(r, VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (VstreamDocument)getTypeLoader().parse(r, VstreamDocument.type, options);
      }

      /**
       * XMLStreamReader and Node input is already open or already built, so these overloads
       * declare only XmlException.
       */
      public static VstreamDocument parse(XMLStreamReader sr) throws XmlException {
         return (VstreamDocument)getTypeLoader().parse(sr, VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (VstreamDocument)getTypeLoader().parse(sr, VstreamDocument.type, options);
      }

      public static VstreamDocument parse(Node node) throws XmlException {
         return (VstreamDocument)getTypeLoader().parse(node, VstreamDocument.type, (XmlOptions)null);
      }

      public static VstreamDocument parse(Node node, XmlOptions options) throws XmlException {
         return (VstreamDocument)getTypeLoader().parse(node, VstreamDocument.type, options);
      }

      @Deprecated
      public static VstreamDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (VstreamDocument)getTypeLoader().parse(xis, VstreamDocument.type, (XmlOptions)null);
      }

      @Deprecated
      public static VstreamDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (VstreamDocument)getTypeLoader().parse(xis, VstreamDocument.type, options);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return getTypeLoader().newValidatingXMLInputStream(xis, VstreamDocument.type, (XmlOptions)null);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return getTypeLoader().newValidatingXMLInputStream(xis, VstreamDocument.type, options);
      }

      /**
       * Private, so no Factory object can be created; callers use only the static methods.
       */
      private Factory() {
      }

      // Loader for this class's class loader, cached softly and recreated once collected.
      private static synchronized SchemaTypeLoader getTypeLoader() {
         SoftReference<SchemaTypeLoader> cached = typeLoader;
         // The single get() call is stored in a strong local, so the loader cannot be cleared
         // after the null check passes. A missing reference and a cleared one both produce null.
         SchemaTypeLoader loader = cached == null ? null : cached.get();
         // For example, the first call sees null and builds a loader, and later calls return that
         // same loader. Once the collector clears it, the next call finds null and builds another.
         if (loader == null) {
            // Requests a loader over the class loader that loaded this interface, so types visible
            // to that class loader can be resolved.
            loader = XmlBeans.typeLoaderForClassLoader(VstreamDocument.class.getClassLoader());
            // Stores the new loader over the old, cleared reference. Synchronization means only
            // one thread at a time can build and store it.
            typeLoader = new SoftReference<>(loader);
         }
         return loader;
      }
   }
}
