/*
 * Union value that may hold either a DrawingML shape type or a diagram output shape type.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.impl.values.XmlUnionImpl;

/**
 * Implementing both member interfaces lets code use either type's accessors on this one object,
 * depending on which member the text matched.
 */
public class STLayoutShapeTypeImpl extends XmlUnionImpl implements org.openxmlformats.schemas.drawingml.x2006.diagram.STLayoutShapeType, org.openxmlformats.schemas.drawingml.x2006.main.STShapeType,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STOutputShapeType {
    private static final long serialVersionUID = 1L;

    /**
     * False marks simple content for the union base.
     */
    public STLayoutShapeTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STLayoutShapeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
