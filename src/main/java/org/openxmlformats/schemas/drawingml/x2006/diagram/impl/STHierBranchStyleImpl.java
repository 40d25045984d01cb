/*
 * Stores a single entry of a string enumeration type, with the inherited holder turning the
 * lexical text into an enumeration constant.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STHierBranchStyleImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STHierBranchStyle {
    private static final long serialVersionUID = 1L;

    /**
     * Passes false to the base class, meaning simple content with no child elements.
     */
    public STHierBranchStyleImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STHierBranchStyleImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
