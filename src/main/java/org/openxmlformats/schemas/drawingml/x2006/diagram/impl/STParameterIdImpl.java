/*
 * Holds one string enumeration value; the base holder resolves it against the schema type's
 * allowed entries.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STParameterIdImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements org.openxmlformats.schemas.drawingml.x2006.diagram.STParameterId {
    private static final long serialVersionUID = 1L;

    /**
     * The simple-content form, with false passed as the complex-content flag.
     */
    public STParameterIdImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STParameterIdImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
