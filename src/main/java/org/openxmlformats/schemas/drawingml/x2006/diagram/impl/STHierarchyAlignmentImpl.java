/*
 * Wraps one value of a string enumeration schema type; conversion between text and enumeration
 * entry happens in the inherited holder.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STHierarchyAlignmentImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STHierarchyAlignment {
    private static final long serialVersionUID = 1L;

    /**
     * The default constructor for simple content; the false flag goes to the base as its
     * complex-content marker.
     */
    public STHierarchyAlignmentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STHierarchyAlignmentImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
