/*
 * Generic-protocol printer registered under the model name "M02X/L" that always reports model code
 * 11.
 */
package printer.model2;

import protocol.ProtocolGeneric;

public final class PrinterM02X extends ProtocolGeneric
{
    public PrinterM02X(String addr, String version)
    {
        super(addr, "M02X/L", version);
    }

    @Override
    public int getModelCode()
    {
        return 11;
    }
}
