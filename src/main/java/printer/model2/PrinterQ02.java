/*
 * Generic-protocol printer registered under the model name "Q02" that always reports model code
 * 11.
 */
package printer.model2;

import protocol.ProtocolGeneric;

public final class PrinterQ02 extends ProtocolGeneric
{
    public PrinterQ02(String addr, String version)
    {
        super(addr, "Q02", version);
    }

    @Override
    public int getModelCode()
    {
        return 11;
    }
}
