/*
 * Maps one XML element of the DrawingML diagram schema onto typed Java getters and setters,
 * reading and writing the XmlBeans store returned by get_store() and keeping no per-instance
 * fields of its own. Nine repeatable child elements (alg, choose, constrLst, extLst, forEach,
 * layoutNode, presOf, ruleLst, shape) each get the same family of calls: append, insert at an
 * index, fetch by index, count, remove, replace, a snapshot array and a live List view built on
 * those calls. Eleven unqualified attributes each get a plain-Java get/set pair and an xget/xset
 * pair that works on the schema-typed value, and most getters fall back to the schema default when
 * the attribute is absent. Most accessors take monitor() and call check_orphaned() before touching
 * the store, so they are serialized with other users of that lock and a detached object fails
 * before it reads or writes anything.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTAlgorithm;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTChoose;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTConstraints;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTForEach;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTLayoutNode;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTPresentationOf;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTRules;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTWhen;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STAxisTypes;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STBooleans;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STElementTypes;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STFunctionArgument;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STFunctionOperator;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STFunctionType;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STFunctionValue;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STInts;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STUnsignedInts;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STVariableType;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;

/**
 * Every accessor below looks up its child or attribute by one of the static QName constants, so
 * renaming or re-namespacing a constant changes which XML node every related method touches at
 * once.
 */
public class CTWhenImpl extends XmlComplexContentImpl implements CTWhen {
    private static final long serialVersionUID = 1L;
    /**
     * Element names carry the diagram namespace URI; a child written in any other namespace, or in
     * none, is not matched by find_element_user, count_elements or remove_element for these names.
     */
    private static final QName ALG$0 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "alg");
    /**
     * Attribute names use the empty namespace, so they match only unqualified attributes on the
     * element; a prefixed attribute with the same local name is not found by find_attribute_user.
     */
    private static final QName ARG$24 = new QName("", "arg");
    private static final QName AXIS$14 = new QName("", "axis");
    private static final QName CHOOSE$8 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "choose");
    private static final QName CNT$26 = new QName("", "cnt");
    private static final QName CONSTRLST$2 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "constrLst");
    private static final QName EXTLST$10 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "extLst");
    private static final QName FOREACH$6 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "forEach");
    private static final QName FUNC$20 = new QName("", "func");
    private static final QName HIDELASTTRANS$16 = new QName("", "hideLastTrans");
    private static final QName LAYOUTNODE$4 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "layoutNode");
    private static final QName NAME$12 = new QName("", "name");
    private static final QName OP$22 = new QName("", "op");
    private static final QName PRESOF$7 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "presOf");
    private static final QName PTTYPE$18 = new QName("", "ptType");
    private static final QName RULELST$3 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "ruleLst");
    private static final QName SHAPE$5 = new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "shape");
    private static final QName ST$28 = new QName("", "st");
    private static final QName STEP$30 = new QName("", "step");
    private static final QName VAL$32 = new QName("", "val");

    /**
     * The schema type is handed straight to the base class, which binds this object to its store;
     * no child or attribute is created here, so a new instance starts with whatever the underlying
     * XML already holds.
     */
    public CTWhenImpl(SchemaType schemaType) {
        super(schemaType);
    }

    /**
     * Appends a new, empty alg child and returns it; the store places it after any alg elements
     * already present, so with two existing the new one is afterwards reached as getAlgArray(2).
     * The returned object is bound to the document, so filling it in edits the XML directly.
     */
    @Override
    public CTAlgorithm addNewAlg() {
        CTAlgorithm cTAlgorithm;
        synchronized (monitor()) {
            // check_orphaned throws when this object is no longer attached to its store, so a
            // CTWhen whose element was removed fails here instead of writing into a stale store.
            check_orphaned();
            // The cast holds because the store creates the child with the schema type registered
            // for this element name.
            cTAlgorithm = (CTAlgorithm) get_store().add_element_user(ALG$0);
        }
        return cTAlgorithm;
    }

    /**
     * Same append pattern as addNewAlg for choose children: the new element goes after the
     * existing choose elements and its index is the previous value of sizeOfChooseArray().
     */
    @Override
    public CTChoose addNewChoose() {
        CTChoose cTChoose;
        synchronized (monitor()) {
            check_orphaned();
            cTChoose = (CTChoose) get_store().add_element_user(CHOOSE$8);
        }
        return cTChoose;
    }

    /**
     * Appends an empty constrLst child after the existing ones; with none present it becomes index
     * 0 for getConstrLstArray.
     */
    @Override
    public CTConstraints addNewConstrLst() {
        CTConstraints cTConstraints;
        synchronized (monitor()) {
            check_orphaned();
            cTConstraints = (CTConstraints) get_store().add_element_user(CONSTRLST$2);
        }
        return cTConstraints;
    }

    /**
     * Appends an extLst child; nothing here limits how many are added, so a second call yields two
     * extLst elements, and sizeOfExtLstArray reports 2.
     */
    @Override
    public CTOfficeArtExtensionList addNewExtLst() {
        CTOfficeArtExtensionList cTOfficeArtExtensionList;
        synchronized (monitor()) {
            check_orphaned();
            cTOfficeArtExtensionList = (CTOfficeArtExtensionList) get_store().add_element_user(EXTLST$10);
        }
        return cTOfficeArtExtensionList;
    }

    /**
     * Appends a forEach child at the end of the forEach sequence and returns the live object for
     * filling in.
     */
    @Override
    public CTForEach addNewForEach() {
        CTForEach cTForEach;
        synchronized (monitor()) {
            check_orphaned();
            cTForEach = (CTForEach) get_store().add_element_user(FOREACH$6);
        }
        return cTForEach;
    }

    /**
     * Appends a layoutNode child after the existing layoutNode elements; the result is bound to
     * the document, not a detached copy.
     */
    @Override
    public CTLayoutNode addNewLayoutNode() {
        CTLayoutNode cTLayoutNode;
        synchronized (monitor()) {
            check_orphaned();
            cTLayoutNode = (CTLayoutNode) get_store().add_element_user(LAYOUTNODE$4);
        }
        return cTLayoutNode;
    }

    /**
     * Appends a presOf child at the end of its sequence; use insertNewPresOf instead when it must
     * sit at a given position.
     */
    @Override
    public CTPresentationOf addNewPresOf() {
        CTPresentationOf cTPresentationOf;
        synchronized (monitor()) {
            check_orphaned();
            cTPresentationOf = (CTPresentationOf) get_store().add_element_user(PRESOF$7);
        }
        return cTPresentationOf;
    }

    /**
     * Appends a ruleLst child after any existing ones and returns it.
     */
    @Override
    public CTRules addNewRuleLst() {
        CTRules cTRules;
        synchronized (monitor()) {
            check_orphaned();
            cTRules = (CTRules) get_store().add_element_user(RULELST$3);
        }
        return cTRules;
    }

    /**
     * Appends a shape child after any existing shape elements and returns it for editing in place.
     */
    @Override
    public CTShape addNewShape() {
        CTShape cTShape;
        synchronized (monitor()) {
            check_orphaned();
            cTShape = (CTShape) get_store().add_element_user(SHAPE$5);
        }
        return cTShape;
    }

    /**
     * Fetches the i-th alg child counted only among alg elements, in document order. With two
     * algs, index 1 returns the second and index 5 finds nothing, so the method throws
     * IndexOutOfBoundsException; a negative index takes the same path when the store yields null.
     */
    @Override
    public CTAlgorithm getAlgArray(int i) {
        CTAlgorithm cTAlgorithm;
        synchronized (monitor()) {
            check_orphaned();
            cTAlgorithm = (CTAlgorithm) get_store().find_element_user(ALG$0, i);
            // find_element_user signals a missing index with null; turning that into
            // IndexOutOfBoundsException gives the List view's get its standard contract and keeps
            // callers from receiving null.
            if (cTAlgorithm == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTAlgorithm;
    }

    /**
     * Returns a snapshot array of all alg children; later additions or removals do not show up in
     * it, unlike the list from getAlgList. With no alg present the result is an empty array, never
     * null.
     */
    @Override
    @Deprecated
    public CTAlgorithm[] getAlgArray() {
        CTAlgorithm[] cTAlgorithmArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            // find_all_element_users fills the list with every matching child in document order,
            // so array index k matches getAlgArray(k) at the moment of the call.
            get_store().find_all_element_users(ALG$0, arrayList);
            // Sizing the array exactly to the list lets toArray fill it in place rather than
            // allocate another.
            cTAlgorithmArr = new CTAlgorithm[arrayList.size()];
            arrayList.toArray(cTAlgorithmArr);
        }
        return cTAlgorithmArr;
    }

    /**
     * Returns a live List view over the alg children: it keeps no elements itself, and every call
     * goes back to this object's indexed accessors, so changes made through either side show up in
     * the other at once.
     */
    @Override
    public List<CTAlgorithm> getAlgList() {
        // Only add, get, remove, set and size are overridden; AbstractList builds iteration,
        // add-at-end and the rest on these, so add(x) becomes add(size(), x) and iteration calls
        // getAlgArray with each index in turn.
        final class AlgList extends AbstractList<CTAlgorithm> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTAlgorithm cTAlgorithm) {
                CTWhenImpl.this.insertNewAlg(i).set(cTAlgorithm);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTAlgorithm get(int i) {
                return CTWhenImpl.this.getAlgArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTAlgorithm remove(int i) {
                // The element is read before removal because afterwards index i names the
                // following element; for three algs, remove(1) returns the old second one and the
                // old third becomes index 1.
                CTAlgorithm algArray = CTWhenImpl.this.getAlgArray(i);
                // Each of the two calls takes the lock on its own, so the read and the removal are
                // two separate locked steps.
                CTWhenImpl.this.removeAlg(i);
                return algArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTAlgorithm set(int i, CTAlgorithm cTAlgorithm) {
                CTAlgorithm algArray = CTWhenImpl.this.getAlgArray(i);
                CTWhenImpl.this.setAlgArray(i, cTAlgorithm);
                return algArray;
            }

            /**
             * Size is read from the store on each call, so it follows additions and removals made
             * through any path.
             */
            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfAlgArray();
            }
        }
        AlgList algList;
        // The lock only covers the orphan check; the view is created empty of state and every
        // later method takes the lock again through the accessor it calls.
        synchronized (monitor()) {
            check_orphaned();
            algList = new AlgList();
        }
        return algList;
    }

    /**
     * Reads the arg attribute as an enum: the stored value if present, else the schema default for
     * arg, else null when there is neither. A missing attribute with a default returns that
     * default even though isSetArg() returns false.
     */
    @Override
    public STVariableType.Enum getArg() {
        STVariableType.Enum enumValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(ARG$24);
            if (simpleValue == null) {
                // get_default_attribute_value supplies the schema default when the attribute is
                // absent from the XML; it may be null when none is declared.
                simpleValue = (SimpleValue) get_default_attribute_value(ARG$24);
            }
            // getEnumValue turns the stored text into the matching enum constant; null propagates
            // when neither a value nor a default exists.
            enumValue = simpleValue == null ? null : (STVariableType.Enum) simpleValue.getEnumValue();
        }
        return enumValue;
    }

    /**
     * Returns the axis attribute as a list of its items, falling back to the schema default and
     * then to null, in the same order as getArg.
     */
    @Override
    public List getAxis() {
        List listValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(AXIS$14);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_default_attribute_value(AXIS$14);
            }
            // getListValue splits the whitespace-separated list text into item values; the result
            // is null only when both the attribute and the default are missing.
            listValue = simpleValue == null ? null : simpleValue.getListValue();
        }
        return listValue;
    }

    /**
     * Fetches the i-th choose child among choose elements only; an index with no element throws
     * IndexOutOfBoundsException instead of returning null.
     */
    @Override
    public CTChoose getChooseArray(int i) {
        CTChoose cTChoose;
        synchronized (monitor()) {
            check_orphaned();
            cTChoose = (CTChoose) get_store().find_element_user(CHOOSE$8, i);
            if (cTChoose == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTChoose;
    }

    /**
     * Snapshot array of choose children, empty when none exist; it is not updated when the
     * document changes afterwards.
     */
    @Override
    @Deprecated
    public CTChoose[] getChooseArray() {
        CTChoose[] cTChooseArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(CHOOSE$8, arrayList);
            cTChooseArr = new CTChoose[arrayList.size()];
            arrayList.toArray(cTChooseArr);
        }
        return cTChooseArr;
    }

    /**
     * Live List view over the choose children with the same behaviour as getAlgList: no own
     * storage, each call delegates to the indexed choose accessors.
     */
    @Override
    public List<CTChoose> getChooseList() {
        final class ChooseList extends AbstractList<CTChoose> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTChoose cTChoose) {
                // For two chooses, add(0, x) inserts a new first choose filled from x, and the
                // former first becomes index 1.
                CTWhenImpl.this.insertNewChoose(i).set(cTChoose);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTChoose get(int i) {
                return CTWhenImpl.this.getChooseArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTChoose remove(int i) {
                // Captured before removal so the caller receives the element that was at i, not
                // the one that slides into its place.
                CTChoose chooseArray = CTWhenImpl.this.getChooseArray(i);
                CTWhenImpl.this.removeChoose(i);
                return chooseArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTChoose set(int i, CTChoose cTChoose) {
                CTChoose chooseArray = CTWhenImpl.this.getChooseArray(i);
                CTWhenImpl.this.setChooseArray(i, cTChoose);
                return chooseArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfChooseArray();
            }
        }
        ChooseList chooseList;
        synchronized (monitor()) {
            check_orphaned();
            chooseList = new ChooseList();
        }
        return chooseList;
    }

    /**
     * Returns the cnt attribute's list items, taking the schema default when the attribute is
     * absent and null when neither exists.
     */
    @Override
    public List getCnt() {
        List listValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(CNT$26);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_default_attribute_value(CNT$26);
            }
            listValue = simpleValue == null ? null : simpleValue.getListValue();
        }
        return listValue;
    }

    /**
     * Fetches the i-th constrLst child; asking for index 0 when sizeOfConstrLstArray() is 0 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public CTConstraints getConstrLstArray(int i) {
        CTConstraints cTConstraints;
        synchronized (monitor()) {
            check_orphaned();
            cTConstraints = (CTConstraints) get_store().find_element_user(CONSTRLST$2, i);
            if (cTConstraints == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTConstraints;
    }

    /**
     * Snapshot array of constrLst children in document order, empty when there are none.
     */
    @Override
    @Deprecated
    public CTConstraints[] getConstrLstArray() {
        CTConstraints[] cTConstraintsArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(CONSTRLST$2, arrayList);
            cTConstraintsArr = new CTConstraints[arrayList.size()];
            arrayList.toArray(cTConstraintsArr);
        }
        return cTConstraintsArr;
    }

    /**
     * Live List view over constrLst children; list indices are the same positions
     * getConstrLstArray and removeConstrLst use.
     */
    @Override
    public List<CTConstraints> getConstrLstList() {
        final class ConstrLstList extends AbstractList<CTConstraints> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTConstraints cTConstraints) {
                CTWhenImpl.this.insertNewConstrLst(i).set(cTConstraints);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTConstraints get(int i) {
                return CTWhenImpl.this.getConstrLstArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTConstraints remove(int i) {
                // Read first, because after removeConstrLst(i) the next constrLst would occupy
                // index i.
                CTConstraints constrLstArray = CTWhenImpl.this.getConstrLstArray(i);
                CTWhenImpl.this.removeConstrLst(i);
                return constrLstArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTConstraints set(int i, CTConstraints cTConstraints) {
                CTConstraints constrLstArray = CTWhenImpl.this.getConstrLstArray(i);
                CTWhenImpl.this.setConstrLstArray(i, cTConstraints);
                return constrLstArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfConstrLstArray();
            }
        }
        ConstrLstList constrLstList;
        synchronized (monitor()) {
            check_orphaned();
            constrLstList = new ConstrLstList();
        }
        return constrLstList;
    }

    /**
     * Fetches the i-th extLst child, throwing IndexOutOfBoundsException when that position holds
     * none.
     */
    @Override
    public CTOfficeArtExtensionList getExtLstArray(int i) {
        CTOfficeArtExtensionList cTOfficeArtExtensionList;
        synchronized (monitor()) {
            check_orphaned();
            cTOfficeArtExtensionList = (CTOfficeArtExtensionList) get_store().find_element_user(EXTLST$10, i);
            if (cTOfficeArtExtensionList == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTOfficeArtExtensionList;
    }

    /**
     * Snapshot array of extLst children; an empty array means no extLst element is present.
     */
    @Override
    @Deprecated
    public CTOfficeArtExtensionList[] getExtLstArray() {
        CTOfficeArtExtensionList[] cTOfficeArtExtensionListArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(EXTLST$10, arrayList);
            cTOfficeArtExtensionListArr = new CTOfficeArtExtensionList[arrayList.size()];
            arrayList.toArray(cTOfficeArtExtensionListArr);
        }
        return cTOfficeArtExtensionListArr;
    }

    /**
     * Live List view over extLst children, delegating each call to the indexed extLst accessors
     * under their own locks.
     */
    @Override
    public List<CTOfficeArtExtensionList> getExtLstList() {
        final class ExtLstList extends AbstractList<CTOfficeArtExtensionList> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTOfficeArtExtensionList cTOfficeArtExtensionList) {
                CTWhenImpl.this.insertNewExtLst(i).set(cTOfficeArtExtensionList);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTOfficeArtExtensionList get(int i) {
                return CTWhenImpl.this.getExtLstArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTOfficeArtExtensionList remove(int i) {
                CTOfficeArtExtensionList extLstArray = CTWhenImpl.this.getExtLstArray(i);
                CTWhenImpl.this.removeExtLst(i);
                return extLstArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTOfficeArtExtensionList set(int i, CTOfficeArtExtensionList cTOfficeArtExtensionList) {
                CTOfficeArtExtensionList extLstArray = CTWhenImpl.this.getExtLstArray(i);
                CTWhenImpl.this.setExtLstArray(i, cTOfficeArtExtensionList);
                return extLstArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfExtLstArray();
            }
        }
        ExtLstList extLstList;
        synchronized (monitor()) {
            check_orphaned();
            extLstList = new ExtLstList();
        }
        return extLstList;
    }

    /**
     * Fetches the i-th forEach child, counting only forEach elements, and throws
     * IndexOutOfBoundsException on a missing position.
     */
    @Override
    public CTForEach getForEachArray(int i) {
        CTForEach cTForEach;
        synchronized (monitor()) {
            check_orphaned();
            cTForEach = (CTForEach) get_store().find_element_user(FOREACH$6, i);
            if (cTForEach == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTForEach;
    }

    /**
     * Snapshot array of forEach children; modifying the returned array does not change the
     * document.
     */
    @Override
    @Deprecated
    public CTForEach[] getForEachArray() {
        CTForEach[] cTForEachArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(FOREACH$6, arrayList);
            cTForEachArr = new CTForEach[arrayList.size()];
            arrayList.toArray(cTForEachArr);
        }
        return cTForEachArr;
    }

    /**
     * Live List view over forEach children; size() reflects the store at the moment of each call.
     */
    @Override
    public List<CTForEach> getForEachList() {
        final class ForEachList extends AbstractList<CTForEach> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTForEach cTForEach) {
                CTWhenImpl.this.insertNewForEach(i).set(cTForEach);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTForEach get(int i) {
                return CTWhenImpl.this.getForEachArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTForEach remove(int i) {
                CTForEach forEachArray = CTWhenImpl.this.getForEachArray(i);
                CTWhenImpl.this.removeForEach(i);
                return forEachArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTForEach set(int i, CTForEach cTForEach) {
                CTForEach forEachArray = CTWhenImpl.this.getForEachArray(i);
                CTWhenImpl.this.setForEachArray(i, cTForEach);
                return forEachArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfForEachArray();
            }
        }
        ForEachList forEachList;
        synchronized (monitor()) {
            check_orphaned();
            forEachList = new ForEachList();
        }
        return forEachList;
    }

    /**
     * Reads the func attribute as an enum; unlike getArg this never consults a schema default, so
     * an absent func attribute always yields null.
     */
    @Override
    public STFunctionType.Enum getFunc() {
        STFunctionType.Enum enumValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(FUNC$20);
            enumValue = simpleValue == null ? null : (STFunctionType.Enum) simpleValue.getEnumValue();
        }
        return enumValue;
    }

    /**
     * Returns the hideLastTrans attribute as a list, falling back to the schema default and then
     * to null when the attribute is absent.
     */
    @Override
    public List getHideLastTrans() {
        List listValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(HIDELASTTRANS$16);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_default_attribute_value(HIDELASTTRANS$16);
            }
            listValue = simpleValue == null ? null : simpleValue.getListValue();
        }
        return listValue;
    }

    /**
     * Fetches the i-th layoutNode child and throws IndexOutOfBoundsException when none sits at
     * that index.
     */
    @Override
    public CTLayoutNode getLayoutNodeArray(int i) {
        CTLayoutNode cTLayoutNode;
        synchronized (monitor()) {
            check_orphaned();
            cTLayoutNode = (CTLayoutNode) get_store().find_element_user(LAYOUTNODE$4, i);
            if (cTLayoutNode == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTLayoutNode;
    }

    /**
     * Snapshot array of layoutNode children taken once under the lock; later edits are not
     * reflected.
     */
    @Override
    @Deprecated
    public CTLayoutNode[] getLayoutNodeArray() {
        CTLayoutNode[] cTLayoutNodeArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(LAYOUTNODE$4, arrayList);
            cTLayoutNodeArr = new CTLayoutNode[arrayList.size()];
            arrayList.toArray(cTLayoutNodeArr);
        }
        return cTLayoutNodeArr;
    }

    /**
     * Live List view over layoutNode children; iterating it while another thread edits the same
     * element can see sizes and indices change between calls, since each call locks separately.
     */
    @Override
    public List<CTLayoutNode> getLayoutNodeList() {
        final class LayoutNodeList extends AbstractList<CTLayoutNode> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTLayoutNode cTLayoutNode) {
                CTWhenImpl.this.insertNewLayoutNode(i).set(cTLayoutNode);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTLayoutNode get(int i) {
                return CTWhenImpl.this.getLayoutNodeArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTLayoutNode remove(int i) {
                CTLayoutNode layoutNodeArray = CTWhenImpl.this.getLayoutNodeArray(i);
                CTWhenImpl.this.removeLayoutNode(i);
                return layoutNodeArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTLayoutNode set(int i, CTLayoutNode cTLayoutNode) {
                CTLayoutNode layoutNodeArray = CTWhenImpl.this.getLayoutNodeArray(i);
                CTWhenImpl.this.setLayoutNodeArray(i, cTLayoutNode);
                return layoutNodeArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfLayoutNodeArray();
            }
        }
        LayoutNodeList layoutNodeList;
        synchronized (monitor()) {
            check_orphaned();
            layoutNodeList = new LayoutNodeList();
        }
        return layoutNodeList;
    }

    /**
     * Returns the name attribute as text: the stored value, else the schema default, else null. An
     * empty name attribute yields an empty string, not null, because the attribute exists.
     */
    @Override
    public String getName() {
        String stringValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(NAME$12);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_default_attribute_value(NAME$12);
            }
            stringValue = simpleValue == null ? null : simpleValue.getStringValue();
        }
        return stringValue;
    }

    /**
     * Reads the op attribute as an enum with no default lookup, so null means the attribute is
     * absent from the XML.
     */
    @Override
    public STFunctionOperator.Enum getOp() {
        STFunctionOperator.Enum enumValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(OP$22);
            enumValue = simpleValue == null ? null : (STFunctionOperator.Enum) simpleValue.getEnumValue();
        }
        return enumValue;
    }

    /**
     * Fetches the i-th presOf child and throws IndexOutOfBoundsException for a position with no
     * element.
     */
    @Override
    public CTPresentationOf getPresOfArray(int i) {
        CTPresentationOf cTPresentationOf;
        synchronized (monitor()) {
            check_orphaned();
            cTPresentationOf = (CTPresentationOf) get_store().find_element_user(PRESOF$7, i);
            if (cTPresentationOf == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTPresentationOf;
    }

    /**
     * Snapshot array of presOf children; an empty array when none exist.
     */
    @Override
    @Deprecated
    public CTPresentationOf[] getPresOfArray() {
        CTPresentationOf[] cTPresentationOfArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(PRESOF$7, arrayList);
            cTPresentationOfArr = new CTPresentationOf[arrayList.size()];
            arrayList.toArray(cTPresentationOfArr);
        }
        return cTPresentationOfArr;
    }

    /**
     * Live List view over presOf children, delegating to the indexed presOf accessors.
     */
    @Override
    public List<CTPresentationOf> getPresOfList() {
        final class PresOfList extends AbstractList<CTPresentationOf> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTPresentationOf cTPresentationOf) {
                CTWhenImpl.this.insertNewPresOf(i).set(cTPresentationOf);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTPresentationOf get(int i) {
                return CTWhenImpl.this.getPresOfArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTPresentationOf remove(int i) {
                CTPresentationOf presOfArray = CTWhenImpl.this.getPresOfArray(i);
                CTWhenImpl.this.removePresOf(i);
                return presOfArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTPresentationOf set(int i, CTPresentationOf cTPresentationOf) {
                CTPresentationOf presOfArray = CTWhenImpl.this.getPresOfArray(i);
                CTWhenImpl.this.setPresOfArray(i, cTPresentationOf);
                return presOfArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfPresOfArray();
            }
        }
        PresOfList presOfList;
        synchronized (monitor()) {
            check_orphaned();
            presOfList = new PresOfList();
        }
        return presOfList;
    }

    /**
     * Returns the ptType attribute as a list, using the schema default when it is absent and null
     * when there is neither.
     */
    @Override
    public List getPtType() {
        List listValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(PTTYPE$18);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_default_attribute_value(PTTYPE$18);
            }
            listValue = simpleValue == null ? null : simpleValue.getListValue();
        }
        return listValue;
    }

    /**
     * Fetches the i-th ruleLst child and throws IndexOutOfBoundsException for an index with no
     * element.
     */
    @Override
    public CTRules getRuleLstArray(int i) {
        CTRules cTRules;
        synchronized (monitor()) {
            check_orphaned();
            cTRules = (CTRules) get_store().find_element_user(RULELST$3, i);
            if (cTRules == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTRules;
    }

    /**
     * Snapshot array of ruleLst children, fixed at the time of the call.
     */
    @Override
    @Deprecated
    public CTRules[] getRuleLstArray() {
        CTRules[] cTRulesArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(RULELST$3, arrayList);
            cTRulesArr = new CTRules[arrayList.size()];
            arrayList.toArray(cTRulesArr);
        }
        return cTRulesArr;
    }

    /**
     * Live List view over ruleLst children; set(i, x) returns the element that was at i before its
     * content was replaced.
     */
    @Override
    public List<CTRules> getRuleLstList() {
        final class RuleLstList extends AbstractList<CTRules> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTRules cTRules) {
                CTWhenImpl.this.insertNewRuleLst(i).set(cTRules);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTRules get(int i) {
                return CTWhenImpl.this.getRuleLstArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTRules remove(int i) {
                CTRules ruleLstArray = CTWhenImpl.this.getRuleLstArray(i);
                CTWhenImpl.this.removeRuleLst(i);
                return ruleLstArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTRules set(int i, CTRules cTRules) {
                CTRules ruleLstArray = CTWhenImpl.this.getRuleLstArray(i);
                CTWhenImpl.this.setRuleLstArray(i, cTRules);
                return ruleLstArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfRuleLstArray();
            }
        }
        RuleLstList ruleLstList;
        synchronized (monitor()) {
            check_orphaned();
            ruleLstList = new RuleLstList();
        }
        return ruleLstList;
    }

    /**
     * Fetches the i-th shape child and throws IndexOutOfBoundsException when the index has no
     * element.
     */
    @Override
    public CTShape getShapeArray(int i) {
        CTShape cTShape;
        synchronized (monitor()) {
            check_orphaned();
            cTShape = (CTShape) get_store().find_element_user(SHAPE$5, i);
            if (cTShape == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        return cTShape;
    }

    /**
     * Snapshot array of shape children; empty when there are none.
     */
    @Override
    @Deprecated
    public CTShape[] getShapeArray() {
        CTShape[] cTShapeArr;
        synchronized (monitor()) {
            check_orphaned();
            ArrayList arrayList = new ArrayList();
            get_store().find_all_element_users(SHAPE$5, arrayList);
            cTShapeArr = new CTShape[arrayList.size()];
            arrayList.toArray(cTShapeArr);
        }
        return cTShapeArr;
    }

    /**
     * Live List view over shape children, built only from the indexed shape accessors.
     */
    @Override
    public List<CTShape> getShapeList() {
        final class ShapeList extends AbstractList<CTShape> {
            @Override // java.util.AbstractList, java.util.List
            public void add(int i, CTShape cTShape) {
                CTWhenImpl.this.insertNewShape(i).set(cTShape);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTShape get(int i) {
                return CTWhenImpl.this.getShapeArray(i);
            }

            @Override // java.util.AbstractList, java.util.List
            public CTShape remove(int i) {
                CTShape shapeArray = CTWhenImpl.this.getShapeArray(i);
                CTWhenImpl.this.removeShape(i);
                return shapeArray;
            }

            @Override // java.util.AbstractList, java.util.List
            public CTShape set(int i, CTShape cTShape) {
                CTShape shapeArray = CTWhenImpl.this.getShapeArray(i);
                CTWhenImpl.this.setShapeArray(i, cTShape);
                return shapeArray;
            }

            @Override // java.util.AbstractCollection
            public int size() {
                return CTWhenImpl.this.sizeOfShapeArray();
            }
        }
        ShapeList shapeList;
        synchronized (monitor()) {
            check_orphaned();
            shapeList = new ShapeList();
        }
        return shapeList;
    }

    /**
     * Returns the st attribute as a list of its items, with the same default-then-null fallback as
     * getStep.
     */
    @Override
    public List getSt() {
        List listValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(ST$28);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_default_attribute_value(ST$28);
            }
            listValue = simpleValue == null ? null : simpleValue.getListValue();
        }
        return listValue;
    }

    /**
     * Returns the step attribute as a list, taking the schema default when absent and null when
     * neither exists.
     */
    @Override
    public List getStep() {
        List listValue;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(STEP$30);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_default_attribute_value(STEP$30);
            }
            listValue = simpleValue == null ? null : simpleValue.getListValue();
        }
        return listValue;
    }

    /**
     * Returns the val attribute as a plain Java object, or null when it is absent; no schema
     * default is consulted. The early return inside the synchronized block still releases the
     * lock.
     */
    @Override
    public Object getVal() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(VAL$32);
            if (simpleValue == null) {
                return null;
            }
            // getObjectValue yields a Java value whose type depends on which member type the
            // stored text matched, so callers must check the runtime type.
            return simpleValue.getObjectValue();
        }
    }

    /**
     * Creates an empty alg at position i among alg children and returns it; with two algs,
     * insertNewAlg(2) appends, and insertNewAlg(0) pushes both existing algs up by one.
     */
    @Override
    public CTAlgorithm insertNewAlg(int i) {
        CTAlgorithm cTAlgorithm;
        synchronized (monitor()) {
            check_orphaned();
            cTAlgorithm = (CTAlgorithm) get_store().insert_element_user(ALG$0, i);
        }
        return cTAlgorithm;
    }

    /**
     * Creates an empty choose at position i among choose children, shifting later ones up by one.
     */
    @Override
    public CTChoose insertNewChoose(int i) {
        CTChoose cTChoose;
        synchronized (monitor()) {
            check_orphaned();
            cTChoose = (CTChoose) get_store().insert_element_user(CHOOSE$8, i);
        }
        return cTChoose;
    }

    /**
     * Creates an empty constrLst at position i; later constrLst children move up one index.
     */
    @Override
    public CTConstraints insertNewConstrLst(int i) {
        CTConstraints cTConstraints;
        synchronized (monitor()) {
            check_orphaned();
            cTConstraints = (CTConstraints) get_store().insert_element_user(CONSTRLST$2, i);
        }
        return cTConstraints;
    }

    /**
     * Creates an empty extLst at position i among extLst children.
     */
    @Override
    public CTOfficeArtExtensionList insertNewExtLst(int i) {
        CTOfficeArtExtensionList cTOfficeArtExtensionList;
        synchronized (monitor()) {
            check_orphaned();
            cTOfficeArtExtensionList = (CTOfficeArtExtensionList) get_store().insert_element_user(EXTLST$10, i);
        }
        return cTOfficeArtExtensionList;
    }

    /**
     * Creates an empty forEach at position i; the List view's add relies on this to place new
     * entries.
     */
    @Override
    public CTForEach insertNewForEach(int i) {
        CTForEach cTForEach;
        synchronized (monitor()) {
            check_orphaned();
            cTForEach = (CTForEach) get_store().insert_element_user(FOREACH$6, i);
        }
        return cTForEach;
    }

    /**
     * Creates an empty layoutNode at position i, shifting later layoutNode children.
     */
    @Override
    public CTLayoutNode insertNewLayoutNode(int i) {
        CTLayoutNode cTLayoutNode;
        synchronized (monitor()) {
            check_orphaned();
            cTLayoutNode = (CTLayoutNode) get_store().insert_element_user(LAYOUTNODE$4, i);
        }
        return cTLayoutNode;
    }

    /**
     * Creates an empty presOf at position i among presOf children.
     */
    @Override
    public CTPresentationOf insertNewPresOf(int i) {
        CTPresentationOf cTPresentationOf;
        synchronized (monitor()) {
            check_orphaned();
            cTPresentationOf = (CTPresentationOf) get_store().insert_element_user(PRESOF$7, i);
        }
        return cTPresentationOf;
    }

    /**
     * Creates an empty ruleLst at position i among ruleLst children.
     */
    @Override
    public CTRules insertNewRuleLst(int i) {
        CTRules cTRules;
        synchronized (monitor()) {
            check_orphaned();
            cTRules = (CTRules) get_store().insert_element_user(RULELST$3, i);
        }
        return cTRules;
    }

    /**
     * Creates an empty shape at position i; with three shapes, index 3 appends after the last.
     */
    @Override
    public CTShape insertNewShape(int i) {
        CTShape cTShape;
        synchronized (monitor()) {
            check_orphaned();
            cTShape = (CTShape) get_store().insert_element_user(SHAPE$5, i);
        }
        return cTShape;
    }

    /**
     * True only when arg is written in the XML; a schema default does not count, so getArg() can
     * be non-null while this is false.
     */
    @Override
    public boolean isSetArg() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(ARG$24) != null;
        }
        return isSet;
    }

    /**
     * True only when the axis attribute is physically present, regardless of any default.
     */
    @Override
    public boolean isSetAxis() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(AXIS$14) != null;
        }
        return isSet;
    }

    /**
     * True only when cnt is present in the XML.
     */
    @Override
    public boolean isSetCnt() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(CNT$26) != null;
        }
        return isSet;
    }

    /**
     * True only when hideLastTrans is present; the default that getHideLastTrans may return does
     * not make this true.
     */
    @Override
    public boolean isSetHideLastTrans() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(HIDELASTTRANS$16) != null;
        }
        return isSet;
    }

    /**
     * True only when the name attribute exists, even if its value is an empty string.
     */
    @Override
    public boolean isSetName() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(NAME$12) != null;
        }
        return isSet;
    }

    /**
     * True only when ptType is written on the element.
     */
    @Override
    public boolean isSetPtType() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(PTTYPE$18) != null;
        }
        return isSet;
    }

    /**
     * True only when st is written on the element.
     */
    @Override
    public boolean isSetSt() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(ST$28) != null;
        }
        return isSet;
    }

    /**
     * True only when step is written on the element.
     */
    @Override
    public boolean isSetStep() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().find_attribute_user(STEP$30) != null;
        }
        return isSet;
    }

    /**
     * Removes the i-th alg child; later alg children each move down one index, so removing index 0
     * from three leaves the old 1 and 2 at 0 and 1.
     */
    @Override
    public void removeAlg(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ALG$0, i);
        }
    }

    /**
     * Removes the i-th choose child and shifts the later ones down.
     */
    @Override
    public void removeChoose(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CHOOSE$8, i);
        }
    }

    /**
     * Removes the i-th constrLst child; sizeOfConstrLstArray drops by one.
     */
    @Override
    public void removeConstrLst(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONSTRLST$2, i);
        }
    }

    /**
     * Removes the i-th extLst child.
     */
    @Override
    public void removeExtLst(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTLST$10, i);
        }
    }

    /**
     * Removes the i-th forEach child, shifting later ones down.
     */
    @Override
    public void removeForEach(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FOREACH$6, i);
        }
    }

    /**
     * Removes the i-th layoutNode child, shifting later ones down.
     */
    @Override
    public void removeLayoutNode(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LAYOUTNODE$4, i);
        }
    }

    /**
     * Removes the i-th presOf child.
     */
    @Override
    public void removePresOf(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PRESOF$7, i);
        }
    }

    /**
     * Removes the i-th ruleLst child.
     */
    @Override
    public void removeRuleLst(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RULELST$3, i);
        }
    }

    /**
     * Removes the i-th shape child; later shapes each move down one index.
     */
    @Override
    public void removeShape(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SHAPE$5, i);
        }
    }

    /**
     * Replaces the content of the existing i-th alg with the given object through the base-class
     * setter helper, passing this element's name and index; the child must already exist at i.
     */
    @Override
    public void setAlgArray(int i, CTAlgorithm cTAlgorithm) {
        generatedSetterHelperImpl(cTAlgorithm, ALG$0, i, (short) 2);
    }

    /**
     * Makes the alg children match the given array through arraySetterHelper; it does not take
     * monitor() itself before the orphan check.
     */
    @Override
    public void setAlgArray(CTAlgorithm[] cTAlgorithmArr) {
        check_orphaned();
        arraySetterHelper(cTAlgorithmArr, ALG$0);
    }

    /**
     * Writes the arg attribute from an enum, creating the attribute first when it is absent, so
     * after this call isSetArg() returns true.
     */
    @Override
    public void setArg(STVariableType.Enum enumValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(ARG$24);
            if (simpleValue == null) {
                // add_attribute_user creates the attribute only when it is missing; reusing the
                // found one keeps a single arg attribute on the element.
                simpleValue = (SimpleValue) get_store().add_attribute_user(ARG$24);
            }
            simpleValue.setEnumValue(enumValue);
        }
    }

    /**
     * Writes the axis attribute from a list, creating the attribute when absent; the items become
     * its whitespace-separated text.
     */
    @Override
    public void setAxis(List list) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(AXIS$14);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(AXIS$14);
            }
            simpleValue.setListValue(list);
        }
    }

    /**
     * Replaces the content of the existing i-th choose child through the base-class helper.
     */
    @Override
    public void setChooseArray(int i, CTChoose cTChoose) {
        generatedSetterHelperImpl(cTChoose, CHOOSE$8, i, (short) 2);
    }

    /**
     * Makes the choose children match the given array via arraySetterHelper.
     */
    @Override
    public void setChooseArray(CTChoose[] cTChooseArr) {
        check_orphaned();
        arraySetterHelper(cTChooseArr, CHOOSE$8);
    }

    /**
     * Writes the cnt attribute from a list, creating it when absent.
     */
    @Override
    public void setCnt(List list) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(CNT$26);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(CNT$26);
            }
            simpleValue.setListValue(list);
        }
    }

    /**
     * Replaces the content of the i-th constrLst child.
     */
    @Override
    public void setConstrLstArray(int i, CTConstraints cTConstraints) {
        generatedSetterHelperImpl(cTConstraints, CONSTRLST$2, i, (short) 2);
    }

    /**
     * Makes the constrLst children match the given array.
     */
    @Override
    public void setConstrLstArray(CTConstraints[] cTConstraintsArr) {
        check_orphaned();
        arraySetterHelper(cTConstraintsArr, CONSTRLST$2);
    }

    /**
     * Replaces the content of the i-th extLst child.
     */
    @Override
    public void setExtLstArray(int i, CTOfficeArtExtensionList cTOfficeArtExtensionList) {
        generatedSetterHelperImpl(cTOfficeArtExtensionList, EXTLST$10, i, (short) 2);
    }

    /**
     * Makes the extLst children match the given array.
     */
    @Override
    public void setExtLstArray(CTOfficeArtExtensionList[] cTOfficeArtExtensionListArr) {
        check_orphaned();
        arraySetterHelper(cTOfficeArtExtensionListArr, EXTLST$10);
    }

    /**
     * Replaces the content of the i-th forEach child.
     */
    @Override
    public void setForEachArray(int i, CTForEach cTForEach) {
        generatedSetterHelperImpl(cTForEach, FOREACH$6, i, (short) 2);
    }

    /**
     * Makes the forEach children match the given array.
     */
    @Override
    public void setForEachArray(CTForEach[] cTForEachArr) {
        check_orphaned();
        arraySetterHelper(cTForEachArr, FOREACH$6);
    }

    /**
     * Writes the func attribute from an enum, creating it when absent; there is no unset for it
     * here, so once written it stays until the element changes by other means.
     */
    @Override
    public void setFunc(STFunctionType.Enum enumValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(FUNC$20);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(FUNC$20);
            }
            simpleValue.setEnumValue(enumValue);
        }
    }

    /**
     * Writes hideLastTrans from a list, creating the attribute when absent.
     */
    @Override
    public void setHideLastTrans(List list) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(HIDELASTTRANS$16);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(HIDELASTTRANS$16);
            }
            simpleValue.setListValue(list);
        }
    }

    /**
     * Replaces the content of the i-th layoutNode child.
     */
    @Override
    public void setLayoutNodeArray(int i, CTLayoutNode cTLayoutNode) {
        generatedSetterHelperImpl(cTLayoutNode, LAYOUTNODE$4, i, (short) 2);
    }

    /**
     * Makes the layoutNode children match the given array.
     */
    @Override
    public void setLayoutNodeArray(CTLayoutNode[] cTLayoutNodeArr) {
        check_orphaned();
        arraySetterHelper(cTLayoutNodeArr, LAYOUTNODE$4);
    }

    /**
     * Writes the name attribute as text, creating it when absent; use unsetName to drop the
     * attribute entirely.
     */
    @Override
    public void setName(String str) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(NAME$12);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(NAME$12);
            }
            simpleValue.setStringValue(str);
        }
    }

    /**
     * Writes the op attribute from an enum, creating it when absent.
     */
    @Override
    public void setOp(STFunctionOperator.Enum enumValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(OP$22);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(OP$22);
            }
            simpleValue.setEnumValue(enumValue);
        }
    }

    /**
     * Replaces the content of the i-th presOf child.
     */
    @Override
    public void setPresOfArray(int i, CTPresentationOf cTPresentationOf) {
        generatedSetterHelperImpl(cTPresentationOf, PRESOF$7, i, (short) 2);
    }

    /**
     * Makes the presOf children match the given array.
     */
    @Override
    public void setPresOfArray(CTPresentationOf[] cTPresentationOfArr) {
        check_orphaned();
        arraySetterHelper(cTPresentationOfArr, PRESOF$7);
    }

    /**
     * Writes ptType from a list, creating the attribute when absent.
     */
    @Override
    public void setPtType(List list) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(PTTYPE$18);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(PTTYPE$18);
            }
            simpleValue.setListValue(list);
        }
    }

    /**
     * Replaces the content of the i-th ruleLst child.
     */
    @Override
    public void setRuleLstArray(int i, CTRules cTRules) {
        generatedSetterHelperImpl(cTRules, RULELST$3, i, (short) 2);
    }

    /**
     * Makes the ruleLst children match the given array.
     */
    @Override
    public void setRuleLstArray(CTRules[] cTRulesArr) {
        check_orphaned();
        arraySetterHelper(cTRulesArr, RULELST$3);
    }

    /**
     * Replaces the content of the i-th shape child.
     */
    @Override
    public void setShapeArray(int i, CTShape cTShape) {
        generatedSetterHelperImpl(cTShape, SHAPE$5, i, (short) 2);
    }

    /**
     * Makes the shape children match the given array.
     */
    @Override
    public void setShapeArray(CTShape[] cTShapeArr) {
        check_orphaned();
        arraySetterHelper(cTShapeArr, SHAPE$5);
    }

    /**
     * Writes st from a list, creating the attribute when absent.
     */
    @Override
    public void setSt(List list) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(ST$28);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(ST$28);
            }
            simpleValue.setListValue(list);
        }
    }

    /**
     * Writes step from a list, creating the attribute when absent.
     */
    @Override
    public void setStep(List list) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(STEP$30);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(STEP$30);
            }
            simpleValue.setListValue(list);
        }
    }

    /**
     * Writes the val attribute from a plain Java object, creating it when absent; setObjectValue
     * chooses how the object is turned into the attribute's text.
     */
    @Override
    public void setVal(Object obj) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(VAL$32);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(VAL$32);
            }
            simpleValue.setObjectValue(obj);
        }
    }

    /**
     * Counts alg children in the store on each call; this is the size the alg List view reports.
     */
    @Override
    public int sizeOfAlgArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(ALG$0);
        }
        return count_elements;
    }

    /**
     * Counts choose children; also the size of the choose List view.
     */
    @Override
    public int sizeOfChooseArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(CHOOSE$8);
        }
        return count_elements;
    }

    /**
     * Counts constrLst children.
     */
    @Override
    public int sizeOfConstrLstArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(CONSTRLST$2);
        }
        return count_elements;
    }

    /**
     * Counts extLst children.
     */
    @Override
    public int sizeOfExtLstArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(EXTLST$10);
        }
        return count_elements;
    }

    /**
     * Counts forEach children.
     */
    @Override
    public int sizeOfForEachArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(FOREACH$6);
        }
        return count_elements;
    }

    /**
     * Counts layoutNode children.
     */
    @Override
    public int sizeOfLayoutNodeArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(LAYOUTNODE$4);
        }
        return count_elements;
    }

    /**
     * Counts presOf children.
     */
    @Override
    public int sizeOfPresOfArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(PRESOF$7);
        }
        return count_elements;
    }

    /**
     * Counts ruleLst children.
     */
    @Override
    public int sizeOfRuleLstArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(RULELST$3);
        }
        return count_elements;
    }

    /**
     * Counts shape children; valid indices for getShapeArray run from 0 to this value minus one.
     */
    @Override
    public int sizeOfShapeArray() {
        int count_elements;
        synchronized (monitor()) {
            check_orphaned();
            count_elements = get_store().count_elements(SHAPE$5);
        }
        return count_elements;
    }

    /**
     * Removes the arg attribute; afterwards getArg returns the schema default, or null if there is
     * none.
     */
    @Override
    public void unsetArg() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ARG$24);
        }
    }

    /**
     * Removes the axis attribute, so getAxis falls back to the default.
     */
    @Override
    public void unsetAxis() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(AXIS$14);
        }
    }

    /**
     * Removes the cnt attribute.
     */
    @Override
    public void unsetCnt() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(CNT$26);
        }
    }

    /**
     * Removes hideLastTrans; getHideLastTrans then returns the default list or null.
     */
    @Override
    public void unsetHideLastTrans() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(HIDELASTTRANS$16);
        }
    }

    /**
     * Removes the name attribute; getName then falls back to the default or null.
     */
    @Override
    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(NAME$12);
        }
    }

    /**
     * Removes the ptType attribute.
     */
    @Override
    public void unsetPtType() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(PTTYPE$18);
        }
    }

    /**
     * Removes the st attribute.
     */
    @Override
    public void unsetSt() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ST$28);
        }
    }

    /**
     * Removes the step attribute.
     */
    @Override
    public void unsetStep() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(STEP$30);
        }
    }

    /**
     * Returns the arg attribute as a schema-typed value instead of a Java enum, with the same
     * present-then-default-then-null order as getArg.
     */
    @Override
    public STFunctionArgument xgetArg() {
        STFunctionArgument sTFunctionArgument;
        synchronized (monitor()) {
            check_orphaned();
            sTFunctionArgument = (STFunctionArgument) get_store().find_attribute_user(ARG$24);
            if (sTFunctionArgument == null) {
                sTFunctionArgument = (STFunctionArgument) get_default_attribute_value(ARG$24);
            }
        }
        return sTFunctionArgument;
    }

    /**
     * Returns axis as its schema-typed list value, falling back to the default and then to null.
     */
    @Override
    public STAxisTypes xgetAxis() {
        STAxisTypes sTAxisTypes;
        synchronized (monitor()) {
            check_orphaned();
            sTAxisTypes = (STAxisTypes) get_store().find_attribute_user(AXIS$14);
            if (sTAxisTypes == null) {
                sTAxisTypes = (STAxisTypes) get_default_attribute_value(AXIS$14);
            }
        }
        return sTAxisTypes;
    }

    /**
     * Returns cnt as its schema-typed value, falling back to the default and then to null.
     */
    @Override
    public STUnsignedInts xgetCnt() {
        STUnsignedInts sTUnsignedInts;
        synchronized (monitor()) {
            check_orphaned();
            sTUnsignedInts = (STUnsignedInts) get_store().find_attribute_user(CNT$26);
            if (sTUnsignedInts == null) {
                sTUnsignedInts = (STUnsignedInts) get_default_attribute_value(CNT$26);
            }
        }
        return sTUnsignedInts;
    }

    /**
     * Returns func as its schema-typed value with no default lookup; null means the attribute is
     * absent.
     */
    @Override
    public STFunctionType xgetFunc() {
        STFunctionType sTFunctionType;
        synchronized (monitor()) {
            check_orphaned();
            sTFunctionType = (STFunctionType) get_store().find_attribute_user(FUNC$20);
        }
        return sTFunctionType;
    }

    /**
     * Returns hideLastTrans as its schema-typed value, with the default-then-null fallback.
     */
    @Override
    public STBooleans xgetHideLastTrans() {
        STBooleans sTBooleans;
        synchronized (monitor()) {
            check_orphaned();
            sTBooleans = (STBooleans) get_store().find_attribute_user(HIDELASTTRANS$16);
            if (sTBooleans == null) {
                sTBooleans = (STBooleans) get_default_attribute_value(HIDELASTTRANS$16);
            }
        }
        return sTBooleans;
    }

    /**
     * Returns name as an XmlString, falling back to the default and then to null.
     */
    @Override
    public XmlString xgetName() {
        XmlString xmlString;
        synchronized (monitor()) {
            check_orphaned();
            xmlString = (XmlString) get_store().find_attribute_user(NAME$12);
            if (xmlString == null) {
                xmlString = (XmlString) get_default_attribute_value(NAME$12);
            }
        }
        return xmlString;
    }

    /**
     * Returns op as its schema-typed value without a default lookup.
     */
    @Override
    public STFunctionOperator xgetOp() {
        STFunctionOperator sTFunctionOperator;
        synchronized (monitor()) {
            check_orphaned();
            sTFunctionOperator = (STFunctionOperator) get_store().find_attribute_user(OP$22);
        }
        return sTFunctionOperator;
    }

    /**
     * Returns ptType as its schema-typed value, with the default-then-null fallback.
     */
    @Override
    public STElementTypes xgetPtType() {
        STElementTypes sTElementTypes;
        synchronized (monitor()) {
            check_orphaned();
            sTElementTypes = (STElementTypes) get_store().find_attribute_user(PTTYPE$18);
            if (sTElementTypes == null) {
                sTElementTypes = (STElementTypes) get_default_attribute_value(PTTYPE$18);
            }
        }
        return sTElementTypes;
    }

    /**
     * Returns st as its schema-typed value, with the default-then-null fallback.
     */
    @Override
    public STInts xgetSt() {
        STInts sTInts;
        synchronized (monitor()) {
            check_orphaned();
            sTInts = (STInts) get_store().find_attribute_user(ST$28);
            if (sTInts == null) {
                sTInts = (STInts) get_default_attribute_value(ST$28);
            }
        }
        return sTInts;
    }

    /**
     * Returns step as its schema-typed value, with the default-then-null fallback.
     */
    @Override
    public STInts xgetStep() {
        STInts sTInts;
        synchronized (monitor()) {
            check_orphaned();
            sTInts = (STInts) get_store().find_attribute_user(STEP$30);
            if (sTInts == null) {
                sTInts = (STInts) get_default_attribute_value(STEP$30);
            }
        }
        return sTInts;
    }

    /**
     * Returns val as its schema-typed value; null when absent, since no default is consulted.
     */
    @Override
    public STFunctionValue xgetVal() {
        STFunctionValue sTFunctionValue;
        synchronized (monitor()) {
            check_orphaned();
            sTFunctionValue = (STFunctionValue) get_store().find_attribute_user(VAL$32);
        }
        return sTFunctionValue;
    }

    /**
     * Writes arg from a schema-typed value, creating the attribute first when absent; set copies
     * the given value into the stored attribute.
     */
    @Override
    public void xsetArg(STFunctionArgument sTFunctionArgument) {
        synchronized (monitor()) {
            check_orphaned();
            STFunctionArgument sTFunctionArgument2 = (STFunctionArgument) get_store().find_attribute_user(ARG$24);
            if (sTFunctionArgument2 == null) {
                sTFunctionArgument2 = (STFunctionArgument) get_store().add_attribute_user(ARG$24);
            }
            sTFunctionArgument2.set(sTFunctionArgument);
        }
    }

    /**
     * Writes axis from a schema-typed value, creating the attribute when absent.
     */
    @Override
    public void xsetAxis(STAxisTypes sTAxisTypes) {
        synchronized (monitor()) {
            check_orphaned();
            STAxisTypes sTAxisTypes2 = (STAxisTypes) get_store().find_attribute_user(AXIS$14);
            if (sTAxisTypes2 == null) {
                sTAxisTypes2 = (STAxisTypes) get_store().add_attribute_user(AXIS$14);
            }
            sTAxisTypes2.set(sTAxisTypes);
        }
    }

    /**
     * Writes cnt from a schema-typed value, creating the attribute when absent.
     */
    @Override
    public void xsetCnt(STUnsignedInts sTUnsignedInts) {
        synchronized (monitor()) {
            check_orphaned();
            STUnsignedInts sTUnsignedInts2 = (STUnsignedInts) get_store().find_attribute_user(CNT$26);
            if (sTUnsignedInts2 == null) {
                sTUnsignedInts2 = (STUnsignedInts) get_store().add_attribute_user(CNT$26);
            }
            sTUnsignedInts2.set(sTUnsignedInts);
        }
    }

    /**
     * Writes func from a schema-typed value, creating the attribute when absent.
     */
    @Override
    public void xsetFunc(STFunctionType sTFunctionType) {
        synchronized (monitor()) {
            check_orphaned();
            STFunctionType sTFunctionType2 = (STFunctionType) get_store().find_attribute_user(FUNC$20);
            if (sTFunctionType2 == null) {
                sTFunctionType2 = (STFunctionType) get_store().add_attribute_user(FUNC$20);
            }
            sTFunctionType2.set(sTFunctionType);
        }
    }

    /**
     * Writes hideLastTrans from a schema-typed value, creating it when absent.
     */
    @Override
    public void xsetHideLastTrans(STBooleans sTBooleans) {
        synchronized (monitor()) {
            check_orphaned();
            STBooleans sTBooleans2 = (STBooleans) get_store().find_attribute_user(HIDELASTTRANS$16);
            if (sTBooleans2 == null) {
                sTBooleans2 = (STBooleans) get_store().add_attribute_user(HIDELASTTRANS$16);
            }
            sTBooleans2.set(sTBooleans);
        }
    }

    /**
     * Writes name from an XmlString, creating the attribute when absent.
     */
    @Override
    public void xsetName(XmlString xmlString) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString xmlString2 = (XmlString) get_store().find_attribute_user(NAME$12);
            if (xmlString2 == null) {
                xmlString2 = (XmlString) get_store().add_attribute_user(NAME$12);
            }
            xmlString2.set(xmlString);
        }
    }

    /**
     * Writes op from a schema-typed value, creating the attribute when absent.
     */
    @Override
    public void xsetOp(STFunctionOperator sTFunctionOperator) {
        synchronized (monitor()) {
            check_orphaned();
            STFunctionOperator sTFunctionOperator2 = (STFunctionOperator) get_store().find_attribute_user(OP$22);
            if (sTFunctionOperator2 == null) {
                sTFunctionOperator2 = (STFunctionOperator) get_store().add_attribute_user(OP$22);
            }
            sTFunctionOperator2.set(sTFunctionOperator);
        }
    }

    /**
     * Writes ptType from a schema-typed value, creating the attribute when absent.
     */
    @Override
    public void xsetPtType(STElementTypes sTElementTypes) {
        synchronized (monitor()) {
            check_orphaned();
            STElementTypes sTElementTypes2 = (STElementTypes) get_store().find_attribute_user(PTTYPE$18);
            if (sTElementTypes2 == null) {
                sTElementTypes2 = (STElementTypes) get_store().add_attribute_user(PTTYPE$18);
            }
            sTElementTypes2.set(sTElementTypes);
        }
    }

    /**
     * Writes st from a schema-typed value, creating the attribute when absent.
     */
    @Override
    public void xsetSt(STInts sTInts) {
        synchronized (monitor()) {
            check_orphaned();
            STInts sTInts2 = (STInts) get_store().find_attribute_user(ST$28);
            if (sTInts2 == null) {
                sTInts2 = (STInts) get_store().add_attribute_user(ST$28);
            }
            sTInts2.set(sTInts);
        }
    }

    /**
     * Writes step from a schema-typed value, creating the attribute when absent.
     */
    @Override
    public void xsetStep(STInts sTInts) {
        synchronized (monitor()) {
            check_orphaned();
            STInts sTInts2 = (STInts) get_store().find_attribute_user(STEP$30);
            if (sTInts2 == null) {
                sTInts2 = (STInts) get_store().add_attribute_user(STEP$30);
            }
            sTInts2.set(sTInts);
        }
    }

    /**
     * Writes val from a schema-typed value, creating the attribute when absent, so getVal returns
     * non-null afterwards.
     */
    @Override
    public void xsetVal(STFunctionValue sTFunctionValue) {
        synchronized (monitor()) {
            check_orphaned();
            STFunctionValue sTFunctionValue2 = (STFunctionValue) get_store().find_attribute_user(VAL$32);
            if (sTFunctionValue2 == null) {
                sTFunctionValue2 = (STFunctionValue) get_store().add_attribute_user(VAL$32);
            }
            sTFunctionValue2.set(sTFunctionValue);
        }
    }
}
