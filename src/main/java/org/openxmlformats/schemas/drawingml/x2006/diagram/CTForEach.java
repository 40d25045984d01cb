/*
 * Binds one XML complex type whose children are nine repeatable element kinds (alg, choose,
 * constrLst, extLst, forEach, layoutNode, presOf, ruleLst, shape) and whose attributes are eight
 * optional values (axis, cnt, hideLastTrans, name, ptType, ref, st, step). Each child kind is
 * reached by index, by array or by List, and is changed through add, insert, set, remove and size
 * methods. Each attribute has a plain get and set, an isSet and unset pair, and an xget and xset
 * pair that work with the schema-typed value. The nested Factory creates or parses instances by
 * passing this interface's type to one cached SchemaTypeLoader. Because forEach children are
 * themselves CTForEach, instances can nest to any depth.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram;

import androidx.activity.l_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.List;

import org.apache.poi.javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;
import org.w3c.dom.Node;

public interface CTForEach extends XmlObject {
    /**
     * Schema type descriptor that every Factory call passes to the loader. As an interface field
     * it is implicitly static and final, so it is set once when the interface initializes and is
     * shared by all instances.
     */
    SchemaType type = (SchemaType) l_2.t(CTForEach.class,
            "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ctforeach9931type");

    /**
     * Under the XmlBeans convention, each addNew method appends an empty child after the existing
     * ones of its kind and returns it for the caller to fill in.
     */
    CTAlgorithm addNewAlg();

    CTChoose addNewChoose();

    CTConstraints addNewConstrLst();

    CTOfficeArtExtensionList addNewExtLst();

    CTForEach addNewForEach();

    CTLayoutNode addNewLayoutNode();

    CTPresentationOf addNewPresOf();

    CTRules addNewRuleLst();

    CTShape addNewShape();

    /**
     * Indexed getters expect an index from 0 to sizeOfXxxArray() minus 1 for their child kind.
     */
    CTAlgorithm getAlgArray(int i);

    /**
     * The deprecated array forms return the children as an array, while the matching List methods
     * such as the next one give the typed list view.
     */
    @Deprecated
    CTAlgorithm[] getAlgArray();

    List<CTAlgorithm> getAlgList();

    /**
     * List-valued attributes such as axis, cnt, hideLastTrans, ptType, st and step come back as
     * raw Lists, so callers must cast each element themselves; xgetAxis and the other xget methods
     * give the typed form.
     */
    List getAxis();

    CTChoose getChooseArray(int i);

    @Deprecated
    CTChoose[] getChooseArray();

    List<CTChoose> getChooseList();

    List getCnt();

    CTConstraints getConstrLstArray(int i);

    @Deprecated
    CTConstraints[] getConstrLstArray();

    List<CTConstraints> getConstrLstList();

    CTOfficeArtExtensionList getExtLstArray(int i);

    @Deprecated
    CTOfficeArtExtensionList[] getExtLstArray();

    List<CTOfficeArtExtensionList> getExtLstList();

    CTForEach getForEachArray(int i);

    @Deprecated
    CTForEach[] getForEachArray();

    List<CTForEach> getForEachList();

    List getHideLastTrans();

    CTLayoutNode getLayoutNodeArray(int i);

    @Deprecated
    CTLayoutNode[] getLayoutNodeArray();

    List<CTLayoutNode> getLayoutNodeList();

    /**
     * name and ref are single string attributes, and isSetName and isSetRef tell whether they are
     * present.
     */
    String getName();

    CTPresentationOf getPresOfArray(int i);

    @Deprecated
    CTPresentationOf[] getPresOfArray();

    List<CTPresentationOf> getPresOfList();

    List getPtType();

    String getRef();

    CTRules getRuleLstArray(int i);

    @Deprecated
    CTRules[] getRuleLstArray();

    List<CTRules> getRuleLstList();

    CTShape getShapeArray(int i);

    @Deprecated
    CTShape[] getShapeArray();

    List<CTShape> getShapeList();

    List getSt();

    List getStep();

    /**
     * Each insertNew method puts a new empty child at index i among children of its kind, so later
     * children of that kind move up one position.
     */
    CTAlgorithm insertNewAlg(int i);

    CTChoose insertNewChoose(int i);

    CTConstraints insertNewConstrLst(int i);

    CTOfficeArtExtensionList insertNewExtLst(int i);

    CTForEach insertNewForEach(int i);

    CTLayoutNode insertNewLayoutNode(int i);

    CTPresentationOf insertNewPresOf(int i);

    CTRules insertNewRuleLst(int i);

    CTShape insertNewShape(int i);

    /**
     * The isSet methods tell an absent attribute apart from one that is present, which a plain
     * getter alone may not show; the unset methods remove the attribute again.
     */
    boolean isSetAxis();

    boolean isSetCnt();

    boolean isSetHideLastTrans();

    boolean isSetName();

    boolean isSetPtType();

    boolean isSetRef();

    boolean isSetSt();

    boolean isSetStep();

    /**
     * Each remove method deletes the child at index i, so children after it move down one position
     * and sizeOfXxxArray() drops by one.
     */
    void removeAlg(int i);

    void removeChoose(int i);

    void removeConstrLst(int i);

    void removeExtLst(int i);

    void removeForEach(int i);

    void removeLayoutNode(int i);

    void removePresOf(int i);

    void removeRuleLst(int i);

    void removeShape(int i);

    /**
     * The indexed set overwrites an existing child at position i. The array overload on the next
     * line replaces every child of that kind with the given sequence.
     */
    void setAlgArray(int i, CTAlgorithm cTAlgorithm);

    void setAlgArray(CTAlgorithm[] cTAlgorithmArr);

    void setAxis(List list);

    void setChooseArray(int i, CTChoose cTChoose);

    void setChooseArray(CTChoose[] cTChooseArr);

    void setCnt(List list);

    void setConstrLstArray(int i, CTConstraints cTConstraints);

    void setConstrLstArray(CTConstraints[] cTConstraintsArr);

    void setExtLstArray(int i, CTOfficeArtExtensionList cTOfficeArtExtensionList);

    void setExtLstArray(CTOfficeArtExtensionList[] cTOfficeArtExtensionListArr);

    void setForEachArray(int i, CTForEach cTForEach);

    void setForEachArray(CTForEach[] cTForEachArr);

    void setHideLastTrans(List list);

    void setLayoutNodeArray(int i, CTLayoutNode cTLayoutNode);

    void setLayoutNodeArray(CTLayoutNode[] cTLayoutNodeArr);

    void setName(String str);

    void setPresOfArray(int i, CTPresentationOf cTPresentationOf);

    void setPresOfArray(CTPresentationOf[] cTPresentationOfArr);

    void setPtType(List list);

    void setRef(String str);

    void setRuleLstArray(int i, CTRules cTRules);

    void setRuleLstArray(CTRules[] cTRulesArr);

    void setShapeArray(int i, CTShape cTShape);

    void setShapeArray(CTShape[] cTShapeArr);

    void setSt(List list);

    void setStep(List list);

    int sizeOfAlgArray();

    int sizeOfChooseArray();

    int sizeOfConstrLstArray();

    int sizeOfExtLstArray();

    int sizeOfForEachArray();

    int sizeOfLayoutNodeArray();

    int sizeOfPresOfArray();

    int sizeOfRuleLstArray();

    int sizeOfShapeArray();

    void unsetAxis();

    void unsetCnt();

    void unsetHideLastTrans();

    void unsetName();

    void unsetPtType();

    void unsetRef();

    void unsetSt();

    void unsetStep();

    /**
     * The xget methods return the attribute as a schema-typed XmlObject rather than a Java value,
     * so it can be checked against its simple type.
     */
    STAxisTypes xgetAxis();

    STUnsignedInts xgetCnt();

    STBooleans xgetHideLastTrans();

    XmlString xgetName();

    STElementTypes xgetPtType();

    XmlString xgetRef();

    STInts xgetSt();

    STInts xgetStep();

    void xsetAxis(STAxisTypes sTAxisTypes);

    void xsetCnt(STUnsignedInts sTUnsignedInts);

    void xsetHideLastTrans(STBooleans sTBooleans);

    void xsetName(XmlString xmlString);

    void xsetPtType(STElementTypes sTElementTypes);

    void xsetRef(XmlString xmlString);

    void xsetSt(STInts sTInts);

    void xsetStep(STInts sTInts);

    /**
     * Static entry point for getting instances. It cannot be instantiated, and each method fetches
     * the loader and casts the result to CTForEach.
     */
    public static final class Factory {
        /**
         * Soft reference, so the garbage collector may clear the cached loader under memory
         * pressure; getTypeLoader then builds a new one.
         */
        private static SoftReference<SchemaTypeLoader> typeLoader;

        private Factory() {
        }

        /**
         * Creates an empty, unattached instance of this type; the overload on the next method also
         * takes XmlOptions.
         */
        public static CTForEach newInstance() {
            return (CTForEach) getTypeLoader().newInstance(CTForEach.type, null);
        }

        public static CTForEach newInstance(XmlOptions options) {
            return (CTForEach) getTypeLoader().newInstance(CTForEach.type, options);
        }

        /**
         * Each parse overload reads a whole document from its source and types it as CTForEach.
         * Malformed or non-matching input raises XmlException, and File, URL, InputStream and
         * Reader sources can also raise IOException.
         */
        public static CTForEach parse(String xmlAsString) throws XmlException {
            return (CTForEach) getTypeLoader().parse(xmlAsString, CTForEach.type, null);
        }

        public static CTForEach parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CTForEach) getTypeLoader().parse(xmlAsString, CTForEach.type, options);
        }

        public static CTForEach parse(File file) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(file, CTForEach.type, null);
        }

        public static CTForEach parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(file, CTForEach.type, options);
        }

        public static CTForEach parse(URL u) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(u, CTForEach.type, null);
        }

        public static CTForEach parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(u, CTForEach.type, options);
        }

        public static CTForEach parse(InputStream is) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(is, CTForEach.type, null);
        }

        public static CTForEach parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(is, CTForEach.type, options);
        }

        public static CTForEach parse(Reader r) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(r, CTForEach.type, null);
        }

        public static CTForEach parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CTForEach) getTypeLoader().parse(r, CTForEach.type, options);
        }

        public static CTForEach parse(XMLStreamReader sr) throws XmlException {
            return (CTForEach) getTypeLoader().parse(sr, CTForEach.type, null);
        }

        public static CTForEach parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CTForEach) getTypeLoader().parse(sr, CTForEach.type, options);
        }

        public static CTForEach parse(Node node) throws XmlException {
            return (CTForEach) getTypeLoader().parse(node, CTForEach.type, null);
        }

        public static CTForEach parse(Node node, XmlOptions options) throws XmlException {
            return (CTForEach) getTypeLoader().parse(node, CTForEach.type, options);
        }

        /**
         * Deprecated overloads for the older XMLInputStream API; they can also throw
         * XMLStreamException.
         */
        @Deprecated
        public static CTForEach parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CTForEach) getTypeLoader().parse(xis, CTForEach.type, null);
        }

        @Deprecated
        public static CTForEach parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CTForEach) getTypeLoader().parse(xis, CTForEach.type, options);
        }

        /**
         * Wraps an XMLInputStream so that it is checked against this type as it is read, with or
         * without options.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, CTForEach.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return getTypeLoader().newValidatingXMLInputStream(xis, CTForEach.type, options);
        }

        /**
         * Synchronized so that concurrent first callers do not race while reading and replacing
         * the shared typeLoader field.
         */
        private static synchronized SchemaTypeLoader getTypeLoader() {
            SchemaTypeLoader result;
            // The reference is read into a local once, so the null check and the get both act on
            // the same object.
            SoftReference<SchemaTypeLoader> softReference = typeLoader;
            SchemaTypeLoader stl = null;
            if (softReference != null) {
                // get() returns null once the collector has cleared the referent, and that case
                // falls through to rebuilding the loader.
                stl = softReference.get();
            }
            if (stl == null) {
                // The loader comes from the class loader that loaded CTForEach, so it resolves
                // schema types packaged alongside this interface.
                stl = XmlBeans.typeLoaderForClassLoader(CTForEach.class.getClassLoader());
                typeLoader = new SoftReference<>(stl);
            }
            result = stl;
            return result;
        }
    }
}
