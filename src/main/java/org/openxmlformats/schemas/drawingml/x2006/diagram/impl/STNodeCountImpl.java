/*
 * Holds a schema integer as a Java int; the base class applies the restriction facets declared on
 * the schema type.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STNodeCountImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STNodeCount {
    private static final long serialVersionUID = 1L;

    /**
     * The simple-content constructor; false is the base class's complex-content flag.
     */
    public STNodeCountImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STNodeCountImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
