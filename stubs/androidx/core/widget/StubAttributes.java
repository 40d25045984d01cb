// Stand-in helper for the widget stand-ins in stubs/ (no library counterpart): reads the
// attributes that AndroidX/Material views take from layout XML (app:... and android:...) by
// name, through Context.obtainStyledAttributes, so no compile-time R of a library is needed.
package androidx.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;

public final class StubAttributes {
    private final TypedArray array;
    private final String[] names;

    private StubAttributes(TypedArray array, String[] names) {
        this.array = array;
        this.names = names;
    }

    /** Names are app attributes ("spanCount") or framework ones ("android:orientation"). */
    public static StubAttributes read(Context context, AttributeSet set, String... names) {
        long[] keyed = new long[names.length];
        int n = 0;
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            int id = name.startsWith("android:")
                    ? context.getResources().getIdentifier(name.substring(8), "attr", "android")
                    : context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) {
                // Puts the attribute id in the high 32 bits and the name's position in the low 32,
                // so that sorting orders by id and each id still points back to its name; names
                // with no such attribute are dropped.
                keyed[n++] = ((long) id << 32) | i;
            }
        }
        keyed = Arrays.copyOf(keyed, n);
        // The ids must be in ascending order for obtainStyledAttributes. TypedArray index i then
        // matches ids[i] and sorted[i], which index(name) relies on.
        Arrays.sort(keyed);
        int[] ids = new int[n];
        String[] sorted = new String[n];
        for (int i = 0; i < n; i++) {
            ids[i] = (int) (keyed[i] >>> 32);
            sorted[i] = names[(int) keyed[i]];
        }
        TypedArray array = set == null && n == 0 ? null : context.obtainStyledAttributes(set, ids);
        return new StubAttributes(array, sorted);
    }

    private int index(String name) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return array.hasValue(i) ? i : -1;
            }
        }
        return -1;
    }

    public boolean has(String name) {
        return index(name) >= 0;
    }

    public int getInt(String name, int def) {
        int i = index(name);
        return i < 0 ? def : array.getInt(i, def);
    }

    public float getFloat(String name, float def) {
        int i = index(name);
        return i < 0 ? def : array.getFloat(i, def);
    }

    public boolean getBoolean(String name, boolean def) {
        int i = index(name);
        return i < 0 ? def : array.getBoolean(i, def);
    }

    public int getDimensionPixelSize(String name, int def) {
        int i = index(name);
        return i < 0 ? def : array.getDimensionPixelSize(i, def);
    }

    public float getDimension(String name, float def) {
        int i = index(name);
        return i < 0 ? def : array.getDimension(i, def);
    }

    public int getResourceId(String name, int def) {
        int i = index(name);
        return i < 0 ? def : array.getResourceId(i, def);
    }

    public int getColor(String name, int def) {
        int i = index(name);
        return i < 0 ? def : array.getColor(i, def);
    }

    public String getString(String name) {
        int i = index(name);
        return i < 0 ? null : array.getString(i);
    }

    public void recycle() {
        if (array != null) {
            array.recycle();
        }
    }
}
