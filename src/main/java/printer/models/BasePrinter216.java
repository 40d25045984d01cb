/*
 * A BluetoothPrinter base. The four-argument constructor fixes 216, 0.0847 and 2551, while the
 * three-argument one forwards only the strings.
 */
package printer.models;

import app.printer.job.BluetoothPrinter;

public class BasePrinter216 extends BluetoothPrinter {
    public BasePrinter216(String arg7, String arg8, String arg9, float arg10) {
        super(arg7, arg8, arg9, 216, 0.0847f, 2551, arg10);
    }

    public BasePrinter216(String name, String model, String address) {
        super(name, model, address);
    }
}
