/*
 * Builds the list of print styles offered for the printer in BleScanner.connectedDevice. Each
 * label type from getSortedTypes maps to one or two styles, and the type's job list decides
 * between variants. TATTOO is then removed for two models and CARD is moved last, so the result
 * follows type order apart from CARD.
 */
package app.ticket;

import app.print.grid.TypeFilter;

import app.image.TypeCheckPredicate;

import app.print3.PrintSetting;

import app.printer.job.PrintJob;

import app.scan.BleScanner;

import java.util.ArrayList;
import java.util.List;

import printStyle.PrintStyle;

import printer.info.PrinterUtils;

public final class TicketTypes {
    public static ArrayList getTicketTypes() {
        ArrayList takePictureResolutions = new ArrayList<>();

        // connectedDevice must be set; a null device throws NullPointerException on the first
        // call.
        final PrintJob mPrinter = BleScanner.connectedDevice;
        for (PrintSetting.LabelType type : mPrinter.getSortedTypes()) {
            final List<PrintSetting> settings = mPrinter.getJobList(type);
            // Types without a case add nothing.
            switch (type) {
                case TATTOO:
                    takePictureResolutions.add(PrintStyle.TATTOO);
                    break;
                case SINGLE:
                    // With the single feature, SINGLE paper yields CARD, and SINGLE too only when there
                    // is more than one setting.
                    if (PrinterUtils.hasSingleFeature()) {
                        takePictureResolutions.add(PrintStyle.CARD);
                        // For example, one setting gives just CARD, while two give CARD then
                        // SINGLE.
                        if (settings.size() > 1) {
                            takePictureResolutions.add(PrintStyle.SINGLE);
                        }
                    } else {
                        takePictureResolutions.add(PrintStyle.SINGLE);
                    }
                    break;
                case FOLD:
                    takePictureResolutions.add(PrintStyle.FOLD);
                    break;
                case MARK:
                    takePictureResolutions.add(PrintStyle.MARK);
                    break;
                case ROLL:
                    // Each flag holds if any setting passes its check, so an empty settings list
                    // passes neither and yields SMALL_ROLL.
                    final boolean bigRoll  = settings.stream().anyMatch(new TypeCheckPredicate(9));
                    boolean smallRoll = settings.stream().anyMatch(new TypeFilter(10));
                    // ROLL always adds at least one roll style, SMALL_ROLL when neither check
                    // matches.
                    if (bigRoll && smallRoll) {
                        takePictureResolutions.add(PrintStyle.BIG_ROLL);
                        takePictureResolutions.add(PrintStyle.SMALL_ROLL);
                    } else {
                        // bigRoll alone gives BIG_ROLL only; smallRoll alone, like neither, gives
                        // SMALL_ROLL.
                        if (bigRoll) {
                            takePictureResolutions.add(PrintStyle.BIG_ROLL);
                        } else {
                            takePictureResolutions.add(PrintStyle.SMALL_ROLL);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // TATTOO is dropped for the M03 and TP31 models even when their types include TATTOO.
        if (takePictureResolutions.contains(PrintStyle.TATTOO)) {
            // model must be non-null here, since equals is called on it.
            final String model = mPrinter.model;
            if (model.equals("M03") || model.equals("TP31")) {
                takePictureResolutions.remove(PrintStyle.TATTOO);
            }
        }

        // Move CARD to the end of the list.
        if (takePictureResolutions.contains(PrintStyle.CARD)) {
            // remove(Object) drops only the first CARD. For example, SINGLE with the single
            // feature and two settings, then ROLL with neither check, gives CARD, SINGLE,
            // SMALL_ROLL, which the move turns into SINGLE, SMALL_ROLL, CARD.
            takePictureResolutions.remove(PrintStyle.CARD);
            takePictureResolutions.add(PrintStyle.CARD);
        }

        return takePictureResolutions;
    }
}
