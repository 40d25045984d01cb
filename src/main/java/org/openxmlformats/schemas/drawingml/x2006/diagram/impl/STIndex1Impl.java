/*
 * Holds a schema integer value as a Java long, with the base class applying the type's restriction
 * facets.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STIndex1Impl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STIndex1 {
    private static final long serialVersionUID = 1L;

    /**
     * Passes false, so the holder is built for simple content.
     */
    public STIndex1Impl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STIndex1Impl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
