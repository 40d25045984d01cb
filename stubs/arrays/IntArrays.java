// Stands in for the compiler-generated values() of int-backed enum classes: the constants are
// the ints 1..count, in declaration order.
package arrays;

public final class IntArrays {
    private IntArrays() {
    }

    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
