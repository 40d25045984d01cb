/*
 * Turns a printer model string into a print job. P1000C is treated as P1000; P3100, P1000 and
 * P3100D pass through unchanged. All of these get a LabelPrintJob, P3100J and P3100DJ get a
 * LabelJobPrintJob, and any other model gives null.
 */
package app.device;

import app.printer.job.PrintJob;
import app.resolve.Resolver;

import label.LabelJobPrintJob;
import label.LabelPrintJob;

public final class DeviceModelFactory implements Resolver {

    @Override
    public String resolveName(String name) {
        // Returns null for every name.
        return null;
    }

    @Override
    public PrintJob lookup(String name, String model, String deviceName) {
        String realModel;

        // A null model makes this string switch throw NullPointerException.
        switch (model) {
            case "P1000C":
                realModel = "P1000";
                break;
            case "P3100":
            case "P1000":
            case "P3100D":
                realModel = model;
                break;
            case "P3100J":
            case "P3100DJ":
                return new LabelJobPrintJob(name, model, deviceName);
            default:
                return null;
        }

        return new LabelPrintJob(name, realModel, deviceName);
    }

}
