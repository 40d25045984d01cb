/*
 * Cuts the image from CutPreviewViewModel.createCutBitmap into rows × columns cells of
 * width/columns by height/rows pixels. Each cell whose flag in selected is true is saved through
 * StorageManager.saveImage with callback. call() returns true after the last cell.
 */
package app.print.grid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.landarix.basiclib.manager.StorageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ui.ActivityRef;

/**
 * 按网格切出选中的格子并逐个保存
 * */
public final class BitmapSliceTask implements Callable {
	public final CutPreviewViewModel source;
	public final ActivityRef callback;
	/**
	 * Holds one Boolean per cell in row-major order; it needs at least rows × columns entries, and
	 * a null entry fails on unboxing.
	 */
	public final List selected;

	public BitmapSliceTask(CutPreviewViewModel source, ArrayList selected, ActivityRef callback) {
		this.source = source;
		this.selected = selected;
		this.callback = callback;
	}

	@Override
	public final Object call() {
		Bitmap input = source.createCutBitmap();
		int columnWidth = input.getWidth() / source.columns;
		int rowHeight = input.getHeight() / source.rows;

		for (int row = 0; row < source.rows; ++row) {
			for (int column = 0; column < source.columns; ++column) {
				// Row-major index: with 3 columns, row 1 column 2 is entry 5, and with 400 px
				// cells its source rect is (800, 400, 1200, 800).
				if ((boolean) selected.get(source.columns * row + column)) {
					Bitmap outBitmap = Bitmap.createBitmap(columnWidth, rowHeight, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(outBitmap);
					Paint paint = new Paint();
					paint.setColor(Color.WHITE);

					int srcLeft = column * columnWidth;
					int srcTop = row * rowHeight;
					int srcRight = srcLeft + columnWidth;
					int srcBottom = srcTop + rowHeight;

					Rect srcRect = new Rect(srcLeft, srcTop, srcRight, srcBottom);
					Rect dstRect = new Rect(0, 0, columnWidth, rowHeight);
					canvas.drawBitmap(input, srcRect, dstRect , paint);

					// 保存图
					StorageManager.saveImage(callback, outBitmap);
				}
			}
		}
		return true;
	}
}
