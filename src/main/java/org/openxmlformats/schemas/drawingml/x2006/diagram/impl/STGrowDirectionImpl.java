/*
 * Holds one value of a string enumeration schema type; the base class maps the XML text onto that
 * type's enumeration entries.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STGrowDirectionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STGrowDirection {
    private static final long serialVersionUID = 1L;

    /**
     * The plain constructor; false marks the value as having no complex content.
     */
    public STGrowDirectionImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STGrowDirectionImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
