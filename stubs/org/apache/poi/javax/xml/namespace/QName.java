// Stand-in for the QName that Android ports of Apache POI repackage under org.apache.poi.javax;
// on the JVM it is the JDK's javax.xml.namespace.QName, so XMLBeans takes it as it is.
package org.apache.poi.javax.xml.namespace;

public class QName extends javax.xml.namespace.QName {

    public QName(String namespaceURI, String localPart) {
        super(namespaceURI, localPart);
    }

    public QName(String namespaceURI, String localPart, String prefix) {
        super(namespaceURI, localPart, prefix);
    }

    public QName(String localPart) {
        super(localPart);
    }
}
