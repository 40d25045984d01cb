/*
 * Implements LegacyDrawingDocument against the XMLBeans store, addressing the legacyDrawing child
 * by its namespaced QName. The getter and addNew hold the object's monitor and check that the
 * object is still attached. The setter leaves that work to the base-class helper.
 */
package org.openxmlformats.schemas.drawingml.x2006.compatibility.impl;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.compatibility.CTCompat;
import org.openxmlformats.schemas.drawingml.x2006.compatibility.LegacyDrawingDocument;

public class LegacyDrawingDocumentImpl extends XmlComplexContentImpl implements LegacyDrawingDocument {
    private static final long serialVersionUID = 1;
    private static final QName LEGACYDRAWING$0 = new QName("http://schemas.openxmlformats.org/drawingml/2006/compatibility", "legacyDrawing");

    public LegacyDrawingDocumentImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public CTCompat getLegacyDrawing() {
        synchronized (monitor()) {
            check_orphaned();
            // Index 0 selects the first matching child; with none present the store yields null.
            CTCompat compat = (CTCompat) get_store().find_element_user(LEGACYDRAWING$0, 0);
            if (compat == null) {
                return null;
            }
            return compat;
        }
    }

    public void setLegacyDrawing(CTCompat compat) {
        // Base-class helper that writes into the first legacyDrawing element.
        generatedSetterHelperImpl(compat, LEGACYDRAWING$0, 0, (short) 1);
    }

    public CTCompat addNewLegacyDrawing() {
        CTCompat compat;
        synchronized (monitor()) {
            check_orphaned();
            // Always appends, so calling this twice leaves two legacyDrawing children, of which
            // getLegacyDrawing returns only the first.
            compat = (CTCompat) get_store().add_element_user(LEGACYDRAWING$0);
        }
        return compat;
    }
}
