/*
 * Holds one value of a string enumeration type, which the base holder maps onto one of the schema
 * type's entries.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STResizeHandlesStrImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STResizeHandlesStr {
    private static final long serialVersionUID = 1L;

    /**
     * False marks the holder as simple content.
     */
    public STResizeHandlesStrImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STResizeHandlesStrImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
