/*
 * Marker XMLBeans type for a shape fill element, with no members of its own.
 */
package drawing.schema;

public interface ShapeFill extends org.apache.xmlbeans.XmlObject {
}
