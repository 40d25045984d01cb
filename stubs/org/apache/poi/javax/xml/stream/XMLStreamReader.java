// Stand-in for the StAX reader that Android ports of Apache POI repackage under org.apache.poi.javax;
// on the JVM any javax.xml.stream.XMLStreamReader of the JDK does the work.
package org.apache.poi.javax.xml.stream;

public interface XMLStreamReader extends javax.xml.stream.XMLStreamReader {
}
