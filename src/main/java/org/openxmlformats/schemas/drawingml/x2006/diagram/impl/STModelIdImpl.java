/*
 * Union value whose text may be an integer or a GUID string.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

/**
 * Implementing XmlInt and the GUID interface lets callers read the value through whichever member
 * the base class matched the text to.
 */
public class STModelIdImpl extends org.apache.xmlbeans.impl.values.XmlUnionImpl
        implements org.openxmlformats.schemas.drawingml.x2006.diagram.STModelId, org.apache.xmlbeans.XmlInt,
        org.openxmlformats.schemas.drawingml.x2006.main.STGuid {
    private static final long serialVersionUID = 1L;

    /**
     * False marks simple content.
     */
    public STModelIdImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STModelIdImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
