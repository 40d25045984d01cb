/*
 * Groups small shared helpers. The class itself acts as a no-op action, as a consumer that prints
 * a Throwable's stack trace, and as a function that unwraps a ResultHolder into a list. Its static
 * methods map 1-based int codes to names, apply fragment view states, convert view visibility to
 * those states, and build strings. The view-state methods share one numbering: 1 removes a view, 2
 * is VISIBLE, 3 is GONE and 4 is INVISIBLE, as A names them, b and c produce them and a applies
 * them. No method keeps state between calls.
 */
package androidx.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.b0_2;

import com.landarix.image.multi.model.entity.Block;
import com.landarix.image.multi.model.entity.Layout;
import com.umeng.commonsdk.debug.UMLogUtils;

import arrays.IntArrays;
import ui.dialog2.ThemeDialog;
import events.RxListener;
import format.StringFormatter;
import reactive.RxAction;
import reactive.RxConsumer;
import reactive.RxFunction;
import result.ResultHolder;
import androidx.room.util.TableInfo;
import text.TextRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.poi.util.HexDump;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;

public final class l_2 implements RxConsumer, RxFunction, RxAction, RxListener {

    @Override
    public void run() {
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public Object apply(Object obj) {
        // Null data yields a new empty ArrayList, so callers always get a list back; non-null data
        // is cast to List.
        Object data = ((ResultHolder) obj).data;
        return data == null ? new ArrayList() : (List) data;
    }

    /**
     * Names the view states used by a, b and c; 0 and any other unlisted code give the string
     * "null".
     */
    public static String A(int i) {
        switch (i) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    public static int[] _values$1() {
        return IntArrays.ordinals(8);
    }

    /**
     * Codes start at 1; anything outside 1 to 11 gives "null".
     */
    public static String B(int i) {
        switch (i) {
            case 1:
                return "NO_ERROR";
            case 2:
                return "PROTOCOL_ERROR";
            case 3:
                return "INTERNAL_ERROR";
            case 4:
                return "FLOW_CONTROL_ERROR";
            case 5:
                return "REFUSED_STREAM";
            case 6:
                return "CANCEL";
            case 7:
                return "COMPRESSION_ERROR";
            case 8:
                return "CONNECT_ERROR";
            case 9:
                return "ENHANCE_YOUR_CALM";
            case 10:
                return "INADEQUATE_SECURITY";
            case 11:
                return "HTTP_1_1_REQUIRED";
            default:
                return "null";
        }
    }

    public static String z(int i) {
        switch (i) {
            case 1:
                return "OVER_HEAD";
            case 2:
                return "OPEN_COVER";
            case 3:
                return "LACK_PAPER";
            case 4:
                return "RIBBON_TAPE_ERROR";
            case 5:
                return "PRESS_CUTTER";
            case 6:
                return "LOW_POWER";
            default:
                throw null;
        }
    }

    /**
     * Like the other name tables here, codes are 1-based and an unknown code gives "null".
     */
    public static String C(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static int[] _values() {
        return IntArrays.ordinals(11);
    }

    public static String D(int i) {
        switch (i) {
            case 1:
                return "PROLOG";
            case 2:
                return "TREE";
            case 3:
                return "EPILOG";
            default:
                return "null";
        }
    }

    public static String E(int i) {
        switch (i) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    /**
     * Applies state code i to view. State 1 detaches the view from its parent if it has one; 2, 3
     * and 4 set VISIBLE, GONE and INVISIBLE; a higher code does nothing. Each change is logged
     * under the FragmentManager tag only when b0_2.I(2) returns true.
     */
    public static final void a(int i, View view) {
        if (i == 0) {
            throw null;
        }
        // Shifts to a 0-based index: i = 2 gives index 1, the VISIBLE branch.
        int stateIndex = i - 1;
        if (stateIndex == 0) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                if (b0_2.I(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parent);
                }
                parent.removeView(view);
                return;
            }
            return;
        }
        if (stateIndex == 1) {
            if (b0_2.I(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(0);
            return;
        }
        if (stateIndex == 2) {
            if (b0_2.I(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
            return;
        }
        if (stateIndex != 3) {
            return;
        }
        if (b0_2.I(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
        }
        view.setVisibility(4);
    }

    /**
     * Converts a View visibility to a state code: 0 (VISIBLE) gives 2, 4 (INVISIBLE) gives 4 and 8
     * (GONE) gives 3; any other value throws IllegalArgumentException.
     */
    public static int b(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        throw new IllegalArgumentException(StringFormatter.format("Unknown visibility ", i));
    }

    public static int c(View view) {
        // A view that is VISIBLE but fully transparent counts as state 4, INVISIBLE. Alpha 0 with
        // visibility 0 gives 4, while alpha 0.5 gives 2.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : b(view.getVisibility());
    }

    /**
     * Maps 1 to 4 onto 0 to 3 and 5 to 11 onto 7 to 13, leaving 4 to 6 unused; for example, 5
     * gives 7.
     */
    public static int d(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            default:
                throw null;
        }
    }

    /**
     * Moves value relative to origin, scales it, then shifts it: value 10, origin 2, scale 3 and
     * shift 1 give 25.
     */
    public static float e(float value, float origin, float scale, float shift) {
        return ((value - origin) * scale) + shift;
    }

    /**
     * Adds the finished block to the layout and returns a new empty Block to fill next.
     */
    public static Block f(Layout layout, Block block) {
        layout.addBlock(block);
        return new Block();
    }

    public static Object g(androidx.fragment.app.n_2 owner) {
        return o_2.y0(owner, new ThemeDialog());
    }

    /**
     * Returns the whole buffer after appending, not just the hex digits; 255 appends "ff".
     */
    public static String h(int value, StringBuffer buffer) {
        buffer.append(Integer.toHexString(value));
        return buffer.toString();
    }

    /**
     * endOffset is added to the length, so a negative value trims the end: ("abcdef", -2, 1) gives
     * "bcd".
     */
    public static String i(String str, int endOffset, int start) {
        return str.substring(start, str.length() + endOffset);
    }

    public static String j(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String k(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static String l(String prefix, androidx.fragment.app.n_2 host, String suffix) {
        return new StringBuilder(prefix).append(host).append(suffix).toString();
    }

    public static String m(String first, String second) {
        return first + second;
    }

    /**
     * UMLogUtils.makeUrl transforms url before it is appended; the whole builder content is
     * returned.
     */
    public static String n(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static String o(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder p(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder q(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Wraps the ClassNotFoundException as the cause of a new NoClassDefFoundError and returns that
     * error.
     */
    public static Throwable r(ClassNotFoundException cause) {
        return new NoClassDefFoundError().initCause(cause);
    }

    /**
     * Stores the column under key and returns a new empty HashSet sized by capacity; the set is
     * not linked to the map.
     */
    public static HashSet s(HashMap map, String key, TableInfo.Column column, int capacity) {
        map.put(key, column);
        return new HashSet(capacity);
    }

    /**
     * Loads the named type system through the class's own class loader and resolves handle in it.
     */
    public static SchemaComponent t(Class cls, String typeSystemName, String handle) {
        return XmlBeans.typeSystemForClassLoader(cls.getClassLoader(), typeSystemName).resolveHandle(handle);
    }

    public static TextRef u(String first, String second, String third) {
        new TextRef(first);
        new TextRef(second);
        return new TextRef(third);
    }

    /**
     * Appends value as hex through HexDump.shortToHex, then suffix; unlike h, it returns nothing.
     */
    public static void v(int value, StringBuffer buffer, String suffix) {
        buffer.append(HexDump.shortToHex(value));
        buffer.append(suffix);
    }

    public static void w(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
    }

    public static void x(Object obj) {
        throw null;
    }

    public static void y(SchemaTypeCodePrinter printer, String first, String second, String third) {
        // emit(String) is package-private in XMLBeans: reached through reflection.
        try {
            // The three emit calls run in argument order; any reflective failure, including an
            // exception thrown by emit itself, is rethrown as IllegalStateException.
            java.lang.reflect.Method emit = SchemaTypeCodePrinter.class.getDeclaredMethod("emit", String.class);
            emit.setAccessible(true);
            emit.invoke(printer, first);
            emit.invoke(printer, second);
            emit.invoke(printer, third);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
