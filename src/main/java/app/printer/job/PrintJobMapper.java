/*
 * Function whose work depends on mode. Mode 0 encodes a bitmap with the target DualModePrinter and
 * compresses the bytes. Mode 1 pairs the target label type with the given paper size in a new
 * PrintSetting. Any other mode returns the given record's index in the target group's records, or
 * -1 when it is absent.
 */
package app.printer.job;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.scan.model.entity.Record;
import scan.batchprint.RecordGroupModel;

import java.util.function.Function;

public final class PrintJobMapper implements Function {

    public final int mode;

    public final Object target;

    public PrintJobMapper(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                BasePrinter printer = (DualModePrinter) target;
                byte[] bytes = printer.encodeBitmap((Bitmap) obj);
                return printer.compressData(bytes);
            case 1:
                PrintSetting.LabelType type = (PrintSetting.LabelType) target;
                PrintSetting.PaperSize paperSize = (PrintSetting.PaperSize) obj;
                return new PrintSetting(type, paperSize);
            default:
                RecordGroupModel group = (RecordGroupModel) target;
                Record record = (Record) obj;
                return group.records.indexOf(record);
        }
    }

}
