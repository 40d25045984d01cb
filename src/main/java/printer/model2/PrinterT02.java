/*
 * Generic-protocol printer registered under the model name "T02" that always reports model code
 * 11.
 */
package printer.model2;

import protocol.ProtocolGeneric;

public final class PrinterT02 extends ProtocolGeneric
{
    public PrinterT02(String addr, String version)
    {
        super(addr, "T02", version);
    }

    @Override
    public int getModelCode()
    {
        return 11;
    }
}
