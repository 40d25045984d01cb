/*
 * Union-typed XML simple value: one object can be read through the integer, boolean and diagram
 * enumeration interfaces it implements, with the base class choosing the matching member type.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.impl.values.XmlUnionImpl;

public class STFunctionValueImpl extends XmlUnionImpl implements org.openxmlformats.schemas.drawingml.x2006.diagram.STFunctionValue,
        org.apache.xmlbeans.XmlInt,
        org.apache.xmlbeans.XmlBoolean,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STDirection,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STHierBranchStyle,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STAnimOneStr,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STAnimLvlStr,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STResizeHandlesStr {
    private static final long serialVersionUID = 1L;

    /**
     * Simple-content form, which passes false as the base class's complex-content flag.
     */
    public STFunctionValueImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    /**
     * Lets the caller set that complex-content flag, which is passed on unchanged.
     */
    public STFunctionValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
