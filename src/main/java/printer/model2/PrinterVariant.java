/*
 * Generic-protocol printer whose variant number sets its identity: 1 gives the name "Y02C" and any
 * other value gives "M02". Only variant 0 reports model code 18 and also matches the name "M02C";
 * every other variant reports 11 and matches only through the superclass.
 */
package printer.model2;

import android.text.TextUtils;

import protocol.ProtocolGeneric;

public final class PrinterVariant extends ProtocolGeneric
{
    public final int variant;

    public PrinterVariant(String addr, String version, int variant)
    {
        super(addr, variant != 1 ? "M02" : "Y02C", version);
        this.variant = variant;
    }

    @Override
    public int getModelCode()
    {
        switch (variant)
        {
            case 0:
                return 18;

            default:
                return 11;
        }
    }

    @Override
    public boolean matchesModel(String name)
    {
        switch (variant)
        {
            case 0:
                return super.matchesModel(name) || TextUtils.equals(name, "M02C");

            default:
                return super.matchesModel(name);
        }
    }
}
