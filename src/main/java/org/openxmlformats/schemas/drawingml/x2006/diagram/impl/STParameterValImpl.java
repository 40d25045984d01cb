/*
 * Union value for a layout parameter. The single object implements every listed member interface:
 * the diagram direction, alignment, connector, text and pyramid enumerations, plus int, double,
 * boolean and string. Code can therefore read it through whichever member type the stored text
 * matched. The base union class does the matching, and this class only binds the schema type
 * through its constructors.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.impl.values.XmlUnionImpl;

/**
 * Several enumeration members may share a lexical form. Which interface's getter gives a
 * meaningful result therefore depends on the member type the base class chose for the current
 * text.
 */
public class STParameterValImpl extends XmlUnionImpl
        implements org.openxmlformats.schemas.drawingml.x2006.diagram.STParameterVal, org.openxmlformats.schemas.drawingml.x2006.diagram.STHorizontalAlignment,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STVerticalAlignment, org.openxmlformats.schemas.drawingml.x2006.diagram.STChildDirection,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STChildAlignment, org.openxmlformats.schemas.drawingml.x2006.diagram.STSecondaryChildAlignment,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STLinearDirection, org.openxmlformats.schemas.drawingml.x2006.diagram.STSecondaryLinearDirection,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STStartingElement, org.openxmlformats.schemas.drawingml.x2006.diagram.STBendPoint,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STConnectorRouting, org.openxmlformats.schemas.drawingml.x2006.diagram.STArrowheadStyle,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STConnectorDimension, org.openxmlformats.schemas.drawingml.x2006.diagram.STRotationPath,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STCenterShapeMapping, org.openxmlformats.schemas.drawingml.x2006.diagram.STNodeHorizontalAlignment,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STNodeVerticalAlignment, org.openxmlformats.schemas.drawingml.x2006.diagram.STFallbackDimension,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STTextDirection, org.openxmlformats.schemas.drawingml.x2006.diagram.STPyramidAccentPosition,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STPyramidAccentTextMargin, org.openxmlformats.schemas.drawingml.x2006.diagram.STTextBlockDirection,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STTextAnchorHorizontal, org.openxmlformats.schemas.drawingml.x2006.diagram.STTextAnchorVertical,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STTextAlignment, org.openxmlformats.schemas.drawingml.x2006.diagram.STAutoTextRotation,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STGrowDirection, org.openxmlformats.schemas.drawingml.x2006.diagram.STFlowDirection,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STContinueDirection, org.openxmlformats.schemas.drawingml.x2006.diagram.STBreakpoint,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STOffset, org.openxmlformats.schemas.drawingml.x2006.diagram.STHierarchyAlignment, org.apache.xmlbeans.XmlInt,
        org.apache.xmlbeans.XmlDouble, org.apache.xmlbeans.XmlBoolean, org.apache.xmlbeans.XmlString,
        org.openxmlformats.schemas.drawingml.x2006.diagram.STConnectorPoint {
    // Fixes the serialization version so that stored instances stay readable after recompiling.
    private static final long serialVersionUID = 1L;

    // Used for a plain simple-typed value: false tells the union base there is no complex content.
    public STParameterValImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    // Takes the complex-content flag from the caller and hands it to the union base unchanged.
    public STParameterValImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
