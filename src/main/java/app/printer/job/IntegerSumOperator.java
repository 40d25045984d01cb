/*
 * Adds two boxed Integers as a reduce step; BluetoothPrinter uses it to total per-image counts.
 */
package app.printer.job;

import java.util.function.BinaryOperator;

public final class IntegerSumOperator implements BinaryOperator {

    @Override
    public final Object apply(Object integer1, Object integer2) {
        return Integer.sum((Integer) integer1, (Integer) integer2);
    }

}
