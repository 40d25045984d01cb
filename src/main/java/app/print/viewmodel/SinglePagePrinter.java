/*
 * Prints one bitmap: its length is the image height times the printer's scale rounded up, and
 * printPages sends it as a one-element list.
 */
package app.print.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import app.scan.BleScanner;

import java.util.Collections;
import java.util.List;

public abstract class SinglePagePrinter extends BasePrintViewModel<Bitmap> {
	public SinglePagePrinter(a0_2 savedStateHandle) {
		super(savedStateHandle);
	}
	
	@Override
	public final void updateResult(Bitmap value) {
		super.updateResult(value);
	}
	
	@Override
	public final int getPrintLength() {
		Bitmap image = resultLive.d();
		if (image == null) {
			return 0;
		}
		
		float scale = getScale();
		// Rounded up, so height 101 at scale 0.5 gives 50.5 and then 51.
		return (int) Math.ceil(image.getHeight() * scale);
	}
	
	public final void printPages() {
		Bitmap b = resultLive.d();
		if (b != null) {
			Context context = BleScanner.context;
			List<Bitmap> pages = Collections.singletonList(b);
			BleScanner.sendCommand(defaultMode, pages);
		}
	}
}
