/*
 * List-typed value: the XML text holds whitespace-separated items, and the base list class parses
 * each item as the list's item type.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

public class STIntsImpl extends org.apache.xmlbeans.impl.values.XmlListImpl implements org.openxmlformats.schemas.drawingml.x2006.diagram.STInts {
    private static final long serialVersionUID = 1L;

    /**
     * Simple-content form; false goes to the list base.
     */
    public STIntsImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    public STIntsImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
