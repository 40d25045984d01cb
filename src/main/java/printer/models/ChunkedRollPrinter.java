/*
 * Describes a roll-capable model whose data goes out as an 8-byte prefix followed by separately
 * compressed chunks. The constructor calls registerJobs for SINGLE with A4 portrait, Letter and
 * A5. getPaperSize maps landscape roll sizes to portrait single-sheet sizes, and writeHeader sets
 * the roll byte.
 */
package printer.models;

import android.util.Size;

import command.ToastUtil;

import app.print3.PrintSetting;
import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import com.landarix.printsdk.util.XNvUtil;

import device.PrintModes;

import java.util.Arrays;

public final class ChunkedRollPrinter extends BaseRollPrinter {
    public ChunkedRollPrinter(String arg8, String arg9, String arg10) {
        super(arg8, arg9, arg10, 8f, true);
        this.registerJobs(LabelType.SINGLE, true, 0, PaperSize.A4_PORTRAIT, PaperSize.LETTER, PaperSize.A5);
    }

    @Override
    public final int getDeviceType() {
        return 1;
    }

    @Override
    public final Size getPaperSize(PrintSetting arg5) {
        Size v5;
        if(arg5.media == LabelType.ROLL && PrintModes.isRollEnabled(arg5)) {
            PaperSize v1 = PaperSize.A4_LANDSCAPE;
            LabelType v2 = LabelType.SINGLE;
            PaperSize v0 = arg5.size;
            // Example: a ROLL setting with A4_LANDSCAPE and roll enabled returns the size of
            // SINGLE A4_PORTRAIT. Other sizes, or roll disabled, fall through to the plain super
            // call.
            if(v0 == v1) {
                v5 = super.getPaperSize(new PrintSetting(v2, PaperSize.A4_PORTRAIT));
                return v5;
            }

            if(v0 == PaperSize.LETTER_LANDSCAPE) {
                v5 = super.getPaperSize(new PrintSetting(v2, PaperSize.LETTER));
                return v5;
            }
        }

        return super.getPaperSize(arg5);
    }

    // Keeps the first 8 bytes as they are and compresses the rest in 32 KB chunks
    @Override
    public final byte[] transform(byte[] arg5) {
        // copyOfRange pads with zeros when the input is shorter than 8 bytes, and the loop then
        // never runs.
        byte[] v0 = Arrays.copyOfRange(arg5, 0, 8);
        int v1 = 8;
        while(v1 < arg5.length) {
            // Example: 32876 bytes give the chunks 8–32776 and 32776–32876, each compressed on its
            // own and appended in order.
            int v2 = v1 + 0x8000;
            if(v2 > arg5.length) {
                v2 = arg5.length;
            }

            byte[] v3 = XNvUtil.compress(Arrays.copyOfRange(arg5, v1, v2));
            byte[] v4 = new byte[v0.length + v3.length];
            System.arraycopy(v0, 0, v4, 0, v0.length);
            System.arraycopy(v3, 0, v4, v0.length, v3.length);
            v1 = v2;
            v0 = v4;
        }

        return v0;
    }

    @Override
    public final void writeHeader(PrintSetting arg2) {
        byte[] v2 = ToastUtil.ROLL_HEADER_TEMPLATE;
        if(arg2.media == LabelType.ROLL && PrintModes.isRollEnabled(arg2)) {
            // Byte 3 of the static template is overwritten on every call, so each branch sets it
            // rather than relying on the previous value.
            v2[3] = 2;
        }
        else {
            v2[3] = 0;
        }

        this.writeBytes(v2);
    }
}
