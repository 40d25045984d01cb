/*
 * Gives typed access to one XML element: a set of unqualified attributes held as booleans,
 * unsigned longs, strings and byte arrays, one optional "tpls" child and a repeatable run of "x"
 * children. Each accessor takes the shared monitor and runs check_orphaned before it reads or
 * writes the XmlBeans store by qualified name. Plain getters turn the stored attribute into a Java
 * value. The xget methods return the typed XmlBeans node itself, and setters create a missing
 * attribute before they write. The "x" children can be reached by index, as an array snapshot, or
 * through a live list view that sends every call back to the indexed methods.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTuples;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTX;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STUnsignedIntHex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STXstring;

/**
 * Holds no instance fields, so all state lives in the store that get_store returns and only the
 * static names below are kept here.
 */
public class CTErrorImpl extends XmlComplexContentImpl implements CTError {

    private static final long serialVersionUID = 1L;

    /**
     * The two child element names are qualified with the spreadsheetml namespace, while every
     * attribute name below uses the empty namespace and so matches only unprefixed attributes.
     */
    private static final QName TPLS$0 = new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "tpls");
    private static final QName X$2 = new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "x");
    private static final QName V$4 = new QName("", "v");
    private static final QName U$6 = new QName("", "u");
    private static final QName F$8 = new QName("", "f");
    private static final QName C$10 = new QName("", "c");
    private static final QName CP$12 = new QName("", "cp");
    private static final QName IN$14 = new QName("", "in");
    private static final QName BC$16 = new QName("", "bc");
    private static final QName FC$18 = new QName("", "fc");
    private static final QName I$20 = new QName("", "i");
    private static final QName UN$22 = new QName("", "un");
    private static final QName ST$24 = new QName("", "st");
    private static final QName B$26 = new QName("", "b");

    /**
     * Passes the schema type straight to the XmlBeans base class; the default-attribute lookups in
     * the getters below go through that base.
     */
    public CTErrorImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Appends a new, empty tpls element with no check for an existing one, so calling it twice
     * leaves two, and getTpls and unsetTpls only ever reach the one at index 0.
     */
    public CTTuples addNewTpls() {
        // Holding monitor() keeps the orphan check and the store call together as one step against
        // other accessors that lock the same monitor.
        synchronized (monitor()) {
            // Runs before any store access, so a wrapper cut off from its store fails with an
            // exception instead of touching a stale node.
            check_orphaned();
            return (CTTuples)get_store().add_element_user(TPLS$0);
        }
    }

    /**
     * Appends after any existing x children, so the new element's index equals the previous
     * sizeOfXArray; with three children already present it lands at index 3.
     */
    public CTX addNewX() {
        synchronized (monitor()) {
            check_orphaned();
            return (CTX)get_store().add_element_user(X$2);
        }
    }

    /**
     * Reads in three steps: the stored attribute, then the schema default when it is absent, then
     * false when neither exists; getI, getSt and getUn follow the same chain.
     */
    public boolean getB() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(B$26);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(B$26);
            }
            // Reached only when the attribute is missing and the schema supplies no default
            // either.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns null rather than an empty array when the attribute is missing, and looks up no
     * schema default; the bytes come from getByteArrayValue on the node that xgetBc exposes as
     * STUnsignedIntHex.
     */
    public byte[] getBc() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(BC$16);
            if (target == null) {
                return null;
            }
            return target.getByteArrayValue();
        }
    }

    /**
     * A missing attribute gives null with no default lookup, so null here means exactly that
     * isSetC is false.
     */
    public String getC() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(C$10);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Absence yields 0, which can't be told apart from a stored 0 without isSetCp; the value comes
     * back as long so the whole unsigned 32-bit range of XmlUnsignedInt, up to 4294967295, fits
     * without going negative.
     */
    public long getCp() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(CP$12);
            if (target == null) {
                return 0;
            }
            return target.getLongValue();
        }
    }

    /**
     * Unlike getB, no schema default is looked up: a missing attribute reads as false at once, as
     * it does in getU.
     */
    public boolean getF() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(F$8);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Same rules as getBc: null when absent, no default, bytes taken from the typed node.
     */
    public byte[] getFc() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(FC$18);
            if (target == null) {
                return null;
            }
            return target.getByteArrayValue();
        }
    }

    /**
     * Uses the same stored-then-default-then-false chain as getB.
     */
    public boolean getI() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(I$20);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(I$20);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Same as getCp: 0 when absent, read as long to hold the unsigned range.
     */
    public long getIn() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(IN$14);
            if (target == null) {
                return 0;
            }
            return target.getLongValue();
        }
    }

    /**
     * Stored value first, then the schema default, then false.
     */
    public boolean getSt() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(ST$24);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(ST$24);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Looks only at the first tpls child, index 0, and returns null when there is none; the null
     * check just passes that result on.
     */
    public CTTuples getTpls() {
        synchronized (monitor()) {
            check_orphaned();
            CTTuples target = null;
            target = (CTTuples)get_store().find_element_user(TPLS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * No default lookup: a missing attribute reads as false, as in getF.
     */
    public boolean getU() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(U$6);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Stored value first, then the schema default, then false.
     */
    public boolean getUn() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(UN$22);
            if (target == null) {
                target = (SimpleValue)get_default_attribute_value(UN$22);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Null when the attribute is missing, with no default lookup.
     */
    public String getV() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(V$4);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * The store gives null for an index past the last x child, and that is turned into
     * IndexOutOfBoundsException; with two children, index 2 throws.
     */
    @Override
    public CTX getXArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CTX x = (CTX)get_store().find_element_user(X$2, i);
            if (x == null) {
                throw new IndexOutOfBoundsException();
            }
            return x;
        }
    }

    /**
     * Copies all x children into a new array in the order the store reports them; later adds or
     * removes don't change this array, unlike the view from getXList.
     */
    @Override
    @Deprecated
    public CTX[] getXArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<CTX> target = new ArrayList<>();
            get_store().find_all_element_users(X$2, target);
            // Sizing the array from the collected list lets toArray fill it exactly, so no second
            // array is allocated.
            CTX[] result = new CTX[target.size()];
            target.toArray(result);
            return result;
        }
    }

    /**
     * Each call builds a new XList that holds no state; every read and write through it goes
     * straight to the store, so it shows changes made through any other accessor.
     */
    public List<CTX> getXList() {
        synchronized (monitor()) {
            check_orphaned();
            return new XList();
        }
    }

    /**
     * Inserts an empty x element at index i and moves later children up by one; inserting at 0
     * into [A, B] gives [new, A, B].
     */
    public CTX insertNewX(int i) {
        synchronized (monitor()) {
            check_orphaned();
            return (CTX)get_store().insert_element_user(X$2, i);
        }
    }

    /**
     * Tests only whether the attribute is present; getB can still return a schema default while
     * this is false.
     */
    public boolean isSetB() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(B$26) != null;
        }
    }

    /**
     * getBc returns null exactly when this is false.
     */
    public boolean isSetBc() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(BC$16) != null;
        }
    }

    public boolean isSetC() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(C$10) != null;
        }
    }

    /**
     * getCp returns 0 both when this is false and for a stored 0, so this is the way to tell the
     * two apart.
     */
    public boolean isSetCp() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(CP$12) != null;
        }
    }

    /**
     * getF reads false both when this is false and for a stored false.
     */
    public boolean isSetF() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(F$8) != null;
        }
    }

    public boolean isSetFc() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(FC$18) != null;
        }
    }

    /**
     * getI may still return a schema default while this is false.
     */
    public boolean isSetI() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(I$20) != null;
        }
    }

    /**
     * getIn returns 0 both when this is false and for a stored 0.
     */
    public boolean isSetIn() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(IN$14) != null;
        }
    }

    public boolean isSetSt() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ST$24) != null;
        }
    }

    /**
     * Counts tpls children instead of fetching one, so it is true when at least one exists,
     * including when addNewTpls has added several.
     */
    public boolean isSetTpls() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TPLS$0) != 0;
        }
    }

    public boolean isSetU() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(U$6) != null;
        }
    }

    public boolean isSetUn() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(UN$22) != null;
        }
    }

    /**
     * Later children move down by one, so index i then names the element that used to follow;
     * removing in a loop by rising index skips every other element.
     */
    public void removeX(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(X$2, i);
        }
    }

    /**
     * Creates the attribute on the first write and overwrites it after that, so repeated calls
     * never add a second one; once it is written, getB stops falling back to the default even when
     * the two values are equal.
     */
    public void setB(boolean b) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(B$26);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(B$26);
            }
            target.setBooleanValue(b);
        }
    }

    /**
     * The array is passed to setByteArrayValue as given; unsetBc is the way to remove the
     * attribute.
     */
    public void setBc(byte[] bc) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(BC$16);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(BC$16);
            }
            target.setByteArrayValue(bc);
        }
    }

    /**
     * Finds or creates the attribute, then writes the string into it; unsetC removes it.
     */
    public void setC(String c) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(C$10);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(C$10);
            }
            target.setStringValue(c);
        }
    }

    /**
     * The long is written into an unsigned-int attribute, and any range check is left to the typed
     * node's setLongValue.
     */
    public void setCp(long cp) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(CP$12);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(CP$12);
            }
            target.setLongValue(cp);
        }
    }

    public void setF(boolean f) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(F$8);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(F$8);
            }
            target.setBooleanValue(f);
        }
    }

    public void setFc(byte[] fc) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(FC$18);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(FC$18);
            }
            target.setByteArrayValue(fc);
        }
    }

    public void setI(boolean i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(I$20);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(I$20);
            }
            target.setBooleanValue(i);
        }
    }

    public void setIn(long in) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(IN$14);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(IN$14);
            }
            target.setLongValue(in);
        }
    }

    public void setSt(boolean st) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(ST$24);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(ST$24);
            }
            target.setBooleanValue(st);
        }
    }

    /**
     * Delegates to the base-class helper at index 0, the same slot that getTpls and unsetTpls use.
     */
    public void setTpls(CTTuples tpls) {
        generatedSetterHelperImpl(tpls, TPLS$0, 0, (short) 1);
    }

    public void setU(boolean u) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(U$6);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(U$6);
            }
            target.setBooleanValue(u);
        }
    }

    public void setUn(boolean un) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(UN$22);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(UN$22);
            }
            target.setBooleanValue(un);
        }
    }

    /**
     * Finds or creates the attribute, then writes the string; getV returns it afterwards.
     */
    public void setV(String v) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_attribute_user(V$4);
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(V$4);
            }
            target.setStringValue(v);
        }
    }

    /**
     * Delegates to the base-class helper at index i; the list view's set uses this, while its add
     * goes through insertNewX.
     */
    @Override
    public void setXArray(int i, CTX x) {
        generatedSetterHelperImpl(x, X$2, i, (short) 2);
    }

    /**
     * Replaces the whole run of x children with the contents of xArray through the base-class
     * helper.
     */
    @Override
    public void setXArray(CTX[] xArray) {
        check_orphaned();
        arraySetterHelper(xArray, X$2);
    }

    /**
     * Counts x children; XList uses this as its size, so the size changes as soon as any add or
     * remove runs.
     */
    public int sizeOfXArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(X$2);
        }
    }

    /**
     * After removal getB again returns the schema default if there is one, otherwise false.
     */
    public void unsetB() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(B$26);
        }
    }

    /**
     * After removal getBc returns null and isSetBc is false.
     */
    public void unsetBc() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(BC$16);
        }
    }

    public void unsetC() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(C$10);
        }
    }

    /**
     * After removal getCp reads 0, the same as a stored 0.
     */
    public void unsetCp() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(CP$12);
        }
    }

    public void unsetF() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(F$8);
        }
    }

    public void unsetFc() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(FC$18);
        }
    }

    /**
     * After removal getI falls back to the schema default or false.
     */
    public void unsetI() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(I$20);
        }
    }

    public void unsetIn() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(IN$14);
        }
    }

    public void unsetSt() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ST$24);
        }
    }

    /**
     * Removes only the child at index 0; if addNewTpls made several, the next one moves to index 0
     * and getTpls returns it.
     */
    public void unsetTpls() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TPLS$0, 0);
        }
    }

    public void unsetU() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(U$6);
        }
    }

    public void unsetUn() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(UN$22);
        }
    }

    /**
     * Returns the stored node, or the schema's default node when the attribute is absent, or null
     * when neither exists.
     */
    public XmlBoolean xgetB() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(B$26);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(B$26);
            }
            return target;
        }
    }

    /**
     * No default fallback here: null when the attribute is absent.
     */
    public STUnsignedIntHex xgetBc() {
        synchronized (monitor()) {
            check_orphaned();
            STUnsignedIntHex target = null;
            target = (STUnsignedIntHex)get_store().find_attribute_user(BC$16);
            return target;
        }
    }

    public STXstring xgetC() {
        synchronized (monitor()) {
            check_orphaned();
            STXstring target = null;
            target = (STXstring)get_store().find_attribute_user(C$10);
            return target;
        }
    }

    public XmlUnsignedInt xgetCp() {
        synchronized (monitor()) {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(CP$12);
            return target;
        }
    }

    /**
     * Unlike xgetB, no default is consulted, so a missing attribute gives null.
     */
    public XmlBoolean xgetF() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(F$8);
            return target;
        }
    }

    public STUnsignedIntHex xgetFc() {
        synchronized (monitor()) {
            check_orphaned();
            STUnsignedIntHex target = null;
            target = (STUnsignedIntHex)get_store().find_attribute_user(FC$18);
            return target;
        }
    }

    /**
     * Same fallback as xgetB: the stored node, then the schema default node, then null.
     */
    public XmlBoolean xgetI() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(I$20);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(I$20);
            }
            return target;
        }
    }

    /**
     * Null when absent; getIn reads the same attribute as a long, with 0 for absence.
     */
    public XmlUnsignedInt xgetIn() {
        synchronized (monitor()) {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(IN$14);
            return target;
        }
    }

    /**
     * Stored node first, then the default node, possibly null.
     */
    public XmlBoolean xgetSt() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ST$24);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(ST$24);
            }
            return target;
        }
    }

    /**
     * No default fallback, so the result is null when the attribute is missing.
     */
    public XmlBoolean xgetU() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(U$6);
            return target;
        }
    }

    /**
     * Stored node first, then the default node, possibly null.
     */
    public XmlBoolean xgetUn() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(UN$22);
            if (target == null) {
                target = (XmlBoolean)get_default_attribute_value(UN$22);
            }
            return target;
        }
    }

    public STXstring xgetV() {
        synchronized (monitor()) {
            check_orphaned();
            STXstring target = null;
            target = (STXstring)get_store().find_attribute_user(V$4);
            return target;
        }
    }

    /**
     * Creates the attribute if needed, then copies b's value into the store's node with set, so
     * the argument object does not itself become part of the document.
     */
    public void xsetB(XmlBoolean b) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(B$26);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(B$26);
            }
            target.set(b);
        }
    }

    /**
     * Finds or creates the attribute, then copies the typed value into it.
     */
    public void xsetBc(STUnsignedIntHex bc) {
        synchronized (monitor()) {
            check_orphaned();
            STUnsignedIntHex target = null;
            target = (STUnsignedIntHex)get_store().find_attribute_user(BC$16);
            if (target == null) {
                target = (STUnsignedIntHex)get_store().add_attribute_user(BC$16);
            }
            target.set(bc);
        }
    }

    public void xsetC(STXstring c) {
        synchronized (monitor()) {
            check_orphaned();
            STXstring target = null;
            target = (STXstring)get_store().find_attribute_user(C$10);
            if (target == null) {
                target = (STXstring)get_store().add_attribute_user(C$10);
            }
            target.set(c);
        }
    }

    /**
     * Copies the typed unsigned value into the found or newly created attribute.
     */
    public void xsetCp(XmlUnsignedInt cp) {
        synchronized (monitor()) {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(CP$12);
            if (target == null) {
                target = (XmlUnsignedInt)get_store().add_attribute_user(CP$12);
            }
            target.set(cp);
        }
    }

    public void xsetF(XmlBoolean f) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(F$8);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(F$8);
            }
            target.set(f);
        }
    }

    public void xsetFc(STUnsignedIntHex fc) {
        synchronized (monitor()) {
            check_orphaned();
            STUnsignedIntHex target = null;
            target = (STUnsignedIntHex)get_store().find_attribute_user(FC$18);
            if (target == null) {
                target = (STUnsignedIntHex)get_store().add_attribute_user(FC$18);
            }
            target.set(fc);
        }
    }

    /**
     * Finds or creates the attribute, then copies i's value into it.
     */
    public void xsetI(XmlBoolean i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(I$20);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(I$20);
            }
            target.set(i);
        }
    }

    public void xsetIn(XmlUnsignedInt in) {
        synchronized (monitor()) {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(IN$14);
            if (target == null) {
                target = (XmlUnsignedInt)get_store().add_attribute_user(IN$14);
            }
            target.set(in);
        }
    }

    public void xsetSt(XmlBoolean st) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ST$24);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(ST$24);
            }
            target.set(st);
        }
    }

    public void xsetU(XmlBoolean u) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(U$6);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(U$6);
            }
            target.set(u);
        }
    }

    public void xsetUn(XmlBoolean un) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(UN$22);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(UN$22);
            }
            target.set(un);
        }
    }

    /**
     * Finds or creates the attribute, then copies the typed string into it.
     */
    public void xsetV(STXstring v) {
        synchronized (monitor()) {
            check_orphaned();
            STXstring target = null;
            target = (STXstring)get_store().find_attribute_user(V$4);
            if (target == null) {
                target = (STXstring)get_store().add_attribute_user(V$4);
            }
            target.set(v);
        }
    }

    /**
     * Live list view over the "x" child elements.
     */
    private class XList extends AbstractList<CTX> {

        /**
         * Inserts an empty x at index i and then copies o's content into it, so the list grows by
         * one.
         */
        @Override
        public void add(int i, CTX o) {
            insertNewX(i).set(o);
        }

        @Override
        public CTX get(int i) {
            // Delegates to getXArray(i), so an index past the end throws
            // IndexOutOfBoundsException.
            return getXArray(i);
        }

        /**
         * Fetches the child before removing it so it can be returned; in the other order the call
         * would return the element that moved into index i.
         */
        @Override
        public CTX remove(int i) {
            CTX c = getXArray(i);
            removeX(i);
            return c;
        }

        /**
         * Reads the current child first so it can be returned, then writes e at the same index; an
         * out-of-range index throws from getXArray before anything is written.
         */
        @Override
        public CTX set(int i, CTX e) {
            CTX c = getXArray(i);
            setXArray(i, e);
            return c;
        }

        @Override
        public int size() {
            return sizeOfXArray();
        }
    }
}
