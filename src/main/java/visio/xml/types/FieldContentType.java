/*
 * XMLBeans complex-content type for a text block in the drawing schema's namespace, holding the
 * qualified names of the child elements tp, fld, pp and cp.
 */
package visio.xml.types;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import visio.schema.TextBlock;

/**
 * An XML FieldContentType(@http://schemas.microsoft.com/office/visio/2012/main).
 * <p>
 * This is a complex type.
 */
public final class FieldContentType extends XmlComplexContentImpl
        implements TextBlock {

    /**
     * Passes a null schema type to the XMLBeans base; the constructor is protected and the class
     * final, so instances can only be made within this package.
     */
    protected FieldContentType() {
        super(null);
    }

    private static final QName TP$4 =
        new QName("http://schemas.microsoft.com/office/visio/2012/main", "tp");
    private static final QName FLD$6 =
        new QName("http://schemas.microsoft.com/office/visio/2012/main",
            "fld");
    private static final QName PP$8 =
        new QName("http://schemas.microsoft.com/office/visio/2012/main", "pp");
    private static final QName CP$0 =
        new QName("http://schemas.microsoft.com/office/visio/2012/main", "cp");
}
