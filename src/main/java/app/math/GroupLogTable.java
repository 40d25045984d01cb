package app.math;

import poly.Polynomial;

/**
 * Finite-field arithmetic over GF(929) through a power table and a log table, so multiply and
 * inverse are two lookups.
 */
public final class GroupLogTable {

    public static final GroupLogTable INSTANCE = new GroupLogTable();

    /** 3 generates the multiplicative group of GF(929); tabulate both directions. */
    public final int[] powers = new int[929];   // powers[k] = 3^k mod 929
    public final int[] logs = new int[929];     // logs[x]   = k where 3^k = x

    public final Polynomial zero;
    public final Polynomial one;

    public GroupLogTable() {
        int value = 1;
        for (int k = 0; k < 929; k++) {
            powers[k] = value;
            value = (value * 3) % 929;
        }
        // Stops at 928 because 3^928 wraps to 1 and would overwrite logs[1] with 928; logs[0]
        // stays 0 and is never read.
        for (int k = 0; k < 928; k++) {
            logs[powers[k]] = k;
        }
        zero = new Polynomial(this, new int[]{0});
        one = new Polynomial(this, new int[]{1});
    }

    /** Multiplicative inverse; 0 has none. */
    public int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Example: logs[x] = 5 gives 3^923, since 3^5 * 3^923 = 3^928 = 1.
        return powers[929 - logs[value] - 1]; // the group order is 929 - 1
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adding logs multiplies; mod 928 folds the sum back into the table range.
        return powers[(logs[a] + logs[b]) % 928];
    }
}
