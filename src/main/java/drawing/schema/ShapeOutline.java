/*
 * Marker XMLBeans type for a shape outline element, with no members of its own.
 */
package drawing.schema;

public interface ShapeOutline extends org.apache.xmlbeans.XmlObject {
}
