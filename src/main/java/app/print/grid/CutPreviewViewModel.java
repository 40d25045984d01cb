/*
 * Lays an image over several sheets of paper. renderCutPreview decodes it, optionally makes a line
 * draft, converts the size to millimetres and counts the paper-sized columns and rows. It then
 * draws a white-padded preview with divider segments. createCutBitmap rebuilds that layout at
 * printer pixels from the fields renderCutPreview stored, so it needs a successful render first.
 * selectedFlags marks the chosen cells; the overrides supply paper choice and analytics data.
 */
package app.print.grid;

import app.print.viewmodel.RollPrinter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Size;
import android.view.ViewGroup;

import androidx.lifecycle.a0_2;

import analytics.Analytics;

import app.scan.BleScanner;

import com.landarix.image.cut.widget.DashedLineImageView;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.printer.connect.vm.PaperViewModel;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

import app.printer.job.BasePrinter;
import app.printer.job.PrintJob;

import app.action2.ItemFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.print3.PrintSetting;

import app.paper.PaperTypeManager;

import app.print.viewmodel.BasePrintViewModel;

import printer.info.PrinterUtils;

import util.ToastUtil;

/**
 * 图片切割
 * */
public final class CutPreviewViewModel extends RollPrinter {
	// 原始的图片
	public Bitmap sourceBitmap;
	public Bitmap previewBitmap;
	/**
	 * Read once when the view model is created; true, which is also the default, means the sizes
	 * passed in are already in millimetres.
	 */
	public final boolean unitIsMm = (boolean) ToastUtil.getValue(true, "unitIsMM");
	public LineDraftInfo draftInfo;
	/**
	 * Holds one flag per grid cell in row-major order; getExtraReportParams streams it with no
	 * null check, so it must be set before that report.
	 */
	public List<Boolean> selectedFlags;
	public PaperViewModel printerViewModel;

	public int columns = 1;
	public int rows = 1;
	public int gridWidthPx;// 在打印机分辨率下的像素
    public int gridHeightPx;// 在打印机分辨率下的像素
	public float paperWidth;
	public float paperHeight;

	public CutPreviewViewModel(a0_2 handle) {
		super(handle);
	}

	public final void renderCutPreview(String path, LineDraftInfo draftInfo, float width, float height, DashedLineImageView preview) {
		sourceBitmap = ImageUtil.decodeBitmapWithMaxSize(path);
		// A failed decode returns before any size or grid field changes.
		if (sourceBitmap == null) return;

		if (draftInfo != null) {
			this.draftInfo = draftInfo;
			if (draftInfo.lineDraftStrength > 0)
				sourceBitmap = XNvUtil.lineDraft(draftInfo.lineDraftStrength, sourceBitmap);
		}

		int uiPaintWidth = ScreenUtil.dpToPx(2);

		if (!unitIsMm) {
			// Converts inches to millimetres: 4 in becomes 101.6 mm.
			width *= 25.4F;
			height *= 25.4F;
		}

		paperWidth = width;
		paperHeight = height;

		//
		// 切图是将原图放到整数倍纸张大小的网格中，其余部分填充白色，不会改变图片的长宽比。
		//
		Size paperSize = this.paperSize;
		int paperWidthPx = paperSize.getWidth();
		int paperHeightPx = paperSize.getHeight();
		// Dividing by getScale() puts the millimetre size in the same pixel units as paperSize, so
		// the two can be compared.
		int imagePrintWidth = (int) (width / getScale());
		int imagePrintHeight = (int) (height / getScale());

		// 限制打印的最大范围为纸张的四倍
		imagePrintWidth = Math.min(imagePrintWidth, paperWidthPx * 4);
		imagePrintHeight = Math.min(imagePrintHeight, paperHeightPx * 4);
        // Ceiling division: 1000 px on 384 px paper gives 2 remainder 232, so 3 columns; the cap
        // above keeps this at no more than 4.
        columns = imagePrintWidth / paperWidthPx;
        if (imagePrintWidth % paperWidthPx != 0) ++columns;
        rows = imagePrintHeight / paperHeightPx;
        if (imagePrintHeight % paperHeightPx != 0) ++rows;

		// The grid is a whole number of sheets, e.g. 3 × 384 = 1152 px.
		gridWidthPx  = columns * paperWidthPx;
		gridHeightPx = rows    * paperHeightPx;
		float imageRatio = gridWidthPx / (float) gridHeightPx;
		float maxWidth = preview.getWidth();
		float maxHeight = preview.getHeight();
		float fixWidth = maxWidth;
		float fixHeight = fixWidth / imageRatio;

		// Fits the view while keeping the grid ratio: a 1152 × 768 grid (ratio 1.5) in a 1000 ×
		// 600 view gives 1000 × 667, which is too tall, so it becomes 900 × 600.
		if (fixHeight > maxHeight) {
			fixHeight = maxHeight;
			fixWidth = fixHeight * imageRatio;
		}

		// 按网格比例调整预览控件大小
		ViewGroup.LayoutParams params = preview.getLayoutParams();
		params.width = (int) fixWidth;
		params.height = (int) fixHeight;

		// Grid pixels per pixel of the view's current width, e.g. 1152 / 1000 = 1.152, which maps
		// the grid back to 1000 px for the preview.
		float previewScale = (float) gridWidthPx / preview.getWidth();
		int previewGridWidth = (int) (gridWidthPx / previewScale);
		int previewGridHeight = (int) (gridHeightPx / previewScale);
		int imageHeight = (int) (height / getScale() / previewScale);
		int imageWidth = (int) (width / getScale() / previewScale);
		int imageLeft = (previewGridWidth - imageWidth) / 2;
		int imageTop = (previewGridHeight - imageHeight) / 2;

		previewBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(previewBitmap);
		Rect target = new Rect(0, 0, imageWidth, imageHeight);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		// Scales the whole source into imageWidth × imageHeight, so the requested size, not the
		// source, sets the image's proportions.
		canvas.drawBitmap(sourceBitmap, null, target, paint);

		Bitmap outBitmap2 = Bitmap.createBitmap(previewGridWidth, previewGridHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(outBitmap2);
		// 默认填充白色
		canvas2.drawColor(Color.WHITE);
		canvas2.drawBitmap(previewBitmap, imageLeft, imageTop, null);
		previewBitmap = outBitmap2;

		int row = rows;
		int column = columns;
		// 画上竖线
		int cellHeight = (int) (fixHeight / row);
		int cellWidth = (int) (fixWidth / column);

		preview.setDividerLineThickness(uiPaintWidth);
		// Draws column − 1 inner lines, each inset by uiPaintWidth at both ends.
		for (int i = 1; i < column; ++i) {
			int x = i * cellWidth;
			preview.addSegment(x, uiPaintWidth, x, (int) fixHeight - uiPaintWidth);
		}

		// 画上横线
		for (int j = 1; j < row; ++j) {
			int y = j * cellHeight;
			preview.addSegment(uiPaintWidth, y, (int) fixWidth - uiPaintWidth, y);
		}

		// 画上边框线
		float offset = uiPaintWidth / 2.0f;
		preview.addSegment(offset, 0, offset, fixHeight);
		preview.addSegment(uiPaintWidth, offset, fixWidth - uiPaintWidth, offset);
		preview.addSegment(fixWidth - offset, 0, fixWidth - offset, fixHeight);
		preview.addSegment(uiPaintWidth, fixHeight - offset, fixWidth - uiPaintWidth, fixHeight - offset);
	}

	/**
	 * Repeats the preview's centering at printer pixels. The image is scaled to paperWidth ×
	 * paperHeight divided by getScale() and drawn onto a white gridWidthPx × gridHeightPx bitmap.
	 */
	public final Bitmap createCutBitmap() {
		int imageHeight = (int) (paperHeight / getScale());
		int imageWidth = (int) (paperWidth / getScale());

		Bitmap outBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outBitmap);
		Rect target = new Rect(0, 0, imageWidth, imageHeight);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		canvas.drawBitmap(sourceBitmap, null, target, paint);

		int left = (gridWidthPx - outBitmap.getWidth()) / 2;
		int top = (gridHeightPx - outBitmap.getHeight()) / 2;
		Bitmap outBitmap2 = Bitmap.createBitmap(gridWidthPx, gridHeightPx, Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(outBitmap2);
		// 默认填充白色
		canvas2.drawColor(Color.WHITE);
		canvas2.drawBitmap(outBitmap, left, top, null);
		return outBitmap2;
	}

	@Override
	public final List<PrintSetting> getPaperList() {
		return PaperTypeManager.getAvailablePapers();
	}

	@Override
	public final int getPaperIndex() {
		// Gives the default paper's position in the available list, matched by size name; returns
		// 0 when there is no default or no match.
		PrintSetting selected = PaperTypeManager.getDefaultPaper();
		if (selected == null) return 0;
		List<PrintSetting> list = PaperTypeManager.getAvailablePapers();
		for (int i = 0; i < list.size(); ++i) {
			if (selected.size.name.equals(list.get(i).size.name)) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public final String getPrintKey() {
		return "ac_Tattoo_ImageCutting_print";
	}

	@Override
	public final Map<String, String> getExtraReportParams() {
		// TypeFilter(0) returns each Boolean itself, so a 3 × 2 grid with 4 cells chosen reports
		// CuttingNumber 6 and PrintNumber 4.
		int printCopies = (int) selectedFlags.stream().filter(new TypeFilter(0)).count();
		Map<String, String> map = new HashMap<>();
		map.put("Machine", PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice));
		map.put("CuttingNumber", String.valueOf(columns * rows));
		map.put("PrintNumber", String.valueOf(printCopies));
		return map;
	}

	@Override
	public final Map<String, String> getExtraEventParams() {
		int pages = 0;
		if (selectedFlags != null) {
			pages = (int) selectedFlags.stream().filter(new ItemFilter(2)).count();
		}
		Map<String, String> map = new HashMap<>();
		map.put("Machine", PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice));
		map.put("pages", String.valueOf(pages));
		map.put("PrintCopies", String.valueOf(getCopyCount()));
		map.put("Papersize", getPaperSizeName());
		return map;
	}

	@Override
	public final String getPrintEventKey() {
		return "ac_Tattoo_ImageCutting_printComplete";
	}

	public final void reportPrintCompletion(int pageCount, int completedCount, boolean completed, boolean notReady) {
		Map<String, String> map = new HashMap<>();
		PrintJob handler = BleScanner.connectedDevice;
		// completed takes precedence over notReady; with neither set, the reason is other.
		String reason = completed ? "completed" : notReady ? "BTUnconnected" : "other";
		// An unfinished job reports one fewer page of progress than the completedCount passed in.
		if (!completed) {
			--completedCount;
		}
		map.put("isCovered", handler.state.finished ? "true" : "false");
		map.put("isPaperAvailable", handler.state.failed ? "false" : "true");
		// The carbon check applies only to a BasePrinter and reports true for any other printer.
		map.put("isCarbonNormal", (handler instanceof BasePrinter) && ((BasePrinter) handler).carbonAbnormal ? "false" : "true");
		map.put("isTemperatrueNormal", handler.state.paused ? "false" : "true");
		map.put("isBTConnectied", !BleScanner.isConnected() ? "false" : "true");
		map.put("Machine", PrinterUtils.getModelLabelWithPaper(handler));
		map.put("Reason", reason);
		// Total pages planned: 2 copies of a 4-page job report 8.
		map.put("PrintNumber", String.valueOf(getCopyCount() * pageCount));
		map.put("PrintProgress", String.valueOf(completedCount));
		Analytics.logEvent("ac_Tattoo_ImageCutting_printingTaskCompleted", map);
	}
}
