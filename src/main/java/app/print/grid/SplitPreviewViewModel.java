/*
 * Draws a grid preview of sourceBitmap. renderPreview fits the image to the ImageView's size while
 * keeping its aspect ratio. It then draws white lines at each inner cell boundary for the current
 * rows and columns and hands the bitmap to resultBitmap. Both counts start at 1, which draws no
 * lines.
 */
package app.print.grid;

import app.print.viewmodel.RollPrinter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.q_2;

import app.print.viewmodel.BasePrintViewModel;

/**
 * 图片九宫格
 * */
public final class SplitPreviewViewModel extends RollPrinter {
	// 原始的图片
	public Bitmap sourceBitmap;
	// 最终的输出图片，有九宫格的线
	public final q_2<Bitmap> resultBitmap = new q_2<>();

	/**
	 * rowCount and count below are these same objects, so a change made through either name is
	 * seen through both.
	 */
	public final q_2<Integer> rows = new q_2<>();
	public final q_2<Integer> columns = new q_2<>();
	/** The rows under the name the grid screen observes. */
	public final q_2<Integer> rowCount = rows;
	/** The column count, as the cut screen's add button reads it. */
	public final q_2<Integer> count = columns;

	public SplitPreviewViewModel(a0_2 handle) {
		super(handle);

		rows.j(1);
		columns.j(1);
	}

	/** The grid screen's name for drawing the split preview (renderPreview). */
	public final void bindSplitImage(ImageView preview) {
		renderPreview(preview);
	}

	public final void renderPreview(ImageView preview) {
		if (sourceBitmap == null) return;

		float sourceWidth = sourceBitmap.getWidth();
		float sourceHeight = sourceBitmap.getHeight();
		float aspectRatio = sourceWidth / sourceHeight;

		float maxWidth = preview.getWidth();
		float maxHeight = preview.getHeight();
		float fixWidth = maxWidth;
		float fixHeight = fixWidth / aspectRatio;

		// Example: a 2000 × 1000 source in an 800 × 600 view gives 800 × 400.
		if (fixHeight > maxHeight) {
			fixHeight = maxHeight;
			fixWidth = fixHeight * aspectRatio;
		}

		int width = (int) fixWidth;
		int height = (int) fixHeight;

		Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Rect target = new Rect(0, 0, width, height);
		Canvas canvas = new Canvas(outBitmap);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		canvas.drawBitmap(sourceBitmap, null, target, paint);

		// 线条颜色用白色
		int row = rows.d() == null ? 1 : rows.d();
		int column = columns.d() == null ? 1 : columns.d();
		// Counts must be at least 1 for these divisions.
		int cellHeight = outBitmap.getHeight() / row;
		int cellWidth = outBitmap.getWidth() / column;

		// 画上水平线
		while (row > 1) {
			// Each line is 2 px thick and centered on its boundary; with height 300 and 3 rows,
			// the lines fall at 200 and 100.
			int y = (row - 1) * cellHeight;
			canvas.drawRect(0, y - 1, outBitmap.getWidth(), y + 1, paint);
			row--;
		}

		// 画上竖直线
		while (column > 1) {
			int x = (column - 1) * cellWidth;
			canvas.drawRect(x - 1, 0, x + 1, outBitmap.getHeight(), paint);
			column--;
		}

		resultBitmap.j(outBitmap);
	}

	@Override
	public final String getPrintEventKey() {
		return null;
	}

	@Override
	public final String getPrintKey() {
		return null;
	}
}
