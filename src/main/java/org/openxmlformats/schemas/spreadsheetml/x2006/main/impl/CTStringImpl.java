/*
 * Exposes one spreadsheetml string item held in an XmlBeans store: two repeating child elements,
 * tpls and x, and a set of unprefixed attributes that can each be read, written, tested for
 * presence and removed. Every operation goes through the TypeStore returned by get_store(). Apart
 * from the constructor and the setTplsArray and setXArray overloads, each top-level method locks
 * monitor() and calls check_orphaned() before touching that store. Attributes have plain getters
 * that convert the stored text to Java values, and xget forms that return the typed XML object
 * itself. Children are reached by index or through live List views that route each call back to
 * the indexed methods.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTuples;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTX;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STUnsignedIntHex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STXstring;

/**
 * An XML string(@http://schemas.openxmlformats.org/spreadsheetml/2006/main).
 *
 * This is a complex type.
 */
public class CTStringImpl extends XmlComplexContentImpl implements CTString
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Element names carry the spreadsheetml namespace, so only tpls and x children in that
     * namespace are matched by the element lookups below.
     */
    private static final QName TPLS$0 = new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "tpls");
    private static final QName X$2 = new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "x");
    /**
     * Attribute names use the empty namespace URI, so they match only unprefixed attributes; an
     * attribute with the same local name in some namespace is not found by these lookups.
     */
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
     * Only forwards the schema type to the base class; this class has no instance fields, so all
     * of its data lives in the store.
     */
    public CTStringImpl(SchemaType sType)
    {
        super(sType);
    }

    public CTTuples getTplsArray(int i)
    {
        // monitor() returns the lock shared with the rest of the document, so this lookup cannot
        // interleave with a write made under the same lock; check_orphaned() throws if this object
        // is no longer attached to a store.
        synchronized (monitor())
        {
            check_orphaned();
            CTTuples target = null;
            // find_element_user yields null when there are fewer than i + 1 tpls children, for
            // example i = 2 with only two children; that null is turned into an exception rather
            // than returned.
            target = (CTTuples)get_store().find_element_user(TPLS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public CTX getXArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTX target = null;
            // Same index rule as for tpls: with three x children, indices 0 to 2 succeed and 3
            // throws IndexOutOfBoundsException.
            target = (CTX)get_store().find_element_user(X$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Gets array of all "tpls" elements
     */
    @Deprecated
    public CTTuples[] getTplsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<CTTuples> targetList = new ArrayList<CTTuples>();
            // Collects the tpls children in document order; the array built from the list is a new
            // snapshot, so children added or removed later do not change its length.
            get_store().find_all_element_users(TPLS$0, targetList);
            CTTuples[] result = new CTTuples[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets array of all "x" elements
     */
    @Deprecated
    public CTX[] getXArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<CTX> targetList = new ArrayList<CTX>();
            // As with the tpls array, the result is rebuilt on each call and later additions or
            // removals of x children are not reflected in it.
            get_store().find_all_element_users(X$2, targetList);
            CTX[] result = new CTX[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public CTTuples addNewTpls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTuples target = null;
            // Adds a new empty tpls child as the last tpls child and returns it; the caller fills
            // the returned object in place to give it content.
            target = (CTTuples)get_store().add_element_user(TPLS$0);
            return target;
        }
    }

    public CTX addNewX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTX target = null;
            // The returned x child is already part of the tree, so edits made to it change the
            // document directly.
            target = (CTX)get_store().add_element_user(X$2);
            return target;
        }
    }

    public boolean getB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An attribute present in the document wins; only when it is absent is the schema
            // default consulted, and only when there is no default does the method return false.
            target = (SimpleValue)get_store().find_attribute_user(B$26);
            if (target == null)
            {
              target = (SimpleValue)get_default_attribute_value(B$26);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public byte[] getBc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing bc attribute yields null rather than an empty array, so callers must check
            // the result before using it.
            target = (SimpleValue)get_store().find_attribute_user(BC$16);
            if (target == null)
            {
                return null;
            }
            return target.getByteArrayValue();
        }
    }

    public String getC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absence is reported as null, which lets callers tell a missing c apart from one that
            // is present.
            target = (SimpleValue)get_store().find_attribute_user(C$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    public long getCp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing cp reads as 0L, which cannot be told apart from an explicit zero; isSetCp
            // is needed to distinguish them. The value is read as a long, so the whole unsigned
            // 32-bit range up to 4294967295 fits.
            target = (SimpleValue)get_store().find_attribute_user(CP$12);
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }

    public boolean getF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Unlike b, i, st and un, this getter does not consult a schema default: a missing f
            // attribute reads as false at once.
            target = (SimpleValue)get_store().find_attribute_user(F$8);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public byte[] getFc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same null-on-absence rule as getBc; the stored value is converted to bytes only when
            // the attribute exists.
            target = (SimpleValue)get_store().find_attribute_user(FC$18);
            if (target == null)
            {
                return null;
            }
            return target.getByteArrayValue();
        }
    }

    public boolean getI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Like getB, the lookup falls through three levels: the document attribute, then the
            // schema default, then false.
            target = (SimpleValue)get_store().find_attribute_user(I$20);
            if (target == null)
            {
              target = (SimpleValue)get_default_attribute_value(I$20);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public long getIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same convention as getCp: absence and an explicit zero both return 0L.
            target = (SimpleValue)get_store().find_attribute_user(IN$14);
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }

    public boolean getSt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The schema default is consulted between a missing attribute and the final false.
            target = (SimpleValue)get_store().find_attribute_user(ST$24);
            if (target == null)
            {
              target = (SimpleValue)get_default_attribute_value(ST$24);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets a List of tpls elements
     */
    public List<CTTuples> getTplsList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The local class is a live view with no storage of its own: each call reads or
            // changes the store through the indexed tpls methods, so changes made elsewhere show
            // up at once. Iteration and the other AbstractList operations are built on get and
            // size.
            final class TplsList extends AbstractList<CTTuples>
            {
                public CTTuples get(int i)
                    { return getTplsArray(i); }
                
                /**
                 * Fetches the current element before overwriting so it can be returned as List.set
                 * requires; an out-of-range i throws from getTplsArray before anything is written.
                 */
                public CTTuples set(int i, final CTTuples o2)
                {
                    final CTTuples o = getTplsArray(i);
                    setTplsArray(i, o2);
                    return o;
                }
                
                /**
                 * insertNewTpls creates an empty child at position i, moving later ones up, and
                 * set copies the contents of o into it; o itself is not placed into the tree.
                 */
                public void add(int i, final CTTuples o)
                    { insertNewTpls(i).set(o); }
                
                /**
                 * Reading the element first means an invalid index throws before any removal is
                 * attempted.
                 */
                public CTTuples remove(int i)
                {
                    final CTTuples o = getTplsArray(i);
                    removeTpls(i);
                    return o;
                }
                
                public int size()
                    { return sizeOfTplsArray(); }
            
            }
            
            // The synchronized block guards only the creation of the view. Each later list call
            // locks separately through the method it delegates to, so a sequence of list calls is
            // not atomic.
            return new TplsList();
        }
    }

    public boolean getU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // No schema default is consulted for u: a missing attribute reads as false at once.
            target = (SimpleValue)get_store().find_attribute_user(U$6);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public boolean getUn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Like b, i and st, un falls back to the schema default before returning false.
            target = (SimpleValue)get_store().find_attribute_user(UN$22);
            if (target == null)
            {
              target = (SimpleValue)get_default_attribute_value(UN$22);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public String getV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when v is absent, in the same way as getC.
            target = (SimpleValue)get_store().find_attribute_user(V$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets a List of x elements
     */
    public List<CTX> getXList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Uses the same live-view arrangement as the tpls list, here over the x children and
            // the indexed x methods.
            final class XList extends AbstractList<CTX>
            {
                public CTX get(int i)
                    { return getXArray(i); }
                
                public CTX set(int i, final CTX o2)
                {
                    final CTX o = getXArray(i);
                    setXArray(i, o2);
                    return o;
                }
                
                public void add(int i, final CTX o)
                    { insertNewX(i).set(o); }
                
                public CTX remove(int i)
                {
                    final CTX o = getXArray(i);
                    removeX(i);
                    return o;
                }
                
                public int size()
                    { return sizeOfXArray(); }
            
            }
            
            // As with the tpls view, only creation happens under this lock; each list operation
            // locks on its own.
            return new XList();
        }
    }

    /**
     * Inserts and returns a new empty "tpls" element at index i.
     */
    public CTTuples insertNewTpls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTuples target = null;
            // Places a new empty tpls child so that it becomes index i, and the child previously
            // at i and the ones after it move up by one; with three children, i = 1 puts the old
            // index 1 at index 2.
            target = (CTTuples)get_store().insert_element_user(TPLS$0, i);
            return target;
        }
    }

    /**
     * Inserts and returns a new empty "x" element at index i.
     */
    public CTX insertNewX(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTX target = null;
            // Same shifting rule as insertNewTpls, applied to the x children.
            target = (CTX)get_store().insert_element_user(X$2, i);
            return target;
        }
    }

    public boolean isSetB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence in the document only; a schema default does not count, so isSetB can
            // be false while getB returns a default of true.
            return get_store().find_attribute_user(B$26) != null;
        }
    }

    public boolean isSetBc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(BC$16) != null;
        }
    }

    public boolean isSetC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(C$10) != null;
        }
    }

    public boolean isSetCp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells an explicit cp of zero (true here) from an absent one, which getCp reports the
            // same way.
            return get_store().find_attribute_user(CP$12) != null;
        }
    }

    public boolean isSetF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For f, whose getter has no default lookup, false here means getF returns false.
            return get_store().find_attribute_user(F$8) != null;
        }
    }

    public boolean isSetFc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(FC$18) != null;
        }
    }

    public boolean isSetI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like isSetB, this ignores any schema default, so getI may still return true when
            // this is false.
            return get_store().find_attribute_user(I$20) != null;
        }
    }

    public boolean isSetIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(IN$14) != null;
        }
    }

    public boolean isSetSt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores the schema default in the same way, so getSt may differ from what absence
            // alone suggests.
            return get_store().find_attribute_user(ST$24) != null;
        }
    }

    public boolean isSetU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(U$6) != null;
        }
    }

    public boolean isSetUn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports only an explicit un attribute, not a default value supplied by the schema.
            return get_store().find_attribute_user(UN$22) != null;
        }
    }

    /**
     * Removes the ith "tpls".
     */
    public void removeTpls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th tpls child and moves later ones down by one, so indices taken
            // earlier for later children now point one element further on.
            get_store().remove_element(TPLS$0, i);
        }
    }

    /**
     * Removes the ith "x".
     */
    public void removeX(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same shifting rule for the x children after removal.
            get_store().remove_element(X$2, i);
        }
    }

    public void setB(boolean b)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: an existing attribute is reused and otherwise one is added, so the
            // element never gets a duplicate b. Writing false still creates the attribute, after
            // which isSetB reports true.
            target = (SimpleValue)get_store().find_attribute_user(B$26);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(B$26);
            }
            target.setBooleanValue(b);
        }
    }

    public void setBc(byte[] bc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The same find-or-create step means repeated calls overwrite one bc attribute rather
            // than adding new ones.
            target = (SimpleValue)get_store().find_attribute_user(BC$16);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BC$16);
            }
            target.setByteArrayValue(bc);
        }
    }

    public void setC(String c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(C$10);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(C$10);
            }
            target.setStringValue(c);
        }
    }

    public void setCp(long cp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Takes a long to match getCp, so values above Integer.MAX_VALUE within the unsigned
            // 32-bit range can be passed.
            target = (SimpleValue)get_store().find_attribute_user(CP$12);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CP$12);
            }
            target.setLongValue(cp);
        }
    }

    public void setF(boolean f)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Writing false creates the attribute too; to make f absent again, unsetF is needed.
            target = (SimpleValue)get_store().find_attribute_user(F$8);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(F$8);
            }
            target.setBooleanValue(f);
        }
    }

    public void setFc(byte[] fc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FC$18);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FC$18);
            }
            target.setByteArrayValue(fc);
        }
    }

    public void setI(boolean i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Setting i explicitly overrides any schema default that getI would otherwise fall
            // back to.
            target = (SimpleValue)get_store().find_attribute_user(I$20);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(I$20);
            }
            target.setBooleanValue(i);
        }
    }

    public void setIn(long in)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IN$14);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(IN$14);
            }
            target.setLongValue(in);
        }
    }

    public void setSt(boolean st)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // After this call getSt returns the stored value and no longer consults the schema
            // default.
            target = (SimpleValue)get_store().find_attribute_user(ST$24);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ST$24);
            }
            target.setBooleanValue(st);
        }
    }

    /**
     * Sets array of all "tpls" element
     */
    public void setTplsArray(CTTuples[] tplsArray)
    {
        check_orphaned();
        // arraySetterHelper makes the tpls children follow the given array as a whole, adjusting
        // their count to its length and their contents to its entries.
        arraySetterHelper(tplsArray, TPLS$0);
    }

    /**
     * Sets ith "tpls" element
     */
    public void setTplsArray(int i, CTTuples tpls)
    {
      // Overwrites the contents of the existing i-th tpls child with those of tpls; it does not
      // add a child, so addNewTpls or insertNewTpls are needed to grow the run.
      generatedSetterHelperImpl(tpls, TPLS$0, i, (short) 2);
    }

    public void setU(boolean u)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(U$6);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(U$6);
            }
            target.setBooleanValue(u);
        }
    }

    public void setUn(boolean un)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so an explicit un value replaces any reliance on the schema default.
            target = (SimpleValue)get_store().find_attribute_user(UN$22);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(UN$22);
            }
            target.setBooleanValue(un);
        }
    }

    public void setV(String v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing v attribute if there is one, so the element keeps a single v.
            target = (SimpleValue)get_store().find_attribute_user(V$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(V$4);
            }
            target.setStringValue(v);
        }
    }

    /**
     * Sets array of all "x" element
     */
    public void setXArray(CTX[] xArray)
    {
        check_orphaned();
        // Makes the x children follow the array's length and entries, in the same way as
        // setTplsArray does for tpls.
        arraySetterHelper(xArray, X$2);
    }

    /**
     * Sets ith "x" element
     */
    public void setXArray(int i, CTX x)
    {
      // Like the indexed tpls setter, this replaces the contents of an existing x child and does
      // not insert one.
      generatedSetterHelperImpl(x, X$2, i, (short) 2);
    }

    /**
     * Gets number of "tpls" element
     */
    public int sizeOfTplsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the tpls children in the store on each call; the list view's size relies on
            // this, so it always matches the current document.
            return get_store().count_elements(TPLS$0);
        }
    }

    /**
     * Gets number of "x" element
     */
    public int sizeOfXArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read fresh on each call, so it reflects any insertions or removals made
            // through the view or directly.
            return get_store().count_elements(X$2);
        }
    }

    public void unsetB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getB falls back to the schema default and then to false, and xgetB
            // returns the default object or null.
            get_store().remove_attribute(B$26);
        }
    }

    public void unsetBc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(BC$16);
        }
    }

    public void unsetC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(C$10);
        }
    }

    public void unsetCp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getCp returns 0L and xgetCp returns null.
            get_store().remove_attribute(CP$12);
        }
    }

    public void unsetF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Without the attribute getF returns false and xgetF returns null.
            get_store().remove_attribute(F$8);
        }
    }

    public void unsetFc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(FC$18);
        }
    }

    public void unsetI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing i brings back the schema default for getI and xgetI.
            get_store().remove_attribute(I$20);
        }
    }

    public void unsetIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(IN$14);
        }
    }

    public void unsetSt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(ST$24);
        }
    }

    public void unsetU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getU returns false, because no default is consulted for u.
            get_store().remove_attribute(U$6);
        }
    }

    public void unsetUn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(UN$22);
        }
    }

    public XmlBoolean xgetB()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the attribute object held in the store, so calling set on it changes the
            // document; when the attribute is absent the schema default object is returned, or
            // null if there is none.
            target = (XmlBoolean)get_store().find_attribute_user(B$26);
            if (target == null)
            {
              target = (XmlBoolean)get_default_attribute_value(B$26);
            }
            return target;
        }
    }

    public STUnsignedIntHex xgetBc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            STUnsignedIntHex target = null;
            // No default lookup here: a missing bc gives null, which callers must handle.
            target = (STUnsignedIntHex)get_store().find_attribute_user(BC$16);
            return target;
        }
    }

    public STXstring xgetC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            STXstring target = null;
            target = (STXstring)get_store().find_attribute_user(C$10);
            return target;
        }
    }

    public XmlUnsignedInt xgetCp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            // Returns the typed unsigned-int object, or null when cp is absent, unlike getCp,
            // which turns absence into 0L.
            target = (XmlUnsignedInt)get_store().find_attribute_user(CP$12);
            return target;
        }
    }

    public XmlBoolean xgetF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null for a missing f, whereas getF maps the same case to false.
            target = (XmlBoolean)get_store().find_attribute_user(F$8);
            return target;
        }
    }

    public STUnsignedIntHex xgetFc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            STUnsignedIntHex target = null;
            target = (STUnsignedIntHex)get_store().find_attribute_user(FC$18);
            return target;
        }
    }

    public XmlBoolean xgetI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Falls back to the schema default object when i is absent, matching the lookup order
            // of getI.
            target = (XmlBoolean)get_store().find_attribute_user(I$20);
            if (target == null)
            {
              target = (XmlBoolean)get_default_attribute_value(I$20);
            }
            return target;
        }
    }

    public XmlUnsignedInt xgetIn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(IN$14);
            return target;
        }
    }

    public XmlBoolean xgetSt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same default fallback as xgetI; the result is null only when neither an attribute
            // nor a default exists.
            target = (XmlBoolean)get_store().find_attribute_user(ST$24);
            if (target == null)
            {
              target = (XmlBoolean)get_default_attribute_value(ST$24);
            }
            return target;
        }
    }

    public XmlBoolean xgetU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // No default lookup for u, so absence yields null.
            target = (XmlBoolean)get_store().find_attribute_user(U$6);
            return target;
        }
    }

    public XmlBoolean xgetUn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(UN$22);
            // When un is absent, the schema default object is returned if there is one.
            if (target == null)
            {
              target = (XmlBoolean)get_default_attribute_value(UN$22);
            }
            return target;
        }
    }

    public STXstring xgetV()
    {
        synchronized (monitor())
        {
            check_orphaned();
            STXstring target = null;
            // Returns the typed string object or null; no default is consulted for v.
            target = (STXstring)get_store().find_attribute_user(V$4);
            return target;
        }
    }

    public void xsetB(XmlBoolean b)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Find-or-create keeps a single b attribute; set then copies the value of b into it,
            // so later changes to the passed object do not affect this element.
            target = (XmlBoolean)get_store().find_attribute_user(B$26);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(B$26);
            }
            target.set(b);
        }
    }

    public void xsetBc(STUnsignedIntHex bc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            STUnsignedIntHex target = null;
            target = (STUnsignedIntHex)get_store().find_attribute_user(BC$16);
            if (target == null)
            {
                // Adds bc only when missing, then copies the typed value into it.
                target = (STUnsignedIntHex)get_store().add_attribute_user(BC$16);
            }
            target.set(bc);
        }
    }

    public void xsetC(STXstring c)
    {
        synchronized (monitor())
        {
            check_orphaned();
            STXstring target = null;
            target = (STXstring)get_store().find_attribute_user(C$10);
            if (target == null)
            {
                // The stored c receives a copy of the argument's value rather than the argument
                // object itself.
                target = (STXstring)get_store().add_attribute_user(C$10);
            }
            target.set(c);
        }
    }

    public void xsetCp(XmlUnsignedInt cp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(CP$12);
            if (target == null)
            {
                // Creates cp if absent; the value is copied from the given typed object.
                target = (XmlUnsignedInt)get_store().add_attribute_user(CP$12);
            }
            target.set(cp);
        }
    }

    public void xsetF(XmlBoolean f)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(F$8);
            if (target == null)
            {
                // Same find-or-create-then-copy step as xsetB, here for f.
                target = (XmlBoolean)get_store().add_attribute_user(F$8);
            }
            target.set(f);
        }
    }

    public void xsetFc(STUnsignedIntHex fc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            STUnsignedIntHex target = null;
            target = (STUnsignedIntHex)get_store().find_attribute_user(FC$18);
            if (target == null)
            {
                // Creates fc if absent and copies the typed value into it.
                target = (STUnsignedIntHex)get_store().add_attribute_user(FC$18);
            }
            target.set(fc);
        }
    }

    public void xsetI(XmlBoolean i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(I$20);
            if (target == null)
            {
                // Once written, an explicit i overrides the schema default seen by getI and xgetI.
                target = (XmlBoolean)get_store().add_attribute_user(I$20);
            }
            target.set(i);
        }
    }

    public void xsetIn(XmlUnsignedInt in)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(IN$14);
            if (target == null)
            {
                // Adds in only if missing, so repeated calls update one attribute.
                target = (XmlUnsignedInt)get_store().add_attribute_user(IN$14);
            }
            target.set(in);
        }
    }

    public void xsetSt(XmlBoolean st)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ST$24);
            if (target == null)
            {
                // After this call xgetSt returns the stored attribute rather than the schema
                // default.
                target = (XmlBoolean)get_store().add_attribute_user(ST$24);
            }
            target.set(st);
        }
    }

    public void xsetU(XmlBoolean u)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(U$6);
            if (target == null)
            {
                // The new or existing u attribute receives a copy of the given value.
                target = (XmlBoolean)get_store().add_attribute_user(U$6);
            }
            target.set(u);
        }
    }

    public void xsetUn(XmlBoolean un)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(UN$22);
            if (target == null)
            {
                // Writing un explicitly replaces reliance on its schema default.
                target = (XmlBoolean)get_store().add_attribute_user(UN$22);
            }
            target.set(un);
        }
    }

    public void xsetV(STXstring v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            STXstring target = null;
            target = (STXstring)get_store().find_attribute_user(V$4);
            if (target == null)
            {
                // Creates v when absent, and the following set copies the typed string value into
                // it.
                target = (STXstring)get_store().add_attribute_user(V$4);
            }
            target.set(v);
        }
    }
}
