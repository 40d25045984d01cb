/*
 * Implements CTCompat on the XMLBeans store. Each accessor locks the object's monitor, checks that
 * the object is still attached to its document, then looks up the unqualified spid attribute. The
 * getters return null when the attribute is missing; the setters add the attribute before writing.
 */
package org.openxmlformats.schemas.drawingml.x2006.compatibility.impl;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.compatibility.CTCompat;
import org.openxmlformats.schemas.drawingml.x2006.main.STShapeID;

public class CTCompatImpl extends XmlComplexContentImpl implements CTCompat {
    private static final long serialVersionUID = 1;
    /**
     * Empty namespace URI, so the attribute is matched unqualified, unlike the namespaced element
     * in LegacyDrawingDocumentImpl.
     */
    private static final QName SPID$0 = new QName("", "spid");

    public CTCompatImpl(SchemaType schemaType) {
        super(schemaType);
    }

    public String getSpid() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(SPID$0);
            if (simpleValue == null) {
                return null;
            }
            // Returns the raw lexical text of the attribute.
            return simpleValue.getStringValue();
        }
    }

    public STShapeID xgetSpid() {
        STShapeID shapeId;
        synchronized (monitor()) {
            check_orphaned();
            // Only looks the attribute up; a missing attribute yields null and nothing is created.
            shapeId = (STShapeID) get_store().find_attribute_user(SPID$0);
        }
        return shapeId;
    }

    public void setSpid(String str) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(SPID$0);
            if (simpleValue == null) {
                // First write on this element: adds the attribute so the value below has a target.
                simpleValue = (SimpleValue) get_store().add_attribute_user(SPID$0);
            }
            simpleValue.setStringValue(str);
        }
    }

    public void xsetSpid(STShapeID id) {
        synchronized (monitor()) {
            check_orphaned();
            STShapeID current = (STShapeID) get_store().find_attribute_user(SPID$0);
            if (current == null) {
                current = (STShapeID) get_store().add_attribute_user(SPID$0);
            }
            // Copies the given typed value into the stored attribute rather than keeping the
            // caller's object.
            current.set(id);
        }
    }
}
