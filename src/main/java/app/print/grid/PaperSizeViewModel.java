/*
 * Supplies unit formatting and paper measurements for the connected printer: formatLength shows a
 * millimetre length in the preferred unit, and getPaperSize turns the device's pixel paper size
 * into real size using its scale.
 */
package app.print.grid;

import android.graphics.Bitmap;
import android.util.Size;
import android.util.SizeF;

import androidx.activity.o_2;
import androidx.lifecycle.a0_2;

import base.BaseViewModel;

import app.scan.BleScanner;

import app.printer.job.PrintJob;

import app.print3.PrintSetting;

import app.paper.PaperTypeManager;

import util.ToastUtil;

/**
 * 手动计算纸张大小
 * */
public final class PaperSizeViewModel extends BaseViewModel {
	public Bitmap bitmap;
	public boolean unitIsMm = (boolean) ToastUtil.getValue(true, "unitIsMM");

	public PaperSizeViewModel(a0_2 handle) {
		super(handle);
	}

	public final String formatLength(float widthInch) {
		// Millimetres are rounded to whole numbers; for inches the value is divided by 25.4, so
		// 50.8 becomes 2.0.
		String width2 = o_2.S((double) (unitIsMm ? Math.round(widthInch) : widthInch / 25.4F));
		return width2;
	}

	public static SizeF getPaperSize() {
		PrintSetting currentPaper = PaperTypeManager.getDefaultPaper();
		PrintJob handler = BleScanner.connectedDevice;
		Size paperSize = handler.getPaperSize(currentPaper);
		float scale = handler.paperConfig.scale;
		// 纸张像素转实际大小
		float width = paperSize.getWidth() * scale;
		float height = paperSize.getHeight() * scale;
		return new SizeF(width, height);
	}

	public final float getScale() {
		return BleScanner.connectedDevice.paperConfig.scale;
	}
}
