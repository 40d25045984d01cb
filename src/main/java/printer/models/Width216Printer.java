/*
 * A BluetoothPrinter base that passes 216, 1/8 and 1728 to super, along with its subclass's float.
 */
package printer.models;

import app.printer.job.BluetoothPrinter;

public class Width216Printer extends BluetoothPrinter {
    public Width216Printer(String arg7, String arg8, String arg9, float arg10) {
        super(arg7, arg8, arg9, 216, 1f / 8f, 1728, arg10);
    }
}
