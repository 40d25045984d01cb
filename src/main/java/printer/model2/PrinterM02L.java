/*
 * Generic-protocol printer registered under the model name "M02L" that always reports model code
 * 11.
 */
package printer.model2;

import protocol.ProtocolGeneric;

public final class PrinterM02L extends ProtocolGeneric
{
    public PrinterM02L(String addr, String version)
    {
        super(addr, "M02L", version);
    }

    @Override
    public int getModelCode()
    {
        return 11;
    }
}
