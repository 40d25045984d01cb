package poly;

import app.math.GroupLogTable;

/**
 * A polynomial over the field of a GroupLogTable, its coefficients highest degree first; leading
 * zeros are dropped, so zero is the single coefficient 0.
 */
public final class Polynomial {
    public final GroupLogTable field;
    public final int[] coefficients;

    public Polynomial(GroupLogTable field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }
}
