/*
 * Marker XmlBeans type for the value returned by CtShapeLayout.getLayoutValue; it adds no members
 * of its own.
 */
package schema.drawing;

public interface ShapeLayoutValue
    extends org.apache.xmlbeans.XmlObject
{
    
}
