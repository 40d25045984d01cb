/*
 * Turns printer codes and settings into display values: quality names, model labels, preview icons
 * and auto-off labels. Other methods answer questions about the printer in
 * BleScanner.connectedDevice or about the stored serial. All methods are static, and those that
 * switch on a string throw NullPointerException when the string is null.
 */
package printer.info;

import android.content.Context;
import android.text.TextUtils;
import androidx.activity.o_2;
import app.selnotec.FilterPredicate;
import app.print3.PrintSetting;
import app.printer.job.BasePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.util.ToastUtil;
import com.landarix.eprinter.R;

public final class PrinterUtils {
    /**
     * Maps codes 1 to 4 to Fine, Medium, Thick and Dedicated. Any other code returns null, so
     * callers must handle a null label.
     */
    public static String getPrintQualityName(int i) {
        Context context = o_2.a;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return null;
                    }
                    return context.getString(R.string.Key_Dedicated);
                }
                return context.getString(R.string.Key_Thick);
            }
            return context.getString(R.string.Key_Medium);
        }
        return context.getString(R.string.Key_Fine);
    }

    /**
     * Removes the trailing J from two model codes, for example P3100DJ becomes P3100D. R831 passes
     * through unchanged and M02SH gets a localized string. Every other model returns the job's
     * name, not its model.
     */
    public static String getDisplayModelName(PrintJob printJob) {
        String str = printJob.model;
        switch (str) {
            case "P3100J":
                return "P3100";
            case "P3100DJ":
                return "P3100D";
            case "R831":
                return "R831";
            case "M02SH":
                return o_2.a.getString(R.string.display_model_m02sh);
            default:
                return printJob.name;
        }
    }

    /**
     * Several model variants share one preview, for example the four M08F variants or Q300 to
     * Q302. Some models reuse another icon: D831 shows the r831 preview and H831 shows the g831
     * preview. Unknown models get the generic unknown-shape drawable.
     */
    public static int getPreviewDrawable(String str) {
        switch (str) {
            case "M08F-Eco":
            case "M08F":
            case "M08FS":
            case "M08F-WS":
                return R.drawable.printer_icon_m08f_preview;
            case "P831Max":
            case "P831":
                return R.drawable.printer_icon_p831_preview;
            case "P832Max":
            case "P832":
                return R.drawable.printer_icon_p832_preview;
            case "P832Pro":
                return R.drawable.printer_icon_p832pro_preview;
            case "D831":
                return R.drawable.printer_icon_r831_preview;
            case "G100":
                return R.drawable.printer_icon_g100_preview;
            case "H831":
                return R.drawable.printer_icon_g831_preview;
            case "H832":
                return R.drawable.printer_icon_g832_preview;
            case "H833":
                return R.drawable.printer_icon_g833_preview;
            case "M08E":
            case "M08E-WS":
                return R.drawable.printer_icon_m08e_preview;
            case "M831":
                return R.drawable.printer_icon_m831_preview;
            case "M832":
                return R.drawable.printer_icon_m832_preview;
            case "M833":
            case "PR20":
                return R.drawable.printer_icon_m833_preview;
            case "M834":
                return R.drawable.printer_icon_m834_preview;
            case "M835":
                return R.drawable.printer_icon_m835_preview;
            case "P833":
                return R.drawable.printer_icon_p833_preview;
            case "Q300":
            case "Q301":
            case "Q302":
                return R.drawable.printer_icon_q300_preview;
            case "S821":
                return R.drawable.printer_icon_s821_preview;
            case "S823":
                return R.drawable.printer_icon_s823_preview;
            case "T08A":
                return R.drawable.printer_icon_t08a_preview;
            case "SP20":
                return R.drawable.printer_icon_sp20_preview;
            case "T831":
                return R.drawable.printer_icon_t831_preview;
            case "TP81":
                return R.drawable.printer_icon_tp81_preview;
            case "TP82":
                return R.drawable.printer_icon_tp82_preview;
            case "TP83":
                return R.drawable.printer_icon_tp83_preview;
            case "AM-X1":
                return R.drawable.printer_icon_amx1_preview;
            case "AM-X2":
                return R.drawable.printer_icon_amx2_preview;
            case "AM-X3":
                return R.drawable.printer_icon_am_x3_preview;
            case "T08FS":
            case "T08FS-BG":
                return R.drawable.printer_icon_t08fs_preview;
            case "B-006F":
                return R.drawable.printer_icon_b006f_preview;
            default:
                return R.drawable.connect_icon_unknown_shape;
        }
    }

    /**
     * Rounds the value up to the next label bucket. For example, 45 falls in (30, 60] and gives
     * Key_1H, 200 gives Key_5H, and anything above 300 gives Key_10H. Zero or a negative value
     * gives Key_NoAutoOff.
     */
    public static int getAutoOffLabel(int i) {
        if (i > 0 && i <= 10) {
            return R.string.Key_10Mins;
        }
        if (10 < i && i <= 30) {
            return R.string.Key_30Mins;
        }
        if (30 < i && i <= 60) {
            return R.string.Key_1H;
        }
        if (60 < i && i <= 180) {
            return R.string.Key_3H;
        }
        if (180 < i && i <= 300) {
            return R.string.Key_5H;
        }
        if (300 < i) {
            return R.string.Key_10H;
        }
        return R.string.Key_NoAutoOff;
    }

    /**
     * Only M08E and M08F get a paper-size prefix, chosen by the state name's prefix. For example,
     * M08F with a state name starting "Q206" gives "(LTR)M08F", and any other non-empty name gives
     * "(A4)M08F". An empty or null state name returns the bare model.
     */
    public static String getModelLabelWithPaper(PrintJob printJob) {
        String str = printJob.model;
        String str2 = printJob.state.name;
        if (!TextUtils.isEmpty(str2)) {
            switch (str) {
                case "M08E":
                    if (str2.startsWith("Q387")) {
                        return "(LTR)".concat(str);
                    }
                    return "(A4)".concat(str);
                case "M08F":
                    if (str2.startsWith("Q206")) {
                        return "(LTR)".concat(str);
                    }
                    return "(A4)".concat(str);
                default:
                    break;
            }
        }
        return str;
    }

    /**
     * Reads the connected device with no null check. It returns true only when the SINGLE job list
     * exists and at least one entry passes FilterPredicate(6).
     */
    public static boolean hasSingleFeature() {
        PrintJob printJob = BleScanner.connectedDevice;
        PrintSetting.LabelType labelType = PrintSetting.LabelType.SINGLE;
        return printJob.getJobList(labelType) != null && printJob.getJobList(labelType).stream().anyMatch(new FilterPredicate(6));
    }

    /**
     * instanceof is false for null, so this returns false when no device is connected or the
     * device is not a BasePrinter.
     */
    public static boolean isModelType3() {
        PrintJob printJob = BleScanner.connectedDevice;
        return (printJob instanceof BasePrinter) && 3 == ((BasePrinter) printJob).getDeviceType();
    }

    /**
     * Five models each require one serial prefix for the value stored under "lastSN", for example
     * H832 needs Q342. Models that are not listed, and a missing stored value, give false.
     */
    public static boolean isSerialMatchingModel() {
        String v = ToastUtil.v();
        String str = (String) ToastUtil.o(null, "lastSN");
        if (str != null) {
            switch (v) {
                case "H831":
                    return str.startsWith("Q340");
                case "H832":
                    return str.startsWith("Q342");
                case "H833":
                    return str.startsWith("Q344");
                case "M08F":
                    return str.startsWith("Q206");
                case "M08FS":
                    return str.startsWith("Q365");
                default:
                    break;
            }
        }
        return false;
    }
}
