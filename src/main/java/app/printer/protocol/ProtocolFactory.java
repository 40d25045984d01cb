/*
 * Turns printer identification strings into print job objects. resolveName maps two raw content
 * strings to model names and returns null for anything else. lookup switches on content, not on
 * name, and builds the matching PrintJob; it passes the name and USB path through and returns null
 * for unknown content. Both names that resolveName returns reach the same PrinterVariant branch
 * with 0. A null content makes either switch throw NullPointerException.
 */
package app.printer.protocol;

import app.printer.job.PrintJob;

import app.resolve.Resolver;

import printer.model2.PrinterM02L;
import printer.model2.PrinterM02X;
import printer.model2.PrinterQ02;
import printer.model2.PrinterT02;
import printer.model2.PrinterVariant;
import printer.model2.RollLabelPrinter;
import printer.model2.RollLabelPrinter16;
import printer.model2.FirmwarePrinter;
import protocol.ProtocolGeneric;
import protocol.ProtocolY02S;

public final class ProtocolFactory implements Resolver {

    @Override
    public final String resolveName(String content) {
        return switch (content) {
            case "Mr.in" -> "M02";
            case "Mr.in_M02" -> "M02C";
            default -> null;
        };
    }

    @Override
    public final PrintJob lookup(String name, String content, String usbPath) {
        return switch (content) {
            // One class serves these models and Y02C; the third argument, 0 or 1, is the only
            // difference between them.
            case "M02", "M02C" -> new PrinterVariant(name, usbPath, 0);
            case "Q02" -> new PrinterQ02(name, usbPath);
            case "Y02C" -> new PrinterVariant(name, usbPath, 1);
            case "T02" -> new PrinterT02(name, usbPath);
            case "M02L" -> new PrinterM02L(name, usbPath);
            case "M02X/L" -> new PrinterM02X(name, usbPath);
            case "M02S" -> new FirmwarePrinter(name, usbPath);
            // These branches also receive the content string, so one class can tell apart the
            // models grouped in each case.
            case "M02 Pro","sandymaro" -> new RollLabelPrinter(name,content,usbPath);
            case "M02H", "M02SH" -> new RollLabelPrinter16(name, content, usbPath);
            case "Y02S" -> new ProtocolY02S(name, content, usbPath);
            case "MR2", "M02A", "M02D", "M02E", "M02X", "KP-Q1" -> new ProtocolGeneric(name, content, usbPath);
            default -> null;
        };
    }
}
