/*
 * Holds one value of a string enumeration type, which the base holder resolves against the type's
 * allowed entries.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STLinearDirectionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STLinearDirection {
    private static final long serialVersionUID = 1L;

    /**
     * Simple-content constructor; false is forwarded as the base class's complex-content flag.
     */
    public STLinearDirectionImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STLinearDirectionImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
